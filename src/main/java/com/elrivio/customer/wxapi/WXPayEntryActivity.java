/*
 * Receives the WeChat SDK's callback intent and turns a pay result into a route to the common
 * customer page, with the result page's fragment path as an extra. It closes itself whatever the
 * response type.
 */
package com.elrivio.customer.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat returns after a payment: paid opens 支付成功, anything else 支付取消.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the launching intent to the SDK, which then calls onReq or onResp on this
        // activity.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other command type only close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid, so errors and user cancellation both lead to the cancel
            // page.
            String page = resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : "支付取消";
            ARouter.getInstance().build(RouterPath.CUSTOMER_COMMON)
                    .withString(RouterPath.FRAGMENT_TAG, RouterPath.matchName2Path(page))
                    .navigation(this);
        }
        // The activity sets no layout of its own, so finishing right after navigation leaves the
        // routed page on top.
        finish();
    }
}
