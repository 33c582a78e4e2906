// Stand-in for OkGo 2.x (com.lzy.okgo.callback.AbsCallback), not served by Maven.
// Result callback of a request. OkGo calls every method on the Android main thread: onSuccess
// for a 2xx response, onError for a network failure (response null), a non-2xx response (its
// body stays buffered, readable through response.body().source().buffer()) or a failed
// conversion. No cache is kept, so onCacheSuccess/onCacheError are never called.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns a 2xx response into the result; called on OkHttp's worker thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onCacheError(Call call, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
