/*
 * Shows one feedback thread page by page, lets the user reply to it, and previews images the user
 * picks. initData requests the current page and observes two LiveData streams from
 * CustomerMineViewModel. The feedback stream fills or extends the adapter. The commit stream
 * rebuilds the list and reloads it. Pull-to-refresh and load-more only change OrPage and fire a
 * new request. The feed observer reads OrPage to choose between replacing and appending, so the
 * counter is always updated before its request. OrPageAll, taken from each response, limits how
 * far load-more can go.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.adapter.SuggestionListAdapter;
import com.elrivio.module_customer_mine.bean.FeedBackList;
import com.elrivio.module_customer_mine.databinding.FragmentSuggestionListBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestionListFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    private FragmentSuggestionListBinding mFragmentSuggestionListBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    private SuggestionListAdapter mSuggestionListAdapter;
    /**
     * Id of the feedback thread. The one-argument constructor sets it, and initView reads it back
     * from the arguments.
     */
    private String feedBackid;
    /**
     * One-based number of the page last requested. The feed observer appends rows when this is
     * above 1 and replaces the list otherwise.
     */
    private int OrPage = 1;
    /**
     * Page count from the latest response. It stays 0 until the first page arrives, so a load-more
     * before then only shows the end-of-data toast.
     */
    private int OrPageAll;
    /**
     * Comma-joined paths of the last picked images, as passed to the preview view.
     */
    private String imageList;

    @Override
    protected Class<CustomerMineViewModel> setViewModel() {
        return CustomerMineViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMineApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentSuggestionListBinding = FragmentSuggestionListBinding.inflate(inflater);
        return mFragmentSuggestionListBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(getLayoutInflater());
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    /**
     * Stores the id in the arguments as well as in the field. A fragment the system recreates
     * comes back through the no-argument constructor, and only the arguments survive; initView
     * restores the field from them.
     */
    public SuggestionListFragment(String feedBackid) {
        this.feedBackid = feedBackid;
        Bundle bundle = new Bundle();
        bundle.putString("feedBackid", feedBackid);
        setArguments(bundle);
    }

    /**
     * Used by the system when it recreates the fragment; the id then comes from the saved
     * arguments.
     */
    public SuggestionListFragment() {
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            feedBackid = getArguments().getString("feedBackid");
        }
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("反馈详情");
        // Starts with no data; rows arrive only through the feed observer.
        mSuggestionListAdapter = new SuggestionListAdapter(R.layout.detils_of_history_by_feed, null);
        mFragmentSuggestionListBinding.suggestionListContent.setAdapter(mSuggestionListAdapter);
    }

    @Override
    protected void initData() {
        mViewModel.getSuggestionByFeedId(String.valueOf(OrPage), feedBackid);
        mViewModel.mFeedBackListNoCacheMutableLiveData.observe(this, new Observer<FeedBackList>() {
            @Override
            public void onChanged(FeedBackList feedBackList) {
                // The page count is updated by every response, including an empty one.
                OrPageAll = feedBackList.getPages();
                // An empty page shows the empty-state view and leaves rows already in the adapter
                // untouched.
                if (feedBackList.getFeedbackList().size() == 0) {
                    mFragmentSuggestionListBinding.noSuggestionListPush.setVisibility(View.VISIBLE);
                } else {
                    mFragmentSuggestionListBinding.noSuggestionListPush.setVisibility(View.GONE);
                    // Pages after the first add to the thread shown so far.
                    if (OrPage > 1) {
                        mSuggestionListAdapter.addData(feedBackList.getFeedbackList());
                    } else {
                        mSuggestionListAdapter.setList(feedBackList.getFeedbackList());
                    }
                }

            }
        });
        mViewModel.mCommitMutableLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Re-running initView installs a new empty adapter and re-reads the id, so the
                // reload that follows starts from an empty list. If OrPage is above 1 at that
                // point, the observer appends that one page to the empty adapter.
                initView();
                mViewModel.getSuggestionByFeedId(String.valueOf(OrPage), feedBackid);
                // Clears the reply box once the commit result arrives.
                mFragmentSuggestionListBinding.fankuiSuggestion.setText("");
            }
        });
    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        mFragmentSuggestionListBinding.suggestionListFreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment inside the call resets the counter to 1 before the request, so
                // the observer replaces the list instead of appending. The spinner is closed at
                // once, without waiting for the response.
                mViewModel.getSuggestionByFeedId(String.valueOf(OrPage = 1), feedBackid);
                mFragmentSuggestionListBinding.suggestionListFreshLayout.finishRefresh();
            }
        });
        mFragmentSuggestionListBinding.suggestionListFreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A one-page thread ends here without sending a request.
                if (OrPageAll == 1) {
                    showToastTop("没有更多数据了！");
                    mFragmentSuggestionListBinding.suggestionListFreshLayout.finishLoadMore();
                } else {
                    // Example: with OrPageAll 3, successive pulls request pages 2 and 3. On the
                    // next pull OrPage equals OrPageAll, so the toast is shown instead. The
                    // pre-increment makes the counter match the requested page before the response
                    // reaches the observer.
                    if (OrPageAll > OrPage) {
                        mViewModel.getSuggestionByFeedId(String.valueOf(++OrPage), feedBackid);
                        mFragmentSuggestionListBinding.suggestionListFreshLayout.finishLoadMore();
                    } else {
                        showToastTop("没有更多数据了！");
                        mFragmentSuggestionListBinding.suggestionListFreshLayout.finishLoadMore();
                    }
                }
            }
        });
        mFragmentSuggestionListBinding.commitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for picking several images at once, with Glide drawing the
                // thumbnails.
                PictureSelector.create(_mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(PictureSelectorGlideEngine.getInstance())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isWeChatStyle(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                List<String> listImg = new ArrayList<>();
                                // From Android Q the picker's Q path is used, and below Q the
                                // plain path. Each picked item adds exactly one entry.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    for (int k = 0; k < result.size(); k++) {
                                        listImg.addAll(Collections.singleton(result.get(k).getAndroidQToPath()));
                                    }
                                } else {
                                    for (int k = 0; k < result.size(); k++) {
                                        listImg.addAll(Collections.singleton(result.get(k).getPath()));
                                    }
                                }
                                // String.join needs API 26, so on older devices the selection is
                                // dropped and the preview is not changed. Example: picking files a
                                // and b gives "a,b".
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    imageList = String.join(",", listImg);
                                    mFragmentSuggestionListBinding.suggestionImgae.loadImageList(getContext(), imageList);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        mFragmentSuggestionListBinding.commitSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply is sent with the thread id, the user id saved in SPUtils under
                // "userId", and the typed text. The result comes back through
                // mCommitMutableLiveData.
                String userId = SPUtils.getInstance().getString("userId");
                mViewModel.commitNowSuggestion(feedBackid, userId, mFragmentSuggestionListBinding.fankuiSuggestion.getText().toString());
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
