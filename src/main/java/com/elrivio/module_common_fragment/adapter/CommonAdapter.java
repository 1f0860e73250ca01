/*
 * Binds each case record of the details result into one list row; BaseQuickAdapter calls convert
 * once for every row it binds or rebinds. The layout id given to the constructor must contain both
 * SuperTextView ids read below, since convert looks them up on every call.
 */
package com.elrivio.module_common_fragment.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.ThreeDeatilsResult;

import java.util.List;

public class CommonAdapter extends BaseQuickAdapter<ThreeDeatilsResult.CaseBlongRootCaseBean, BaseViewHolder> {

    public CommonAdapter(@LayoutRes int layoutResId, @Nullable List<ThreeDeatilsResult.CaseBlongRootCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeDeatilsResult.CaseBlongRootCaseBean item) {
        // Each getter is appended to a fixed label, so a null field shows as the text null instead
        // of failing. This first view holds cause, year and case number.
        SuperTextView superTextView = helper.getView(R.id.look_details_overbooking_one);
        superTextView.setLeftTopString("案件案由：" + item.getCaseCauses());
        superTextView.setLeftString("审理时间：" + item.getYear());
        superTextView.setLeftBottomString("案件号：" + item.getCaseNumber());

        SuperTextView superTextViewTwo = helper.getView(R.id.look_details_overbooking_two);
        superTextViewTwo.setLeftTopString("办理法院：" + item.getCourt());
        superTextViewTwo.setLeftString("案件详情：" + item.getCaseName());
    }
}
