package com.elrivio.module_customer_mine.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder on a background thread; the listener hears the progress and the
 * end on the main thread.
 */
public class DownloadUtils {
    private static final DownloadUtils sDownloadUtils = new DownloadUtils();
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtils get() {
        return sDownloadUtils;
    }

    public void download(String url, String destDir, String fileName, OnDownloadListener listener) {
        new Thread(() -> {
            File file = new File(destDir, fileName);
            try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        mMainHandler.post(() -> listener.onDownloading(progress));
                    }
                }
                mMainHandler.post(() -> listener.onDownloadSuccess(file));
            } catch (IOException | RuntimeException e) {
                mMainHandler.post(() -> listener.onDownloadFailed(e));
            }
        }, "DownloadUtils").start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** Progress in percent, 0 to 100. */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
