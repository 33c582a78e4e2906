package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * Reply of the case endpoints: {"code":0,"msg":"..."}; code 0 means success.
 */
public class CodeBean {

    private int code;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
