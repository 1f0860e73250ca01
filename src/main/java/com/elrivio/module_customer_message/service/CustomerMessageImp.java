/*
 * Fetches a customer's push-message list and the latest order status with a lawyer, turning each
 * Observable from the service into a value on one of the public LiveData fields that views
 * observe. The LifecycleOwner given to the constructor goes straight to BasePresenter. Results
 * reach callers only through those fields, never as return values.
 */
package com.elrivio.module_customer_message.service;

import androidx.lifecycle.LifecycleOwner;

import com.elrivio.module_customer_message.bean.LastOrderStatus;
import com.elrivio.module_customer_message.bean.TuiSongCase;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;
import com.elrivio.module_skeleton.service.account.bean.LawyerUserSigBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerMessageImp extends CustomerMessagePresenter {
    public static final String TAG = CustomerMessageImp.class.getSimpleName();

    /**
     * The fields are public so views observe them directly; getPushMessage writes the TuiSongCase
     * field and getOrderStatus the LastOrderStatus field.
     */
    public NoCacheMutableLiveData<LawyerUserSigBean> mLawyerUserSigBeanNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<TuiSongCase> mMessageListBeansNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<LastOrderStatus> mLastOrderStatusNoCacheMutableLiveData = new NoCacheMutableLiveData<>();


    /**
     * Shared singleton, so every presenter instance goes through the same HTTP client.
     */
    private CustomerMessageServiceImp mCustomerMessageServiceImp = CustomerMessageServiceImp.getInstance();

    /**
     * The owner is passed unchanged to BasePresenter.
     */
    public CustomerMessageImp(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The request runs on a new thread, and setValue is called on the main thread. On error
     * nothing is emitted, so observers get no update; the user is told the network failed.
     */
    public void getPushMessage(String customerId) {
        mCustomerMessageServiceImp.getPushMessages(customerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuiSongCase>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TuiSongCase tuiSongCase) {
                        // setValue works here rather than postValue because observeOn moved
                        // delivery onto the main thread; each emission sets the field once.
                        mMessageListBeansNoCacheMutableLiveData.setValue(tuiSongCase);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastLongMessage("当前网络信号差，请重新进入");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Only the lawyer id is passed here; the service reads the customer id from preferences.
     * Errors emit nothing and are told to the user, as above.
     */
    public void getOrderStatus(String lawyerId) {
        // The service sends an empty string as the customer id when none is stored.
        mCustomerMessageServiceImp.getLastOrderStatus(lawyerId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LastOrderStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LastOrderStatus lastOrderStatus) {
                        mLastOrderStatusNoCacheMutableLiveData.setValue(lastOrderStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastLongMessage("当前网络信号差，请重新进入");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
