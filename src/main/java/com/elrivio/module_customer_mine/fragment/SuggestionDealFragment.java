/*
 * Lists the user's feedback history and opens the details of one item. initView sets the title and
 * creates an empty adapter whose look_suggestion child view is made clickable. initData requests
 * the history and observes the result. An empty result shows a placeholder; otherwise the
 * placeholder is hidden and the adapter's list is replaced. Tapping an item's look_suggestion view
 * opens SuggestionListFragment for that item's feedback id, and the back button pops this screen.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.adapter.SuggestionAdapter;
import com.elrivio.module_customer_mine.bean.LawyerHistoryList;
import com.elrivio.module_customer_mine.databinding.FragmentSuggestionDealBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

public class SuggestionDealFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    private FragmentSuggestionDealBinding mFragmentSuggestionDealBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private SuggestionAdapter mSuggestionAdapter;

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
        mFragmentSuggestionDealBinding = FragmentSuggestionDealBinding.inflate(inflater);
        return mFragmentSuggestionDealBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("反馈历史列表");
        // Starts with no data, and setList fills it when the history arrives.
        mSuggestionAdapter = new SuggestionAdapter(R.layout.detils_of_history, null);
        // Child clicks are delivered to the listener only for view ids registered here, so the
        // check in the click handler only sees look_suggestion.
        mSuggestionAdapter.addChildClickViewIds(R.id.look_suggestion);
        mFragmentSuggestionDealBinding.suggestionList.setAdapter(mSuggestionAdapter);
    }

    @Override
    protected void initData() {
        // The request is issued first and the observer registered right after, in the same call.
        mViewModel.getSuggestionHistory("1");
        mViewModel.mLawyerHistoryListNoCacheMutableLiveData.observe(this, new Observer<LawyerHistoryList>() {
            @Override
            public void onChanged(LawyerHistoryList mLawyerHistoryList) {
                // When the list is empty, setList is not called, so any rows the adapter already
                // held stay behind the placeholder.
                if (mLawyerHistoryList.getFeedbackList().size() == 0) {
                    mFragmentSuggestionDealBinding.noSuggestionList.setVisibility(View.VISIBLE);
                } else {
                    mFragmentSuggestionDealBinding.noSuggestionList.setVisibility(View.GONE);
                    mSuggestionAdapter.setList(mLawyerHistoryList.getFeedbackList());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

        mSuggestionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is always the last list
                // passed to setList, so the cast matches that list's element type.
                LawyerHistoryList.FeedbackListBean mFeedbackListBean = (LawyerHistoryList.FeedbackListBean) adapter.getData().get(position);
                if (view.getId() == R.id.look_suggestion) {
                    // The fragment is built with the item's feedback id and pushed on top of this
                    // one.
                    SuggestionListFragment mSuggestionListFragment = new SuggestionListFragment(mFeedbackListBean.getFeedBackId());
                    start(mSuggestionListFragment);
                }
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
