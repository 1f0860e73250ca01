/*
 * Article publishing screen: the user enters a title and a rich-text body, picks a section from a
 * bottom list, and inserts up to three gallery or camera images. On load it asks BBSViewModel for
 * the section configuration and observes three LiveData streams: the section list, the image links
 * and the publish result. Each picked image is resolved from its Uri, shrunk against the screen
 * size, saved, uploaded, and its link inserted into the editor. Publishing checks the body, title
 * and section, then sends the body with img tags and a comma-joined list of image paths.
 */
package com.elrivio.module_bbs.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sendtion.xrichtext.RichTextEditor;
import com.elrivio.module_bbs.CommunityApp;
import com.elrivio.module_bbs.bean.BBsConfiguartionList;
import com.elrivio.module_bbs.bean.BBsSelectList;
import com.elrivio.module_bbs.bean.BBsTextImage;
import com.elrivio.module_bbs.mvm.BBSViewModel;
import com.elrivio.module_bbs.utils.CommonUtil;
import com.elrivio.module_bbs.utils.ImageUtils;
import com.elrivio.module_bbs.utils.MyGlideEngine;
import com.elrivio.module_bbs.utils.SDCardUtil;
import com.elrivio.module_community.R;
import com.elrivio.module_community.databinding.FragmentPublishedArticlesBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 发布文章
 */
@Route(path = RouterPath.COMMON_PUSH_WENZHANG)
public class PublishedArticlesFragment extends BaseFragmentWithViewModel<BBSViewModel> {
    /**
     * onActivityResult matches this request code to send the Matisse picker's result to
     * insertImage.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private FragmentPublishedArticlesBinding mFragmentPublishedArticlesBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    /**
     * bbsArrays and mBBsSelectLists are built from the same configuration list in the same order:
     * bbsArrays supplies the picker's labels, and mBBsSelectLists maps a picked label back to its
     * type number. Both stay null until the configuration arrives.
     */
    private String[] bbsArrays;
    private BBsSelectList[] mBBsSelectLists;

    /**
     * Type number of the chosen section; it stays null until a section is picked, and the publish
     * click refuses to send while it is empty.
     */
    private String typeNumber;
    private ProgressDialog insertDialog;
    /**
     * Handle of the latest image-insertion stream, kept so onDestroyView can dispose of it; each
     * new insertion overwrites it.
     */
    private Disposable subsInsert;
    private int screenWidth;
    private int screenHeight;
    private String thumbnails;



    @Override
    protected Class<BBSViewModel> setViewModel() {
        return BBSViewModel.class;
    }

    @Override
    protected Application setApp() {
        // The ViewModel gets the Application stored by CommunityApp.onCreate, so it depends on
        // that lifecycle hook having already run.
        return CommunityApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater layoutInflater) {
        mFragmentPublishedArticlesBinding = FragmentPublishedArticlesBinding.inflate(layoutInflater);
        return mFragmentPublishedArticlesBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater layoutInflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(layoutInflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("发布文章");
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentMenu.setText("发布");

        //显示当前日期
        String strDate = CommonUtil.date2string(new Date());
        mFragmentPublishedArticlesBinding.tvNewTime.setText(strDate);

        // A single dialog is created here and reused for every insertion; the insertion stream
        // dismisses it on completion or on error.
        insertDialog = new ProgressDialog(getContext());
        insertDialog.setMessage("正在插入图片...");
        //点击外部不可取消
        insertDialog.setCanceledOnTouchOutside(false);
        screenWidth = CommonUtil.getScreenWidth(getContext());
        screenHeight = CommonUtil.getScreenHeight(getContext());
    }

    @Override
    protected void initData() {
        // The request is made before the observers below are registered; if its result arrives
        // first, LiveData still hands its latest value to an observer when it registers.
        mViewModel.getBBSCofiguration();
        mViewModel.mBBsConfiguartionListNoCacheMutableLiveData.observe(this, new Observer<BBsConfiguartionList>() {
            @Override
            public void onChanged(BBsConfiguartionList bBsConfiguartionList) {
                // The arrays are built with Java streams only on API 24 and above; below that
                // level, bbsArrays and mBBsSelectLists stay unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Index i in both arrays refers to the same section. For example,
                    // configurations A with type 1 and B with type 2 give the labels [A, B] and
                    // the pairs [(A,1), (B,2)].
                    List<String> sectionNames = bBsConfiguartionList.getBbsConfigurations().stream().map(BBsConfiguartionList.BbsConfigurationsBean::getBbsSectionName).collect(Collectors.toList());
                    bbsArrays = new String[sectionNames.size()];
                    bbsArrays = sectionNames.toArray(bbsArrays);

                    List<BBsSelectList> sections = bBsConfiguartionList.getBbsConfigurations().stream().map(bean -> {
                        return new BBsSelectList(bean.getBbsSectionName(), bean.getTypeNumber());
                    }).collect(Collectors.toList());
                    mBBsSelectLists = new BBsSelectList[sections.size()];
                    mBBsSelectLists = sections.toArray(mBBsSelectLists);

                }
            }
        });
        mViewModel.mBBsTextImageNoCacheMutableLiveData.observe(this, new Observer<BBsTextImage>() {
            @Override
            public void onChanged(BBsTextImage bBsTextImage) {
                // Each BBsTextImage the ViewModel delivers has its image link inserted into the
                // editor.
                insertImagPaht(bBsTextImage.getImageLinks());
            }
        });
        mViewModel.mEditArticleObjectNoCacheMutableLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showToastTop("发布成功");
                _mActivity.finish();
            }

        });
    }

    /**
     * 在主线程中去插入图片
     */
    public void insertImagPaht(String path) {
        insertDialog.show();

        // The source emits the given path once and completes. subscribeOn moves that emission to
        // an IO thread, and observeOn brings onNext, onError and onComplete back to the main
        // thread, where the editor and dialog can be touched.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    emitter.onNext(path);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subsInsert = d;
                    }

                    @Override
                    public void onNext(String path) {
                        // measure(0, 0) measures the editor with unspecified constraints, giving
                        // it a size before the image block is laid out.
                        mFragmentPublishedArticlesBinding.etNewContent.measure(0, 0);
                        mFragmentPublishedArticlesBinding.etNewContent.insertImage(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToastTop("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToastTop("图片插入成功");
                    }
                });
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a pending insertion from calling back into the editor or the dialog
        // after the view is gone.
        if (subsInsert != null) {
            subsInsert.dispose();
        }
    }

    @Override
    protected void initListener() {
        mFragmentPublishedArticlesBinding.tvNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGallery();
            }
        });
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order body, title, section, and the first one that fails
                // shows its toast and stops. An editor that holds only an image passes the body
                // check, because its img tag makes the string non-empty.
                String editData = getEditData();
                if (StringUtils.isEmpty(editData)) {
                    showToastTop("请输入你要发布的文章");
                    return;
                }
                if (StringUtils.isEmpty(mFragmentPublishedArticlesBinding.title.getText().toString())) {
                    showToastTop("请输入你要发布的标题");
                    return;
                }
                if (StringUtils.isEmpty(typeNumber)) {
                    showToastTop("请选择输入的专区");
                    return;
                }
                // getImagePath ends every path with a comma, so dropping the last character gives
                // the list; for example, "a.jpg,b.jpg," becomes "a.jpg,b.jpg". With no images, the
                // empty string is sent unchanged.
                String imagePath = getImagePath();
                if (imagePath.length() > 0) {
                    thumbnails = imagePath.substring(0, imagePath.length() - 1);
                    mViewModel.editArticle(mFragmentPublishedArticlesBinding.title.getText().toString(), editData, typeNumber, thumbnails);
                } else {
                    mViewModel.editArticle(mFragmentPublishedArticlesBinding.title.getText().toString(), editData, typeNumber, imagePath);
                }
            }
        });
        mFragmentPublishedArticlesBinding.selectTheZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .isDarkTheme(true)
                        .hasShadowBg(true)
                        .asBottomList("请选择专区", bbsArrays,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        mFragmentPublishedArticlesBinding.selectTheZone.setText(text);
                                        getTypeNumber(mBBsSelectLists, text);

                                    }
                                })
                        .show();
            }
        });
    }

    /**
     * Checks every section and assigns typeNumber on each name match, so with duplicate names the
     * last match wins; when nothing matches, typeNumber keeps its previous value.
     */
    private String getTypeNumber(BBsSelectList[] sections, String text) {
        for (BBsSelectList section : sections) {
            if (text.equals(section.getBbsSectionName())) {
                typeNumber = section.getTypeNumber();
            }
        }
        return typeNumber;
    }

    /**
     * 获取编辑器内容
     */
    private String getEditData() {
        // Joins the editor's blocks in order, with text blocks as raw text and image blocks as an
        // img tag whose src is the path; a block with both fields set adds only its text. If
        // buildEditData throws, whatever was appended before the failure is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            List<RichTextEditor.EditData> editList = mFragmentPublishedArticlesBinding.etNewContent.buildEditData();
            for (RichTextEditor.EditData itemData : editList) {
                if (itemData.inputStr != null) {
                    stringBuilder.append(itemData.inputStr);
                } else if (itemData.imagePath != null) {
                    stringBuilder.append("<img src=\"").append(itemData.imagePath).append("\"/>");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String getImagePath() {
        // Collects only image paths in editor order, each followed by a comma.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            List<RichTextEditor.EditData> editList = mFragmentPublishedArticlesBinding.etNewContent.buildEditData();
            for (RichTextEditor.EditData itemData : editList) {
                if (itemData.imagePath != null) {
                    stringBuilder.append(itemData.imagePath).append(",");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 打开相册（多选）
     */
    private void callGallery() {
        // Opens the Matisse picker for JPEG, PNG and GIF with at most three ordered selections and
        // a camera option, whose photo is stored through the given FileProvider authority. The
        // result returns to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(PublishedArticlesFragment.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))//只显示图片
                .countable(true)//有序选择图片
                .maxSelectable(3)//最大选择数量为3
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图像方向
                .thumbnailScale(0.85f)//缩放比例
                .theme(R.style.Matisse_Zhihu)//主题
                .imageEngine(new MyGlideEngine()) // 加载方式
                .capture(true) // 是否提供拍照功能
                .captureStrategy(new CaptureStrategy(true, "com.sendtion.matisse.fileprovider")) //存储到哪里
                .forResult(REQUEST_CODE_CHOOSE); //请求码
    }

    //结果回调处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; request code 1 is accepted and
        // ignored, and any other code falls through.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 1:
                    break;
                case REQUEST_CODE_CHOOSE:          //添加图片返回
                    insertImage(data);
                    break;
            }
        }
    }

    /**
     * 添加图片到富文本剪辑框
     */
    private void insertImage(Intent data) {
        // Each selected Uri is resolved to a file path, decoded with the screen size as its bound,
        // saved back to storage, and that copy is uploaded. The work runs on the calling thread,
        // which is the main thread in onActivityResult.
        insertDialog.show();
        mFragmentPublishedArticlesBinding.etNewContent.measure(0, 0);
        List<Uri> selectedUris = Matisse.obtainResult(data);
        for (Uri uri : selectedUris) {
            String imagePath = SDCardUtil.getFilePathFromUri(getContext(), uri);
            Bitmap bitmap = ImageUtils.getSmallBitmap(imagePath, screenWidth, screenHeight);
            imagePath = SDCardUtil.saveToSdCard(bitmap);
            mViewModel.upLoadPicture(imagePath);
        }
    }
}
