/*
 * Binds each case-count entry to a list row, showing its jurisdiction as the row title and its
 * case sum, wrapped in a fixed label, as the count text.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.GetYunCaseNumber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MapChinaAdapter extends BaseQuickAdapter<GetYunCaseNumber.CasesBean, BaseViewHolder> {
    public MapChinaAdapter(int layoutResId, @Nullable List<GetYunCaseNumber.CasesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetYunCaseNumber.CasesBean bean) {
        holder.setText(R.id.city_title_name,bean.getJurisdiction());
        // The count is joined into one string, so a case sum of 12 shows as the fixed prefix, then
        // 12, then the per-item suffix.
        holder.setText(R.id.city_name_count,"办案"+bean.getCaseSum()+"/件");
    }
}
