/*
 * Exposes one LiveData per kind of server reply and one public method per request; each method
 * subscribes to an Observable from CustomerMineServiceImp or CommonServiceImp and pushes every
 * emitted reply into its LiveData. Paging of online orders is the only state shared between calls:
 * refreshOrderOnLineList resets page to 1, and loadMoreOrderOnLineList checks hasMoreList and then
 * advances page. Both send serviceType 1 to getOnLineOrder and any other value to
 * getOnLineOrderList, and the replies of those two reset hasMoreList. The signature upload is the
 * only request that uses CommonServiceImp.
 */
package com.elrivio.module_customer_mine.mvm;

import android.app.Application;

import com.elrivio.module_common_fragment.bean.CustomerOnLineResult;
import com.elrivio.module_common_fragment.bean.EntrustOrderListResult;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_customer_mine.bean.FeedBackList;
import com.elrivio.module_customer_mine.bean.FoucsListResult;
import com.elrivio.module_customer_mine.bean.FreeIconBean;
import com.elrivio.module_customer_mine.bean.GetTopup;
import com.elrivio.module_customer_mine.bean.LawyerHistoryList;
import com.elrivio.module_customer_mine.bean.WxpayParamChange;
import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.module_skeleton.base.mvm.BaseViewPro;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;
import com.elrivio.module_skeleton.service.bean.AnnexBean;
import com.elrivio.module_skeleton.service.bean.CommonFileBean;
import com.elrivio.module_skeleton.service.bean.FileUploadResult;
import com.elrivio.module_skeleton.service.commonUp.CommonServiceImp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs requests from CustomerMineServiceImp on a new thread and delivers results on the main
 * thread, where LiveData.setValue must be called. Each result type has its own
 * NoCacheMutableLiveData. Errors are dropped without posting anything, except in the two online
 * order requests, which still hide the loading indicator, and the signature upload, which posts an
 * empty list.
 */
public class CustomerMineViewModel extends BaseViewModel<BaseViewPro> {

    public NoCacheMutableLiveData<Object> mObjectNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Filled by getOffLineOrder.
     */
    public NoCacheMutableLiveData<EntrustOrderListResult> mOrderDeatilsNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Filled by both getOnLineOrder and getOnLineOrderList, so refresh and load-more replies
     * arrive here whichever branch serviceType picked.
     */
    public NoCacheMutableLiveData<CustomerOnLineResult> mCustomerOnLineResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<FreeIconBean> mFreeIconBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<GetTopup> mGetTopupNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Shared by getWxPay, changeOrderStatus and chongzhiMoney, so its value alone does not say
     * which of the three replied.
     */
    public NoCacheMutableLiveData<WexinSucessResult> mWexinSucessResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<FoucsListResult> mFoucsListResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Reply of changePersonlaMessage.
     */
    public NoCacheMutableLiveData<Object> mUpObjectNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<LawyerHistoryList> mLawyerHistoryListNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<FeedBackList> mFeedBackListNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Reply of commitNowSuggestion. addSuggestionn posts instead to
     * mObjectNoCacheMutableLiveDatas, whose name differs from mObjectNoCacheMutableLiveData only
     * by the trailing s.
     */
    public NoCacheMutableLiveData<Object> mCommitMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<Object> mObjectNoCacheMutableLiveDatas = new NoCacheMutableLiveData<>();
    /**
     * Reply of deletePersonMessage.
     */
    public NoCacheMutableLiveData<Object> mdeleteUserLiveDate = new NoCacheMutableLiveData<>();
    /**
     * The signature files once uploaded; an empty list when the upload failed.
     */
    public NoCacheMutableLiveData<List<CommonFileBean>> imagesListLiveData = new NoCacheMutableLiveData<>();


    public static final int FILE = 1;
    public static final int IMAGES = 2;

    /**
     * One-based page of online orders. refreshOrderOnLineList resets it to 1 and
     * loadMoreOrderOnLineList raises it before fetching; getOnLineOrder sends it, and both
     * online-order replies compare it with the page count.
     */
    private int page = 1;
    /**
     * Whether the server has pages after the last one loaded; load-more stops when it is false.
     */
    private boolean hasMoreList = false;

    private int type = FILE;

    private CustomerMineServiceImp mCustomerMineServiceImp;

    private CommonServiceImp mCommonServiceImp;

    /**
     * Fetches both service singletons once; every request below reuses them.
     */
    public CustomerMineViewModel(Application application) {
        super(application);
        mCustomerMineServiceImp = CustomerMineServiceImp.getInstance();
        mCommonServiceImp = CommonServiceImp.getInstance();
    }

    public void getFocusList(String usreId) {
        mCustomerMineServiceImp.getFocusList(usreId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoucsListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FoucsListResult foucsListResult) {
                        // The only place this LiveData is set; a failed request leaves its last
                        // value as it was.
                        mFoucsListResultNoCacheMutableLiveData.setValue(foucsListResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addSuggestionn(String content) {
        mCustomerMineServiceImp.lawyerSuggestion(content).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // addSuggestionn posts here, not to mCommitMutableLiveData, which
                        // commitNowSuggestion uses.
                        mObjectNoCacheMutableLiveDatas.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void changePersonlaMessage(String userId, String name, String file) {
        mCustomerMineServiceImp.modifPersonalMessage(userId, name, file).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {
                        // The reply is whatever Object the client parsed, with no type check here.
                        mUpObjectNoCacheMutableLiveData.setValue(object);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deletePersonMessage(String userId) {
        mCustomerMineServiceImp.deletePerson(userId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {
                        mdeleteUserLiveDate.setValue(object);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getOnLineOrderList(String customerId, int serviceType) {
        // serviceType becomes the type argument of the service call. page is not passed, and the
        // service always sends currentPage "1".
        mCustomerMineServiceImp.getOnLineOrderList(customerId, serviceType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerOnLineResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CustomerOnLineResult customerOnLineResult) {
                        // Compares the page just requested with the reply's page count. With page
                        // 2 and 3 pages it is true, so the next load-more asks for page 3; with
                        // page 3 and 3 pages it is false, so load-more stops.
                        hasMoreList = page < customerOnLineResult.getPages();
                        // The loading indicator is hidden before the list is handed over, and the
                        // error path below hides it as well.
                        mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                        mCustomerOnLineResultNoCacheMutableLiveData.setValue(customerOnLineResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the indicator is reset. page keeps any increment already made by
                        // loadMoreOrderOnLineList, and hasMoreList keeps its previous value.
                        mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getOnLineOrder(String customerId, int serviceType) {
        // Turns the int page into the String the service expects; for example, page 3 becomes "3".
        // Callers set page first through refresh or load-more.
        mCustomerMineServiceImp.getOnLineOrder(customerId, String.valueOf(page), serviceType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerOnLineResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CustomerOnLineResult customerOnLineResult) {
                        // Same page test as in getOnLineOrderList, this time against a reply for
                        // the page that was actually sent.
                        hasMoreList = page < customerOnLineResult.getPages();
                        mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                        mCustomerOnLineResultNoCacheMutableLiveData.setValue(customerOnLineResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is hidden on failure, so a failed page load does not leave
                        // it showing.
                        mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * serviceType is an Integer compared with == 1, so Java unboxes it; a null serviceType throws
     * NullPointerException here.
     */
    public void refreshOrderOnLineList(String customerId, Integer serviceType) {
        if (serviceType == 1) {
            // page must be reset before the fetch because getOnLineOrder reads the field when it
            // builds the request.
            page = 1;
            getOnLineOrder(customerId, serviceType);
        } else {
            page = 1;
            getOnLineOrderList(customerId, serviceType);
        }

    }

    /**
     * Uses the same serviceType routing and the same unboxing as refreshOrderOnLineList, so a null
     * value throws here too.
     */
    public void loadMoreOrderOnLineList(String customerId, Integer serviceType) {
        if (serviceType == 1) {
            // hasMoreList starts out false, so a load-more before any successful fetch ends here.
            // It posts the message and hides the indicator without a request, and leaves page
            // unchanged.
            if (!hasMoreList) {
                mMsgLiveData.setValue("没有更多了");
                mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                return;
            }
            // Raised before the fetch because getOnLineOrder reads it; for example, page 1 becomes
            // 2 and the request carries currentPage "2".
            page++;
            getOnLineOrder(customerId, serviceType);
        } else {
            if (!hasMoreList) {
                mMsgLiveData.setValue("没有更多了");
                mRefreshLiveData.setValue(BaseViewModel.BaseTipsModel.hideLoading());
                return;
            }
            // getOnLineOrderList does not send page, but its reply compares the raised value with
            // the page count to reset hasMoreList.
            page++;
            getOnLineOrderList(customerId, serviceType);
        }

    }

    public void getOffLineOrder(String userId, int orderType) {
        // orderType is passed as type; the service adds pc 0.
        mCustomerMineServiceImp.getOffLineOrderDeatils(userId, orderType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EntrustOrderListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntrustOrderListResult entrustOrderListResult) {
                        mOrderDeatilsNoCacheMutableLiveData.setValue(entrustOrderListResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void searchFree(String userId) {
        // Looks up the count by userId; the FreeIconBean reply goes to its own LiveData.
        mCustomerMineServiceImp.searchIconCount(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FreeIconBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FreeIconBean freeIconBean) {
                        mFreeIconBeanNoCacheMutableLiveData.setValue(freeIconBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getTopupactivities() {
        // Takes no arguments; each reply replaces the GetTopup value observers receive.
        mCustomerMineServiceImp.getTopupactivities().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTopup>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetTopup getTopup) {
                        mGetTopupNoCacheMutableLiveData.setValue(getTopup);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getWxPay(WxpayParam param) {
        // param is handed over as the request body unchanged; the reply goes to the shared
        // WexinSucessResult LiveData.
        mCustomerMineServiceImp.getWeiXinPay(param).subscribeOn(Schedulers.newThread())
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void changeOrderStatus(WxpayParamChange param) {
        // Same LiveData as getWxPay, so observers of that field receive both kinds of reply.
        mCustomerMineServiceImp.changeOrderStatus(param).subscribeOn(Schedulers.newThread())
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void chongzhiMoney(String usrId, String totalFee) {


        // usrId and totalFee are forwarded exactly as given; no amount check happens here.
        mCustomerMineServiceImp.ChongZhiWeixin(usrId, totalFee).subscribeOn(Schedulers.newThread())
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getSuggestionHistory(String currentPage) {
        // currentPage is passed through as a string. Unlike online orders, no page or has-more
        // state is tracked for this list.
        mCustomerMineServiceImp.lawyerGetSuggestionHistory(currentPage).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawyerHistoryList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LawyerHistoryList lawyerHistoryList) {
                        mLawyerHistoryListNoCacheMutableLiveData.setValue(lawyerHistoryList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getSuggestionByFeedId(String currentPage, String feedId) {
        // The caller supplies both the page and feedId; limit "10" is added by the service.
        mCustomerMineServiceImp.getSuggetionByFeedId(currentPage, feedId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeedBackList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FeedBackList feedBackList) {
                        mFeedBackListNoCacheMutableLiveData.setValue(feedBackList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void commitNowSuggestion(String feedId, String userId, String content) {
        // The fixed feedBackUser and type values are added in the service; only the reply's
        // arrival is published.
        mCustomerMineServiceImp.commitFeedList(feedId, userId, content).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object commonBean) {
                        mCommitMutableLiveData.setValue(commonBean);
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
     * Uploads the signature files of an order (one request per file) and publishes them in
     * imagesListLiveData once all are stored, or an empty list if one fails.
     */
    public void uploadSingture(int type, List<CommonFileBean> files) {
        // Copies files into a new ArrayList of AnnexBean for the upload call. toList then gathers
        // every emitted upload result into one list, so onNext fires once, after all uploads
        // finish.
        mCommonServiceImp.upLoadSignatures(new ArrayList<AnnexBean>(files)).toList().toObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FileUploadResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FileUploadResult> results) {
                        // Publishes the files list that was passed in. The FileUploadResult list
                        // is not read.
                        imagesListLiveData.setValue(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        imagesListLiveData.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
