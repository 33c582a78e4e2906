package com.velrevia.android.ZZModule.rizhimodule.bean;

/**
 * Reply {"code":"1000","msg":"..."} with a String code; also posted on the EventBus with a call
 * state as its code.
 */
public class CodeBean {

    private String code = "";
    private String msg = "";

    public CodeBean() {
    }

    public CodeBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
