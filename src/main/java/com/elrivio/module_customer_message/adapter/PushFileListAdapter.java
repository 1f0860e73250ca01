/*
 * Binds each File in a BaseQuickAdapter list by writing its file name into the row's
 * file_item_name text view. The row layout is the layoutResId given to the constructor, and no
 * other view in the row is set.
 */
package com.elrivio.module_customer_message.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.bean.File;

import java.util.List;

public class PushFileListAdapter extends  BaseQuickAdapter<File, BaseViewHolder>
{
    public PushFileListAdapter(int layoutResId, @Nullable List<File> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, File file) {
        baseViewHolder.setText(R.id.file_item_name,file.getFileName());


    }

}
