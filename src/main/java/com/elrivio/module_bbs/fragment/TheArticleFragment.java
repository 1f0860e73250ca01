/*
 * Shows a list of articles and opens one in TheArticleDeatilsFragment. initView sets the title,
 * builds TheArticleAdapter with three clickable child ids and attaches it to the list. initData
 * asks the view model for articles with getArticleByMoudle("1","1") and observes
 * mBBsArticleListNoCacheMutableLiveData, switching between the empty-state view and the list.
 * initListener handles the back button and child clicks, so it depends on the adapter created in
 * initView.
 */
package com.elrivio.module_bbs.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_bbs.CommunityApp;
import com.elrivio.module_bbs.adapter.TheArticleAdapter;
import com.elrivio.module_bbs.bean.BBsArticleList;
import com.elrivio.module_bbs.mvm.BBSViewModel;
import com.elrivio.module_community.R;
import com.elrivio.module_community.databinding.FragmentTheArticleBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;

/**
 * 律师文章列表的fragment
 */
@Route(path = RouterPath.COMMON_ARTICLE_LIST)
public class TheArticleFragment extends BaseFragmentWithViewModel<BBSViewModel> {

    private FragmentTheArticleBinding mFragmentTheArticleBinding;
    private TheArticleAdapter mTheArticleAdapter;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;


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
        mFragmentTheArticleBinding = FragmentTheArticleBinding.inflate(inflater);
        return mFragmentTheArticleBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
            mAppBarBinding.baseFragmentTitle.setText("律师文章");
            mTheArticleAdapter = new TheArticleAdapter(R.layout.item_article, null);
            mTheArticleAdapter.addChildClickViewIds(R.id.look_article_deatils);
            mTheArticleAdapter.addChildClickViewIds(R.id.video_chat);
            mTheArticleAdapter.addChildClickViewIds(R.id.video_dianzan);
            mFragmentTheArticleBinding.suggestionListContent.setAdapter(mTheArticleAdapter);
    }

    @Override
    protected void initData() {

        // The request is made before observe is called. LiveData hands its latest value to a new
        // observer, so a result set earlier is still delivered.
        mViewModel.getArticleByMoudle("1","1");

        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        mViewModel.mBBsArticleListNoCacheMutableLiveData.observe(this, new Observer<BBsArticleList>() {
            @Override
            public void onChanged(BBsArticleList bBsArticleList) {
                // A null or empty list shows noArticleList and leaves the adapter untouched, so
                // rows from an earlier update stay.
                if(bBsArticleList.getArticleList() == null || bBsArticleList.getArticleList().size() == 0){
                    mFragmentTheArticleBinding.noArticleList.setVisibility(View.VISIBLE);
                }else {
                    mFragmentTheArticleBinding.noArticleList.setVisibility(View.GONE);
                    mTheArticleAdapter.setList(bBsArticleList.getArticleList());
                }
            }
        });

    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity.
                _mActivity.finish();
            }
        });

        mTheArticleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data. The cast relies on the items being the
                // ArticleListBean values set in onChanged.
                BBsArticleList.ArticleListBean bean = (BBsArticleList.ArticleListBean)adapter.getData().get(position);
                if(view.getId() == R.id.look_article_deatils){
                    // The item's HTML content goes through the constructor, which also stores it
                    // in the arguments for the details page.
                    TheArticleDeatilsFragment fragment = new TheArticleDeatilsFragment(bean.getContent());
                    TheArticleFragment.this.start(fragment);
                }
                // These checks are separate ifs, but a click has one view id, so at most one
                // branch runs. Chat and like only show a toast.
                if(view.getId() == R.id.video_chat){
                    showToastTop("敬请期待");
                }
                if(view.getId() == R.id.video_dianzan){
                    showToastTop("敬请期待");
                }
            }
        });

    }
}
