/*
 * Shows one lawyer's cases of a single kind in a list, choosing both the adapter and the
 * view-model request from an integer type code. The constructor stores the lawyer id, type and
 * title in the arguments bundle, and initView reads them back before it sets the title and creates
 * one adapter. initData relies on initView having run, because it fills whichever adapter initView
 * created. Types 2 and 3 share one request and one LiveData but read different lists from the
 * result, while any other type uses a separate request that also takes the title.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.adapter.CommonAdapter;
import com.elrivio.module_common_fragment.adapter.ThreeadministrativeCaseListAdapter;
import com.elrivio.module_common_fragment.adapter.TwoenforcementCaseListAdapter;
import com.elrivio.module_common_fragment.bean.ThreeAndTwoResult;
import com.elrivio.module_common_fragment.bean.ThreeDeatilsResult;
import com.elrivio.module_common_fragment.databinding.FragmentHomePageDetailsOverbookingBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

public class HomePageDetailsOverbookingFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    private FragmentHomePageDetailsOverbookingBinding mFragmentHomePageDetailsOverbookingBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private boolean hasMoreList = false;
    private CommonAdapter mCivilAdapter;
    private ThreeadministrativeCaseListAdapter mThreeadministrativeCaseListAdapter;
    private TwoenforcementCaseListAdapter mTwoenforcementCaseListAdapter;
    private String lawyerId;
    /**
     * Type code: 2 selects the enforcement list, 3 the administrative list, and any other value
     * the common adapter fed by the title-based request.
     */
    private int mtype;
    private String mtitle;

    /**
     * The system needs a no-argument constructor to recreate the fragment; the fields are then
     * restored from the arguments in initView.
     */
    public HomePageDetailsOverbookingFragment() {
    }

    public HomePageDetailsOverbookingFragment(String lawyerId, int mtype, String mtitle) {
        this.lawyerId = lawyerId;
        this.mtype = mtype;
        this.mtitle = mtitle;
        // The values also go into the arguments bundle because instance fields are lost when the
        // fragment is recreated, while the arguments are kept.
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
        bundle.putInt("mtype", mtype);
        bundle.putString("mtitle", mtitle);
        setArguments(bundle);
    }

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentHomePageDetailsOverbookingBinding = FragmentHomePageDetailsOverbookingBinding.inflate(getLayoutInflater());
        return mFragmentHomePageDetailsOverbookingBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(getLayoutInflater());
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Arguments override the constructor fields. With no arguments the fields keep their
        // current values, which are null and 0 after the no-argument constructor, and a type of 0
        // picks the common adapter.
        if (getArguments() != null) {
            lawyerId = getArguments().getString("lawyerId");
            mtype = getArguments().getInt("mtype");
            mtitle = getArguments().getString("mtitle");
        }
        // A null title would appear as the text "null" in front of the suffix.
        mAppBarBinding.baseFragmentTitle.setText(mtitle + "归纳表");
        if (mtype == 2) {
            // The adapter starts with no data; its rows are added later by the observer in
            // initData.
            mTwoenforcementCaseListAdapter = new TwoenforcementCaseListAdapter(R.layout.fragment_deatils_over_book_item, null);
            mFragmentHomePageDetailsOverbookingBinding.homePageLawyerOverBookRecyclerView.setAdapter(mTwoenforcementCaseListAdapter);
        } else if (mtype == 3) {
            mThreeadministrativeCaseListAdapter = new ThreeadministrativeCaseListAdapter(R.layout.fragment_deatils_over_book_item, null);
            mFragmentHomePageDetailsOverbookingBinding.homePageLawyerOverBookRecyclerView.setAdapter(mThreeadministrativeCaseListAdapter);
        } else {
            mCivilAdapter = new CommonAdapter(R.layout.fragment_deatils_over_book_item, null);
            mFragmentHomePageDetailsOverbookingBinding.homePageLawyerOverBookRecyclerView.setAdapter(mCivilAdapter);

        }
    }

    @Override
    protected void initData() {
        if (mtype == 2) {
            mViewModel.getThreeAndTwo(lawyerId, mtype);
            // Types 2 and 3 observe the same LiveData, so each branch reads only its own list from
            // the shared result. The fragment is the lifecycle owner, so updates stop when it is
            // destroyed.
            mViewModel.mThreeAndTwoResultNoCacheMutableLiveData.observe(this, new Observer<ThreeAndTwoResult>() {
                @Override
                public void onChanged(ThreeAndTwoResult threeAndTwoResult) {
                    if (threeAndTwoResult.getEnforcementCaseList().size() == 0) {
                        // An empty list shows the no-case layout in place of rows.
                        mTwoenforcementCaseListAdapter.setEmptyView(R.layout.lib_ui_no_anjian_deatils);
                    } else {
                        // addData appends, so a second emission adds its rows after the existing
                        // ones instead of replacing them.
                        mTwoenforcementCaseListAdapter.addData(threeAndTwoResult.getEnforcementCaseList());
                    }
                }
            });
        } else if (mtype == 3) {
            mViewModel.getThreeAndTwo(lawyerId, mtype);
            mViewModel.mThreeAndTwoResultNoCacheMutableLiveData.observe(this, new Observer<ThreeAndTwoResult>() {
                @Override
                public void onChanged(ThreeAndTwoResult threeAndTwoResult) {
                    if (threeAndTwoResult.getAdministrativeCaseList().size() == 0) {
                        mThreeadministrativeCaseListAdapter.setEmptyView(R.layout.lib_ui_no_anjian_deatils);
                    } else {
                        mThreeadministrativeCaseListAdapter.addData(threeAndTwoResult.getAdministrativeCaseList());
                    }
                }
            });
        } else {
            // Unlike types 2 and 3, this request also passes the title, and rows come from the
            // result's root-case list.
            mViewModel.getThreeAnjianDeatils(lawyerId, mtitle, mtype);
            mViewModel.mThreeDeatilsResultNoCacheMutableLiveData.observe(this, new Observer<ThreeDeatilsResult>() {
                @Override
                public void onChanged(ThreeDeatilsResult threeDeatilsResult) {
                    if (threeDeatilsResult.getCaseBlongRootCase().size() == 0) {
                        mCivilAdapter.setEmptyView(R.layout.lib_ui_no_anjian_deatils);
                    } else {
                        mCivilAdapter.addData(threeDeatilsResult.getCaseBlongRootCase());
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(v -> pop());
    }


    @Override
    protected void hideOtherView() {
        // Both refresh and load-more are finished, so whichever indicator was running stops
        // showing.
        mFragmentHomePageDetailsOverbookingBinding.homePageLawyerOverBookCustomerPoolFreshLayout.finishRefresh();
        mFragmentHomePageDetailsOverbookingBinding.homePageLawyerOverBookCustomerPoolFreshLayout.finishLoadMore();
        hideCenterTips();
    }
}
