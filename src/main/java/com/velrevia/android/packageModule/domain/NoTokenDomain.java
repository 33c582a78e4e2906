/*
 * Holds only the access token from a client-credentials grant; it starts as "" rather than null.
 */
package com.velrevia.android.packageModule.domain;

/**
 * 客户端凭证（client_credentials）令牌返回体
 */
public class NoTokenDomain {
    private String access_token = "";

    public String getAccess_token() {
        return access_token;
    }
}
