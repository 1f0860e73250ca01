/*
 * Lets the user report a chat by entering text and picking screenshots from the gallery. The
 * add-photo picker stores the chosen media as a comma-joined path string and shows them in the
 * image layout. The report button checks that both the text and that string are non-empty. A valid
 * report only shows a confirmation toast and pops this fragment, while the back button closes the
 * whole host activity.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.databinding.FragmentSuggestionBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = RouterPath.CUSTOMER_JUBAO)
public class SuggestionFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {

    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    private FragmentSuggestionBinding mFragmentSuggestionBinding;
    /**
     * Comma-joined paths of the latest pick. It is null until a pick completes, and each later
     * pick replaces it rather than adding to it.
     */
    private String imageList;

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
        mFragmentSuggestionBinding = FragmentSuggestionBinding.inflate(inflater);
        return mFragmentSuggestionBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("聊天举报");
    }

    @Override
    protected void hideOtherView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(v->_mActivity.finish());
        mFragmentSuggestionBinding.chatJubao.setOnClickListener(v->{
            // Both inputs are required: text with no picked image, or an image with empty text,
            // shows the same hint toast and keeps the screen open.
            if (StringUtils.isEmpty(mFragmentSuggestionBinding.suggetion.getText().toString())|| StringUtils.isEmpty(imageList)) {
                showToastTop("请输入举报内容并提供相应截图");
            }else {
                showToastTop("我们会为你尽快核实并处理，对律师所提供的服务深表抱歉");
                pop();
            }

        });
        mFragmentSuggestionBinding.addPhoto.setOnClickListener(view -> {
            // Opens the gallery for all media types with multi-selection; the picked items arrive
            // in onResult below.
            PictureSelector.create(_mActivity)
                    .openGallery(PictureMimeType.ofAll())
                    .loadImageEngine(PictureSelectorGlideEngine.getInstance())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isWeChatStyle(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> paths = new ArrayList<>();
                            // Below Android Q each item's plain path is used; on Q and above the
                            // picker's Q-specific path is taken instead.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                                for (int i = 0; i < result.size(); i++) {
                                    // singleton wraps one path, so each pass adds exactly one
                                    // entry.
                                    paths.addAll
                                            (Collections.singleton(result.get(i).getPath()));
                                }
                            } else {
                                for (int i = 0; i < result.size(); i++) {
                                    paths.addAll(Collections.singleton(result.get(i).getAndroidQToPath()));
                                }
                            }
                            // Example: picks "a.jpg" and "b.jpg" give "a.jpg,b.jpg". An empty
                            // result gives an empty string, which still fails the report check.
                            imageList = TextUtils.join(",", paths);
                            mFragmentSuggestionBinding.crmFollowAssistImgLayout.loadImageList(getContext(), imageList);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
    }

}
