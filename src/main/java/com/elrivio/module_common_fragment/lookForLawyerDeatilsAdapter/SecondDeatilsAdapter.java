/*
 * Binds each cause-combination result to a list row, putting its name in the title view and its
 * count, followed by a per-item suffix, in the count view.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.CauseCombinationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SecondDeatilsAdapter  extends BaseQuickAdapter<CauseCombinationResult, BaseViewHolder> {
    public SecondDeatilsAdapter(int layoutResId, @Nullable List<CauseCombinationResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CauseCombinationResult result) {
        holder.setText(R.id.title_name,result.getName());
        // String concatenation turns the count into text, so a count of 5 renders as "5/件".
        holder.setText(R.id.name_count,result.getCount()+"/件");
    }
}
