/*
 * Shows a video column list whose rows hold players started by a tap. initView sets the title and
 * attaches VideoTwoClounmAdapter, with player_auto as the only clickable child. initData sets the
 * back button and gives the adapter ten empty strings. initListener treats the clicked child as a
 * VideoView, attaches a new StandardVideoController and starts it. The last clicked player is kept
 * in mVideoView so onPause can pause it and onDestroy can release it.
 */
package com.elrivio.module_bbs.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_bbs.CommunityApp;
import com.elrivio.module_bbs.adapter.VideoTwoClounmAdapter;
import com.elrivio.module_bbs.mvm.BBSViewModel;
import com.elrivio.module_community.R;
import com.elrivio.module_community.databinding.FragmentVideoClounmBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

@Route(path = RouterPath.COMMON_VIDEO_CLOUNM)
public class VideoClounmFragment extends BaseFragmentWithViewModel<BBSViewModel> {

    private FragmentVideoClounmBinding mFragmentVideoClounmBinding;
    private VideoTwoClounmAdapter mVideoTwoClounmAdapter;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    /**
     * The most recently clicked player. It is null until the first click, which the lifecycle
     * methods check for.
     */
    protected VideoView mVideoView;
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;
    protected StandardVideoController mController;

    @Override
    protected Class<BBSViewModel> setViewModel() {
        return BBSViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommunityApp.getInstance().getApplication();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentVideoClounmBinding = FragmentVideoClounmBinding.inflate(inflater);
        return mFragmentVideoClounmBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("视频专栏");


        //初始化视频专栏的列表项
        mVideoTwoClounmAdapter = new VideoTwoClounmAdapter(R.layout.item_video, null);
        // Only player_auto is registered, so the child click listener fires only for that view.
        mVideoTwoClounmAdapter.addChildClickViewIds(R.id.player_auto);
        mFragmentVideoClounmBinding.videoListItem.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentVideoClounmBinding.videoListItem.setAdapter(mVideoTwoClounmAdapter);
    }

    @Override
    protected void initData() {
        // Back finishes the host activity.
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });

        //填充模拟数据
        List<String> dataList = new ArrayList<>();
        // Ten empty strings give the adapter ten rows. Each row shows whatever the adapter binds
        // for "".
        for (int i = 0; i < 10; i++) {
            dataList.add("");
        }
        mVideoTwoClounmAdapter.setList(dataList);
    }

    @Override
    protected void initListener() {
        mVideoTwoClounmAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast happens before the id check and relies on the clicked child being the
                // player_auto view. Each click attaches a fresh controller to that player.
                mVideoView = (VideoView) view;
                StandardVideoController controller = new StandardVideoController(getContext());
                mVideoView.setVideoController(controller);
                if(view.getId() == R.id.player_auto){
                    mVideoView.start();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before any video was clicked.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the last clicked player is held, so only that one is released here.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }
}
