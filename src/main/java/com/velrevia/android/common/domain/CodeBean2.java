/*
 * Response body carrying only a result code, which is an empty string until it is filled.
 */
package com.velrevia.android.common.domain;

/**
 * 只带结果码的返回体 {code}，"1000" 表示成功
 */
public class CodeBean2 {
    private String code = "";

    public String getCode() {
        return code;
    }
}
