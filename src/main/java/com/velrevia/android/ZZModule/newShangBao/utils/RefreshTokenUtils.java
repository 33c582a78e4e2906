/*
 * Keeps the stored access token current by calling the OAuth token endpoint. getToken compares the
 * saved "shengchengTime" timestamp with the current time and, once the threshold is passed, posts
 * a refresh_token grant. A 400 or 401 on that request falls back to getNewToken, which posts a
 * password grant using the stored mobile and password. Both success callbacks parse a TokenDomain,
 * write the new token into the stored Staff config and reset "shengchengTime", so the next
 * getToken call measures the token's age from that moment.
 */
package com.velrevia.android.ZZModule.newShangBao.utils;

import com.weldevex.base.util.Base64Util;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.domain.TokenDomain;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 刷新 access_token 的工具类
 */
public class RefreshTokenUtils {


    public static String getToken() {
        // A one-element array lets the anonymous callback write a value the method also returns.
        // OkGo's execute(callback) runs asynchronously, so the returned value is the token that
        // was stored when getToken was called.
        final String[] access_token = new String[1];
        String shengcId = ProjectNameApp.getInstance().getAppConfig().getString("shengchengTime", "");
        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        access_token[0] = mStaff.getAccess_token();
        String refresh_token = mStaff.getRefresh_token();
        // Token age in milliseconds since shengchengTime was last saved. Above 7000000 ms (7000
        // seconds) a refresh is sent. Example: a timestamp saved 7200000 ms ago gives 7200000 >
        // 7000000, so the request is posted, while one saved 3600000 ms ago skips it.
        long shengcId2 = System.currentTimeMillis()-Long.parseLong(shengcId);
        if (shengcId2>7000000) {

            String str = "CLIENT_ID:CLIENT_SECRET";
            // The client credentials go in a Basic Authorization header as the Base64 of the
            // id:secret string, and the refresh token goes in the form body.
            PostRequest request = OkGo.<String>post("https://www.service.example/oauth/token")
                    .headers("Authorization", "Basic " + Base64Util.encode(str.getBytes()))
                    .params("grant_type", "refresh_token")
                    .params("refresh_token", refresh_token);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response pd) {
                    System.out.println("获取token地址==" + pd.code());
                    // Only a successful HTTP status is parsed. The new access token is saved into
                    // Staff and the timestamp is reset, while the stored refresh token is left
                    // unchanged.
                    if (pd.isSuccessful()) {
                        try {
                            TokenDomain domain = null;
                            domain = GsonUtil.getInstance().fromJson(s, TokenDomain.class);
                            Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                            mStaff.setAccess_token(domain.getAccess_token());
                            ProjectNameApp.getInstance().getAppConfig().setConfig(mStaff);
                            mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                            long currentTime = System.currentTimeMillis();
                            ProjectNameApp.getInstance().getAppConfig().setString("shengchengTime", ("" + currentTime));
                            access_token[0] = domain.getAccess_token();
                            try {
                                throw new Exception("请求类型不支持|" + "Your Request Is Not Allowed");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // An error message of exactly "timeout" shows a connection-timeout toast.
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("timeout")) {
                            ToastUtils.showShortToast("连接超时");
                        }
                    }
                    // A 400 or 401 from the refresh grant falls back to a full password login
                    // through getNewToken. Other errors are only logged.
                    if (response != null)
                        if (response.code() == 401 || response.code() == 400) {
                            getNewToken();
                        }
                    System.out.println(response + "获取token地址eeeeeeee==" + e);
                }
            });
        }

        return access_token[0];
    }


    /**
     * Obtains a new token pair through the password grant, using the mobile and password stored in
     * Staff with scope view.
     */
    private static String getNewToken() {
        final String[] result = new String[1];
        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        result[0] = mStaff.getAccess_token();
        Staff  s = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        String str = "CLIENT_ID:CLIENT_SECRET";
        PostRequest request =  OkGo.<String>post("https://www.service.example/oauth/token")
                .headers("Authorization", "Basic " + Base64Util.encode(str.getBytes()))
                .params("username", s.getMobile())
                .params("password", s.getPassword())
                .params("grant_type", "password")
                .params("scope", "view")   ;
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response pd) {
                System.out.println("获取token地址==" + pd.code());
                // Unlike the refresh path, this saves both the access and the refresh token, so
                // later refresh calls use the new refresh token.
                if (pd.isSuccessful()){
                    try {
                        TokenDomain domain = null;
                        domain = GsonUtil.getInstance().fromJson(s,TokenDomain.class);
                        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                        mStaff.setAccess_token(domain.getAccess_token());
                        mStaff.setRefresh_token(domain.getRefresh_token());
                        ProjectNameApp.getInstance().getAppConfig().setConfig(mStaff);
                        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                        long currentTime = System.currentTimeMillis();
                        ProjectNameApp.getInstance().getAppConfig().setString("shengchengTime", ("" + currentTime));
                        result[0] = domain.getAccess_token();
                        try {
                            throw new Exception("请求类型不支持|" + "Your Request Is Not Allowed");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Errors here end the chain, because nothing else is tried after a failed password
                // grant.
                if (e.getMessage()!=null){
                    if (e.getMessage().equals("timeout")){
                        ToastUtils.showShortToast("连接超时");
                    }
                }
                System.out.println(response + "根据用户名密码获取token地址eeeeeeee==" + e);
            }
        });
        return result[0];
    }

}
