/*
 * Rebuilds a horizontal row of square ImageViews from a comma-separated address string and gives
 * each one to the Glide engine to load.
 */
package com.elrivio.module_skeleton.base.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of thumbnails, one per address of a comma-separated list.
 */
public class CommonLoadImage extends LinearLayout {

    public CommonLoadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void loadImageList(Context context, String images) {
        // Old thumbnails are removed first, so an empty or null string leaves the row blank.
        removeAllViews();
        if (TextUtils.isEmpty(images)) {
            return;
        }
        // 80dp in pixels: at density 3 that gives 240 px squares with a 24 px end margin.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (String image : images.split(",")) {
            // Blank pieces, such as the middle of "a,,b", are skipped.
            if (TextUtils.isEmpty(image.trim())) {
                continue;
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(size / 10);
            addView(imageView, params);
            PictureSelectorGlideEngine.getInstance().loadImage(context, image.trim(), imageView);
        }
    }
}
