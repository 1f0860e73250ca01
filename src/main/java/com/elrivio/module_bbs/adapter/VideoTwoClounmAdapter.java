/*
 * String adapter whose rows each hold a VideoView: convert finds the player_auto view and gives it
 * a fixed playback address, without reading the row's String item.
 */
package com.elrivio.module_bbs.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_community.R;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoTwoClounmAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public VideoTwoClounmAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String str) {
        // The row layout must declare player_auto as a VideoView, or this line fails.
        VideoView videoView = holder.getView(R.id.player_auto);
        videoView.setUrl("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
    }
}
