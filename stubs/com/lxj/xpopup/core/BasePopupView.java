// Stand-in for XPopup (com.lxj.xpopup): a popup is a view shown in a dialog; its body layout is
// inflated and onCreate runs on the first show, onShow on every show, onDismiss when it goes.
// A popup that sets its own layout params before the first show gets a window of that size (and
// gravity); the builder's settings (shadow, position, status bar shadow) shape the window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public PopupPosition popupPosition;
    private Dialog mDialog;
    private boolean mCreated;
    private ViewGroup.LayoutParams mWindowSize;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            mWindowSize = getLayoutParams();
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Each show opens a plain dialog with no show or dismiss animation, while XPopup animates
        // its popups in and out.
        mDialog = new Dialog(getContext());
        mDialog.setContentView(this);
        mDialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        mDialog.setOnDismissListener(dialog -> onDismiss());
        setUpWindow(mDialog.getWindow());
        mDialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void setUpWindow(Window window) {
        if (window == null) {
            return;
        }
        if (!hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (mWindowSize != null) {
            // The popup draws its own background right up to the window's edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(mWindowSize.width, mWindowSize.height);
            if (mWindowSize instanceof FrameLayout.LayoutParams
                    && ((FrameLayout.LayoutParams) mWindowSize).gravity != -1) {
                window.setGravity(((FrameLayout.LayoutParams) mWindowSize).gravity);
            }
        }
        if (popupPosition == PopupPosition.Right) {
            window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        if (hasStatusBarShadow) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x40000000);
        }
    }
}
