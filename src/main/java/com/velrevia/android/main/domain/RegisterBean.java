/*
 * Read-only registration result: code tells success apart from the two verification-code failures,
 * and loginName and id identify the new account.
 */
package com.velrevia.android.main.domain;

/**
 * 注册（registStaff）返回体：code 1000 成功，1001 验证码不正确，1002 验证码过期
 */
public class RegisterBean {
    private String code;
    private String loginName;
    private String id;

    public String getCode() {
        return code;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getId() {
        return id;
    }
}
