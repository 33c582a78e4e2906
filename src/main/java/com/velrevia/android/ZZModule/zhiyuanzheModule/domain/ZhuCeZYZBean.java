package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * Result of a volunteer request; code "1000" means success, msg explains a refusal.
 */
public class ZhuCeZYZBean {

    private String code = "";
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
