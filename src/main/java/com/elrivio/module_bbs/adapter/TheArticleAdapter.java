package com.elrivio.module_bbs.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_bbs.bean.BBsArticleList;
import com.elrivio.module_community.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;

import java.util.List;

/**
 * Binds one article row: creation time, title, author nick, avatar and the thumbnail list.
 */
public class TheArticleAdapter  extends BaseQuickAdapter<BBsArticleList.ArticleListBean, BaseViewHolder> {
    public TheArticleAdapter(int layoutResId, @Nullable List<BBsArticleList.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BBsArticleList.ArticleListBean str) {
        // String concatenation prints a null create time as "null" after the label.
        holder.setText(R.id.the_artcile_crate_time,"发布时间："+str.getCreateTime());
        holder.setText(R.id.article_title,str.getTitle());
        holder.setText(R.id.article_author_nick,str.getUserName());
        PictureSelectorGlideEngine.getInstance().loadImage(getContext(),str.getHeadPortait(),(ImageView)holder.getView(R.id.the_author_image));
        // The row layout must declare thumbnail_image as a CommonLoadImage, or this cast throws
        // ClassCastException.
        CommonLoadImage ComonLoadImage = ((CommonLoadImage) holder.getView(R.id.thumbnail_image));
        ComonLoadImage.loadImageList(getContext(),str.getTheThUmbnail());
    }
}
