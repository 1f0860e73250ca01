/*
 * Lists one lawyer's services and lets the customer buy or commission each one. initData asks the
 * view model for the lawyer's service list. It fills the adapter from the LiveData reply, or shows
 * an empty view when the list has no entries. A row's buy button places a free order directly when
 * the price is 0, and otherwise opens HomePageBuyServiceFragment with that row's values; the
 * commission button opens CustomerAddMessageFragment. A successful free order shows a toast and
 * finishes the host activity.
 */
package com.elrivio.module_common_fragment.userChatBuyFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.adapter.MineServiceAdapter;
import com.elrivio.module_common_fragment.bean.LawyerServiceList;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_common_fragment.databinding.FragmentJusticeLawyerMarketBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

/**
 * 客户买单的业务页面，显示律师服务列表，点击立即购买跳转立即购买页面
 */
@Route(path = RouterPath.CUSTOMER_LOOK_BEST_LAWYER_MARKET)
public class JusticeLawyerMarketFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentJusticeLawyerMarketBinding mFragmentJusticeLawyerMarketBinding;
    private MineServiceAdapter mMineServiceAdapter;
    /**
     * Lawyer whose services are listed; the same id goes into the list request, into free orders
     * and to both follow-up pages.
     */
    String lawyerId;

    String lawyerName;

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater layoutInflater) {
        mFragmentJusticeLawyerMarketBinding = FragmentJusticeLawyerMarketBinding.inflate(layoutInflater);
        return mFragmentJusticeLawyerMarketBinding.getRoot();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected View initToolBar(LayoutInflater layoutInflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(layoutInflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("服务列表");
        // The adapter starts with no data, and rows arrive in initData; both child view ids must
        // be registered here, or their taps never reach the listener in initListener.
        mMineServiceAdapter = new MineServiceAdapter(R.layout.fragment_lawyer_service_item, null);
        mMineServiceAdapter.addChildClickViewIds(R.id.buy_some_service);
        mMineServiceAdapter.addChildClickViewIds(R.id.weituo_service);
        mFragmentJusticeLawyerMarketBinding.justiceLawyerServiceRecyclerView.setAdapter(mMineServiceAdapter);

    }

    @Override
    protected void initData() {
        //获取该律师的所有服务列表
        mViewModel.getMineServiceList(lawyerId);
        // Observing after the request has started still catches the reply, because LiveData hands
        // its latest value to a newly active observer. Each reply is appended with addData, so a
        // second delivery adds its rows after the existing ones.
        mViewModel.mLawyerServiceListNoCacheMutableLiveData.observe(this, new Observer<LawyerServiceList>() {
            @Override
            public void onChanged(LawyerServiceList lawyerServiceList) {
                if (lawyerServiceList.getServiceList().size()>0){
                    mMineServiceAdapter.addData(lawyerServiceList.getServiceList());
                }else {
                    mMineServiceAdapter.setEmptyView(R.layout.lib_ui_no_service);
                }
            }
        });
        // Free orders placed from this page report back here; success closes the host activity,
        // not just this page.
        mViewModel.mZeroResultNoCacheMutableLiveData.observe(this, new Observer<ZeroResult>() {
            @Override
            public void onChanged(ZeroResult zeroResult) {
                showToastTop("你已经购买成功,请到我的订单内查看");
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
        // The row's bean is taken by position i from the adapter data, so the type, name and price
        // belong to the tapped row.
        mMineServiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                LawyerServiceList.ServiceListBean item = (LawyerServiceList.ServiceListBean) baseQuickAdapter.getData().get(i);
                //取出该项服务的类型、名称和价格
                int serviceType = item.getServiceType();
                String serviceName = item.getServiceName();
                int price = item.getPrice();
                // There are two separate checks on the clicked view id; because the ids differ,
                // one tap runs at most one branch.
                if (view.getId() == R.id.buy_some_service) {
                    //如果为0就调用其他方法支付
                    if (price == 0) {
                        // The free order is built the same way as in HomePageBuyServiceFragment:
                        // fee 0, detail of name plus suffix, and userId from preferences, empty if
                        // absent.
                        String userId = SPUtils.getInstance().getString("userId", "");
                        WxpayParam wxpayParam = new WxpayParam();
                        wxpayParam.setUserId(userId);
                        wxpayParam.setLawyerId(lawyerId);
                        wxpayParam.setTotalFee(String.valueOf(price));
                        wxpayParam.setDetail(serviceName+"服务");
                        wxpayParam.setServiceType(String.valueOf(serviceType));
                        mViewModel.getZeroResult(wxpayParam);
                    } else {
                        //否则跳转立即购买
                        start(new HomePageBuyServiceFragment(serviceName, price,serviceType,lawyerId));
                    }
                }
                // The commission page gets only the lawyer id and service type, not the service
                // name or price.
                if (view.getId() == R.id.weituo_service) {
                    //跳转委托订单
                    start(new CustomerAddMessageFragment(lawyerId,serviceType));

                }
            }
        });
    }
}
