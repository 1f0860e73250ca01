/*
 * Exposes one request method per backend call for lawyer profiles, case statistics, payments,
 * following and SMS login, and returns nothing from any of them. Each method takes an observable
 * from the shared service object, runs it on a new thread and publishes the emitted value to its
 * own public LiveData on the main thread, where views observe it. Most failures are dropped
 * silently, and a few show a toast or clear the loading indicator through the refresh LiveData
 * inherited from the base class. A page counter and a more-data flag gate the refresh and
 * load-more entry points for the professional-field list.
 */
package com.elrivio.module_common_fragment.userCommonImp;

import android.app.Application;

import com.elrivio.module_common_fragment.bean.CauseMoreResult;
import com.elrivio.module_common_fragment.bean.CivilSecondaryClassificationResult;
import com.elrivio.module_common_fragment.bean.CriminalSecondaryClassification;
import com.elrivio.module_common_fragment.bean.DetailsOfRegionalCasesResult;
import com.elrivio.module_common_fragment.bean.GetYunCaseNumber;
import com.elrivio.module_common_fragment.bean.LawyerDeatilsResult;
import com.elrivio.module_common_fragment.bean.LawyerServiceList;
import com.elrivio.module_common_fragment.bean.PersonlaMessageParam;
import com.elrivio.module_common_fragment.bean.ProfessionalFieldList;
import com.elrivio.module_common_fragment.bean.SmsCodeBean;
import com.elrivio.module_common_fragment.bean.ThreeAndTwoResult;
import com.elrivio.module_common_fragment.bean.ThreeDeatilsResult;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.module_skeleton.base.mvm.BaseViewPro;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no request state beyond the LiveData outputs and the paging pair, so calling a method
 * twice starts two independent requests whose results are published in the order they finish.
 */
public class CustomerCommonViewModel extends BaseViewModel<BaseViewPro> {
    /**
     * Set once in the constructor from getInstance and never reassigned, so every request method
     * in an instance goes through this one service object.
     */
    private CustomerCommonServiceImp mCustomerCommonServiceImp;
    /**
     * Each public LiveData here is written only in the onNext of its request, never in onError, so
     * an observer sees no new value when a call fails.
     */
    public NoCacheMutableLiveData<LawyerDeatilsResult> mLawyerDeatilsNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<ThreeAndTwoResult> mThreeAndTwoResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<CivilSecondaryClassificationResult> mCivilSecondaryClassificationResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<CriminalSecondaryClassification> mCriminalSecondaryClassificationNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<ThreeDeatilsResult> mThreeDeatilsResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<GetYunCaseNumber> mGetYunCaseNumberNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<LawyerServiceList> mLawyerServiceListNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<DetailsOfRegionalCasesResult> mDetailsOfRegionalCasesResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Typed Object because addPersonalMessage publishes the submit response exactly as emitted,
     * whatever its shape.
     */
    public NoCacheMutableLiveData<Object> mObjectNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<WexinSucessResult> mWexinSucessResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Written by both getProfessionalFieldList and getMoreLawyer, so an observer cannot tell which
     * of the two requests produced a given list.
     */
    public NoCacheMutableLiveData<ProfessionalFieldList> mProfessionalFieldNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<CauseMoreResult> mCauseMoreResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Kept apart from the Object LiveData above so follow responses from isFocus are not mixed
     * with personal-message submit responses.
     */
    public NoCacheMutableLiveData<Object> mFocusObjectNoCacheMutableLiveDatas = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<ZeroResult> mZeroResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<SmsCodeBean> mSMSNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Reset to 1 by refreshProfessionalList and raised by one per allowed LoadMoreProfessionalList
     * call; for example, starting at 1, two allowed load-more calls leave it at 3.
     */
    private int page = 1;

    /**
     * Starts false and is only read in this class: while false, refresh runs and load-more stops
     * with a message; while true, refresh returns early and load-more proceeds.
     */
    private boolean hasMoreList = false;

    /**
     * The base constructor runs first, then the service is fetched, so it is in place before any
     * request method can be called.
     */
    public CustomerCommonViewModel(Application application) {
        super(application);
        mCustomerCommonServiceImp = CustomerCommonServiceImp.getInstance();
    }

    //通过律师的id查询律师的所有资料
    public void checkLawyerDeatils(String lawyerId) {
        // A fresh thread is used for each request and results are delivered on the main thread,
        // which LiveData.setValue requires; every request method below uses this same scheduler
        // pair.
        mCustomerCommonServiceImp.getLawyerDeatils(lawyerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawyerDeatilsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LawyerDeatilsResult lawyerDeatilsResult) {
                        // Publishes the details as received; RxJava 2 does not allow null onNext
                        // values, so the LiveData is never set to null from here.
                        mLawyerDeatilsNoCacheMutableLiveData.setValue(lawyerDeatilsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user is told about a failure. The lawyer LiveData gets no value in
                        // that case, so the screen keeps whatever it showed before.
                        ToastUtil.toastLongMessage("当前网络信号差，请重新进入");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getThreeAndTwo(String lawyerId, int type
    ) {
        // Forwards lawyerId and type to the service unchanged; errors are ignored, so the
        // three-and-two LiveData keeps its last value when the call fails.
        mCustomerCommonServiceImp.getThreeAndTwo(lawyerId, type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThreeAndTwoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThreeAndTwoResult threeAndTwoResult) {
                        // A successful response replaces whatever the three-and-two observers last
                        // received.
                        mThreeAndTwoResultNoCacheMutableLiveData.setValue(threeAndTwoResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询二级分类：type 为 0 查民事，为 1 查刑事
    public void getSecondCount(String lawyerId, int type) {
        // Any type other than 0 or 1 matches neither branch and starts no request; type is also
        // forwarded, so the service receives 0 for the civil call and 1 for the criminal one.
        if (type == 0) {
            mCustomerCommonServiceImp.getLevelMinshi(lawyerId, type).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CivilSecondaryClassificationResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CivilSecondaryClassificationResult civilSecondaryClassificationResult) {
                            // Civil results go to their own LiveData, apart from criminal ones, so
                            // a screen showing both must observe both fields.
                            mCivilSecondaryClassificationResultNoCacheMutableLiveData.setValue(civilSecondaryClassificationResult);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // A separate if rather than else, but since type cannot equal both 0 and 1, at most one of
        // the two requests starts per call.
        if (type == 1) {
            mCustomerCommonServiceImp.getLevelXingshi(lawyerId, type).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CriminalSecondaryClassification>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CriminalSecondaryClassification criminalSecondaryClassification) {
                            // On failure neither classification LiveData changes, so observers
                            // keep their previous lists.
                            mCriminalSecondaryClassificationNoCacheMutableLiveData.setValue(criminalSecondaryClassification);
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
     * type is a boxed Integer and is handed to the service without a null check.
     */
    public void getThreeAnjianDeatils(String lawyerId, String rootCaseName, Integer type) {
        // On failure only the loading indicator is cleared; on success the details are published
        // without touching the refresh LiveData.
        mCustomerCommonServiceImp.getThreeDeatils(lawyerId, rootCaseName, type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThreeDeatilsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThreeDeatilsResult threeDeatilsResult) {
                        mThreeDeatilsResultNoCacheMutableLiveData.setValue(threeDeatilsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sends the hide-loading tip model through the refresh LiveData inherited
                        // from the base view model.
                        mRefreshLiveData.setValue(BaseTipsModel.hideLoading());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询云南地区的案件数量
    public void getYunNanCase(int type, String lawyerId) {
        // The argument order here is type then lawyerId, the reverse of the other lawyer queries,
        // and it is passed to the service in that same order.
        mCustomerCommonServiceImp.getYunNanCaseCount(type, lawyerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetYunCaseNumber>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetYunCaseNumber getYunCaseNumber) {
                        // The count result is published as received; failures leave this LiveData
                        // unchanged.
                        mGetYunCaseNumberNoCacheMutableLiveData.setValue(getYunCaseNumber);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取律师服务列表
    public void getMineServiceList(String lawyerId) {
        // Fetches the service list for the given lawyer id; failures are silent and publish
        // nothing.
        mCustomerCommonServiceImp.getServiceList(lawyerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawyerServiceList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LawyerServiceList lawyerServiceList) {
                        mLawyerServiceListNoCacheMutableLiveData.setValue(lawyerServiceList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //提交个人信息
    public void addPersonalMessage(PersonlaMessageParam messg) {
        // Submits the parameter object as given, with no checks here; its response is published to
        // the Object LiveData and failures publish nothing.
        mCustomerCommonServiceImp.commintPersonlMessage(messg).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {
                        mObjectNoCacheMutableLiveData.setValue(object);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取地区的相关法律案例
    public void getRegional(String lawyerId) {
        // Fetches regional case details for the lawyer id; only a successful emission reaches the
        // regional-cases LiveData.
        mCustomerCommonServiceImp.getRegionalCases(lawyerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailsOfRegionalCasesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailsOfRegionalCasesResult detailsOfRegionalCasesResult) {
                        mDetailsOfRegionalCasesResultNoCacheMutableLiveData.setValue(detailsOfRegionalCasesResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getWxPay(WxpayParam wxpayParam) {
        // Sends the payment parameter to the WeChat pay request; success publishes the result,
        // while failure shows a long toast and publishes nothing.
        mCustomerCommonServiceImp.getWeiXinPay(wxpayParam).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WexinSucessResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WexinSucessResult wexinSucessResult) {
                        // This LiveData is set only here, so its observers react only to
                        // successful payment requests.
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

    //专业领域列表
    public void getProfessionalFieldList(String professionalField) {
        // Only request that both refreshProfessionalList and LoadMoreProfessionalList end up
        // calling; it receives just the string, not the page counter.
        mCustomerCommonServiceImp.getProfessionalFieldList(professionalField).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfessionalFieldList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfessionalFieldList professionalFieldList) {
                        // Loading is hidden before the list is published, so an observer reacting
                        // to the list already sees the indicator cleared.
                        mRefreshLiveData.setValue(BaseTipsModel.hideLoading());
                        mProfessionalFieldNoCacheMutableLiveData.setValue(professionalFieldList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure clears loading but publishes no list, so the list observer keeps
                        // its previous value.
                        mRefreshLiveData.setValue(BaseTipsModel.hideLoading());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMoreCase() {
        // Takes no arguments; its result goes to the cause-more LiveData, and failures are silent.
        mCustomerCommonServiceImp.getMoreCause().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CauseMoreResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CauseMoreResult causeMoreResult) {
                        mCauseMoreResultNoCacheMutableLiveData.setValue(causeMoreResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMoreLawyer(int moreLawyerParam) {
        // Uses the same result type and LiveData as getProfessionalFieldList but filters by an int
        // instead of a string.
        mCustomerCommonServiceImp.getMoreCauseLawyer(moreLawyerParam).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfessionalFieldList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfessionalFieldList professionalFieldList) {
                        // Loading is hidden on success and on error.
                        mRefreshLiveData.setValue(BaseTipsModel.hideLoading());
                        mProfessionalFieldNoCacheMutableLiveData.setValue(professionalFieldList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears loading on failure just as the success path does, so the
                        // indicator does not stay up after an error.
                        mRefreshLiveData.setValue(BaseTipsModel.hideLoading());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns without any request while hasMoreList is true; otherwise sets page to 1 and reloads
     * by parent menu name, so with the flag false a page of 4 becomes 1 and one request starts.
     */
    public void refreshProfessionalList(String parentMenuName) {
        if (hasMoreList) {
            return;
        }
        // The counter is reset before the request starts, so a later load-more counts on from the
        // first page.
        page = 1;
        getProfessionalFieldList(parentMenuName);
    }

    /**
     * With hasMoreList false, its starting value, it shows the no-more message and clears loading
     * without making a request; otherwise page goes up by one before the request.
     */
    public void LoadMoreProfessionalList(String profession) {
        if (!hasMoreList) {
            // Sent through the message LiveData inherited from the base class; loading is cleared
            // next so any indicator stops even though no request is made.
            mMsgLiveData.setValue("没有更多了");
            mRefreshLiveData.setValue(BaseTipsModel.hideLoading());
            return;
        }
        // The increment happens before the request and is not undone if that request fails.
        page++;
        getProfessionalFieldList(profession);
    }

    public void isFocus(int flag, String userId, String lawyerId) {
        // Sends flag, userId and lawyerId to the follow request unchanged, and the meaning of flag
        // is left to the service; the response goes to the focus LiveData.
        mCustomerCommonServiceImp.customerFocusLawyer(flag, userId, lawyerId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {
                        // Only successful follow responses reach this LiveData; errors are
                        // dropped, so a view waiting on it gets no signal on failure.
                        mFocusObjectNoCacheMutableLiveDatas.setValue(object);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getZeroResult(WxpayParam wxpay) {
        // Takes the same parameter type as getWxPay but calls getPayOrder instead, and its result
        // goes to the separate zero-result LiveData.
        mCustomerCommonServiceImp.getPayOrder(wxpay).subscribeOn(Schedulers.newThread())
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
                        // Failure shows a long toast and publishes nothing, matching the error
                        // handling of getWxPay.
                        ToastUtil.toastLongMessage("下单失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getSMSCodeLogin(String phone) {
        // Requests an SMS code for the phone string as given, with no format check here; the
        // response goes to the SMS LiveData.
        mCustomerCommonServiceImp.getSmsLogin(phone).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeBean smsCodeBean) {
                        mSMSNoCacheMutableLiveData.setValue(smsCodeBean);
                    }

                    // Errors are dropped here, so a screen waiting on the SMS LiveData gets no
                    // signal when the request fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
