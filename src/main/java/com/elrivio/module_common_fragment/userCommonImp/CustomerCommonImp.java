/*
 * Runs the customer-side requests for the lawyer list, the best-lawyer list, one-tap login,
 * payment and the user sig, and publishes each result through its own NoCacheMutableLiveData.
 * Every request comes from the shared CustomerCommonServiceImp singleton. Each request runs on a
 * new thread and is observed on the main thread, so the setValue calls in the callbacks happen on
 * the main thread. The lawyer list is paged through nowPage and pageCount: refresh goes back to
 * page 1, load-more moves forward one page until pageCount is reached, and each list response
 * updates pageCount. Loading-state events go to mRefreshLiveData and user messages go to
 * mMsgLiveData.
 */
package com.elrivio.module_common_fragment.userCommonImp;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_common_fragment.bean.BestLawyerResult;
import com.elrivio.module_common_fragment.bean.CustomerListBean;
import com.elrivio.module_common_fragment.bean.LawyerUserSigBean;
import com.elrivio.module_common_fragment.bean.SelectParam;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerCommonImp extends CustomerCommonPresenter {
    public static final String TAG = CustomerCommonImp.class.getSimpleName();
    /**
     * Static, but assigned only in the constructor, so the static getLawyerInformation depends on
     * at least one instance having been created first. Every constructor call stores the same
     * singleton again.
     */
    public static CustomerCommonServiceImp mCustomerCommonServiceImp;
    public NoCacheMutableLiveData<CustomerListBean> mCustomerListBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Unlike the other result streams, this one is static, so every instance and the static login
     * method share a single login-result stream.
     */
    public static NoCacheMutableLiveData<MiaoYanResult> mMiaoYanResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();

    public NoCacheMutableLiveData<WexinSucessResult> mWexinSucessResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<ZeroResult> mZeroResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<BestLawyerResult> mBestLawyerResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Holds the page total from the latest list response. It stays 0 until a response arrives, so
     * a load-more before any response only reports that there is nothing more.
     */
    private int pageCount;//总共多少页
    /**
     * 1-based page number. Load-more increments it and refresh sets it back to 1.
     */
    private int nowPage = 1;//当前的页数
    /**
     * A fresh SelectParam replaces this on each refresh or load-more, and no filter value is set
     * on it in this class.
     */
    private SelectParam mSelectParam;
    public NoCacheMutableLiveData<LawyerUserSigBean> mLawyerUserSigBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Receives the hide-loading event after each list request, whether the request succeeded or
     * failed.
     */
    protected NoCacheMutableLiveData<BaseViewModel.BaseTipsModel> mRefreshLiveData;
    /**
     * Receives the no-more-pages message from load-more.
     */
    protected NoCacheMutableLiveData<String> mMsgLiveData;

    /**
     * The refresh and message streams are created per instance, while the static login-result
     * stream is not recreated here.
     */
    public CustomerCommonImp(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mCustomerCommonServiceImp = CustomerCommonServiceImp.getInstance();
        mRefreshLiveData = new NoCacheMutableLiveData<>();
        mMsgLiveData = new NoCacheMutableLiveData<>();
    }

    //秒验登录，保存用户信息
    public static void getLawyerInformation(String token, String operator, String opToken) {
        // The user id and token are written to SPUtils before the result is published, so an
        // observer reacting to the login result can already read them.
        mCustomerCommonServiceImp.getMiaoyanResult(token, operator, opToken).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MiaoYanResult>() {

                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(MiaoYanResult miaoYanResult) {
                        SPUtils.getInstance().put("userId",miaoYanResult.getUserInfo().getUserId());
                        SPUtils.getInstance().put("usertoken",miaoYanResult.getUsertoken());
                        mMiaoYanResultNoCacheMutableLiveData.setValue(miaoYanResult);
                    }

                    // On failure observers of the login result receive no value; the user is told
                    // the login failed.
                    @Override
                    public void onError(Throwable e) { ToastUtil.toastLongMessage("登录失败，请重试"); }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取律师列表
    public void getLawyerPoolLists(SelectParam selectParams) {
        // Sends nowPage as a string page number together with the filters in selectParams. The
        // page requested is whatever nowPage holds at the moment of the call.
        mCustomerCommonServiceImp.getLawyerPoolList(selectParams, nowPage + "").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(CustomerListBean customerListBean) {
                        // pageCount is updated before the list is published, so a load-more
                        // triggered by an observer of the list compares against the new total.
                        CustomerCommonImp.this.pageCount = customerListBean.getPages();
                        // Loading is hidden before the list is delivered. On error only the same
                        // hide event is sent, no list is published, and pageCount keeps its
                        // earlier value.
                        mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                        mCustomerListBeanNoCacheMutableLiveData.setValue(customerListBean);
                    }

                    @Override
                    public void onError(Throwable e) { mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());}

                    @Override
                    public void onComplete() {
                    }
                });
    }


    //下拉刷新获取律师列表
    public void refreshCustomerLawyerPoolList() {
        // Reloads from the first page, however many pages the last response reported.
        nowPage = 1;
        mSelectParam = new SelectParam();
        getLawyerPoolLists(mSelectParam);
    }

    //上拉刷新获取律师列表
    public void loadMoreCustomerLawyerPoolList() {
        // Example with pages=3: at nowPage 3 the message is sent and no request goes out, while at
        // nowPage 2 it becomes 3 and page 3 is requested.
        if (nowPage >= pageCount) {//已到最后一页，没有更多了
            mMsgLiveData.setValue("没有更多了");
        } else {
            // nowPage is advanced before the request is built, so the request carries the new page
            // number.
            nowPage++;
            mSelectParam = new SelectParam();
            getLawyerPoolLists(mSelectParam);

        }

    }

    //获取最优律师列表---1
    public void getBestLawyers() {
        // Publishes the best-lawyer result. A failed request produces no value, no toast and no
        // loading event.
        mCustomerCommonServiceImp.getBestlawyers().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BestLawyerResult>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BestLawyerResult bestLawyerResult) {
                                   mBestLawyerResultNoCacheMutableLiveData.setValue(bestLawyerResult);
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    //当充值的时候---获取微信支付有关内容---1

    public void getWxPay(WxpayParam wxpayParam) {
        // The result feeds mWexinSucessResultNoCacheMutableLiveData. An error is told to the user.
        mCustomerCommonServiceImp.getWeiXinPay(wxpayParam).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WexinSucessResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WexinSucessResult wexinSucessResult) {
                        mWexinSucessResultNoCacheMutableLiveData.setValue(wexinSucessResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastLongMessage("支付请求失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //如果付款为零--获取下单结果---2

    public void getZeroResult(WxpayParam wxpayParam) {
        // Submits the order through getPayOrder, which posts the WxpayParam as the request body. A
        // failure shows a toast and publishes nothing.
        mCustomerCommonServiceImp.getPayOrder(wxpayParam).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZeroResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZeroResult zeroResult) {
                        mZeroResultNoCacheMutableLiveData.setValue(zeroResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastLongMessage("下单失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取用户标识符---2
    public void getUserSing(String userId) {
        // Publishes the sig for the given userId. A failed request leaves observers without a
        // value and tells the user the login failed.
        mCustomerCommonServiceImp.getUserSigBean(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawyerUserSigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LawyerUserSigBean lawyerUserSigBean) {
                        mLawyerUserSigBeanNoCacheMutableLiveData.setValue(lawyerUserSigBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastLongMessage("登录失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
