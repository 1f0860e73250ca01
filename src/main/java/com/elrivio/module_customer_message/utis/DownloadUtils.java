/*
 * One shared instance owns a single OkHttpClient and a Handler on the main thread. download()
 * queues the request; OkHttp answers on its own thread, where the body is streamed into
 * destDir/fileName in 8 KB chunks. Every result is posted back through the Handler so listeners
 * can update views. A call ends with a success or a failure post, after any progress posts.
 */
package com.elrivio.module_customer_message.utis;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder under a given name off the main thread; the listener hears the
 * progress (percent), the saved file or the failure on the main thread.
 */
public class DownloadUtils {
    /**
     * Created eagerly when the class loads, so every caller shares one client and its connections.
     */
    private static final DownloadUtils sDownloadUtils = new DownloadUtils();
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Bound to the main looper, so everything posted through it runs on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static DownloadUtils get() {
        return sDownloadUtils;
    }

    public void download(String url, String destDir, String fileName, OnDownloadListener listener) {
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors before any response, such as no connection, arrive here and are
                // reported as failures.
                mMainHandler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An existing file of that name is overwritten. A missing destDir makes
                // FileOutputStream throw, and that reaches the listener as a failure.
                File file = new File(destDir, fileName);
                // try-with-resources closes the body on every path, which releases the connection
                // even when the status check throws.
                try (ResponseBody body = response.body()) {
                    // A status outside 200–299 becomes an IOException, so the listener gets a
                    // failure instead of an error page saved as the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    // contentLength() is -1 when the length is unknown, and the progress formula
                    // below then reports 0.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // The percentage is computed in long so done*100 cannot overflow
                            // before the divide. For example, 4096 of 16384 bytes gives 25; an
                            // unknown length keeps it at 0.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // One post per chunk, so a large file queues many updates. progress is
                            // a fresh local each time, so each post carries its own value.
                            mMainHandler.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Posted only after both streams have closed, so the file is complete when the
                    // listener receives it.
                    mMainHandler.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    mMainHandler.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }
}
