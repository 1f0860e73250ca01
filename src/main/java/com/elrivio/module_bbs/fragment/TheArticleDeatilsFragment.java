/*
 * Shows one article's HTML body as a run of text and image views, with an empty comment list below
 * it. The body arrives through the constructor and the "content" argument, and initView reads it
 * back from the arguments. initListener posts a task to the content view that empties it and calls
 * showDataSync. showDataSync runs showEditData on an io thread, which splits the HTML by image
 * tags and emits each piece. On the main thread each piece is appended at the end of
 * tvNoteContent, and the subscription is kept in mDisposable so onDestroyView can cancel it.
 */
package com.elrivio.module_bbs.fragment;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivio.module_bbs.CommunityApp;
import com.elrivio.module_bbs.adapter.CommentAdapter;
import com.elrivio.module_bbs.mvm.BBSViewModel;
import com.elrivio.module_customer_message.utis.StringUtils;
import com.elrivio.module_community.R;
import com.elrivio.module_community.databinding.FragmentTheArticleDeatilsBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 文章详情的fragment
 */
public class TheArticleDeatilsFragment extends BaseFragmentWithViewModel<BBSViewModel> {

    private FragmentTheArticleDeatilsBinding mFragmentTheArticleDeatilsBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    private CommentAdapter mCommentAdapter;
    private Disposable mDisposable;   //解析内容的订阅
    private ProgressDialog loadingDialog;
    /**
     * The HTML body. It is set by the constructor and again in initView from the "content"
     * argument, so a fragment built with the no-argument constructor still gets the body whenever
     * the arguments hold it.
     */
    private String content;

    /**
     * With this constructor, content is only filled when initView reads it from the arguments.
     */
    public TheArticleDeatilsFragment() {
    }

    /**
     * Article body as an HTML string; it is split into text and image pieces in showDataSync.
     * It is kept in the arguments too, so a restored fragment shows the same article.
     */
    public TheArticleDeatilsFragment(String content) {
        this.content = content;
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        setArguments(bundle);
    }

    @Override
    protected Class<BBSViewModel> setViewModel() {
        return BBSViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommunityApp.getInstance().getApplication();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentTheArticleDeatilsBinding = FragmentTheArticleDeatilsBinding.inflate(inflater);
        return mFragmentTheArticleDeatilsBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // When arguments exist, their "content" value wins over the field. Without arguments,
        // content keeps whatever the constructor set, which is null for the no-argument
        // constructor.
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("文章详情");
    }

    @Override
    protected void initData() {
        // The adapter starts with null data, so the comment list has no rows. Clicks are
        // registered only for the three child ids.
        mCommentAdapter = new CommentAdapter(R.layout.item_comment,null);
        mCommentAdapter.addChildClickViewIds(R.id.dianliang);
        mCommentAdapter.addChildClickViewIds(R.id.pinglun);
        mCommentAdapter.addChildClickViewIds(R.id.huifu);
        mFragmentTheArticleDeatilsBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentTheArticleDeatilsBinding.commentRecyclerView.setAdapter(mCommentAdapter);


    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        // post delays the work until the view's message queue runs it. clearAllLayout empties the
        // view first so new pieces are not appended after earlier ones.
        mFragmentTheArticleDeatilsBinding.tvNoteContent.post(new Runnable() {
            @Override
            public void run() {
                mFragmentTheArticleDeatilsBinding.tvNoteContent.clearAllLayout();
                showDataSync(content);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops any remaining pieces from reaching views that are being torn down.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 显示文字和图片到控件
     * @param html
     */
    private void showDataSync(final String html) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                showEditData(e, html);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel the parse.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String text) {
                        try {
                            if (mFragmentTheArticleDeatilsBinding.tvNoteContent != null) {
                                // A piece counts as an image only if it contains both "<img" and
                                // "src=". For example, "<img src=\"a.png\">" becomes an image view
                                // and "hello" becomes a text view. Inserting at getLastIndex
                                // appends, so the screen order follows the emission order.
                                if (text.contains("<img") && text.contains("src=")) {
                                    String imagePath = StringUtils.getImgSrc(text);
                                    mFragmentTheArticleDeatilsBinding.tvNoteContent.addImageViewAtIndex(mFragmentTheArticleDeatilsBinding.tvNoteContent.getLastIndex(), imagePath);
                                } else {
                                    mFragmentTheArticleDeatilsBinding.tvNoteContent.addTextViewAtIndex(mFragmentTheArticleDeatilsBinding.tvNoteContent.getLastIndex(), text);
                                }
                            }
                        } catch (Exception e) {
                            // An error while adding one piece is printed and dropped, so later
                            // pieces still arrive.
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Any loading dialog is closed first, and then the parse-error toast is
                        // shown.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        showToastTop("解析错误：图片不存在或已损坏");
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }
                });
    }


    /**
     * 对内容进行处理 对图片和文字分离
     * @param e
     * @param html
     */

    private void showEditData(final ObservableEmitter<String> e, String html) {
        try {
            //按图片标签切分内容
            List<String> textList = StringUtils.cutStringByImgTag(html);
            // Pieces are emitted in list order. An empty list emits only onComplete, which leaves
            // the view empty.
            for (int i = 0; i < textList.size(); i++) {
                String itemText = textList.get(i);
                e.onNext(itemText);
            }
            e.onComplete();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception from the split reaches onError, which shows the toast and logs the
            // message.
            e.onError(ex);
        }
    }

}
