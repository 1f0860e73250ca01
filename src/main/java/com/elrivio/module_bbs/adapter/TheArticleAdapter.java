/*
 * Binds article list entries to rows. For each ArticleListBean, convert sets the creation time,
 * title and author nickname, loads the author's head portrait through the shared picture-selector
 * Glide engine, and hands the thumbnail data to a CommonLoadImage view.
 */
package com.elrivio.module_bbs.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_bbs.bean.BBsArticleList;
import com.elrivio.module_community.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;

import java.util.List;

public class TheArticleAdapter  extends BaseQuickAdapter<BBsArticleList.ArticleListBean, BaseViewHolder> {
    public TheArticleAdapter(int layoutResId, @Nullable List<BBsArticleList.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BBsArticleList.ArticleListBean article) {
        // The time follows a fixed label prefix through string concatenation, so a null creation
        // time shows as the label followed by the text null.
        holder.setText(R.id.the_artcile_crate_time,"发布时间："+article.getCreateTime());
        holder.setText(R.id.article_title,article.getTitle());
        holder.setText(R.id.article_author_nick,article.getUserName());
        PictureSelectorGlideEngine.getInstance().loadImage(getContext(),article.getHeadPortait(),holder.getView(R.id.the_author_image));
        // The row layout must declare thumbnail_image as a CommonLoadImage, or this line throws
        // ClassCastException.
        CommonLoadImage thumbnailImage = holder.getView(R.id.thumbnail_image);
        thumbnailImage.loadImageList(getContext(),article.getTheThUmbnail());
    }
}
