/*
 * Turns each enforcement case of the combined result bean into a list row when BaseQuickAdapter
 * binds it. The row layout given to the constructor must contain both SuperTextView ids used here,
 * and any list passed in becomes the adapter's data.
 */
package com.elrivio.module_common_fragment.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.ThreeAndTwoResult;

import java.util.List;

public class TwoenforcementCaseListAdapter extends BaseQuickAdapter<ThreeAndTwoResult.EnforcementCaseListBean, BaseViewHolder> {
    public TwoenforcementCaseListAdapter(@LayoutRes int layoutResId, @Nullable List<ThreeAndTwoResult.EnforcementCaseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeAndTwoResult.EnforcementCaseListBean item) {
        // String concatenation turns a null field into the text null, so a missing value still
        // produces a full label rather than an exception.
        SuperTextView superTextView = helper.getView(R.id.look_details_overbooking_one);
        superTextView.setLeftTopString("案件案由：" + item.getCaseCauses());
        superTextView.setLeftString("审理时间：" + item.getYear());
        superTextView.setLeftBottomString("案件号：" + item.getCaseNumber());

        SuperTextView superTextViewTwo = helper.getView(R.id.look_details_overbooking_two);
        superTextViewTwo.setLeftTopString("办理法院：" + item.getCourt());
        superTextViewTwo.setLeftString("案件详情：" + item.getCaseName());
    }
}
