/*
 * Edits the user's nickname and avatar. initData reads the stored user id and observes two
 * view-model results. A successful avatar upload shows a toast, broadcasts a change flag and
 * finishes the activity; the other result just pops this fragment. The photo view opens a
 * single-image gallery picker, and the chosen path is kept and previewed in the same view. Confirm
 * checks that both a nickname and an image exist, then sends user id, nickname and image path to
 * the view model. Skip finishes the activity without saving.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.databinding.FragmentModifyPersonalInformationBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import java.util.List;

public class ModifyPersonalInformationFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    private FragmentModifyPersonalInformationBinding mFragmentModifyPersonalInformationBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    /**
     * Stays null until the picker returns, so confirm refuses to submit before an image is chosen.
     */
    private String imagePath;
    /**
     * Read once in initData from the "userId" key written at login. It falls back to an empty
     * string when that key is absent.
     */
    private String userId;

    @Override
    protected Class<CustomerMineViewModel> setViewModel() {
        return CustomerMineViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMineApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentModifyPersonalInformationBinding = FragmentModifyPersonalInformationBinding.inflate(inflater);
        return mFragmentModifyPersonalInformationBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Hides the entire shared app bar, so this screen has no title or back button of its own.
        mAppBarBinding.baseFragmentAppbarLayout.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        userId = SPUtils.getInstance().getString("userId", "");
        mViewModel.mObjectNoCacheMutableLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                pop();
            }
        });

        // Sends the "jerry" action with change="yes" so in-app receivers can refresh the profile,
        // then closes the activity.
        mViewModel.mUpObjectNoCacheMutableLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showToastTop("头像上传成功");
                Intent intent = new Intent("jerry");
                intent.putExtra("change", "yes");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        mFragmentModifyPersonalInformationBinding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.finish();
            }
        });

        mFragmentModifyPersonalInformationBinding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single selection mode, so the result list holds the one chosen image.
                PictureSelector.create(_mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(PictureSelectorGlideEngine.getInstance())
                        .selectionMode(PictureConfig.SINGLE)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Below Android Q the path comes from getPath. On Q and later it
                                // comes from getAndroidQToPath. The first element is used in both
                                // cases.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    imagePath = result.get(0).getPath();
                                } else {
                                    imagePath = result.get(0).getAndroidQToPath();
                                }
                                // Shows the chosen image in the same view that opens the picker,
                                // as a preview.
                                PictureSelectorGlideEngine.getInstance().loadImage(_mActivity, imagePath, mFragmentModifyPersonalInformationBinding.addPhoto);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        mFragmentModifyPersonalInformationBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nick = mFragmentModifyPersonalInformationBinding.addNickname.getText().toString();
                // Checks run in order. With both fields empty only the nickname toast shows; the
                // image check runs only once a nickname exists.
                if (StringUtils.isEmpty(nick)) {
                    showToastTop("请输入昵称！");
                } else if (StringUtils.isEmpty(imagePath)) {
                    showToastTop("请选择头像！");
                } else {
                    mViewModel.changePersonlaMessage(userId, nick, imagePath);
                }
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
