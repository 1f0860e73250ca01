/*
 * Lists a lawyer's case counts by province for the provinces other than Yunnan. The lawyer id
 * travels through the arguments Bundle so it survives re-creation. initData asks the shared view
 * model for the data and observes its LiveData, which either fills the adapter or shows the
 * empty-case layout.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.databinding.FragmentMapChinaBinding;
import com.elrivio.module_common_fragment.lookForLawyerDeatilsAdapter.MapChinaAdapter;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

/**
 * A lawyer's cases in the other provinces, one row per province.
 */
public class MapChinaFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    /**
     * Content binding; addContentView sets it before initView uses it.
     */
    private FragmentMapChinaBinding mBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private MapChinaAdapter mAdapter;
    /**
     * Id of the lawyer whose cases are counted. It is read back from the arguments in initView.
     */
    private String lawyerId;

    /**
     * Used when the framework re-creates the fragment; lawyerId then comes from the arguments.
     */
    public MapChinaFragment() {
    }

    public MapChinaFragment(String lawyerId) {
        this.lawyerId = lawyerId;
        // Stores the id in the arguments, which survive re-creation, unlike the field set above.
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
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
        mBinding = FragmentMapChinaBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Restores lawyerId for an instance built through the empty constructor.
        if (getArguments() != null) {
            lawyerId = getArguments().getString("lawyerId");
        }
        // The title is fixed, whatever data arrives.
        mAppBarBinding.baseFragmentTitle.setText("其他省份办案数据");
        // The adapter starts empty and is filled by the observer in initData.
        mAdapter = new MapChinaAdapter(R.layout.details_of_china_count_item, null);
        mBinding.chinaCount.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Id 1 asks for the other provinces; MapYunNanDataFragment asks with 2 for Yunnan.
        mViewModel.getYunNanCase(1, lawyerId);
        // The id passed above decides which provinces this LiveData carries. Each new value
        // replaces the whole list rather than adding to it.
        mViewModel.mGetYunCaseNumberNoCacheMutableLiveData.observe(this, result -> {
            // With no cases, the adapter shows the empty-case layout and keeps whatever list it
            // already had.
            if (result.getCases().isEmpty()) {
                mAdapter.setEmptyView(R.layout.lib_ui_no_anjian_deatils);
            } else {
                mAdapter.setList(result.getCases());
            }
        });
    }

    @Override
    protected void initListener() {
        // Back closes this screen and returns to the previous one.
        mAppBarBinding.baseFragmentBack.setOnClickListener(v -> pop());
    }

    @Override
    protected void hideOtherView() {

    }
}
