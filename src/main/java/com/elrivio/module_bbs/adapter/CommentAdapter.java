/*
 * String list adapter built on BaseQuickAdapter: the base class inflates layoutResId for each item
 * and calls convert, which here writes nothing into the row's views.
 */
package com.elrivio.module_bbs.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String str) {

    }
}
