/*
 * Shows one cause breakdown of a lawyer's cases. The constructor puts lawyerId, type, title and
 * count into the arguments Bundle, and initView reads them back from it. initData starts the load
 * and observes one of two LiveData chosen by type. show() builds the pie slices and the list rows
 * from the same causes, and tapping a row opens that cause's cases with the same lawyer and type.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.CauseCombinationResult;
import com.elrivio.module_common_fragment.databinding.FragmentHomePageLevelTwoClassificationOfParticularsBinding;
import com.elrivio.module_common_fragment.lookForLawyerDeatilsAdapter.SecondDeatilsAdapter;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A lawyer's civil (type 0) or criminal (type 1) cases by cause: a pie chart and a list; a cause
 * opens its cases.
 */
public class HomePageLevelTwoClassificationOfParticularsFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    /**
     * View binding of the content area; it is set in addContentView before initView uses it.
     */
    private FragmentHomePageLevelTwoClassificationOfParticularsBinding mBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private SecondDeatilsAdapter mAdapter;
    private String lawyerId;
    /**
     * 0 selects the civil data and any other value the criminal data; see initData.
     */
    private int type;
    private String title;
    /**
     * Total shown in the toolbar title only; it is not checked against the sum of the cause
     * counts.
     */
    private int count;

    /**
     * Needed so the framework can re-create the fragment. A re-created instance gets its values
     * back from the arguments in initView.
     */
    public HomePageLevelTwoClassificationOfParticularsFragment() {
    }

    public HomePageLevelTwoClassificationOfParticularsFragment(String lawyerId, int type, String title, int count) {
        this.lawyerId = lawyerId;
        this.type = type;
        this.title = title;
        this.count = count;
        // The same values also go into the arguments Bundle, which survives re-creation; the
        // fields set above do not.
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putInt("count", count);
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
        mBinding = FragmentHomePageLevelTwoClassificationOfParticularsBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Reloads every field from the Bundle, so an instance built through the empty constructor
        // shows the same lawyer, type, title and count.
        if (getArguments() != null) {
            lawyerId = getArguments().getString("lawyerId");
            type = getArguments().getInt("type");
            title = getArguments().getString("title");
            count = getArguments().getInt("count");
        }
        // Puts the total in brackets after the title: for example, title "X" with count 12 shows
        // "X(12件)".
        mAppBarBinding.baseFragmentTitle.setText(title + "(" + count + "件)");
        // The adapter starts with no data. show() later either fills it or sets the empty view.
        mAdapter = new SecondDeatilsAdapter(R.layout.details_of_civil_cases_item, null);
        mBinding.anYouDeatilsClasss.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Starts the load, then observes. LiveData hands its latest value to an observer when it
        // becomes active, so a result set before observe() still arrives.
        mViewModel.getSecondCount(lawyerId, type);
        // Type 0 reads the civil LiveData and every other value the criminal one, so only 0 gives
        // civil data.
        if (type == 0) {
            mViewModel.mCivilSecondaryClassificationResultNoCacheMutableLiveData.observe(this, result -> show(result.getCauseList()));
        } else {
            mViewModel.mCriminalSecondaryClassificationNoCacheMutableLiveData.observe(this, result -> show(result.getCauseList()));
        }
    }

    /**
     * Fills the chart and the list from the same causes in the same order, so slice i and row i
     * describe the same cause.
     */
    private void show(List<CauseCombinationResult> causes) {
        // With no causes, the chart gets no data and the list shows the empty-case layout instead.
        if (causes.isEmpty()) {
            mAdapter.setEmptyView(R.layout.lib_ui_no_anjian_deatils);
            return;
        }
        List<PieEntry> entries = new ArrayList<>();
        for (CauseCombinationResult cause : causes) {
            // Each slice is sized by the cause's count and labeled with its name. For example,
            // counts 3 and 1 split the pie 3 to 1.
            entries.add(new PieEntry(cause.getCount(), cause.getName()));
        }
        // The data set carries the screen title as its label. invalidate() makes the chart redraw
        // with the new data.
        mBinding.homePageLevelOnePart.setData(new PieData(new PieDataSet(entries, title)));
        mBinding.homePageLevelOnePart.invalidate();
        mAdapter.setList(causes);
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(v -> pop());
        // The tapped row's cause name chooses which cases the next screen lists.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                start(new HomePageDetailsOverbookingFragment(lawyerId, type, mAdapter.getItem(position).getName())));
    }

    @Override
    protected void hideOtherView() {

    }
}
