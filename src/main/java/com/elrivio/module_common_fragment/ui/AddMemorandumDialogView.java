/*
 * Shows a centered popup whose layout comes from getImplLayoutId, and wires up only its confirm
 * and cancel buttons. onCreate looks up the two buttons first and then attaches their listeners.
 * Each button dismisses the popup and then reports the choice to the FilterCallback passed to
 * setFilterCallback. That callback must be set before either button is tapped.
 */
package com.elrivio.module_common_fragment.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_common_fragment.R;

public class AddMemorandumDialogView extends CenterPopupView {
    private Activity mActivity;
    private EditText mTitle;
    private TextView  mSelectedTime;
    private TimePickerView mTimePickerView;
    private TextView mEndSelectedTime;
    private TimePickerView mEndTimePickerView;
    private EditText mAddress;
    private EditText mRemark;
    private QMUIAlphaButton sure;
    private QMUIAlphaButton cancel;
    private FilterCallback mFilterCallback;
    private String time;
    private String endTime;
    private String title;
    private String address;
    private String remark;

    public AddMemorandumDialogView(Context context) {
        super(context);
        // The constructor rejects any Context that is not an Activity with a RuntimeException, so
        // the dialog can only be built from an Activity.
        if (!(context instanceof Activity)) {
            throw new RuntimeException("context must instanceof activity");
        }
    }

    /**
     * Returns this so the callback can be set in the same expression that builds the dialog.
     */
    public AddMemorandumDialogView setFilterCallback(FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.fragment_add_memorandum;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before initListener, because initListener dereferences the sure and
        // cancel buttons that initView looks up.
        initView();
        initListener();
    }

    private void initView() {
        sure = findViewById(R.id.sure);
        cancel = findViewById(R.id.cancel);
    }

    private void initListener() {
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the caller hears onSure, so the callback runs
                // while the dialog is already closing.
                dismiss();
                mFilterCallback.onSure();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes this dialog and leaves the rest to the caller's onCancel.
                dismiss();
                mFilterCallback.onCancel();
            }
        });
    }

    /**
     * Lets the caller react to the two buttons. Exactly one of its methods fires per tap, right
     * after the dismiss.
     */
    public interface FilterCallback {

        void onSure();

        void onCancel();
    }
}
