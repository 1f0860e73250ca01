/*
 * Lists push records, writing one title line per TuiSongCase.PushListBean into the row's
 * message_item_title view.
 */
package com.elrivio.module_customer_message.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.bean.TuiSongCase;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<TuiSongCase.PushListBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, @Nullable List<TuiSongCase.PushListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TuiSongCase.PushListBean pushListBean) {

        // The title is type, a space, party, "起诉" (sues), otherParty and "案" (case). For example,
        // type "T", party "A" and otherParty "B" give "T A起诉B案", and any null getter shows as
        // "null".
        baseViewHolder.setText(R.id.message_item_title,pushListBean.getType()+" "+pushListBean.getParty()+"起诉"+pushListBean.getOtherParty()+"案");

    }
}
