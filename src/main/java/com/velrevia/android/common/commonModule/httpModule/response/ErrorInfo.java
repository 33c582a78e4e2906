/*
 * Holds a server reply's code and msg strings, both null until set; toString renders them in
 * braces and prints null when a value is unset.
 */
package com.velrevia.android.common.commonModule.httpModule.response;

/**
 * 服务端错误信息 {code, msg}；也是部分接口的成功返回体
 */
public class ErrorInfo {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code='" + code + "', msg='" + msg + "'}";
    }
}
