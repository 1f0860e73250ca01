/*
 * Binds each followed entry to a row built from the caller's layout. The nickname goes into the
 * name view and the work view is left blank.
 */
package com.elrivio.module_customer_mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.bean.FoucsListResult;

import java.util.List;

public class CustomerFocusAdapter extends BaseQuickAdapter<FoucsListResult.FollowList,BaseViewHolder> {
    public CustomerFocusAdapter(int layoutResId, @Nullable List<FoucsListResult.FollowList> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoucsListResult.FollowList item) {
          helper.setText(R.id.lawyer_name,item.getNickname());
          // Set to empty on every bind, so a reused row never keeps text from an earlier item.
          helper.setText(R.id.lawyer_work,"");
    }

}
