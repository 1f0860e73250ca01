/*
 * Shows a landscape signature pad, turns the drawing into a file and uploads it for one order
 * through the shared CustomerMineViewModel. The order ID travels in the fragment arguments and is
 * read back in initView, so it outlives recreation through the no-argument constructor. The save
 * button builds a one-item CommonFileBean list and calls uploadSingture. The outcome comes back
 * through imagesListLiveData, which initData observes to show the uploaded image and a toast. Both
 * back buttons finish the hosting activity instead of popping the fragment.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.databinding.FragmentHandWrittenSignatureBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.bean.CommonFileBean;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 手写签名
 * </pre>
 */
public class HandWrittenSignatureFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
  /**
   * The order the uploaded signature belongs to. It is supplied once through the constructor (and
   * kept in the arguments) and copied into each upload.
   */
  private String mOrderId;
  private FragmentHandWrittenSignatureBinding mFragmentHandWrittenSignatureBinding;
  private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;

  public HandWrittenSignatureFragment() {
  }

  public HandWrittenSignatureFragment(String orderId) {
    this.mOrderId = orderId;
    Bundle bundle = new Bundle();
    bundle.putString("orderId", orderId);
    setArguments(bundle);
  }

  //bitmap ----------  base64 String
  public static String Bitmap2Base64(Bitmap bitmap){
    // Compresses at JPEG quality 100 into memory and Base64-encodes the bytes; Base64.DEFAULT
    // wraps the output in lines of 76 characters with a trailing newline.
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
    mFragmentHandWrittenSignatureBinding = FragmentHandWrittenSignatureBinding.inflate(inflater);
    return mFragmentHandWrittenSignatureBinding.getRoot();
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
    // Reading the ID from the arguments, not only from the constructor field, keeps it when the
    // system recreates the fragment with the empty constructor, which leaves mOrderId null.
    if (getArguments() != null) {
      mOrderId = getArguments().getString("orderId");
    }
    mFragmentHandWrittenSignatureBinding.signature.setPaintColor(Color.BLACK);
    mFragmentHandWrittenSignatureBinding.signature.setPaintWidth(10);
    mFragmentHandWrittenSignatureBinding.signature.setCanvasColor(Color.WHITE);
    UltimateBarX.with(this).fitWindow(true).colorRes(R.color.white).light(false).applyStatusBar();
    // Locks the hosting activity to landscape; the setting belongs to the activity, so it stays
    // after this fragment is gone unless something else resets it.
    _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    mAppBarBinding.baseFragmentTitle.setText("1、只需点击一次上传签名；2、成功有提示退出即可");
    mAppBarBinding.baseFragmentTitle.setTextColor(_mActivity.getResources().getColor(R.color.red));
  }

  @Override
  protected void initData() {
    mViewModel.imagesListLiveData.observe(HandWrittenSignatureFragment.this, new Observer<List<CommonFileBean>>() {
      @Override
      public void onChanged(List<CommonFileBean> commonFileBeans) {
        // A non-empty list counts as success and its first entry's path is loaded into addPhot; an
        // empty list is treated as a failed upload and only a toast is shown.
        if (commonFileBeans.size() > 0) {
          PictureSelectorGlideEngine.getInstance().loadImage(_mActivity, commonFileBeans.get(0).getPath(), mFragmentHandWrittenSignatureBinding.addPhot);
          showToastTop("添加签名成功，请返回订单页面");
        }else {
          showToastTop("签名失败，请重新签名");
        }
      }
    });
  }

  @Override
  protected void initListener() {
    mFragmentHandWrittenSignatureBinding.returnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Finishes the whole activity rather than popping this fragment, as does the app bar back
        // button below.
        _mActivity.finish();
      }
    });
    mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        _mActivity.finish();
      }
    });
    mFragmentHandWrittenSignatureBinding.clear.setOnClickListener(v -> {
          // After clearing, the same black paint, width 10 and white canvas as in initView are
          // applied again, so the pad is set up as when it was first shown.
          mFragmentHandWrittenSignatureBinding.signature.clear();
          mFragmentHandWrittenSignatureBinding.signature.setPaintColor(Color.BLACK);
          mFragmentHandWrittenSignatureBinding.signature.setPaintWidth(10);
          mFragmentHandWrittenSignatureBinding.signature.setCanvasColor(Color.WHITE);
        }
    );
    mFragmentHandWrittenSignatureBinding.save.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // creatMyBitmaps writes the drawn signature to a file; if it throws IOException the
          // trace is printed and nothing is uploaded or shown to the user.
          File file = mFragmentHandWrittenSignatureBinding.signature.creatMyBitmaps();
          List<CommonFileBean> commonFileBeanList = new ArrayList<>();
          CommonFileBean commonFileBean = new CommonFileBean();
          commonFileBean.setPath(file.getAbsolutePath());
          commonFileBean.setFilePath(file.getAbsolutePath());
          commonFileBean.setFileName(file.getName());
          // The content type is the extension with its dot, for example "sign.jpg" gives ".jpg",
          // not a MIME type.
          commonFileBean.setContentType(file.getName().substring(file.getName().lastIndexOf(".")));
          commonFileBean.setFileSize(BigDecimal.valueOf(file.length()));
          commonFileBean.setOrderId(mOrderId);
          commonFileBeanList.add(commonFileBean);
          // Each tap sends a new one-item upload, which is why the title text tells the user to
          // tap only once.
          mViewModel.uploadSingture(2, commonFileBeanList);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }
}
