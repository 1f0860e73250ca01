/*
 * Provides two file helpers: resolving a Uri to a filesystem path through MediaStore, and writing
 * a Bitmap as a JPEG into the app-specific external pictures folder.
 */
package com.elrivio.module_bbs.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SDCardUtil {

    /**
     * The file behind a file: Uri or a media content: Uri, or null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        // A Uri with no scheme is treated as a bare path, the same as one with the file scheme.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes go through the content resolver, asking for the DATA column.
        // try-with-resources closes the cursor and skips the close when the cursor is null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // An empty cursor yields null rather than throwing.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Saves the bitmap as a new JPEG in the app's pictures folder and returns its path.
     */
    public static String saveToSdCard(Bitmap bitmap) {
        try {
            // createTempFile inserts a unique part between IMG_ and .jpg, so it always creates a
            // new file and never overwrites an earlier one. If getExternalFilesDir returns null,
            // the default temporary folder is used instead.
            File file = File.createTempFile("IMG_", ".jpg", Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality is 90 of 100. The stream is closed before the path is returned, so the
                // file is complete by the time a caller reads it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Any I/O failure, including a missing folder, ends in a null return.
            e.printStackTrace();
            return null;
        }
    }
}
