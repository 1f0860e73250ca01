package com.elrivio.module_common_fragment.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.LawyerServiceList;

import java.util.List;

/**
 * Binds one service per row. The price/payment text and which badge view appears depend on the
 * state code.
 */
public class MineServiceAdapter extends BaseQuickAdapter<LawyerServiceList.ServiceListBean, BaseViewHolder> {

    public MineServiceAdapter(@LayoutRes int layoutResId, @Nullable List<LawyerServiceList.ServiceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerServiceList.ServiceListBean item) {
        helper.setText(R.id.service_name, item.getServiceName());
        // getState() must not be null because equals is called on it. "A" shows the buy view and
        // the price with a currency suffix. "B" shows the other view and fixed offline-payment
        // text. Any other state shows neither view and no money text, as the layout defines them;
        // a recycled row is set back to that first.
        helper.setGone(R.id.buy_some_service, true);
        helper.setGone(R.id.weituo_service, true);
        helper.setText(R.id.service_money, "");
        if (item.getState().equals("A")) {
            View view = helper.getView(R.id.buy_some_service);
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.service_money, item.getPrice() + "元");
        }
        if (item.getState().equals("B")) {
            View view = helper.getView(R.id.weituo_service);
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.service_money,"线下支付");
        }
    }
}
