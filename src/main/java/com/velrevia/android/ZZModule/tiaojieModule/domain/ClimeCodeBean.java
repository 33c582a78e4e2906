package com.velrevia.android.ZZModule.tiaojieModule.domain;

/**
 * Reply of rest/mdtj/app/getcode: code "1000" on success, msg then holds the area code.
 */
public class ClimeCodeBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
