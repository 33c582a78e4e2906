// Stand-in for OkGo 2.x (com.lzy.okgo.callback.FileCallback), not served by Maven.
// Saves the response body as destFileDir/destFileName, reporting downloadProgress on the main
// thread, and delivers the File.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // This stub uses the directory and name exactly as given, while OkGo 2.x picks a default
        // directory and takes the file name from the response or URL when either is empty.
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        final long total = body.contentLength();
        long start = System.currentTimeMillis();
        long lastReport = 0;
        long current = 0;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100 || current == total) {
                    lastReport = now;
                    final long done = current;
                    final long speed = done * 1000 / Math.max(1, now - start);
                    OkGo.getInstance().runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress(done, total, total > 0 ? done * 1f / total : 0f, speed);
                        }
                    });
                }
            }
        } finally {
            out.close();
            body.close();
        }
        return file;
    }
}
