/*
 * Lets the user sign for an order, either by drawing on a pad or by picking an image from the
 * gallery, and uploads the result through CustomerMineViewModel.uploadSingture. As in the
 * hand-written screen, the order ID is kept in the arguments and read back in initView.
 * imagesListLiveData reports the upload: a non-empty list shows the first image, an empty one
 * restores the camera icon. Only the drawn signature is marked with the legal flag; the gallery
 * upload sends the other fields without it.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.databinding.FragmentSignatureOfTheLegalRepresentativeBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.bean.CommonFileBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 查看并签名
 * </pre>
 */
public class SignatureOfTheLegalRepresentativeFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
  private FragmentSignatureOfTheLegalRepresentativeBinding mFragmentSignatureOfTheLegalRepresentativeBinding;
  private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
  private String mOrderId;

  public SignatureOfTheLegalRepresentativeFragment() {
  }

  public SignatureOfTheLegalRepresentativeFragment(String orderId) {
    this.mOrderId = orderId;
    Bundle bundle = new Bundle();
    bundle.putString("orderId", orderId);
    setArguments(bundle);
  }

  //bitmap ----------  base64 String
  public static String Bitmap2Base64(Bitmap bitmap){
    // Same encoding as in HandWrittenSignatureFragment: JPEG at quality 100, then Base64 with line
    // wrapping.
    ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
    byte[] bytes=byteArrayOutputStream.toByteArray();
    return bitmap2Base64(bytes);
  }

  /**
   * bitmap转为base64
   */
  public static String bitmap2Base64(byte[] bitmap) {
    return Base64.encodeToString(bitmap, Base64.DEFAULT);
  }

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
    mFragmentSignatureOfTheLegalRepresentativeBinding = FragmentSignatureOfTheLegalRepresentativeBinding.inflate(inflater);
    return mFragmentSignatureOfTheLegalRepresentativeBinding.getRoot();
  }

  @Override
  protected View initToolBar(LayoutInflater inflater) {
    mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
    return mAppBarBinding.getRoot();
  }

  @Override
  protected void hideOtherView() {

  }

  @Override
  protected void initView() {
    // The arguments hold the ID across recreation, where the empty constructor leaves mOrderId
    // null.
    if (getArguments() != null) {
      mOrderId = getArguments().getString("orderId");
    }
    mAppBarBinding.baseFragmentTitle.setText("查看合同并签名");
    mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.setPaintColor(Color.BLACK);
    mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.setPaintWidth(20);
    mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.setCanvasColor(Color.WHITE);
  }

  @Override
  protected void initData() {
    mViewModel.imagesListLiveData.observe(SignatureOfTheLegalRepresentativeFragment.this,
        new Observer<List<CommonFileBean>>() {
          @Override
          public void onChanged(List<CommonFileBean> commonFileBeans) {
            if (commonFileBeans.size() > 0) {
              PictureSelectorGlideEngine.getInstance().loadImage(_mActivity, commonFileBeans.get(0).getPath(), mFragmentSignatureOfTheLegalRepresentativeBinding.fadingAddPhotoSingture);
              showToastTop("添加签名成功，请返回订单页面");
            } else {
              // An empty list puts the camera icon back, so the preview again shows that an image
              // can be picked by tapping it.
              mFragmentSignatureOfTheLegalRepresentativeBinding.fadingAddPhotoSingture.setImageDrawable(_mActivity.getResources().getDrawable(R.drawable.icon_camera_alt));
            }
          }
        });
  }

  @Override
  protected void initListener() {
    mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pops this fragment, then reports result code 11 with an empty bundle; nothing about the
        // signature is passed back this way.
        pop();
        setFragmentResult(11,new Bundle());
      }
    });
    mFragmentSignatureOfTheLegalRepresentativeBinding.fadingClear.setOnClickListener(v ->
        {
          // Clearing reapplies black on white but with stroke width 5, so strokes after a clear
          // are thinner than the 20 set in initView.
          mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.clear();
          mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.setPaintColor(Color.BLACK);
          mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.setPaintWidth(5);
          mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.setCanvasColor(Color.WHITE);
        }
    );
    mFragmentSignatureOfTheLegalRepresentativeBinding.fadingAddPhotoSingture.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the gallery for a single image, drawn by the Glide engine in the style set by
        // isWeChatStyle; the picked image is uploaded at once, with no drawing involved.
        PictureSelector.create(_mActivity).openGallery(PictureMimeType.ofImage()).loadImageEngine(PictureSelectorGlideEngine.getInstance()).selectionMode(PictureConfig.SINGLE)
            .isWeChatStyle(true)
            .forResult(new OnResultCallbackListener<LocalMedia>() {
              @Override
              public void onResult(List<LocalMedia> result) {
                // On Android 10 (API 29) and later the path from getAndroidQToPath is used, since
                // plain paths into shared storage cannot be read directly there; earlier versions
                // use getPath. Only the first result is read, which single selection mode
                // supplies.
                String path = null;
                // 图片、视频、音频选择结果回调
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                  // Android 10 以下
                  path = result.get(0).getPath();
                } else {
                  // Android 10 及以上
                  path = result.get(0).getAndroidQToPath();
                }
                List<CommonFileBean> commonFileBeanList = new ArrayList<>();
                CommonFileBean commonFileBean = new CommonFileBean();

                commonFileBean.setPath(path);
                commonFileBean.setFilePath(path);
                // The upload name is the current time in milliseconds plus .jpg, for example
                // 1234567890123.jpg, whatever the picked file's real format. The content type
                // comes from the picker's MIME type, such as image/png, unlike the save path,
                // which sends the extension.
                commonFileBean.setFileName(System.currentTimeMillis() + ".jpg");
                commonFileBean.setContentType(result.get(0).getMimeType());
                commonFileBean.setFileSize(BigDecimal.valueOf(result.get(0).getSize()));
                commonFileBean.setOrderId(mOrderId);
                commonFileBeanList.add(commonFileBean);
                // Uploads with the same first argument 2 as the drawn-signature path, but without
                // setLegal.
                mViewModel.uploadSingture(2, commonFileBeanList);
              }

              @Override
              public void onCancel() {
                // 取消
              }
            });
      }
    });
    mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // If writing the drawing to a file throws IOException, only the trace is printed and the
          // user sees no message.
          File file = mFragmentSignatureOfTheLegalRepresentativeBinding.fadingSignature.creatMyBitmaps();
          List<CommonFileBean> commonFileBeanList = new ArrayList<>();
          CommonFileBean commonFileBean = new CommonFileBean();
          commonFileBean.setPath(file.getAbsolutePath());
          commonFileBean.setFilePath(file.getAbsolutePath());
          commonFileBean.setFileName(file.getName());
          // Gives the extension with its dot, for example "sign.jpg" gives ".jpg".
          commonFileBean.setContentType(file.getName().substring(file.getName().lastIndexOf(".")));
          commonFileBean.setFileSize(BigDecimal.valueOf(file.length()));
          commonFileBean.setOrderId(mOrderId);
          // Sets legal to "1"; this save path is the only place it is set, so gallery uploads go
          // without it.
          commonFileBean.setLegal(String.valueOf(1));// 法
          commonFileBeanList.add(commonFileBean);
          mViewModel.uploadSingture(2, commonFileBeanList);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }
}
