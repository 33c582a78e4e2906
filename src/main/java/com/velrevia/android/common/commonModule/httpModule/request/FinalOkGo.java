/*
 * Wraps the OkGo HTTP client so that screens can send GET, POST, JSON, upload and download
 * requests described by an OkBase and get the result back through a Callback. request() reads the
 * saved Staff tokens and the shengchengTime timestamp from the app config. It refreshes the access
 * token first when that token is older than 90 minutes, and then getTokenNew or getToken picks a
 * private sender from the OkBase request-type string. requestNotToken, request2 and download go
 * straight to senders that add no token. On a 401 the token senders log in again, once per OkBase,
 * with the stored credentials and replay the request; the static methods set OkGo's global
 * timeouts, common headers and cache mode.
 */
package com.velrevia.android.common.commonModule.httpModule.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.weldevex.base.config.AppConfig;
import com.google.gson.JsonSyntaxException;
import com.kingja.loadsir.callback.SuccessCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.callback.ErrorCallback;
import com.velrevia.android.common.callback.LoadingCallback;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.commonModule.httpModule.util.TypeTake;
import com.velrevia.android.common.model.MessageResponse;
import com.velrevia.android.common.util.DialogUtil;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.domain.TokenDomain;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One instance serves one Context: it shows the toasts from errorCallback, and every sender below
 * is called with it as the OkGo request tag.
 */
public class FinalOkGo {
    protected Context mContext;
    /**
     * Listeners registered through addResponseListener, kept free of duplicates by equals().
     */
    protected List<MessageResponse> messageResponseList = new ArrayList<>();
    /**
     * Start index of the JSON slice cut from the last error body handled by the tokenless get();
     * it is written and read only inside that method's onError.
     */
    private int mBeginIndex;

    /**
     * A null code means no usable server message, so the string resource for a network error is
     * shown. Any non-null code, such as the "100" passed on parse failures below, shows
     * errorMessage as given.
     */
    public void errorCallback(String errorCode, String errorMessage) {
        if (errorCode == null) {
            DialogUtil.showToastShort(mContext, mContext.getString(R.string.net_error_str));
        } else {
            DialogUtil.showToastShort(mContext, errorMessage);
        }
    }

    public FinalOkGo(Context context) {
        mContext = context;
    }

    /**
     * contains() uses equals(), so registering the same listener twice keeps a single entry and it
     * stays in the first position it was added at.
     */
    public void addResponseListener(MessageResponse messageResponse) {
        if (!messageResponseList.contains(messageResponse)) {
            messageResponseList.add(messageResponse);
        }
    }

    /**
     * @param times 超时时间
     */
    public static void setTimeOut(int times) {
        // One value is applied to connect, read and write timeouts alike, and it changes the
        // shared OkGo instance for every later request, not just this object's.
        OkGo.getInstance().setConnectTimeout(times).setReadTimeOut(times).setWriteTimeOut(times);
    }

    /**
     * 全局统一的请求头,例如token之类的
     * 注意：与个接口的请求头互补，在OkBase中如果设置也会请求，否则只会请求此方法添加的头
     *
     * @param headers
     */
    public static void addHeaders(HashMap<String, String> headers) {
        // The map goes through the static getHeaders(HashMap) converter, which turns each value
        // into a String; these common headers are sent in addition to any headers an OkBase sets
        // per request.
        OkGo.getInstance().addCommonHeaders(getHeaders(headers));
    }

    /**
     * 为true时设置全局为不使用缓存
     *
     * @param isDebug
     */
    public static void setCache(boolean isDebug) {
        // Passing false returns at once and leaves whatever cache mode OkGo already had, so this
        // can only switch caching off, never back on.
        if (!isDebug) return;
        OkGo.getInstance().setCacheMode(CacheMode.NO_CACHE);
    }

    /**
     * 其他缓存方式（默认无缓存）
     *
     * @param cacheMode key=OkBase的requestUrl
     */
    public static void setCacheMode(CacheMode cacheMode) {
        // Sets the global mode directly. Each sender uses its request URL as the cache key, so two
        // calls to one URL with different params share a single cache entry.
        OkGo.getInstance().setCacheMode(cacheMode);
    }

    /**
     * Entry point for token-authenticated calls. It stores a form Content-Type map on okBase,
     * loads the saved tokens and the time of the last token fetch, then either refreshes the token
     * or sends right away. The request type string on okBase picks the sender later, in getToken
     * or getTokenNew.
     */
    public void request(final OkBase okBase, Callback callback) {
        try {
            HashMap<String, String> headers = new HashMap<>();
            // Every token request starts with form encoding; post() writes the same map again, and
            // post2 replaces it with a JSON type.
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            okBase.setRequestHeaders(headers);
            // The default "0" makes a device that has never stored a token time look expired, so
            // its first request goes through the refresh path.
            String shengchengTime = ProjectNameApp.getInstance().getAppConfig().getString("shengchengTime", "0");
            Staff staffInfo = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            String access_token = staffInfo.getAccess_token();
            String refresh_token = staffInfo.getRefresh_token();


            // token生成超过90分钟后先刷新token
            if ((System.currentTimeMillis() - Long.parseLong(shengchengTime)) > 90 * 60 * 1000) {
                // Refreshes with the saved refresh token; the dispatch happens inside the refresh
                // callback, so the real request is sent only after the new access token is saved.
                getToken(refresh_token, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", okBase.getRequestType(), okBase, callback,
                        mContext);

            } else {
                // The token is fresh enough, so the request is dispatched at once with the saved
                // access token.
                getTokenNew(access_token, okBase.getRequestType(), okBase, callback, mContext);

            }


        } catch (Exception e) {
            // Any exception in the steps above, such as a stored time that is not a number, is
            // only printed, and the callback receives no call at all.
            e.printStackTrace();
        }
    }

    /**
     * 不带Token
     *
     * @param okBase
     * @param callback
     */
    public void requestNotToken(OkBase okBase, Callback callback) {
        // Same type strings as the token path, but only four of them: "postJson" and "uploadFile"
        // fall through, and an unknown type does nothing and calls nothing back.
        try {
            // A null request type throws here; the catch below prints it and, again, the callback
            // is not called.
            if (okBase.getRequestType().equals("get")) {
                get(okBase, callback, mContext);
            } else if (okBase.getRequestType().equals("getForString")) {
                getForString(okBase, callback, mContext);
            } else if (okBase.getRequestType().equals("post")) {
                post(okBase, callback, mContext);
            } else if (okBase.getRequestType().equals("postForString")) {
                postForString(okBase, callback, mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 以JSON请求体提交
     *
     * @param resJson
     * @param okBase
     * @param callback
     */
    public void request2(String resJson, OkBase okBase, Callback callback) {
        // Skips the token and request-type checks entirely and sends resJson as the raw body;
        // okBase supplies only the URL, button and LoadSir.
        post2(resJson, okBase, callback, mContext);
    }

    /**
     * 文件下载请求（上传文件不适用）
     *
     * @param okBase
     * @param destFileDir
     * @param destFileName
     */
    public void download(OkBase okBase, String destFileDir, String destFileName, Callback callback) {
        try {
            // Only the "downloadFile" type is accepted. Any other type is printed as an exception
            // and the callback is never told.
            if (okBase.getRequestType().equals("downloadFile")) {
                downloadFile(okBase, destFileDir, destFileName, callback, mContext);
            } else try {
                throw new Exception("请求类型不支持|Your Request Is Not Allowed");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tokenless GET whose successful body is parsed into the class that TypeTake reports for the
     * callback. Failures are turned into an ErrorInfo taken from the JSON part of the error body
     * when one is present.
     */
    private void get(final OkBase okBase, final Callback callback, Object tag) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);

            // The URL alone is the cache key, so cached replies are looked up without regard to
            // the query params.
            GetRequest request = OkGo.get(url).cacheKey(url).tag(tag);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }


            request.execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i("eeeeeeeeee", s);

                    // Only a successful HTTP status reaches the callback; any other status
                    // arriving here produces no callback.
                    if (response.isSuccessful()) try {
                        // parse() swallows its own JSON errors and returns null, so onSuccess can
                        // receive null. onNoSuccess runs only when TypeTake or the callback's own
                        // onSuccess throws.
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();

                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheError(Call call, Exception e) {
                    super.onCacheError(call, e);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    Log.e("wen", "12222222");
                    super.onError(call, response, e);
                    if (response != null) {
                        // This reads the whole error body as text.
                        String content = "";
                        try {
                            // If reading the body fails, content stays empty and the no-brace
                            // branch below sends the fallback error.
                            content = response.body().string();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (content.contains("{") && content.contains("}")) {


                            // Cuts from the first "{" to the last "}" inclusive. For the body err
                            // {"a":1} end, the first brace is at 4 and the last at 10, so
                            // substring(4, 11) gives {"a":1}.
                            mBeginIndex = content.indexOf("{");
                            int mEndIndex = content.lastIndexOf("}") + 1;
                            String jsonData = content.substring(mBeginIndex, mEndIndex);
                            Log.e("wen", jsonData);
                            // The defaults are filled in first so that if the parse below throws,
                            // the callback still gets code "500" and the fixed message.
                            ErrorInfo errorInfo = new ErrorInfo();
                            errorInfo.setCode("500");
                            errorInfo.setMsg("请求失败");
                            try {
                                // A successful parse replaces the whole object, so the code and
                                // message are then whatever the server JSON holds.
                                errorInfo = GsonUtil.getInstance().fromJson(jsonData, ErrorInfo.class);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            callback.onFailed(errorInfo);
                        } else {
                            ErrorInfo errorInfo = new ErrorInfo();

                            errorInfo.setCode("500");
                            errorInfo.setMsg("请求失败");
                            callback.onFailed(errorInfo);

                        }

                    } else {
                        ErrorInfo errorInfo = new ErrorInfo();

                        errorInfo.setCode("500");
                        errorInfo.setMsg("请求失败");
                        callback.onFailed(errorInfo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Token version of GET. It appends access_token as a query parameter and, on top of the
     * tokenless flow, it handles the OkBase button, the LoadSir page state and a 401 re-login.
     */
    private void get(final OkBase okBase, final Callback callback, Object tag, String accessToken) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            // getParams always adds at least the placeholder pair unless it throws, so the token
            // is one more param. A null from getParams would make this line throw into the outer
            // catch.
            params.put("access_token", accessToken);

            GetRequest request = OkGo.get(url).cacheKey(url).tag(tag);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }


            request.execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Runs before the status check, so the button is re-enabled on any reply that
                    // reaches onSuccess.
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    Log.i("eeeeeeeeee", s);

                    if (response.isSuccessful()) try {
                        // The LoadSir page moves to its success state before parsing, so the page
                        // shows content even if parsing then returns null.
                        if (okBase.getLoadSir() != null) {
                            okBase.getLoadSir().showCallback(SuccessCallback.class);
                        }
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheError(Call call, Exception e) {
                    super.onCacheError(call, e);
                }


                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    // Checked first: when a re-login has started it returns true and this handler
                    // stops. The button and the LoadSir page keep their current state until the
                    // replayed request answers.
                    if (handleInvalidTokenError(okBase, response, callback)) {
                        return;
                    }

                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }

                    Log.e("wen", "12222222");
                    // The LoadSir page switches to its error state for every error other than a
                    // handled 401.
                    if (okBase.getLoadSir() != null) {
                        okBase.getLoadSir().showCallback(ErrorCallback.class);
                    }
                    // Only an exception whose message is exactly "timeout" shows the timeout
                    // toast; the failure below is sent either way.
                    if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                        ToastUtils.showShortToast("连接超时");
                    }


                    // The token GET never reads the error body: every failure it passes on is code
                    // "500" with the fixed message.
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tokenless GET that hands the body string to the callback unparsed; its error path reads a
     * server ErrorInfo in the same way as the tokenless get().
     */
    private void getForString(final OkBase okBase, final Callback callback, Object tag) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);

            GetRequest request = OkGo.get(url).cacheKey(url).tag(tag);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }
            request.execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) try {

                        // The raw string goes straight through. The catch only sees exceptions
                        // thrown by the callback's own onSuccess, which also trigger the "100"
                        // toast.
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The code is non-null, so errorCallback toasts the given message rather
                        // than the network-error resource.
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // When the response or its body is null, the generic "500" error is sent.
                    if (response != null && response.body() != null) {
                        // The text comes from the string form of the body source's buffer rather
                        // than from body().string() as in get().
                        String content = response.body().source().buffer().toString();
                        if (content.contains("{") && content.contains("}")) {
                            int beginIndex = content.indexOf("{");
                            int endIndex = content.lastIndexOf("}");
                            String jsonData = content.substring(beginIndex, endIndex + 1);
                            Log.e("wen", jsonData);
                            // Parsing is not wrapped in its own try here, so the ErrorInfo comes
                            // straight from GsonUtil with no fallback defaults.
                            ErrorInfo errorInfo = GsonUtil.getInstance().fromJson(jsonData, ErrorInfo.class);
                            callback.onFailed(errorInfo);
                        } else {
                            ErrorInfo errorInfo = new ErrorInfo();
                            errorInfo.setCode("500");
                            errorInfo.setMsg("请求失败");
                            callback.onFailed(errorInfo);

                        }

                    } else {
                        ErrorInfo errorInfo = new ErrorInfo();
                        errorInfo.setCode("500");
                        errorInfo.setMsg("请求失败");
                        callback.onFailed(errorInfo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Token version of getForString, combining the raw-string success path with the button,
     * LoadSir and 401 handling of the token GET.
     */
    private void getForString(final OkBase okBase, final Callback callback, Object tag, String accessToken) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            // Sent as a query parameter next to the OkBase params or the placeholder pair.
            params.put("access_token", accessToken);
            GetRequest request = OkGo.get(url).cacheKey(url).tag(tag);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }
            request.execute(new StringCallback() {

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    // The LoadSir success state and the raw string are delivered only for a
                    // successful status; the button above is re-enabled either way.
                    if (response.isSuccessful()) try {
                        if (okBase.getLoadSir() != null) {
                            okBase.getLoadSir().showCallback(SuccessCallback.class);
                        }

                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    // A handled 401 stops here, and the replayed request reports its own result
                    // later.
                    if (handleInvalidTokenError(okBase, response, callback)) {
                        return;
                    }
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    if (okBase.getLoadSir() != null) {
                        okBase.getLoadSir().showCallback(ErrorCallback.class);
                    }
                    if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                        ToastUtils.showShortToast("连接超时");
                    }
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tokenless form POST whose successful body is parsed like get(); the body is also printed to
     * standard output with a trailing marker.
     */
    private void post(final OkBase okBase, final Callback callback, Object tag) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            // POST replies are cached under the bare URL as well, when the global cache mode
            // allows caching.
            PostRequest request = OkGo.post(url).tag(tag).cacheKey(url);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) {
                        System.out.println(s + "-----------------接口返回值");
                        try {
                            Class cls = TypeTake.getClass(callback);
                            callback.onSuccess(parse(s, cls));
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100", "数据解析异常");
                            callback.onNoSuccess(s);
                        }
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // With no response or body, the generic "500" failure is sent from the else
                    // branch.
                    if (response != null && response.body() != null) {
                        String content = response.body().source().buffer().toString();
                        if (content.contains("{") && content.contains("}")) {
                            int beginIndex = content.indexOf("{");
                            int endIndex = content.lastIndexOf("}");
                            String jsonData = content.substring(beginIndex, endIndex + 1);
                            Log.e("wen", jsonData);
                            // As in getForString, a body that holds braces but no valid JSON makes
                            // this parse throw out of onError.
                            ErrorInfo errorInfo = GsonUtil.getInstance().fromJson(jsonData, ErrorInfo.class);
                            callback.onFailed(errorInfo);
                        } else {
                            ErrorInfo errorInfo = new ErrorInfo();
                            errorInfo.setCode("500");
                            errorInfo.setMsg("请求失败");
                            callback.onFailed(errorInfo);

                        }
                    } else {
                        ErrorInfo errorInfo = new ErrorInfo();
                        errorInfo.setCode("500");
                        errorInfo.setMsg("请求失败");
                        callback.onFailed(errorInfo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Token version of form POST. It writes the form Content-Type map onto okBase before building
     * headers, then adds access_token to the form fields.
     */
    private void post(final OkBase okBase, final Callback callback, Object tag, String accessToken) {
        try {
            String url = okBase.getRequestUrl();
            HashMap<String, String> headers = new HashMap<>();
            // request() already stored the same map; writing it again here means okBase carries
            // the form type even when this method is reached from a 401 replay.
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            okBase.setRequestHeaders(headers);

            HttpHeaders headers2 = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            // The token goes into the form body with the other params, not into a header.
            params.put("access_token", accessToken);

            PostRequest request = OkGo.post(url).tag(tag).cacheKey(url);
            if (headers2 != null) {
                request.headers(headers2);
            }
            if (params != null) {
                request.params(params);
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    // The button is re-enabled for any reply, but the LoadSir success state and
                    // the parse happen only for a successful status.
                    if (response.isSuccessful()) {
                        if (okBase.getLoadSir() != null) {
                            okBase.getLoadSir().showCallback(SuccessCallback.class);
                        }
                        System.out.println(s + "-----------------接口返回值");
                        try {
                            Class cls = TypeTake.getClass(callback);
                            callback.onSuccess(parse(s, cls));
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100", "数据解析异常");
                            callback.onNoSuccess(s);
                        }
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }


                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    // On a handled 401 the replay goes through request(), which may refresh the
                    // token first if 90 minutes have passed.
                    if (handleInvalidTokenError(okBase, response, callback)) {
                        return;
                    }

                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    if (okBase.getLoadSir() != null) {
                        okBase.getLoadSir().showCallback(ErrorCallback.class);
                    }
                    if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                        ToastUtils.showShortToast("连接超时");
                    }

                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends resJson unchanged as an application/json body with no token and no OkBase params, and
     * parses the reply like post().
     */
    private void post2(String resJson, final OkBase okBase, final Callback callback, Object tag) {
        try {
            String url = okBase.getRequestUrl();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            okBase.setRequestHeaders(headers);
            // The body is built from resJson alone; okBase.params are never read on this path.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), resJson);
            HttpHeaders headers2 = getHeaders(okBase);
            PostRequest request = OkGo.post(url).requestBody(body).tag(tag).cacheKey(url);

            // The map was just stored on okBase, so headers2 is non-null here unless the
            // conversion threw.
            request.headers(headers2);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    if (response.isSuccessful()) {
                        if (okBase.getLoadSir() != null) {
                            okBase.getLoadSir().showCallback(SuccessCallback.class);
                        }
                        System.out.println(s + "-----------------接口返回值");
                        try {
                            Class cls = TypeTake.getClass(callback);
                            callback.onSuccess(parse(s, cls));
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100", "数据解析异常");
                            callback.onNoSuccess(s);
                        }
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }


                @Override
                public void onError(Call call, Response response, Exception e) {
                    // This path has no 401 check, so an authorization failure becomes the generic
                    // "500" failure like any other error.
                    super.onError(call, response, e);

                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    if (okBase.getLoadSir() != null) {
                        okBase.getLoadSir().showCallback(ErrorCallback.class);
                    }
                    if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                        ToastUtils.showShortToast("连接超时");
                    }

                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tokenless form POST that returns the raw body string.
     */
    private void postForString(OkBase okBase, final Callback callback, Object tag) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            PostRequest request = OkGo.post(url).tag(tag).cacheKey(url);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) try {

                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // When the response or its body is null there is no else branch, so no failure
                    // reaches the callback.
                    if (response != null && response.body() != null) {
                        String content = response.body().source().buffer().toString();
                        // The test here is that both braces appear, as on the GET and POST paths.
                        if (content.contains("{") && content.contains("}")) {
                            int beginIndex = content.indexOf("{");
                            int endIndex = content.lastIndexOf("}");
                            String jsonData = content.substring(beginIndex, endIndex + 1);
                            Log.e("wen", jsonData);

                            ErrorInfo errorInfo = GsonUtil.getInstance().fromJson(jsonData, ErrorInfo.class);
                            callback.onFailed(errorInfo);
                        } else {
                            ErrorInfo errorInfo = new ErrorInfo();
                            errorInfo.setCode("500");
                            errorInfo.setMsg("请求失败");
                            callback.onFailed(errorInfo);

                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Token version of postForString, with the button, LoadSir and 401 handling shared by the
     * other token senders.
     */
    private void postForString(final OkBase okBase, final Callback callback, Object tag, String accessToken) {
        try {
            String url = okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            // The token is added as one more form field.
            params.put("access_token", accessToken);
            PostRequest request = OkGo.post(url).tag(tag).cacheKey(url);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    if (response.isSuccessful()) try {
                        if (okBase.getLoadSir() != null) {
                            okBase.getLoadSir().showCallback(SuccessCallback.class);
                        }
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    if (handleInvalidTokenError(okBase, response, callback)) {
                        return;
                    }
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    if (okBase.getLoadSir() != null) {
                        okBase.getLoadSir().showCallback(ErrorCallback.class);
                    }
                    if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                        ToastUtils.showShortToast("连接超时");
                    }
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POST that turns the OkBase params and the token into a flat JSON object instead of form
     * fields, then parses the reply like post().
     */
    private void postJson(final OkBase okBase, final Callback callback, Object tag, String accessToken) {
        try {
            String url = okBase.getRequestUrl();

            HttpHeaders headers2 = getHeaders(okBase);
            // Built as form params first so that the loop below can read them back as key and
            // value pairs.
            HttpParams params = getParams(okBase);
            params.put("access_token", accessToken);

            PostRequest request = OkGo.post(url).tag(tag).cacheKey(url);
            if (headers2 != null) {
                request.headers(headers2);
            }
            if (params != null) {
                // Takes the first value of each key. With no OkBase params and token T, the body
                // is a JSON object holding "1":"1" and "access_token":T, with the key order set by
                // the HashMap.
                HashMap<String, String> jsonParams = new HashMap<>();
                for (String key : params.urlParamsMap.keySet()) {
                    jsonParams.put(key, params.urlParamsMap.get(key).get(0));
                }
                // upJson sends the object as the request body, so params are never added to the
                // request as form fields.
                request.upJson(GsonUtil.objectToString(jsonParams));
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (okBase.getButton() != null) { //避免按钮过快回调时已经点击过
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    // This sender never sets the LoadSir page state, on success or on error.
                    if (response.isSuccessful()) {
                        try {
                            Class cls = TypeTake.getClass(callback);
                            callback.onSuccess(parse(s, cls));
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100", "数据解析异常");
                            callback.onNoSuccess(s);
                        }
                    }
                }

                @Override
                public void onCacheSuccess(String s, Call call) {
                    super.onCacheSuccess(s, call);
                    try {
                        Class cls = TypeTake.getClass(callback);
                        callback.onSuccess(parse(s, cls));
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }


                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    // Apart from a handled 401, every error here is the generic "500" failure; the
                    // button and LoadSir are not touched on error.
                    if (handleInvalidTokenError(okBase, response, callback)) {
                        return;
                    }
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Multipart upload: the form params plus access_token and the files from okBase are posted
     * together, the raw reply string is returned, and progress is reported in KB.
     */
    private void uploadFile(final OkBase okBase, final Callback callback, Object tag, String accessToken) {
        try {
            // Reads the fields directly instead of the getters the other senders use.
            String url = okBase.requestUrl;
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            params.put("access_token", accessToken);
            PostRequest request = OkGo.post(url).tag(tag).cacheKey(url);
            if (headers != null) {
                request.headers(headers);
            }
            if (params != null) {
                request.params(params);
            }
            // The exception is thrown and caught in this method, where the callback is told of the
            // failure.
            if (okBase.files == null) throw new Exception("上传文件不存在|Please Check Your File(s) Is Exist");
            // File parts are added after the plain params; getFileParams cannot return null here
            // because files was checked just above.
            request.params(getFileParams(okBase));

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) try {
                        callback.onSuccess(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                        callback.onNoSuccess(s);
                    }
                }

                /**
                 * 周期回调上传进度，大小以KB传给callback
                 * @param currentSize 已上传大小
                 * @param totalSize
                 * @param progress
                 * @param networkSpeed
                 */
                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    super.upProgress(currentSize, totalSize, progress, networkSpeed);
                    // Sizes are divided by 1024 with integer division: 5,120 bytes reports 5, and
                    // 1,023 bytes reports 0. progress and networkSpeed pass through unchanged.
                    callback.onUploadProgress(currentSize / 1024, totalSize / 1024, progress, networkSpeed);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // A handled 401 replays through request(), which sends the files again from
                    // the same okBase.
                    if (handleInvalidTokenError(okBase, response, callback)) {
                        return;
                    }
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other senders, a setup failure here is reported, so the caller learns
            // that the files were missing.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setCode("500");
            errorInfo.setMsg("请求失败");
            callback.onFailed(errorInfo);
        }
    }

    /**
     * GET that saves the body to destFileDir/destFileName through OkGo's FileCallback and hands
     * the File to the callback, reporting progress in KB.
     */
    private void downloadFile(OkBase okBase, String destFileDir, String destFileName, final Callback callback, Object tag) {
        try {
            String url = okBase.requestUrl;
            HttpHeaders headers = getHeaders(okBase);
            // No cache key is set and no params or token are sent; only the OkBase headers go with
            // it.
            GetRequest request = OkGo.get(url).tag(tag);
            if (headers != null) {
                request.headers(headers);
            }
            request.execute(new FileCallback(destFileDir, destFileName) {
                @Override
                public void onSuccess(File file, Call call, Response response) {
                    if (response.isSuccessful()) try {
                        // If the callback throws, only the "100" toast appears; onNoSuccess is not
                        // called on this path.
                        callback.onSuccess(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback("100", "数据解析异常");
                    }
                }

                /**
                 * 周期回调下载进度，大小以KB传给callback
                 * @param currentSize 已下载大小
                 * @param totalSize
                 * @param progress
                 * @param networkSpeed
                 */
                @Override
                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                    // The same KB conversion as upload progress: 2,048 bytes reports 2.
                    callback.onDownloadProgress(currentSize / 1024, totalSize / 1024, progress, networkSpeed);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Every download error, 401 included, becomes the generic "500" failure.
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null when okBase has no header map, which makes each caller skip request.headers();
     * a conversion error is printed and also gives null.
     */
    private static HttpHeaders getHeaders(OkBase okBase) {
        try {
            if (okBase.requestHeaders == null) return null;
            return getHeaders(okBase.requestHeaders);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns an empty set when okBase.params is null: the placeholder pair "1"="1" is sent
     * instead.
     */
    private static HttpParams getParams(OkBase okBase) {
        try {
            HttpParams httpParams = new HttpParams();
            if (okBase.params == null) {
                //没有参数时放入占位参数
                httpParams.put("1", "1");
            } else {
                for (String key : okBase.params.keySet()) {
                    // Values go through String.valueOf, so a null value is sent as the text "null"
                    // and numbers as their decimal text.
                    httpParams.put(key, String.valueOf(okBase.params.get(key)));
                }
            }
            return httpParams;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts a plain map into OkGo headers; a null map gives null, and so does any exception
     * while copying.
     */
    private static HttpHeaders getHeaders(HashMap<String, String> requestHeaders) {
        if (requestHeaders == null) return null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            for (String key : requestHeaders.keySet()) {
                // Keys are copied as given, and values pass through String.valueOf like params do.
                httpHeaders.put(key, String.valueOf(requestHeaders.get(key)));
            }
            return httpHeaders;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each entry of okBase.files becomes a file part under its key; a null files map gives null.
     */
    private static HttpParams getFileParams(OkBase okBase) {
        try {
            if (okBase.files == null) return null;
            HttpParams httpParams = new HttpParams();
            for (String key : okBase.files.keySet()) {
                // putFileParams takes the value stored under the key as it is, so the key is the
                // form field name the server sees.
                httpParams.putFileParams(key, okBase.files.get(key));
            }
            return httpParams;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deserializes jsonData into objClass through GsonUtil. Any exception, JSON syntax errors
     * included, is printed and gives null instead of throwing.
     */
    private static Object parse(String jsonData, Class objClass) {
        try {
            return GsonUtil.stringToObject(jsonData, objClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers cannot tell a parse failure from a reply
        // that really decoded to null.
        return null;
    }


    /**
     * Refreshes the access token, saves it with the current time, then dispatches okBase exactly
     * as getTokenNew does. The button is disabled while the refresh runs.
     */
    private void getToken(String refreshToken, String clientName, String clientSecret, final String requestType, final OkBase okBase, final Callback callback, final Object tag) {
        if (okBase.getButton() != null) {
            // Disabled before the refresh so the user cannot resend while it runs; the sender that
            // answers later, or the unknown-type branch below, re-enables it.
            new FrequentClickButtons(mContext, okBase.getButton()).setButtonFalse();
        }
        // The real request waits for this call: nothing is sent to okBase's URL until the refresh
        // succeeds.
        TokenRequest.refreshToken(refreshToken, new Callback<TokenDomain>() {
            @Override
            public void onSuccess(TokenDomain muserBean) {


                Staff staffInfo = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                // Only the access token is replaced; the saved refresh token stays as it was.
                staffInfo.setAccess_token(muserBean.getAccess_token());
                ProjectNameApp.getInstance().getAppConfig().setConfig(staffInfo);


                //当前时间毫秒数
                long time = System.currentTimeMillis();
                // Resets the 90-minute timer that request() checks, so calls in the next 90
                // minutes skip the refresh.
                ProjectNameApp.getInstance().getAppConfig().setString("shengchengTime", "" + time);


                String access_token = muserBean.getAccess_token();
                // The loading page is shown only when okBase asks for it and has a LoadSir.
                if (okBase.getLoadSir() != null && okBase.isLoading()) {
                    okBase.getLoadSir().showCallback(LoadingCallback.class);
                }
                // Dispatch on the type string; the "get" and "post" names here match the ones
                // requestNotToken uses, plus "postJson" and "uploadFile".
                if (okBase.getRequestType().equals("get")) {
                    get(okBase, callback, mContext, access_token);
                }
                /**请求返回String*/
                else if (okBase.getRequestType().equals("getForString")) {
                    getForString(okBase, callback, mContext, access_token);
                }
                /**提交*/
                else if (okBase.getRequestType().equals("post")) {
                    post(okBase, callback, mContext, access_token);
                }
                /**请求返回String*/
                else if (okBase.getRequestType().equals("postForString")) {
                    postForString(okBase, callback, mContext, access_token);
                } else if (okBase.getRequestType().equals("postJson")) {
                    postJson(okBase, callback, mContext, access_token);

                }
                /**上传文件*/
                else if (okBase.getRequestType().equals("uploadFile")) {
                    uploadFile(okBase, callback, mContext, access_token);
                }

                else try {
                    // An unknown type is logged and reported as a failure, and the button disabled
                    // above is enabled again.
                    throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                } catch (Exception e) {
                    e.printStackTrace();
                    if (okBase.getButton() != null) {
                        new FrequentClickButtons(mContext, okBase.getButton()).setButtonTrue();
                    }
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode("500");
                    errorInfo.setMsg("请求失败");
                    callback.onFailed(errorInfo);
                }
            }

            // A failed refresh shows the LoadSir error page and forwards the ErrorInfo unchanged;
            // the button disabled above is not re-enabled here.
            @Override
            public void onFailed(ErrorInfo u) {
                if (okBase.getLoadSir() != null) {
                    okBase.getLoadSir().showCallback(ErrorCallback.class);
                }
                callback.onFailed(u);

            }
        });
    }


    /**
     * Dispatches okBase to the token sender named by its request type, using the given access
     * token; it runs when no refresh was needed.
     */
    private void getTokenNew(String access_token, String requestType, final OkBase okBase, final Callback callback, final Object tag) {

        // Shows the loading page before sending, and the sender later replaces it with the success
        // or error page.
        if (okBase.getLoadSir() != null && okBase.isLoading()) {
            okBase.getLoadSir().showCallback(LoadingCallback.class);
        }
        if (okBase.getRequestType().equals("get")) {
            get(okBase, callback, mContext, access_token);
        }
        /**请求返回String*/
        else if (okBase.getRequestType().equals("getForString")) {
            getForString(okBase, callback, mContext, access_token);
        }
        /**提交*/
        else if (okBase.getRequestType().equals("post")) {
            post(okBase, callback, mContext, access_token);
        }
        /**请求返回String*/
        else if (okBase.getRequestType().equals("postForString")) {
            postForString(okBase, callback, mContext, access_token);
        } else if (okBase.getRequestType().equals("postJson")) {
            postJson(okBase, callback, mContext, access_token);

        }
        /**上传文件*/
        else if (okBase.getRequestType().equals("uploadFile")) {
            uploadFile(okBase, callback, mContext, access_token);
        }

        else try {
            // Unlike getToken, an unknown type here is only printed, with no failure callback and
            // no LoadSir change.
            throw new Exception("请求类型不支持|Your Request Is Not Allowed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * 处理无效的token错误
     *
     * @param okBase          okBase
     * @param response        response
     * @param requestCallback requestCallback
     * @return boolean
     */
    private boolean handleInvalidTokenError(final OkBase okBase, final Response response, final Callback requestCallback) {
        // Returns true only when it has started a fresh login for a 401; every other case returns
        // false so the caller goes on with its normal error handling.
        if (response == null) {
            return false;
        }
        // Only HTTP 401 counts as an invalid token; other statuses go to the normal error path.
        if (response.code() == 401) {
            // Guards against a loop: once okBase has had one re-login, a second 401 on the same
            // okBase is reported as a normal failure.
            if (okBase.isTokenRefreshed) {
                return false;
            }
            // The flag is set before the credential check, so even when no login can be tried, a
            // later 401 on this okBase is not retried.
            okBase.isTokenRefreshed = true;
            Logger.t("handleInvalidTokenError").v("Token失效, 重新获取Token");
            final Staff staffInfo = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

            String id = staffInfo.getId();
            String password = staffInfo.getPassword();
            String loginName = staffInfo.getLoginName();

            // All three saved values must be non-empty; otherwise it falls through to false and
            // the caller reports the 401 as an ordinary failure.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(loginName)) {
                // Logs in again with the saved login name and password rather than the refresh
                // token.
                TokenRequest.getNewToken(loginName, password, new Callback<TokenDomain>() {

                    @Override
                    public void onSuccess(TokenDomain tokenDomain) {
                        AppConfig appConfig = ProjectNameApp.getInstance().getAppConfig();
                        long time = System.currentTimeMillis();
                        // Stores the new token time first, so the replayed request() sees a fresh
                        // token and dispatches at once through getTokenNew.
                        appConfig.setString("shengchengTime", "" + time);
                        String newToken = tokenDomain.getAccess_token();
                        String refreshToken = tokenDomain.getRefresh_token();
                        staffInfo.setAccess_token(newToken);
                        staffInfo.setRefresh_token(refreshToken);
                        staffInfo.setLogin_time(time);
                        // Saves both tokens and the login time before the replay, since request()
                        // reads them back from the config.
                        appConfig.setConfig(staffInfo);
                        //重新请求刚才的请求
                        request(okBase, requestCallback);
                    }

                    @Override
                    public void onFailed(ErrorInfo errorMessage) {
                        // A failed re-login reports the login error to the original callback
                        // instead of the 401.
                        requestCallback.onFailed(errorMessage);
                    }
                });
                // True tells the caller its own error handling must stop, because the replay or
                // the login failure will answer the callback.
                return true;
            }
        }
        // Reached for non-401 statuses and for a 401 with missing credentials.
        return false;
    }

}
