/*
 * Obtains access tokens by posting form parameters to one token endpoint with a Basic
 * authorization header built from a fixed client credential pair. The three entry points differ
 * only in grant type and extra fields: client credentials, refresh token, and username with
 * password. Each wraps the caller's Callback in TokenCallback, which turns the HTTP outcome into
 * either a parsed domain object for onSuccess or an ErrorInfo for onFailed; onNoSuccess is never
 * called here.
 */
package com.velrevia.android.common.commonModule.httpModule.request;

import android.text.TextUtils;

import com.weldevex.base.util.Base64Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.domain.TokenDomain;

import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网络请求
 */

public class TokenRequest {
    private static final String TAG = "TokenRequest";

    /**
     * 初次获取
     */
    public static void getAccessToken(final Callback<NoTokenDomain> callback) {
        // Each method rebuilds this header: the client id and secret pair is Base64-encoded and
        // prefixed with the Basic scheme name.
        String basic = "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes());
        PostRequest request = OkGo.post("https://auth.example/oauth/token").headers("Authorization", basic)
                .params("grant_type", "client_credentials")
                .params("scope", "view");
        // OkGo runs the request asynchronously, and the result arrives in TokenCallback, which
        // parses it into NoTokenDomain.
        request.execute(new TokenCallback<NoTokenDomain>(NoTokenDomain.class, callback));
    }

    /**
     * 刷新token
     *
     * @param refreshToken
     */
    public static void refreshToken(String refreshToken, final Callback<TokenDomain> callback) {
        String basic = "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes());
        // The refresh_token grant sends no scope parameter, unlike the other two requests.
        PostRequest request = OkGo.post("https://auth.example/oauth/token").headers("Authorization", basic)
                .params("grant_type", "refresh_token")
                .params("refresh_token", refreshToken);
        request.execute(new TokenCallback<TokenDomain>(TokenDomain.class, callback));
    }

    /**
     * 重新获取token
     *
     * @param username
     * @param password
     * @param callback
     */
    public static void getNewToken(String username, String password, final Callback<TokenDomain> callback) {
        String basic = "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes());
        // Password grant: the user credentials go as form parameters alongside the view scope.
        PostRequest request = OkGo.post("https://auth.example/oauth/token").headers("Authorization", basic)
                .params("username", username)
                .params("password", password)
                .params("grant_type", "password").params("scope", "view");
        request.execute(new TokenCallback<TokenDomain>(TokenDomain.class, callback));
    }

    /**
     * Adapts OkGo's string callback to the app's Callback, with classOfT telling Gson which domain
     * type to build from the body.
     */
    private static class TokenCallback<T> extends StringCallback {
        private final Class<T> classOfT;
        private final Callback<T> callback;

        private TokenCallback(Class<T> classOfT, Callback<T> callback) {
            this.classOfT = classOfT;
            this.callback = callback;
        }

        @Override
        public void onSuccess(String json, Call call, Response response) {
            Logger.t(TAG).v("http code:%d", response.code());
            // isSuccessful covers status 200 to 299. Any other status skips parsing and reports
            // the status itself, so a 401 becomes ErrorInfo code "401".
            if (response.isSuccessful()) {
                // The try also wraps callback.onSuccess, so an exception thrown by the caller's
                // handler is reported through onFailed with the same 1006 code as a parse failure.
                try {
                    T t = GsonUtil.getInstance().fromJson(json, classOfT);
                    callback.onSuccess(t);
                } catch (Exception e) {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("1006");
                    errorInfo.setMsg("数据解析异常");
                    callback.onFailed(errorInfo);
                }
            } else {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(String.valueOf(response.code()));
                errorInfo.setMsg("请求访问token失败");
                callback.onFailed(errorInfo);
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // With a response, the code starts as the HTTP status. A timeout replaces it with
            // 1007; otherwise the message is the exception's own message, or a generic failure
            // text when that message is empty.
            if (response != null) {
                Logger.t(TAG).e(e, "http code:%d json: %s", response.code(), response.message());
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(String.valueOf(response.code()));
                if (e instanceof SocketTimeoutException) {
                    errorInfo.setCode("1007");
                    errorInfo.setMsg("连接超时");
                } else {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        errorInfo.setMsg(e.getMessage());
                    } else {
                        errorInfo.setMsg("请求失败");
                    }
                }
                callback.onFailed(errorInfo);
            } else {
                // Without a response no code is set, only a failure message.
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setMsg("请求失败!");
                callback.onFailed(errorInfo);
            }

        }
    }
}
