/*
 * Abstract base fragment that ties a subclass's screen to an activity-scoped BaseViewModel and a
 * shared two-container layout. onAttach obtains the ViewModel for the class returned by
 * setViewModel and attaches this fragment to it. onCreateView inflates the base layout and places
 * the subclass's content view and toolbar into their containers, and onViewCreated then runs the
 * subclass hooks and the observers in a fixed order. The refresh LiveData drives one centered
 * QMUITipDialog held in tipDialog, while the message LiveData shows short toasts. onDestroyView
 * closes an open dialog and removes both observers before the view is torn down.
 */
package com.elrivio.module_skeleton.base.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.module_skeleton.base.mvm.IViewPro;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * T is the ViewModel type, and subclasses name its class through setViewModel.
 */
public abstract class BaseFragmentWithViewModel<T extends BaseViewModel> extends SupportFragment implements IViewPro {
    public static final String TAG = BaseFragmentWithViewModel.class.getCanonicalName();

    /**
     * Stays null when setViewModel returns null, and onAttach and onCreateView then skip
     * attaching.
     */
    protected T mViewModel;
    /**
     * Set in onAttach, and the tip dialog is built on it, so showCenterTips needs the fragment to
     * be attached first.
     */
    protected Activity _mActivity;
    /**
     * Views returned by addContentView and initToolBar; either may be null, and its container is
     * then left empty.
     */
    protected View mBaseContent, mBaseAppbar;
    /**
     * Refers to one tip dialog at a time: showCenterTips replaces it, and hideCenterTips dismisses
     * it without clearing the field.
     */
    private QMUITipDialog tipDialog;
    protected LibUiBaseFragmentBinding mRootViewBinding;

    /**
     * 请勿随意修改
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
        // ARouter fills this fragment's injected fields before setViewModel is called.
        ARouter.getInstance().inject(this);
        // The provider is keyed by requireActivity(), so every fragment in the same activity that
        // asks for the same class gets one shared instance, created by the AndroidViewModelFactory
        // for the Application returned by setApp.
        Class<T> model = setViewModel();
        if (model != null) {
            mViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(setApp())).get(model);
        }

        if (mViewModel != null) {
            mViewModel.attachView(this);
        }
    }


    /**
     * 定义 mViewModel的创建参数
     */
    protected abstract Application setApp();

    /**
     * 定义 mViewModel的 类
     */
    protected abstract Class<T> setViewModel();


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Attaches this fragment again each time it becomes visible (hidden false); hiding it does
        // not detach it.
        if (mViewModel != null && !hidden) mViewModel.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mRootViewBinding = LibUiBaseFragmentBinding.inflate(inflater, container, false);
        mBaseContent = addContentView(inflater);
        mBaseAppbar = initToolBar(inflater);
        // Gives the ViewModel this fragment as lifecycle owner once the subclass views exist but
        // before they are placed.
        if (mViewModel != null) {
            mViewModel.attachLifecycleOwner(this);
        }
        if (mBaseContent != null) {
            mRootViewBinding.baseFragmentContentContainer.addView(mBaseContent);
        }
        if (mBaseAppbar != null) {
            mRootViewBinding.baseFragmentAppbarContainer.addView(mBaseAppbar);
        }
        return mRootViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are set up first, observers are registered before initData starts any work, and
        // listeners come last, so each subclass hook can rely on the ones before it.
        initView();

        initLiveDataListener();

        initData();

        initListener();
    }

    private void initLiveDataListener() {
        mViewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<BaseViewModel.BaseTipsModel>() {
            @Override
            public void onChanged(BaseViewModel.BaseTipsModel baseTipsModel) {
                // Case 0 keeps msg empty, so a NOTHING dialog shows with no text; cases 1 to 3
                // take the model's message.
                String msg = "";
                TipsType tipsType = null;
                // Example: mTipsType 1 with msg "Loading" shows a LOADING-icon dialog reading
                // "Loading"; any value outside 0 to 3, such as 4, leaves tipsType null and takes
                // the else branch.
                switch (baseTipsModel.mTipsType) {
                    case 0:
                        tipsType = TipsType.NOTHING;
                        break;
                    case 1:
                        msg = baseTipsModel.msg;
                        tipsType = TipsType.LOADING;
                        break;
                    case 2:
                        msg = baseTipsModel.msg;
                        tipsType = TipsType.SUCCESS;
                        break;
                    case 3:
                        msg = baseTipsModel.msg;
                        tipsType = TipsType.INFO;
                        break;
                }
                if (tipsType != null) {
                    showCenterTips(msg, tipsType);
                } else {
                    // When the type matches no case, both the dialog and the subclass's other
                    // views are hidden.
                    hideCenterTips();
                    hideOtherView();
                }
            }
        });
        // Each posted string is shown as a short toast.
        mViewModel.getMsgLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToastTop(s);
            }
        });
    }


    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化一些 view
     */
    protected abstract void initView();

    /**
     * 初始化有关的监听
     * 如 view 的监听
     */
    protected abstract void initListener();

    /**
     * 显示 ui 的时候隐藏其他的控件，如 empty
     */
    protected abstract void hideOtherView();

    protected abstract View addContentView(LayoutInflater inflater);

    protected abstract View initToolBar(LayoutInflater inflater);

    /**
     * getValue is passed straight to QMUITipDialog.Builder.setIconType, so each value is one of
     * that builder's icon types.
     */
    public enum TipsType {
        NOTHING(QMUITipDialog.Builder.ICON_TYPE_NOTHING),
        LOADING(QMUITipDialog.Builder.ICON_TYPE_LOADING),
        SUCCESS(QMUITipDialog.Builder.ICON_TYPE_SUCCESS),
        /**
         * The refresh observer never picks ERROR; only a direct showCenterTips call shows it.
         */
        ERROR(QMUITipDialog.Builder.ICON_TYPE_FAIL),
        INFO(QMUITipDialog.Builder.ICON_TYPE_INFO);
        private int type;

        TipsType(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }

    /**
     * 显示中央提示框
     *
     * @param msg 提示文本
     */
    public void showCenterTips(String msg, TipsType tipsType) {
        // Dismiss a dialog that is still showing before the field is overwritten, because no
        // reference to it remains afterwards.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(tipsType.getValue())
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    /**
     * 隐藏中央提示框
     */
    public void hideCenterTips() {
        // Dismisses the dialog but keeps the reference, so isCenterTipsShowing checks isShowing
        // and not just null.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * 顶部弹一个 toast
     */
    public void showToastTop(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * res is a string resource ID, shown through the same short toast.
     */
    public void showToastTop(int res) {
        ToastUtils.showShort(res);
    }

    private boolean isCenterTipsShowing() {
        return tipDialog != null && tipDialog.isShowing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the dialog and observers are released while this
        // view's lifecycle owner still exists.
        if (isCenterTipsShowing()) {
            hideCenterTips();
        }
        if (mViewModel != null && mViewModel.getMsgLiveData() != null) {
            mViewModel.getMsgLiveData().removeObservers(getViewLifecycleOwner());
            mViewModel.getRefreshLiveData().removeObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }
}
