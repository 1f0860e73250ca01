/*
 * Shows more case causes on two swipeable pages, civil causes on the first and criminal causes on
 * the second, each a list in its own RecyclerView. initView builds both pages and their adapters,
 * initData requests the causes and fills both lists from one LiveData result, and initListener
 * wires taps. initData and initListener use adapters created in initView, so initView must run
 * first. Tapping a cause on either page opens MoreLaywerClassFragment with that cause's id and
 * name.
 */
package com.elrivio.module_customer_homepage.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elrivio.module_common_fragment.bean.CauseMoreResult;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_customer_homepage.CustomerHomePageApp;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_customer_homepage.adapter.AnjianNameTabAdapter;
import com.elrivio.module_customer_homepage.adapter.CaseMinshiMoreAdapter;
import com.elrivio.module_customer_homepage.adapter.CaseXingshiMoreAdapter;
import com.elrivio.module_customer_homepage.databinding.FragmentMinshiItemBinding;
import com.elrivio.module_customer_homepage.databinding.FragmentMoreCauseOfActionBinding;
import com.elrivio.module_customer_homepage.databinding.FragmentXingshiMoreBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;

/**
 * 更多案由的页面
 */
@Route(path = RouterPath.CUSTOMER_MORE_CAUSE)
public class MoreCauseOfActionFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {

    /**
     * Toolbar binding; initView sets its title and initListener uses its back button.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentMoreCauseOfActionBinding mFragmentMoreCauseOfActionBinding;
    /**
     * The two page bindings are inflated by this class rather than found in the main layout, so
     * their roots become the pager pages.
     */
    private FragmentMinshiItemBinding mFragmentMinshiItemBinding;
    private FragmentXingshiMoreBinding mFragmentXingshiMoreBinding;

    private AnjianNameTabAdapter mAnjianNameTabAdapter;
    private CaseXingshiMoreAdapter mCaseXingshiMoreAdapter;
    private CaseMinshiMoreAdapter mCaseMinshiMoreAdapter;



    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerHomePageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentMoreCauseOfActionBinding = FragmentMoreCauseOfActionBinding.inflate(inflater);
        return mFragmentMoreCauseOfActionBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("更多案由分类");
        // Page views are created here and handed to the tab adapter, so their RecyclerViews exist
        // before adapters are attached.
        mFragmentMinshiItemBinding = FragmentMinshiItemBinding.inflate(getLayoutInflater());
        mFragmentXingshiMoreBinding = FragmentXingshiMoreBinding.inflate(getLayoutInflater());

        mAnjianNameTabAdapter = new AnjianNameTabAdapter();
        // The order of addData sets the page order: index 0 is the civil page and index 1 the
        // criminal page.
        mAnjianNameTabAdapter.addData(mFragmentMinshiItemBinding.getRoot());
        mAnjianNameTabAdapter.addData(mFragmentXingshiMoreBinding.getRoot());

        mFragmentMoreCauseOfActionBinding.anjianTabViewPager.setAdapter(mAnjianNameTabAdapter);
        // Links the tabs to the pager, so there is one tab per page and the selected tab follows
        // swipes.
        mFragmentMoreCauseOfActionBinding.anjianDetailTab.setupWithViewPager(mFragmentMoreCauseOfActionBinding.anjianTabViewPager);


        // Starts with no data; rows only arrive through addData in the initData observer.
        mCaseMinshiMoreAdapter = new CaseMinshiMoreAdapter(R.layout.fragment_case_minshi_more_item, null);
        mFragmentMinshiItemBinding.minshiListRecyclerView.setAdapter(mCaseMinshiMoreAdapter);

        mCaseXingshiMoreAdapter = new CaseXingshiMoreAdapter(R.layout.fragment_case_more_item, null);
        mFragmentXingshiMoreBinding.xingshiListRecyclerView.setAdapter(mCaseXingshiMoreAdapter);


    }

    @Override
    protected void initData() {


        // The request is sent before the observer is attached; this still works because LiveData
        // hands its latest value to an observer when it is added.
        mViewModel.getMoreCase();

        // The observer is tied to this fragment's lifecycle. Each emission appends to both lists
        // and never clears them, so a second result would add its rows after the first.
        mViewModel.mCauseMoreResultNoCacheMutableLiveData.observe(this, new Observer<CauseMoreResult>() {
            @Override
            public void onChanged(CauseMoreResult causeMoreResult) {
              //填充民事
              //填充行事
                mCaseMinshiMoreAdapter.addData(causeMoreResult.getCivilRootBrief());
                mCaseXingshiMoreAdapter.addData(causeMoreResult.getCriminalRootBrief());


            }
        });
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity instead of popping this fragment.
                _mActivity.finish();
            }
        });

        // The tapped row's position indexes straight into the adapter's data list to read the
        // cause id and name.
        mCaseXingshiMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                /*更多案由的onListener*/
                int id = mCaseXingshiMoreAdapter.getData().get(position).getId();
                String name = mCaseXingshiMoreAdapter.getData().get(position).getName();
                // The id picks the lawyers that the next screen requests, and the name becomes its
                // title.
                MoreLaywerClassFragment moreLaywerClassFragment = new MoreLaywerClassFragment(id,name);
                start(moreLaywerClassFragment);

            }
        });

        // Same routing as the criminal list, using the civil adapter's data.
        mCaseMinshiMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = mCaseMinshiMoreAdapter.getData().get(position).getId();
                String name = mCaseMinshiMoreAdapter.getData().get(position).getName();
                MoreLaywerClassFragment moreLaywerClassFragment = new MoreLaywerClassFragment(id,name);
                start(moreLaywerClassFragment);

            }
        });


    }

    /**
     * No extra views need hiding on this screen.
     */
    @Override
    protected void hideOtherView() {

    }
}
