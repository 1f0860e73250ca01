// Stand-in for XPopup (com.lxj.xpopup): the builder that configures and makes popups.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    public static class Builder {
        private final Context mContext;
        private boolean mDismissOnTouchOutside = true;
        private boolean mHasShadowBg = true;
        private boolean mDarkTheme;
        private boolean mHasStatusBarShadow;
        private PopupPosition mPopupPosition;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            mHasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            mDarkTheme = dark;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasShadow) {
            mHasStatusBarShadow = hasShadow;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            mPopupPosition = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Only these four settings reach the popup here; XPopup's builder hands the popup its
            // whole PopupInfo, so options such as the dark theme apply to custom popups too.
            popupView.dismissOnTouchOutside = mDismissOnTouchOutside;
            popupView.hasShadowBg = mHasShadowBg;
            popupView.hasStatusBarShadow = mHasStatusBarShadow;
            popupView.popupPosition = mPopupPosition;
            return popupView;
        }

        public BasePopupView asCenterList(String title, String[] items, int[] iconIds, int checkedPosition,
                OnSelectListener listener) {
            return asCustom(new ListPopupView(mContext, false, mDarkTheme, title, items, iconIds,
                    checkedPosition, listener));
        }

        public BasePopupView asBottomList(String title, String[] items, OnSelectListener listener) {
            return asCustom(new ListPopupView(mContext, true, mDarkTheme, title, items, null, -1, listener));
        }

        /** Only the source view, the url and the loader are used; the other options are not. */
        public BasePopupView asImageViewer(ImageView srcView, Object url, boolean option1, int option2,
                int option3, int option4, boolean option5, XPopupImageLoader imageLoader) {
            return asCustom(new ImageViewerPopupView(mContext, srcView, url, imageLoader));
        }
    }
}
