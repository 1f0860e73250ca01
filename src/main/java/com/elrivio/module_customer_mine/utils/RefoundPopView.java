/*
 * Centre popup inflated from its own layout; onCreate wires the cancel and confirm buttons, each
 * calling the matching FilterCallback method before closing the popup.
 */
package com.elrivio.module_customer_mine.utils;

import android.content.Context;

import com.elrivio.module_customer_mine.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Popup asking to end a paid service (refund, with a reason); its buttons report to FilterCallback
 * and close it.
 */
public class RefoundPopView extends CenterPopupView {
    private FilterCallback mFilterCallback;

    public RefoundPopView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popwindow_fragment_refound_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // setFilterCallback must be called before the popup is built, because both listeners call
        // mFilterCallback without a null check.
        findViewById(R.id.refound_cancel).setOnClickListener(v -> {
            mFilterCallback.onCancel();
            dismiss();
        });
        findViewById(R.id.refound_sure).setOnClickListener(v -> {
            mFilterCallback.onSure();
            dismiss();
        });
    }

    /**
     * Returns this so the callback can be set in the same chain that creates the popup.
     */
    public RefoundPopView setFilterCallback(FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
        return this;
    }

    public interface FilterCallback {
        void onCancel();

        void onSure();
    }
}
