package com.elrivio.module_skeleton.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.elrivio.module_skeleton.base.mvp.IPresenter;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBinding;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment of the presenter pages: subclass content and toolbar in the shared root layout,
 * the presenter made before the views.
 */
public abstract class BaseFragmentPro<P extends IPresenter> extends SupportFragment {
    public static final String TAG = BaseFragmentPro.class.getCanonicalName();
    protected P mPresenter;
    protected Activity _mActivity;
    protected LibUiBaseFragmentBinding mRootViewBinding;
    private QMUITipDialog tipDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
        ARouter.getInstance().inject(this);
        mPresenter = setPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootViewBinding = LibUiBaseFragmentBinding.inflate(inflater, container, false);
        View content = addContentView(inflater);
        View appbar = initToolBar(inflater);
        if (content != null) {
            mRootViewBinding.baseFragmentContentContainer.addView(content);
        }
        if (appbar != null) {
            mRootViewBinding.baseFragmentAppbarContainer.addView(appbar);
        }
        return mRootViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }

    protected abstract View addContentView(LayoutInflater inflater);

    protected abstract View initToolBar(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract P setPresenter();

    public void showCenterTips(String msg, BaseFragmentWithViewModel.TipsType tipsType) {
        hideCenterTips();
        tipDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(tipsType.getValue())
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    public void hideCenterTips() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    public void showToastTop(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        hideCenterTips();
        super.onDestroyView();
    }
}
