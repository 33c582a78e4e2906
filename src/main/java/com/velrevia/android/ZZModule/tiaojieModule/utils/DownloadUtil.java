/*
 * Creates the destination folder, then streams the URL into destPath and reports through one
 * listener: progress as a whole percentage, success with the saved path, or failure with a
 * message.
 */
package com.velrevia.android.ZZModule.tiaojieModule.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Downloads a URL to a file through OkGo (so the app's HTTP client settings apply).
 */
public class DownloadUtil {

    /**
     * listener must not be null, since every callback calls it directly.
     */
    public static void download(String url, String destPath, final OnDownloadListener listener) {
        File dest = new File(destPath);
        File dir = dest.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // A bare file name has no parent folder, so it is written under the current directory ".".
        OkGo.get(url).execute(new FileCallback(dir == null ? "." : dir.getPath(), dest.getName()) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                // A non-2xx response that still reaches onSuccess is reported as a failure, e.g.
                // "HTTP 404".
                if (response != null && !response.isSuccessful()) {
                    listener.onDownloadFailed("HTTP " + response.code());
                } else {
                    listener.onDownloadSuccess(file.getPath());
                }
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // progress is a fraction and the cast truncates, so 0.456 reports 45.
                listener.onDownloading((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Falls back to a fixed text when no exception is given.
                listener.onDownloadFailed(e != null ? e.getMessage() : "下载失败");
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String msg);
    }
}
