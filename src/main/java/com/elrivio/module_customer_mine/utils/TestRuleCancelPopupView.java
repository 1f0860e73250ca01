/*
 * Centre popup with a single confirm button; a tap calls FilterCallback.onSure and then dismisses,
 * so the callback runs while the popup is still shown.
 */
package com.elrivio.module_customer_mine.utils;

import android.content.Context;

import com.elrivio.module_customer_mine.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Reminder popup; its confirm button reports to FilterCallback and closes it.
 */
public class TestRuleCancelPopupView extends CenterPopupView {
    private FilterCallback mFilterCallback;

    public TestRuleCancelPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.remind_message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The callback must be set before creation, since this listener uses mFilterCallback
        // directly.
        findViewById(R.id.test_rule_sure).setOnClickListener(v -> {
            mFilterCallback.onSure();
            dismiss();
        });
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public TestRuleCancelPopupView setFilterCallback(FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
        return this;
    }

    public interface FilterCallback {
        void onCancel();

        void onSure();
    }
}
