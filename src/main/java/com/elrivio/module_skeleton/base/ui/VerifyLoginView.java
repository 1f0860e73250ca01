/*
 * Centered XPopup dialog that shows the sec_verify_page_one_key_login layout and must be built
 * from an Activity.
 */
package com.elrivio.module_skeleton.base.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.elrivio.module_skeleton.R;

public class VerifyLoginView extends CenterPopupView {
    private Activity mActivity;
    private RelativeLayout mRelativeLayout;
    /**
     * Any other Context throws a RuntimeException, including a wrapper around an activity, because
     * only an Activity passes the instanceof check.
     */
    public VerifyLoginView(Context context) {
        super(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }else {
            throw new RuntimeException("context must instanceof activity");
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        custoerUi();
    }

    private void initView(){

    }
    private void custoerUi(){

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sec_verify_page_one_key_login;
    }
}
