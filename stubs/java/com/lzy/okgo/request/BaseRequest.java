// Stand-in for OkGo 2.x (com.lzy.okgo.request.BaseRequest), not served by Maven.
// Builder of one request (tag, cache key, headers, params) that execute() sends through OkGo's
// shared OkHttpClient. Results go to the AbsCallback on the main thread: onSuccess for 2xx;
// onError with the response for any other code (its body read into
// response.body().source().buffer(), left open for the callback to read), with a null response
// for a network failure. No cache is kept: the cache key is recorded only.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.headersMap.putAll(headers.headersMap);
        }
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** Sets the URL, method and body on builder. */
    protected abstract void prepare(Request.Builder builder, AbsCallback<?> callback);

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Call call;
        try {
            Request.Builder builder = new Request.Builder().tag(tag);
            for (Map.Entry<String, String> e : okGo.getCommonHeaders().headersMap.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            prepare(builder, callback);
            call = okGo.getOkHttpClient().newCall(builder.build());
        } catch (final RuntimeException e) {
            // A malformed URL and the like end up in onError, as a failure without a response.
            okGo.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                okGo.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    try {
                        response.body().source().request(Long.MAX_VALUE);
                    } catch (IOException ignored) {
                        // what arrived stays in the buffer
                    }
                    final Exception e = new IOException("HTTP " + response.code() + " " + response.message());
                    okGo.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                    return;
                }
                try {
                    final T result = callback.convertSuccess(response);
                    okGo.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, call, response);
                        }
                    });
                } catch (final Exception e) {
                    okGo.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                }
            }
        });
    }
}
