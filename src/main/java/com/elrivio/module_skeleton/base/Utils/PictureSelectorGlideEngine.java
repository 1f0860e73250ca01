/*
 * Singleton ImageEngine for the picture selector and for the app's own views; every loading
 * overload funnels into one Glide request, so all images load and cache the same way.
 */
package com.elrivio.module_skeleton.base.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads images with Glide, for the pages and for the picture selector.
 */
public class PictureSelectorGlideEngine implements ImageEngine {
    private static final PictureSelectorGlideEngine sInstance = new PictureSelectorGlideEngine();

    public static PictureSelectorGlideEngine getInstance() {
        return sInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so it is dropped when
        // an activity context is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Delegates to the three-argument loadImage; the folder and grid overloads below do the
        // same.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
