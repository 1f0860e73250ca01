/*
 * Shows a paged, filterable list of lawyers and lets a customer open a consultation, service or
 * detail screen for one of them. Three paths fill the same adapter: getDataList pages through the
 * list with the current SelectParam, and serachByLoacation and the search button run a one-shot
 * keyword search by district or typed text. The fields nowPage and allPage are shared by all three
 * and decide whether a pull-up loads another page. Any item click needs a stored userId; without
 * one, the one-tap login window runs, and its result is exchanged for a user id, a token, a push
 * alias and an IM login, in that order. Paid consultations go through a payment-choice popup that
 * can end in an app payment request.
 */
package com.elrivio.module_customer_lawyerpool.frgment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.elrivio.module_common_fragment.bean.CustomerListBean;
import com.elrivio.module_common_fragment.bean.LawyerUserSigBean;
import com.elrivio.module_common_fragment.bean.SelectParam;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonServiceImp;
import com.elrivio.module_customer_lawyerpool.R;
import com.elrivio.module_customer_lawyerpool.adapter.CustomerPoolAdapter;
import com.elrivio.module_customer_lawyerpool.databinding.FragmentCustomerPoolBinding;
import com.elrivio.module_customer_lawyerpool.utils.CustomDrawerPopupView;
import com.elrivio.module_skeleton.base.LocationManager;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPro;
import com.elrivio.module_skeleton.base.mvm.BaseViewPro;
import com.elrivio.module_skeleton.base.mvp.IPresenter;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Routed fragment with no presenter and no toolbar; list state lives in the fields below and is
 * only changed on the main thread by the observers.
 */
@Route(path = RouterPath.CUSTOMER_POOL)
public class CustomerPoolFragment extends BaseFragmentPro implements BaseViewPro {
    /**
     * View binding created in addContentView; every listener and observer reads views through it,
     * so it must exist before initView runs.
     */
    private FragmentCustomerPoolBinding mFragmentCustomerPoolBinding;
    CustomerCommonServiceImp customerPoolServiceImp = CustomerCommonServiceImp.getInstance();
    /**
     * Single adapter that every list request, search and reset writes into, either replacing or
     * appending rows.
     */
    private CustomerPoolAdapter mCustomerPoolAdapter;
    /**
     * Only read, never reassigned here, so the search observers always take their page-one branch
     * and replace the list.
     */
    private int page = 1;
    /**
     * Filter the list currently uses; refresh and load-more resend it, and only the filter drawer
     * and the reset button replace it.
     */
    private SelectParam mselectParam;
    /**
     * Page number the server last returned, read by loadMoreCustomerLawyerPoolList to pick the
     * next page.
     */
    private int nowPage;
    /**
     * Total page count from the last list result; a search sets it equal to nowPage.
     */
    private int allPage;
    /**
     * Label restored by the reset button; it is only assigned in the location callback when the
     * district name has at most three characters, and stays null otherwise.
     */
    private String city;
    /**
     * Set in initView only when a cached location exists; initData checks it for null to choose
     * whether to load the unfiltered list.
     */
    private String district;

    @Override
    protected View addContentView(LayoutInflater inflater) {
        // Inflated without a parent; the returned root becomes the fragment's content view.
        mFragmentCustomerPoolBinding = FragmentCustomerPoolBinding.inflate(inflater);
        return mFragmentCustomerPoolBinding.getRoot();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showLoading(String msg) {
    }


    @Override
    protected IPresenter setPresenter() {
        return null;
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void initView() {
        // White status bar with light mode and fitWindow off, so the content draws under the bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .colorRes(R.color.white)
                .light(true)
                .applyStatusBar();
        // Hides the base class's app bar because this fragment supplies no toolbar.
        mRootViewBinding.baseFragmentAppbarContainer.setVisibility(View.GONE);
        // Starts with no data; rows arrive through setList or addData from the request observers.
        mCustomerPoolAdapter = new CustomerPoolAdapter(R.layout.fragment_lawyer_pool_item, null);
        // Child clicks only reach the listener set in initListener for ids registered here; these
        // four buttons are the ones handled there.
        mCustomerPoolAdapter.addChildClickViewIds(R.id.lawyer_counsel_one);
        mCustomerPoolAdapter.addChildClickViewIds(R.id.lawyer_entrust_one);
        mCustomerPoolAdapter.addChildClickViewIds(R.id.lawyer_deatils_one);
        mCustomerPoolAdapter.addChildClickViewIds(R.id.lawyer_take_photo);

        mFragmentCustomerPoolBinding.customerPoolRecyclerView.setAdapter(mCustomerPoolAdapter);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.interval(2000);
        // A cached location lets the list start at the user's district: the label shows it, a
        // keyword search runs with it, and the province is reported for a logged-in user.
        if (LocationManager.getInstance().getLocation() != null) {
            mFragmentCustomerPoolBinding.customerPoolSelectCity.setText(LocationManager.getInstance().getLocation().getDistrict());
            serachByLoacation(LocationManager.getInstance().getLocation().getDistrict());
            setProvice(LocationManager.getInstance().getLocation().getProvince());
            district = LocationManager.getInstance().getLocation().getDistrict();
        }
        System.out.println("我加载了律师库模块");
    }

    /**
     * Sends the province to the server for the stored user; the response and any error are
     * ignored.
     */
    private void setProvice(String province) {
        String userId = SPUtils.getInstance().getString("userId", "");
        // Skipped for a user who has not logged in, since the request needs a user id.
        if (!StringUtils.isEmpty(userId)) {
            customerPoolServiceImp.setProvice(userId, province).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object result) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        }

    }

    /**
     * Keyword search used for a district name from the cached location or the city picker; it
     * replaces the adapter's list but leaves mselectParam as it was.
     */
    private void serachByLoacation(String keyWord) {
        customerPoolServiceImp.serachByKeyWord(keyWord)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<CustomerListBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CustomerListBean customerListBean) {
                                // The current page becomes both nowPage and allPage, so
                                // loadMoreCustomerLawyerPoolList sees nowPage >= allPage.
                                nowPage = customerListBean.getCurrentPage();
                                // The search is sent without a page, so load-more has no further
                                // page of it to fetch.
                                allPage = nowPage;
                                // Because the page field stays 1, a search result always replaces
                                // the list rather than appending to it.
                                if (page == 1) {
                                    mCustomerPoolAdapter.setList(customerListBean.getLawyerList());
                                } else {//当是上拉加载时
                                    if (allPage >= nowPage) {
                                        mCustomerPoolAdapter.addData(customerListBean.getLawyerList());
                                    } else {
                                        mCustomerPoolAdapter.setList(customerListBean.getLawyerList());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed location search opens the one-tap login window for a
                                // user who is not logged in.
                                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                                    showCenterLoginWindow();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    @Override
    protected void initData() {
        // Fresh SelectParam with no conditions, so the first list request is unfiltered.
        mselectParam = new SelectParam();
        // With a known location, initView already shows the lawyers of its district.
        if (district == null) {
            getDataList(page, mselectParam);
        }
        /**定位*/
        LocationManager.getInstance().setLocationCallback(
                new LocationManager.LocationCallback() {
                    @Override
                    public void onLocation(AMapLocation aMapLocation) {
                        // The local district hides the field of the same name, so this callback
                        // does not change the field that initData checked.
                        String district = aMapLocation.getDistrict();
                        // Long names are cut to their first three characters for the label, and
                        // city is not set in that case; a name of three characters or fewer is
                        // shown in full and also stored in city for the reset button.
                        if (district.length() > 3) {
                            mFragmentCustomerPoolBinding.customerPoolSelectCity.setText(district.substring(0, 3));
                        } else {
                            city = aMapLocation.getDistrict();
                            mFragmentCustomerPoolBinding.customerPoolSelectCity.setText(aMapLocation.getDistrict());
                        }
                        // One fix is enough, so location updates stop after the first callback.
                        LocationManager.getInstance().stopLocation();
                    }
                });
        // The callback is registered before location starts, so the first fix reaches it.
        LocationManager.getInstance().startLocation();
        LocationManager.getInstance().startLocation();
    }

    /**
     * Gates the detailed pre-verify error text; while false, failures are swallowed without
     * output.
     */
    private boolean devMode = false;
    /**
     * Class name given to SecVerify.setAdapterFullName before each verify call in
     * showCenterLoginWindow.
     */
    private String fullName  = "com.elrivio.module_customer_mine.adapter.DialogAdapter";
    /**
     * Cleared when preVerify starts and set again by either callback, so it is true only while no
     * pre-verify is running.
     */
    private boolean isPreVerifyDone = true;

    /**
     * Starts one-tap login pre-verification with a 5000 ms timeout; both success and failure only
     * reset isPreVerifyDone and, for failures, optionally print details.
     */
    public void preVerify() {
        isPreVerifyDone = false;
        SecVerify.setTimeOut(5000);
        // 预登陆接口
        SecVerify.setDebugMode(true);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                System.out.println("预登陆成功我是律师库");
                isPreVerifyDone = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                isPreVerifyDone = true;
                // The cause's message is added as a third detail line only when a cause exists and
                // its message is not empty.
                Throwable cause = e.getCause();
                String detail = null;
                if(cause != null) {
                    detail = cause.getMessage();
                }
                if (devMode) {
                    Log.e(TAG, "preVerify failed", e);
                    String text = "错误码: " + e.getCode() + "\n错误信息: " + e.getMessage();
                    if (!TextUtils.isEmpty(detail)) {
                        text += "\n详细信息: " + detail;
                    }
                    System.out.println(text);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Opens the right-side filter drawer; its confirm callback replaces mselectParam and
        // reloads page one.
        mFragmentCustomerPoolBinding.moreCondiationSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showfiltrate();
            }
        });
        // Pull-to-refresh always goes back to page one with the current filter, even after a
        // keyword search replaced the list.
        mFragmentCustomerPoolBinding.customerPoolFreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshCustomerLawyerPoolList();
        });
        mFragmentCustomerPoolBinding.customerPoolFreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreCustomerLawyerPoolList();
        });

        // Each registered child button acts on the row at position; any click from a user with no
        // stored userId opens the login window instead.
        mCustomerPoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerListBean.LawyerListBean item = (CustomerListBean.LawyerListBean) adapter.getData().get(position);
                if (!StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    String userId = SPUtils.getInstance().getString("userId", "");
                    if (view.getId() == R.id.lawyer_counsel_one) {
                        // A consult price of exactly "0" opens the consultation screen directly;
                        // any other string goes through the payment-choice popup with that price.
                        if (item.getConsultPrice().equals("0")) {
                            goToCommonUser("咨询律师", item.getUserId(), item.getUsername());
                        } else {
                            showModeOfPayMent(item.getConsultPrice(), item.getUserId(), userId, item.getUsername());
                        }
                    }
                    if (view.getId() == R.id.lawyer_entrust_one) {
                        goToCommonUser("律师服务", item.getUserId(), item.getUsername());
                    }
                    // The photo and the details button lead to the same detail screen.
                    if (view.getId() == R.id.lawyer_take_photo) {
                        goToCommonUser("律师详情", item.getUserId(), item.getUsername());
                    }
                    if (view.getId() == R.id.lawyer_deatils_one) {
                        goToCommonUser("律师详情", item.getUserId(), item.getUsername());
                    }
                } else {
                    showCenterLoginWindow();
                }
            }
        });

        mFragmentCustomerPoolBinding.searchViewLawyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the reset button and hides the filter button, so the user has to reset
                // before filtering again.
                mFragmentCustomerPoolBinding.restList.setVisibility(View.VISIBLE);
                mFragmentCustomerPoolBinding.moreCondiationSelect.setVisibility(View.GONE);

                // Keyword search ignores mselectParam. A later refresh goes back to the filtered
                // list through getDataList.
                customerPoolServiceImp.serachByKeyWord(mFragmentCustomerPoolBinding.searchLawyer.getText().toString())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CustomerListBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CustomerListBean customerListBean) {
                                // Page bookkeeping as in serachByLoacation: equal values end
                                // load-more, and since page stays 1 the result replaces the list.
                                nowPage = customerListBean.getCurrentPage();
                                allPage = nowPage;

                                if (page == 1) {
                                    mCustomerPoolAdapter.setList(customerListBean.getLawyerList());
                                } else {//当是上拉加载时
                                    if (allPage >= nowPage) {
                                        mCustomerPoolAdapter.addData(customerListBean.getLawyerList());
                                    } else {
                                        mCustomerPoolAdapter.setList(customerListBean.getLawyerList());
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // As in the location search, a failed search opens the login
                                // window only when no userId is stored.
                                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                                    showCenterLoginWindow();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                        });
            }
        });


        // Restores the last unshortened district label, clears the search text and the filter, and
        // loads page one of the full list.
        mFragmentCustomerPoolBinding.restList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentCustomerPoolBinding.customerPoolSelectCity.setText(city);
                mFragmentCustomerPoolBinding.moreCondiationSelect.setVisibility(View.VISIBLE);
                mFragmentCustomerPoolBinding.searchLawyer.setText(null);
                mFragmentCustomerPoolBinding.restList.setVisibility(View.GONE);

                // The new empty filter is also stored in mselectParam, so later refreshes and
                // load-mores stay unfiltered.
                SelectParam selectParam = new SelectParam();
                mselectParam = selectParam;
                getDataList(1, selectParam);
            }
        });
        mFragmentCustomerPoolBinding.customerPoolSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Province, city and district picker; only a final district selection triggers a
                // search, and cancel does nothing.
                JDCityPicker cityPicker = new JDCityPicker();
                JDCityConfig cityConfig = new JDCityConfig.Builder().build();
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPicker.init(getContext());
                cityPicker.setConfig(cityConfig);
                // 监听选择点击事件及返回结果
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        //返回结果
                        mFragmentCustomerPoolBinding.customerPoolSelectCity.setText(district.getName());
                        serachByLoacation(district.getName());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                cityPicker.showCityPicker();

                // The reset button is shown as soon as the picker opens, before the user picks or
                // cancels.
                mFragmentCustomerPoolBinding.restList.setVisibility(View.VISIBLE);
                mFragmentCustomerPoolBinding.moreCondiationSelect.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the one-tap phone login window; success hands the verify result to setAlisId, failure
     * logs and shows a toast, and other-login and cancel do nothing.
     */
    private void showCenterLoginWindow() {
        SecVerify.setAdapterFullName(fullName);
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                setAlisId(data);
            }

            @Override
            public void onFailure(VerifyException e) {
                Log.e("1234", "失败结果" + e.toString());
                Log.e("12345", "失败结果" + e.getCause());
                ToastUtils.showLong("请打开移动网络或检查话费是否停机");
            }

            @Override
            public void onOtherLogin() {
            }

            @Override
            public void onUserCanceled() {

            }

        });
    }

    /**
     * Exchanges the one-tap token, operator and operator token for the app's user, then stores the
     * session and starts the IM login.
     */
    private void setAlisId(VerifyResult verifyResult) {
        customerPoolServiceImp.getMiaoyanResult(verifyResult.getToken(), verifyResult.getOperator(), verifyResult.getOpToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MiaoYanResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MiaoYanResult miaoYanResult) {
                        // The push alias is set to the user id, so pushes can target this user.
                        JPushInterface.setAlias(getContext(), 0, miaoYanResult.getUserInfo().getUserId());
                        // Once userId is stored, item clicks stop opening the login window and
                        // setProvice can send requests.
                        SPUtils.getInstance().put("userId", miaoYanResult.getUserInfo().getUserId());
                        SPUtils.getInstance().put("usertoken", miaoYanResult.getUsertoken());
                        // IM login needs the user id just returned, so it runs only after this
                        // exchange succeeds; a failed exchange leaves the user logged out with no
                        // message.
                        TIMLOGIN(miaoYanResult.getUserInfo().getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }


                });
    }

    /**
     * Fetches a user signature for the id and logs in to the chat kit with it; failures are only
     * logged.
     */
    private void TIMLOGIN(String userId) {
        customerPoolServiceImp.getUserSigBean(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawyerUserSigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LawyerUserSigBean lawyerUserSigBean) {
                        TUIKit.login(userId, lawyerUserSigBean.getUserSig(), new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                System.out.println("个人登陆页登陆成功");
                            }

                            @Override
                            public void onError(String module, int code, String desc) {
                                Log.i(TAG, "imLogin errorCode = " + code + ", errorInfo = " + desc);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    /**
     * Filter drawer from the right edge; onSure swaps the reset button in for the filter button
     * and loads page one with the chosen SelectParam, and cancel keeps the old list.
     */
    private void showfiltrate() {
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(new CustomDrawerPopupView(_mActivity)
                        .setFilterCallback(new CustomDrawerPopupView.FilterCallback() {
                            @Override
                            public void onSure(SelectParam selectParam) {
                                mFragmentCustomerPoolBinding.moreCondiationSelect.setVisibility(View.GONE);
                                mFragmentCustomerPoolBinding.restList.setVisibility(View.VISIBLE);
                                // Storing the filter here keeps it for later refreshes and
                                // load-mores.
                                mselectParam = selectParam;
                                getDataList(1, selectParam);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }))
                .show();
    }

    /**
     * Loads one page of the filtered list; the page parameter hides the field of the same name, so
     * page-one checks here use the requested page.
     */
    public void getDataList(int page, SelectParam selectParam) {
        customerPoolServiceImp.getLawyerPoolList(selectParam, String.valueOf(page))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CustomerListBean customerListBean) {
                        // Keeps the server's page counters for load-more; for example currentPage
                        // 2 of pages 5 lets the next pull ask for page 3.
                        nowPage = customerListBean.getCurrentPage();
                        allPage = customerListBean.getPages();
                        // Page one replaces the list, which is how refresh, reset and a new filter
                        // drop old rows.
                        if (page == 1) {
                            mCustomerPoolAdapter.setList(customerListBean.getLawyerList());
                        } else {//当是上拉加载时
                            // For a later page within range, rows are appended; with allPage 5 and
                            // nowPage 2, page two's rows go after page one's.
                            if (allPage >= nowPage) {
                                mCustomerPoolAdapter.addData(customerListBean.getLawyerList());
                            } else {
                                mCustomerPoolAdapter.setList(customerListBean.getLawyerList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes stop the refresh and load-more spinners, so a failed
                        // request does not leave the list stuck loading.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Refresh keeps the current filter and restarts at page one.
     */
    public void refreshCustomerLawyerPoolList() {
        getDataList(1, mselectParam);
    }

    public void loadMoreCustomerLawyerPoolList() {
        // On the last page, for example nowPage 3 with allPage 3, no request is made; the toast
        // shows and the load-more spinner is closed here because hideLoading will not run.
        if (nowPage >= allPage) {
            showToastTop("没有更多律师了");
            mFragmentCustomerPoolBinding.customerPoolFreshLayout.finishLoadMore();
        } else if (nowPage < allPage) {
            // nowPage advances only when onNext takes the server's currentPage, so a failed
            // request is asked for again by the next pull.
            getDataList(nowPage + 1, mselectParam);
        }
    }

    @Override
    public void hideLoading() {
        mFragmentCustomerPoolBinding.customerPoolFreshLayout.finishRefresh();
        mFragmentCustomerPoolBinding.customerPoolFreshLayout.finishLoadMore();
        hideCenterTips();
    }

    /**
     * Navigates to the common container route; RouterPath.matchName2Path turns the screen name
     * into the fragment tag it opens, and the lawyer id and name go along as extras.
     */
    public void goToCommonUser(String matchPath, String lawyerId, String lawyerName) {
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(matchPath))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }

    /**
     * Offers three payment choices, each labeled with the price; only the second one starts a
     * payment.
     */
    private void showModeOfPayMent(String payMoney, String lawyerId, String userId, String lawyerName) {
        new XPopup.Builder(getContext())
                .asCenterList("请选择支付方式", new String[]{"律币支付:" + payMoney, "微信支付:" + payMoney, "其他方式支付" + payMoney},
                        null, 1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The lawyer id and name are stored before the choice is handled,
                                // so they are saved even when the chosen option only shows a
                                // toast.
                                SPUtils.getInstance().put("chatLawyerId", lawyerId);
                                SPUtils.getInstance().put("chatLawyerName", lawyerName);
                                if (position == 0) {
                                    showToastTop("敬请期待！！");
                                }
                                if (position == 1) {
                                    // A price of "0" creates an order through getPayOrder and goes
                                    // to the payment-success screen without the external payment
                                    // app; any other price asks the server for signed payment
                                    // fields.
                                    if (payMoney.equals("0")) {
                                        WxpayParam wxpayParam = new WxpayParam();
                                        wxpayParam.setUserId(userId);
                                        wxpayParam.setLawyerId(lawyerId);
                                        wxpayParam.setTotalFee(payMoney);
                                        wxpayParam.setDetail("支付咨询律师的费用");
                                        // Both branches send the same order fields, service type
                                        // "1" and the same description; only the request differs.
                                        wxpayParam.setServiceType("1");
                                        customerPoolServiceImp.getPayOrder(wxpayParam)
                                                .subscribeOn(Schedulers.newThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<ZeroResult>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onNext(ZeroResult zeroResult) {
                                                        // The success screen is opened with empty lawyer id
                                                        // and name.
                                                        goToCommonUser("支付成功", "", "");
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }

                                                });
                                    } else {
                                        WxpayParam wxpayParam = new WxpayParam();
                                        wxpayParam.setUserId(userId);
                                        wxpayParam.setLawyerId(lawyerId);
                                        wxpayParam.setTotalFee(payMoney);
                                        wxpayParam.setDetail("支付咨询律师的费用");
                                        wxpayParam.setServiceType("1");
                                        customerPoolServiceImp.getWeiXinPay(wxpayParam)
                                                .subscribeOn(Schedulers.newThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<WexinSucessResult>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onNext(WexinSucessResult wexinSucessResult) {
                                                        // The server's signed prepay fields are handed
                                                        // straight to the payment request; errors from
                                                        // either request are ignored.
                                                        doWeixinPay(wexinSucessResult);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }

                                                });
                                    }

                                }
                                if (position == 2) {
                                    showToastTop("敬请期待");
                                }
                            }
                        })
                .show();
    }

    /**
     * Builds and sends an app payment request through the WeChat SDK, registering the app id first
     * so the SDK accepts the request.
     */
    private void doWeixinPay(WexinSucessResult wexinSucessResult) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WX_APP_ID");
        iwxapi.registerApp("YOUR_WX_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WX_APP_ID";
        // Partner id, prepay id, nonce, timestamp and signature all come from the server's result,
        // so the signature covers values this code does not change.
        payReq.partnerId = wexinSucessResult.getPartnerid();
        payReq.prepayId = wexinSucessResult.getPrepayid();
        // This fixed package value is the one the WeChat SDK expects for app payments.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = wexinSucessResult.getNoncestr();
        payReq.timeStamp = wexinSucessResult.getTimestamp();
        payReq.sign = wexinSucessResult.getSign();
        // extData is returned unchanged with the payment response, which lets the response be
        // linked to this consultation order.
        payReq.extData = "订单咨询";
        // Only hands the request to the payment app; the payment outcome is not reported back to
        // this method.
        iwxapi.sendReq(payReq);
    }

}
