/*
 * Holds only TAG, set to the simple class name "MediaUtils".
 */
package com.elrivio.module_skeleton.base.Utils;

public class MediaUtils {
    public static String TAG = MediaUtils.class.getSimpleName();
}
