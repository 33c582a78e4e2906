/*
 * Checks the server for a newer client build with two chained asynchronous requests. A
 * client-credentials POST gets an access token, and its success callback sends a GET for version
 * data that carries that token. The version fields are copied into the shared clientVersion
 * object, with defaults filled in for the file name and the description. The caller is then
 * notified through the inherited OnMessageResponse with its apiCode and a null result, so it must
 * read the data from getClientVersion. Failures go to the inherited errorCallback instead: code
 * "100" for data that cannot be parsed, or the HTTP status through reportFailure.
 */
package com.velrevia.android.common.commonModule.updateModule.util;

import android.content.Context;

import com.weldevex.base.util.Base64Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velrevia.android.R;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.commonModule.updateModule.domain.ClientVersion;
import com.velrevia.android.common.commonModule.updateModule.domain.RtnClient;
import com.velrevia.android.common.model.AppModel;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.packageModule.domain.NoTokenDomain;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Each check mutates the same clientVersion in place. Fields this class never writes, and an
 * apkName that is already set, carry over from earlier checks.
 */
public class UpdateModel extends AppModel {
    /**
     * Public and shared: a caller holding this reference sees the new values after
     * OnMessageResponse fires. setClientVersion changes which instance later checks fill.
     */
    public ClientVersion clientVersion = new ClientVersion();
    /**
     * Parses only the version response; the token body is parsed with GsonUtil's instance instead.
     */
    private Gson gson = new Gson();

    public ClientVersion getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(ClientVersion clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * The Context goes to AppModel and is used here as mContext, both as the request tag and for
     * string resources.
     */
    public UpdateModel(Context context) {
        super(context);
    }

    /**
     * 获取安装包版本信息
     */
    public void checkUpdate(final String apiCode) {
        // 3.通过客户端凭证，获取token
        PostRequest getToken = OkGo.<String>post("https://service.example/oauth/token");
        // 3.1 设置授权信息
        getToken.headers("Authorization", "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes()));
        // 3.2 设置授权类型为客户端
        getToken.params("grant_type", "client_credentials");
        // 3.3 设置权限范围
        getToken.params("scope", "view");
        // The request runs asynchronously. onSuccess receives the raw body as s, and onError
        // receives transport failures.
        getToken.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("获取token地址==" + response.code());
                // Non-2xx token responses are reported through errorCallback.
                if (response.isSuccessful()) {
                    try {
                        // A body that is not valid token JSON is logged below and reported
                        // through errorCallback.
                        String access_token = GsonUtil.getInstance().fromJson(s, NoTokenDomain.class).getAccess_token();
                        // The exception thrown on the next line is always caught by the catch that
                        // follows it. So every successful token parse prints that stack trace and
                        // then sends the version request from inside the catch block.
                        try {
                            throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The token is concatenated into the query string as is, so it must
                            // already be URL-safe.
                            GetRequest updateRequest = OkGo.get("https://service.example/rest/xtgl/banbenguanli/getVersion?access_token=" + access_token);
                            // Tagging with mContext lets OkGo cancel this request by that tag.
                            updateRequest.tag(mContext).execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        // Malformed JSON throws here. An empty body makes Gson
                                        // return null, so the call on the next line throws a
                                        // NullPointerException. Both cases land in the catch that
                                        // reports code "100".
                                        RtnClient rtnClient = gson.fromJson(s, RtnClient.class);
                                        // A response without a version is treated as unparseable,
                                        // not as "no update".
                                        if (rtnClient.getVersion() != null) {
                                            clientVersion.setVersion(rtnClient.getVersion());
                                            clientVersion.setApplicationCode(rtnClient.getApplicationCode());
                                            clientVersion.setDescription(rtnClient.getDescription());
                                            clientVersion.setIsMandatory(rtnClient.getIsMandatory());
                                            // The server's url value is treated as a path segment
                                            // appended to a fixed download base. For example, a
                                            // value of abc becomes that base followed by /abc.
                                            clientVersion.setUrl("https://service.example/rest/upload/download/" + rtnClient.getUrl());
                                            System.out.println(clientVersion.getUrl() + "-----下载地址");
                                            // Only an empty or null name is replaced, so a name
                                            // set by an earlier check or by the caller is kept.
                                            // With an app_name of Demo, the name becomes Demo.apk.
                                            if (clientVersion.getApkName() == null || clientVersion.getApkName().equals(""))
                                                clientVersion.setApkName(mContext.getResources().getString(R.string.app_name) + ".apk");
                                            // The fallback text uses updateTime, which this method
                                            // never sets, so it shows whatever clientVersion
                                            // already holds. With version 2.1, the text starts
                                            // with 最新版本：v2.1.
                                            if (null == clientVersion.getDescription() || clientVersion.getDescription().equals(""))
                                                clientVersion.setDescription("最新版本：v" + clientVersion.getVersion() + "\n更新时间：" + clientVersion.getUpdateTime());
                                            // A null result signals success; the data itself is in
                                            // clientVersion.
                                            OnMessageResponse(apiCode, null);
                                        } else {
                                            errorCallback("100", mContext.getString(R.string.data_parsing_str));
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        errorCallback("100", mContext.getString(R.string.data_parsing_str));
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    // response may be null on a network failure, which
                                    // reportFailure turns into an empty code.
                                    reportFailure(response, e.getMessage());
                                }
                            });
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        errorCallback("100", mContext.getString(R.string.data_parsing_str));
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", mContext.getString(R.string.data_parsing_str));
                    }
                } else {
                    // For a non-2xx token response, the code is the status, for example "401", and
                    // the message is the HTTP reason phrase.
                    reportFailure(response, response.message());
                }
            }

            // Only a message exactly equal to "timeout" shows a toast; every failure is
            // reported through errorCallback.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // getMessage can be null, so it is checked before the string comparison.
                if (e.getMessage() != null) {
                    if (e.getMessage().equals("timeout")) {
                        ToastUtils.showShortToast("连接超时");
                    }
                }
                reportFailure(response, e.getMessage());
            }
        });
    }

    /**
     * Turns a response into its status code as a string, for example 500 becomes "500". With no
     * response, the code is an empty string.
     */
    private void reportFailure(Response response, String message) {
        errorCallback(response != null ? String.valueOf(response.code()) : "", message);
    }
}
