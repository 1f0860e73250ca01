/*
 * Shows the details of one case message, chosen by messageId, which ARouter fills from the route
 * arguments. initData asks the view model for the details and observes its live data; each
 * delivered value rewrites the party, cause, court and clerk fields and replaces the step list.
 * Tapping a step's detail view opens StepDeatilsFragment with that step's content, image paths and
 * file paths. initView must run before initData and initListener, since both use the adapter it
 * creates.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.adapter.TuisongStepAdapter;
import com.elrivio.module_customer_message.bean.AnJianDeatilsDto;
import com.elrivio.module_customer_message.databinding.FragmentSystemMessageDeatilsBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

@Route(path = RouterPath.CUSTOMER_SYSTEM_MESSAGE_STEP)
public class SystemMessageDeatilsFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentSystemMessageDeatilsBinding mFragmentSystemMessageDeatilsBinding;
    private TuisongStepAdapter mTuisongStepAdapter;
    /**
     * Set by the generated ARouter injector from the "messageId" argument and passed to the view
     * model unchanged.
     */
    @Autowired
    String messageId;

    @Override
    protected Class<CustomerMessageViewModel> setViewModel() {
        return CustomerMessageViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMessageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentSystemMessageDeatilsBinding = FragmentSystemMessageDeatilsBinding.inflate(inflater);
        return mFragmentSystemMessageDeatilsBinding.getRoot();
    }
    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("律师推送信息");
        // Starts empty; the rows come from getManjianList in the observer.
        mTuisongStepAdapter = new TuisongStepAdapter(R.layout.tuisong_step, null);
        mTuisongStepAdapter.addChildClickViewIds(R.id.click_deatils_step);
        mFragmentSystemMessageDeatilsBinding.anjianDeatilsStep.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentSystemMessageDeatilsBinding.anjianDeatilsStep.setAdapter(mTuisongStepAdapter);
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected void initData() {
        // The request is made before the observer is attached. The observer is bound to this
        // fragment's lifecycle and gets the value the live data holds or receives later.
        mViewModel.getDeatils(messageId);
        mViewModel.mMessageListBeansNoCacheMutableLiveData.observe(this,deatils -> {
            mFragmentSystemMessageDeatilsBinding.caseDeatils.setLeftTopString("原告："+deatils.getDeatils().getParty());
            mFragmentSystemMessageDeatilsBinding.caseDeatils.setCenterTopString("被告："+deatils.getDeatils().getOtherParty());
            mFragmentSystemMessageDeatilsBinding.caseDeatils.setLeftString("案由："+deatils.getDeatils().getBrief());
            // Empty or missing court and clerk fields are shown as an empty string.
            mFragmentSystemMessageDeatilsBinding.shenliOrg.setContent(StringUtils.isEmpty(deatils.getDeatils().getCourt()) ? "" : deatils.getDeatils().getCourt());
            mFragmentSystemMessageDeatilsBinding.shenliFayuan.setContent(StringUtils.isEmpty(deatils.getDeatils().getClerk())?"":deatils.getDeatils().getClerk());
            mFragmentSystemMessageDeatilsBinding.phoneFayuan.setContent(StringUtils.isEmpty(deatils.getDeatils().getClerkPhone())?"":deatils.getDeatils().getClerkPhone());
            mFragmentSystemMessageDeatilsBinding.shujiFayuan.setContent(StringUtils.isEmpty(deatils.getDeatils().getJudgeCharge())?"":deatils.getDeatils().getJudgeCharge());
            mFragmentSystemMessageDeatilsBinding.shujuPhone.setContent(StringUtils.isEmpty(deatils.getDeatils().getJudgeChargePhone())?"":deatils.getDeatils().getJudgeChargePhone());
            // setList replaces earlier rows, so a second delivery shows only the new steps.
            mTuisongStepAdapter.setList(deatils.getDeatils().getManjianList());
        });
    }

    @Override
    protected void initListener() {
        // Back finishes the host activity rather than popping this fragment.
        mAppBarBinding.baseFragmentBack.setOnClickListener(v->_mActivity.finish());
        mTuisongStepAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The id check limits the action to the detail view registered in initView; the
                // row's bean supplies the three strings.
                AnJianDeatilsDto.DeatilsBean.ManjianListBean manjianListBean = (AnJianDeatilsDto.DeatilsBean.ManjianListBean) adapter.getData().get(position);
                if (view.getId() == R.id.click_deatils_step) {
                    // The constructor also stores the strings in the new fragment's arguments, so
                    // they survive its re-creation.
                    StepDeatilsFragment stepDeatilsFragment = new StepDeatilsFragment(manjianListBean.getContent(), manjianListBean.getImagePath(), manjianListBean.getFilePath());
                    start(stepDeatilsFragment);
                }
            }
        });
    }
}
