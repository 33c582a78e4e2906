// Stand-in for OkGo 2.x (com.lzy.okgo.OkGo), not served by Maven.
// Entry point of the requests: get/post build requests that go out through one shared, real
// okhttp3 OkHttpClient (rebuilt when a timeout or interceptor changes); results reach the
// callbacks on the Android main thread. Common headers go out with every request. No cache is
// kept: the cache mode is recorded only (NO_CACHE, the only mode the app sets).
// App setup: OkGo.init(application); OkGo.getInstance().addInterceptor(interceptor);
// OkGo.getInstance().getOkHttpClient() gives the client in use.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final long DEFAULT_TIMEOUT = 60000;
    private static OkGo instance;

    private Application context;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long connectTimeout = DEFAULT_TIMEOUT;
    private long readTimeout = DEFAULT_TIMEOUT;
    private long writeTimeout = DEFAULT_TIMEOUT;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private OkHttpClient client;

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    /** Called once from the Application's onCreate: a new application starts with a new OkGo. */
    public static synchronized void init(Application app) {
        instance = new OkGo();
        instance.context = app;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public synchronized OkGo setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo setWriteTimeOut(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    public synchronized OkGo addCommonHeaders(HttpHeaders headers) {
        if (headers != null) {
            commonHeaders.headersMap.putAll(headers.headersMap);
        }
        return this;
    }

    /** A copy of the headers every request carries; a request's own headers override them. */
    public synchronized HttpHeaders getCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        copy.headersMap.putAll(commonHeaders.headersMap);
        return copy;
    }

    public synchronized OkGo addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            client = builder.build();
        }
        return client;
    }

    /** Runs r on the Android main thread (posted, also when called from it). */
    public void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
