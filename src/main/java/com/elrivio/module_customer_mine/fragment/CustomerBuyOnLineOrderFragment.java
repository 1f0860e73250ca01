/*
 * Lists a user's online service orders of the kind chosen by type, with pull-to-refresh, paging
 * and per-row actions. initView sets the title and builds the adapter. initData starts the first
 * request and observes two LiveData streams. initListener wires refresh, load-more and row clicks,
 * so it needs initView to have created the adapter first. The list stream replaces or appends rows
 * depending on hasMore, which only a refresh resets. A pay-parameter stream drives doWXPay, and
 * the file action downloads to external storage behind a progress dialog before opening the
 * reader.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrivio.module_common_fragment.bean.CustomerOnLineResult;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.adapter.CustomerOnLineOrderAdapter;
import com.elrivio.module_customer_mine.bean.WxpayParamChange;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerOnLineOrderBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_customer_message.utis.DownloadUtils;
import com.elrivio.module_customer_mine.utils.RefoundPopView;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.HashMap;

@Route(path = RouterPath.CUSTOMER_MINE_ON_LINE_ORDER)
public class CustomerBuyOnLineOrderFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    /**
     * App bar binding kept from initToolBar, whose title and back button are set in initView and
     * initListener.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentCustomerOnLineOrderBinding mFragmentCustomerBuyOnLineOrderBinding;
    /**
     * Filled from the fragment's arguments by the generated syringe, and sent with every load,
     * refresh, load-more and payment request.
     */
    @Autowired(name = "userId")
    String userId;

    @Autowired(name = "type")
    int type;
    //1咨询2代书3法律意见书4诉讼指导
    private CustomerOnLineOrderAdapter mCustomerOnLineOrderAdapter;
    /**
     * Becomes true once any result reports more than one page, after which results are appended
     * instead of replacing the list.
     */
    private boolean hasMore;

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
        mFragmentCustomerBuyOnLineOrderBinding = FragmentCustomerOnLineOrderBinding.inflate(inflater);
        return mFragmentCustomerBuyOnLineOrderBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Each of the values 1 to 4 sets its own title, and any other type leaves the title
        // untouched.
        if (type == 1) {
            mAppBarBinding.baseFragmentTitle.setText("咨询订单");
        }
        if (type == 2) {
            mAppBarBinding.baseFragmentTitle.setText("代书订单");
        }
        if (type == 3) {
            mAppBarBinding.baseFragmentTitle.setText("法律意见书订单");
        }
        if (type == 4) {
            mAppBarBinding.baseFragmentTitle.setText("诉讼指导订单");
        }
        // Starts with no data. Rows arrive through the observer in initData, and the empty view is
        // attached only when a replacing result comes in.
        mCustomerOnLineOrderAdapter = new CustomerOnLineOrderAdapter(R.layout.fragment_customer_on_line_order_item, null);
        // Only views registered here raise onItemChildClick in the listener set in initListener.
        mCustomerOnLineOrderAdapter.addChildClickViewIds(R.id.start_chat_go);
        mCustomerOnLineOrderAdapter.addChildClickViewIds(R.id.end_service);
        mCustomerOnLineOrderAdapter.addChildClickViewIds(R.id.evaluate_order);
        mCustomerOnLineOrderAdapter.addChildClickViewIds(R.id.pay_money);
        mCustomerOnLineOrderAdapter.addChildClickViewIds(R.id.look_file);
        mFragmentCustomerBuyOnLineOrderBinding.customerOnLineOrderRecyclerView.setAdapter(mCustomerOnLineOrderAdapter);
    }

    @Override
    protected void initData() {
        // Type 1 loads through getOnLineOrder and every other type through getOnLineOrderList. The
        // observer below reads mCustomerOnLineResultNoCacheMutableLiveData.
        if (type == 1) {
            mViewModel.getOnLineOrder(userId, type);
        } else {
            mViewModel.getOnLineOrderList(userId, type);
        }
        // Observing after the request has started still gets the result, since LiveData gives an
        // active observer the latest value. The observer is tied to this fragment's lifecycle.
        mViewModel.mCustomerOnLineResultNoCacheMutableLiveData.observe(this, new Observer<CustomerOnLineResult>() {
            @Override
            public void onChanged(CustomerOnLineResult customerOnLineResult) {
                // The first page (on opening and on refresh) replaces the list; once a result
                // reports more than one page, the next results (load more) are appended.
                if (hasMore) {
                    mCustomerOnLineOrderAdapter.addData(customerOnLineResult.getOrderList());
                } else {
                    mCustomerOnLineOrderAdapter.setList(customerOnLineResult.getOrderList());
                    mCustomerOnLineOrderAdapter.setEmptyView(R.layout.lib_ui_empty_view);
                }
                // For example, a first result with pages 3 is set as the list and turns hasMore
                // on, so the next result is appended. A result with pages 1 leaves hasMore
                // unchanged.
                if (customerOnLineResult.getPages() > 1) {
                    hasMore = true;
                }
            }
        });
        mViewModel.mWexinSucessResultNoCacheMutableLiveData.observe(this, new Observer<WexinSucessResult>() {
            @Override
            public void onChanged(WexinSucessResult wexinSucessResult) {
                doWXPay(wexinSucessResult);
            }
        });
    }

    /**
     * Builds a WeChat app-pay request from the server's prepay fields and sends it to WeChat. The
     * same app id is used to create the API, to register it before sending and in the request.
     */
    private void doWXPay(WexinSucessResult wexinSucessResult) {
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = "WECHAT_APP_ID_PLACEHOLDER";
        request.partnerId = wexinSucessResult.getPartnerid();
        request.prepayId = wexinSucessResult.getPrepayid();
        // Fixed package value that the WeChat SDK uses for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wexinSucessResult.getNoncestr();
        request.timeStamp = wexinSucessResult.getTimestamp();
        request.sign = wexinSucessResult.getSign();
        api.sendReq(request);
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
        mFragmentCustomerBuyOnLineOrderBinding.customerOrderOnlineRfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing hasMore first makes the refreshed first page replace the list instead
                // of being appended to it.
                hasMore = false;
                mViewModel.refreshOrderOnLineList(userId, type);
            }
        });
        mFragmentCustomerBuyOnLineOrderBinding.customerOrderOnlineRfreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next result is appended only if hasMore is already true. Otherwise it
                // replaces the list.
                mViewModel.loadMoreOrderOnLineList(userId, type);
            }
        });
        mCustomerOnLineOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the row's bean by position from the adapter's current data, so it is the
                // item bound to the clicked row.
                CustomerOnLineResult.OrderListBean orderListBean = (CustomerOnLineResult.OrderListBean) adapter.getData().get(position);

                // Opens the refund popup, whose callbacks do nothing.
                if (view.getId() == R.id.end_service) {
                    showRefund();
                }

                // Opens the shared chat page for the row's lawyer, with the module name mapped to
                // a fragment tag by RouterPath.matchName2Path.
                if (view.getId() == R.id.start_chat_go) {
                    goToCommonUser("咨询律师", orderListBean.getLawyerId(), orderListBean.getNickname());
                }

                // Payment uses the fragment's type rather than a per-row value, and passes the
                // price as its String.valueOf text.
                if (view.getId() == R.id.pay_money) {
                    payOrder(orderListBean.getId(), String.valueOf(orderListBean.getPrice()), type, orderListBean.getLawyerId(), orderListBean.getOrderNumber());
                }
                if (view.getId() == R.id.look_file) {
                    // The reader opens once the download ends (see downLoadFile).
                    downLoadFile(orderListBean.getFilePath(), orderListBean.getFileName());
                }
            }
        });
    }

    /**
     * Packs order id, user, lawyer, price, a fixed detail text and the type as a string (type 2
     * becomes "2") into a WxpayParamChange, then hands it to changeOrderStatus.
     */
    private void payOrder(String id, String totalFee, Integer type, String lawyerId, String orderNumber) {
        WxpayParamChange wxpayParamChange = new WxpayParamChange();
        wxpayParamChange.setId(id);
        wxpayParamChange.setUserId(userId);
        wxpayParamChange.setLawyerId(lawyerId);
        wxpayParamChange.setTotalFee(totalFee);
        wxpayParamChange.setDetail("购买服务");
        wxpayParamChange.setServiceType(String.valueOf(type));
        wxpayParamChange.setOrderNumber(orderNumber);
        mViewModel.changeOrderStatus(wxpayParamChange);
    }

    /**
     * Navigates to the /jump/common route with the fragment tag and the lawyer's id and name as
     * String extras.
     */
    public void goToCommonUser(String modulename, String lawyerId, String lawyerName) {
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(modulename))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }

    /**
     * The popup closes on an outside touch, and its cancel and confirm callbacks are both empty,
     * so either choice changes nothing.
     */
    private void showRefund() {
        new XPopup.Builder(_mActivity)
                .dismissOnTouchOutside(true)
                .asCustom(new RefoundPopView(_mActivity).setFilterCallback(new RefoundPopView.FilterCallback() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure() {

                    }
                }))
                .show();

    }

    /**
     * Path of the last downloaded file, written only in onDownloadSuccess.
     */
    private String fileLookPath;

    /**
     * Shows a non-cancelable 0–100 progress dialog, saves fileName into the external storage root
     * and, once it is there, opens it in the file reader. It returns whatever fileLookPath holds
     * when download() returns, since that field changes only in onDownloadSuccess.
     */
    private String downLoadFile(String filePath, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        // Set after show so back or an outside tap cannot close the dialog, which leaves success
        // or failure to close it.
        progressDialog.setCancelable(false);
        // Saves into the external storage root under fileName, and the listener methods below
        // update the dialog.
        DownloadUtils.get().download(filePath, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName, new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                // Dismisses only a dialog that is still showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                fileLookPath = file.getPath();
                // Exceptions from openFileReader are caught and nothing is shown.
                HashMap<String, String> map = new HashMap<String, String>();
                try {
                    QbSdk.openFileReader(getContext(), fileLookPath, map, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is drawn against a max of 100, so values are read as percentages.
                progressDialog.setProgress(progress);

            }

            @Override
            public void onDownloadFailed(Exception e) {
                progressDialog.dismiss();
                showToastTop("下载失败，请重试");
            }
        });
        return fileLookPath;
    }


    /**
     * Stops both the refresh and the load-more animations and hides the centre tips, so whichever
     * one is running ends.
     */
    @Override
    protected void hideOtherView() {
        mFragmentCustomerBuyOnLineOrderBinding.customerOrderOnlineRfreshLayout.finishRefresh();
        mFragmentCustomerBuyOnLineOrderBinding.customerOrderOnlineRfreshLayout.finishLoadMore();
        hideCenterTips();
    }
}
