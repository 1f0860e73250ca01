/*
 * List adapter that fills each civil-category row with the item's name; the row layout is chosen
 * by the caller through layoutResId.
 */
package com.elrivio.module_customer_homepage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.bean.CauseMoreResult;
import com.elrivio.module_customer_homepage.R;

import java.util.List;

public class CaseMinshiMoreAdapter extends BaseQuickAdapter<CauseMoreResult.CivilRootBriefBean, BaseViewHolder> {

    public CaseMinshiMoreAdapter(int layoutResId, @Nullable List<CauseMoreResult.CivilRootBriefBean> data) {
        super(layoutResId, data);
    }

    /**
     * The given layout must contain a view with id minshi_case_name, or setText fails.
     */
    @Override
    protected void convert(BaseViewHolder helper, CauseMoreResult.CivilRootBriefBean item) {
        helper.setText(R.id.minshi_case_name, item.getName());

    }
}
