/*
 * Loads the details of one order's messages and publishes them on a public LiveData field.
 * getDeatils sends the request through the shared service singleton on a new thread and sets the
 * value on the main thread.
 */
package com.elrivio.module_customer_message.service;

import android.app.Application;

import com.elrivio.module_customer_message.bean.AnJianDeatilsDto;
import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.module_skeleton.base.mvm.BaseViewPro;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerMessageViewModel extends BaseViewModel<BaseViewPro> {

    public NoCacheMutableLiveData<Object> mObjectNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Holds the AnJianDeatilsDto that getDeatils receives.
     */
    public NoCacheMutableLiveData<AnJianDeatilsDto> mMessageListBeansNoCacheMutableLiveData = new NoCacheMutableLiveData<>();

    private CustomerMessageServiceImp mCustomerMessageServiceImp = CustomerMessageServiceImp.getInstance();

    public CustomerMessageViewModel(Application application) {
        super(application);
    }

    /**
     * The order id is posted as the only parameter, and each successful emission sets the field
     * once.
     */
    public void getDeatils(String orderId) {
        mCustomerMessageServiceImp.getMessageDeatils(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnJianDeatilsDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnJianDeatilsDto anJianDeatilsDto) {
                        mMessageListBeansNoCacheMutableLiveData.setValue(anJianDeatilsDto);
                    }

                    // Errors are dropped with neither a toast nor a value, so observers receive
                    // nothing.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
