/*
 * Binds each ManjianListBean from AnJianDeatilsDto's details to a row, showing its title in
 * title_list and its creation time in time.
 */
package com.elrivio.module_customer_message.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.bean.AnJianDeatilsDto;

import java.util.List;

public class TuisongStepAdapter extends BaseQuickAdapter<AnJianDeatilsDto.DeatilsBean.ManjianListBean, BaseViewHolder> {

    public TuisongStepAdapter(int layoutResId, @Nullable List<AnJianDeatilsDto.DeatilsBean.ManjianListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AnJianDeatilsDto.DeatilsBean.ManjianListBean manjianListBean) {


        baseViewHolder.setText(R.id.title_list,manjianListBean.getTitle());


        // Prefixed with "创建时间：" (creation time), so a createTime of "X" shows as "创建时间：X", and a
        // null value shows as "null".
        baseViewHolder.setText(R.id.time,"创建时间："+manjianListBean.getCreateTime());




    }
}
