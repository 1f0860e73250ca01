/*
 * Runs account-related requests through the CustomerMineServiceImp singleton and publishes each
 * result into its own public LiveData field for the view to observe. Each request is subscribed on
 * a new thread and observed on the main thread, since LiveData.setValue must run on the main
 * thread. Errors are handled differently per call. A failed profile fetch wipes the stored token
 * and user id, and a failed login shows a toast. The signature and version calls ignore failures,
 * leaving their LiveData unset.
 */
package com.elrivio.module_customer_mine.mvm;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_common_fragment.bean.AppUpdateBean;
import com.elrivio.module_skeleton.service.account.bean.LawyerUserSigBean;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.elrivio.module_customer_mine.bean.UserMessageBean;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerMineImp extends CustomerMinePresenter {

    public static final String TAG = CustomerMineImp.class.getSimpleName();

    /**
     * One output per request, each set only from the matching onNext.
     */
    public NoCacheMutableLiveData<MiaoYanResult> mMiaoYanResultNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<LawyerUserSigBean> mLawyerUserSigBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<UserMessageBean> mUserMessageBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<AppUpdateBean> mAppUpdateBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Shared service instance, taken once in the constructor.
     */
    private CustomerMineServiceImp mCustomerMineServiceImp;

    public CustomerMineImp(LifecycleOwner owner) {
        super(owner);
        this.mCustomerMineServiceImp = CustomerMineServiceImp.getInstance();
    }

    /**
     * Fetches the profile of the given user and posts it to
     * mUserMessageBeanNoCacheMutableLiveData.
     */
    public void getCustomerMessage(String userId) {

        mCustomerMineServiceImp.getUserMessage(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserMessageBean s) {
                        mUserMessageBeanNoCacheMutableLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a network one, blanks "usertoken" and "userId" in
                        // SPUtils. Later reads then see an empty id until the user logs in again.
                        ToastUtil.toastLongMessage("请退出账号重新登陆！");
                        SPUtils.getInstance().put("usertoken", "");
                        SPUtils.getInstance().put("userId", "");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * On success the id and token are stored before the LiveData fires, so observers can already
     * read them from SPUtils. On error nothing is stored, and the user is told the login failed.
     */
    public void getLawyerInformation(String token, String operator, String opToken) {
        mCustomerMineServiceImp.getMiaoyanResult(token, operator, opToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MiaoYanResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MiaoYanResult s) {
                        SPUtils.getInstance().put("userId", s.getUserInfo().getUserId());
                        SPUtils.getInstance().put("usertoken", s.getUsertoken());
                        mMiaoYanResultNoCacheMutableLiveData.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastLongMessage("登陆失败，请重新登陆！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the signature bean for the given user id.
     */
    public void getUserSing(String userId) {
        mCustomerMineServiceImp.getUserSigBean(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LawyerUserSigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LawyerUserSigBean s) {
                        mLawyerUserSigBeanNoCacheMutableLiveData.setValue(s);
                    }

                    // Errors are dropped, so observers of the signature stream simply receive no
                    // update.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests app version data with no arguments and publishes it to
     * mAppUpdateBeanNoCacheMutableLiveData.
     */
    public void updateApk() {
        mCustomerMineServiceImp.getAppVersion()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUpdateBean s) {
                        mAppUpdateBeanNoCacheMutableLiveData.setValue(s);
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
