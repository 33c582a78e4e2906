/*
 * Read-only volunteer status: result says whether an application exists and zhuangt gives its
 * review state; all three fields are null until set.
 */
package com.velrevia.android.packageModule.domain;

/**
 * 是否平安志愿者（getzyzid）返回体：result "yes" 为已申请，zhuangt "1" 已通过，"0" 审核中
 */
public class ZhiYuanZheBean {
    private String id;
    private String result;
    private String zhuangt;

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    public String getZhuangt() {
        return zhuangt;
    }
}
