/*
 * Binds the fragment_customer_mine_setting layout, whose root is a LinearLayout, to two typed
 * SuperTextView fields. Each inflate overload ends in bind. Bind checks customer_setting_file and
 * then destory_mine_account, and builds the binding only when both are found; otherwise it throws
 * a NullPointerException that names the first id that was missing.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView customerSettingFile;

  @NonNull
  public final SuperTextView destoryMineAccount;

  private FragmentCustomerMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView customerSettingFile, @NonNull SuperTextView destoryMineAccount) {
    this.rootView = rootView;
    this.customerSettingFile = customerSettingFile;
    this.destoryMineAccount = destoryMineAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root. Passing parent
    // still yields LayoutParams for it, and addView attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_customer_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerMineSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides the message. If both views are missing, only customer_setting_file is
    // named, because the first break leaves id at that value.
    missingId: {
      id = R.id.customer_setting_file;
      SuperTextView customerSettingFile = rootView.findViewById(id);
      if (customerSettingFile == null) {
        break missingId;
      }

      id = R.id.destory_mine_account;
      SuperTextView destoryMineAccount = rootView.findViewById(id);
      if (destoryMineAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCustomerMineSettingBinding((LinearLayout) rootView, customerSettingFile,
          destoryMineAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
