package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * The volunteer's own record: name, sex ("男"/"女") and audit state ("2" = not passed).
 */
public class ZhiYuanZhiBean {

    private String xingM;
    private String xingB = "";
    private String shenHZhT = "";

    public String getXingM() {
        return xingM;
    }

    public String getXingB() {
        return xingB;
    }

    public String getShenHZhT() {
        return shenHZhT;
    }
}
