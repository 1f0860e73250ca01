/*
 * AndroidViewModel that holds the page as mView and its lifecycle owner, plus two one-shot
 * streams, one for tips states and one for text messages. Pages observe only the read-only
 * LiveData that the getters return, while subclasses post into the mutable fields.
 */
package com.elrivio.module_skeleton.base.mvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * ViewModel whose tips (loading, success, info) and messages the base fragment shows.
 */
public class BaseViewModel<V> extends AndroidViewModel {
    protected V mView;
    protected LifecycleOwner mLifecycleOwner;
    /**
     * NoCacheMutableLiveData, so a page that observes again, as after a rotation, is not shown the
     * last tip or message a second time.
     */
    protected NoCacheMutableLiveData<BaseTipsModel> mRefreshLiveData = new NoCacheMutableLiveData<>();
    protected NoCacheMutableLiveData<String> mMsgLiveData = new NoCacheMutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void attachLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    public LiveData<BaseTipsModel> getRefreshLiveData() {
        return mRefreshLiveData;
    }

    public LiveData<String> getMsgLiveData() {
        return mMsgLiveData;
    }

    /**
     * mTipsType: 0 nothing, 1 loading, 2 success, 3 info; any other value hides the tips.
     */
    public static class BaseTipsModel {
        /**
         * -1 falls under "any other value", so hideLoading builds a model that hides the tips and
         * carries no text.
         */
        public static final int HIDE = -1;
        public int mTipsType;
        public String msg;

        public BaseTipsModel(int tipsType, String msg) {
            this.mTipsType = tipsType;
            this.msg = msg;
        }

        public static BaseTipsModel hideLoading() {
            return new BaseTipsModel(HIDE, null);
        }
    }
}
