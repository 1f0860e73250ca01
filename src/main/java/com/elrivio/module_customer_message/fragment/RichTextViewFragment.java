/*
 * Shows a push message's details: a JSON string taken from the fragment arguments is parsed with
 * Gson into Content, and its HTML text is split at image tags on an IO thread. Each piece is
 * delivered on the main thread and appended to the RichTextView as either an image or a text
 * block, in order. A progress dialog opened in initView closes when the stream completes or fails,
 * and onDestroyView disposes of the stream and closes the dialog.
 */
package com.elrivio.module_customer_message.fragment;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.sendtion.xrichtext.RichTextView;
import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.bean.Content;
import com.elrivio.module_customer_message.databinding.FragmentRichTextViewBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RichTextViewFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {
    private ProgressDialog loadingDialog;
    private String messageDeatils;
    private FragmentRichTextViewBinding mFragmentRichTextViewBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    private Disposable mDisposable;

    /**
     * Also stores the details in the arguments bundle, so a fragment recreated through the no-arg
     * constructor still gets them in initData.
     */
    public RichTextViewFragment(String messageDeatils) {
        this.messageDeatils = messageDeatils;
        Bundle bundle = new Bundle();
        bundle.putString("messageDeatils", messageDeatils);
        setArguments(bundle);
    }

    /**
     * Used when the fragment is recreated; the details then come only from the arguments.
     */
    public RichTextViewFragment() {
    }

    @Override
    protected Class<CustomerMessageViewModel> setViewModel() {
        return CustomerMessageViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMessageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentRichTextViewBinding = FragmentRichTextViewBinding.inflate(inflater);
        return mFragmentRichTextViewBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("案件推送内容详情");
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        // The dialog is closed from the observer's onComplete or onError, or when the view goes.
        loadingDialog.show();
    }

    @Override
    protected void initData() {
        // Arguments take priority over the field; without arguments, the value given to the
        // constructor is used.
        if (getArguments() != null) {
            messageDeatils = getArguments().getString("messageDeatils");
        }
        // The details must be JSON that matches Content; its text field holds the HTML that is
        // shown.
        Content c = new Gson().fromJson(messageDeatils, Content.class);
        showDataSync(c.getText(), mFragmentRichTextViewBinding.mainContent);
    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(v -> pop());
    }


    @Override
    protected void hideOtherView() {

    }

    @Override
    public void onDestroyView() {
        // Disposing stops further pieces from reaching views that are gone, and dismissing keeps
        // the dialog from outliving the view.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void showDataSync(final String html, RichTextView mMainContent) {
        // The source runs showEditData, which emits one string per piece and then either completes
        // or signals an error.
        Observable<String> mObservable = Observable.create(e -> {
            showEditData(e, html);
        });

        Observer<String> mObserver = new Observer<String>() {
            @Override
            public void onError(Throwable e) {
                //关闭进度条
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                System.out.println("解析错误：图片不存在或已损坏");
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(String text) {
                try {
                    if (mMainContent != null) {
                        // A piece containing both "<img" and "src=" is treated as an image whose
                        // source getImgSrc extracts; any other piece is added as text.
                        if (text.contains("<img") && text.contains("src=")) {
                            String imagePath = com.elrivio.module_customer_message.utis.StringUtils.getImgSrc(text);
                            // Appending at getLastIndex keeps the pieces in the order they were
                            // emitted.
                            mMainContent.addImageViewAtIndex(mMainContent.getLastIndex(), imagePath);
                        } else {
                            mMainContent.addTextViewAtIndex(mMainContent.getLastIndex(), text);
                        }
                    }
                } catch (Exception e) {
                    // A failing piece is only printed, so the remaining pieces still show.
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        };

        mObservable.subscribeOn(Schedulers.io())//在IO线程拆分内容
                .observeOn(AndroidSchedulers.mainThread())//回到主线程添加到富文本控件
                .subscribe(mObserver);

    }

    /**
     * 按图片标签拆分内容并逐段发送
     */
    private void showEditData(ObservableEmitter<String> emitter, String html) {

        try {
            // Each list entry becomes one onNext call in list order, followed by onComplete; any
            // exception from splitting or emitting goes to onError, which closes the dialog.
            List<String> textList = com.elrivio.module_customer_message.utis.StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
