// Stand-in for XPopup (com.lxj.xpopup): a full-screen popup showing one image, which the given
// loader loads (the source view's picture shows meanwhile); a tap closes it.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

class ImageViewerPopupView extends BasePopupView {
    private final ImageView mSrcView;
    private final Object mUrl;
    private final XPopupImageLoader mLoader;

    ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader loader) {
        super(context);
        mSrcView = srcView;
        mUrl = url;
        mLoader = loader;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Opens without the library's zoom-from-source animation, paging between images or
        // drag-to-close.
        setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (mSrcView != null && mSrcView.getDrawable() != null
                && mSrcView.getDrawable().getConstantState() != null) {
            image.setImageDrawable(mSrcView.getDrawable().getConstantState().newDrawable());
        }
        image.setOnClickListener(v -> dismiss());
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mLoader != null && mUrl != null) {
            mLoader.loadImage(0, mUrl, image);
        }
    }
}
