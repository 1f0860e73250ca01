/*
 * Reads a named file from the app's assets into one String by copying it through a
 * ByteArrayOutputStream in 1024-byte chunks.
 */
package com.elrivio.module_customer_lawyerpool.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {

    /**
     * 利用ByteArrayOutputStream将文件字节流复制到内存
     */

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedInputStream bis = new BufferedInputStream(inputStream)) {
            byte[] bytes = new byte[1024];
            int len = 0;
            // read returns -1 at the end of the stream. Only len bytes are written each time,
            // because the last chunk is usually shorter than the buffer.
            while ((len = bis.read(bytes)) != -1) {
                baos.write(bytes, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If an IOException occurs, whatever text was read before the failure is returned, and
        // that text is empty when the asset cannot be opened.
        return baos.toString();
    }
}
