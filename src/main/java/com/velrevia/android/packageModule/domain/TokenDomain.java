/*
 * Holds the access and refresh tokens from a password or refresh-token grant; both start as ""
 * rather than null.
 */
package com.velrevia.android.packageModule.domain;

/**
 * 用户（password / refresh_token）令牌返回体
 */
public class TokenDomain {
    private String access_token = "";
    private String refresh_token = "";

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
