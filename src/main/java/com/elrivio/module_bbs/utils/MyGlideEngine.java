/*
 * Serves as the picker's image engine, backed by Glide with one square, cropped request per cell.
 */
package com.elrivio.module_bbs.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        // override(resize) asks for a square resize pixels on each side, and centerCrop fills it
        // by trimming the longer side.
        Glide.with(context).load(uri).override(resize).centerCrop().into(imageView);
    }
}
