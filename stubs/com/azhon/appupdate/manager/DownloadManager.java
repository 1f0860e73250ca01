// Stand-in for appupdate (com.azhon.appupdate): offers a newer APK in a dialog with its
// description (a forced upgrade can't be dismissed) and downloads it into the app's cache, where
// the system installer would take it.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private final Context mContext;
    private String mApkName;
    private String mApkUrl;
    private int mApkVersionCode;
    private String mApkDescription;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        mContext = context;
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        mApkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        mApkDescription = apkDescription;
        return this;
    }

    /**
     * The icon is ignored here; appupdate uses it for its download notification, which this class
     * never shows.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    /**
     * Downloading starts at once and the button only closes the dialog, unlike appupdate, whose
     * dialog starts the download when its update button is tapped.
     */
    public void download() {
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + mApkVersionCode)
                .setMessage(mApkDescription)
                .setCancelable(!mConfiguration.isForcedUpgrade())
                .setPositiveButton("正在下载", null)
                .show();
        final File apk = new File(mContext.getCacheDir(), mApkName);
        new Thread(() -> {
            try (InputStream in = new URL(mApkUrl).openStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                Log.i(TAG, "downloaded " + apk);
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + mApkUrl, e);
            }
        }).start();
    }
}
