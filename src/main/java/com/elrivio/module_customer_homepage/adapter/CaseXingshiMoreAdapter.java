/*
 * List adapter that fills each criminal-category row with the item's name; the row layout is
 * chosen by the caller through layoutResId.
 */
package com.elrivio.module_customer_homepage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.bean.CauseMoreResult;
import com.elrivio.module_customer_homepage.R;

import java.util.List;

public class CaseXingshiMoreAdapter extends BaseQuickAdapter<CauseMoreResult.CriminalRootBriefBean, BaseViewHolder> {

    public CaseXingshiMoreAdapter(int layoutResId, @Nullable List<CauseMoreResult.CriminalRootBriefBean> data) {
        super(layoutResId, data);
    }

    /**
     * The given layout must contain a view with id case_name, or setText fails.
     */
    @Override
    protected void convert(BaseViewHolder helper, CauseMoreResult.CriminalRootBriefBean item) {
        helper.setText(R.id.case_name, item.getName());

    }
}
