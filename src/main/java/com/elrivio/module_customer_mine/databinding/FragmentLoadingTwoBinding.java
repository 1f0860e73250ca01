/*
 * Binds the fragment_loading_two layout, rooted in a ConstraintLayout, to two Buttons, two
 * EditTexts and one plain View. Both inflate overloads end in bind, which finds the five children
 * in order. bind either returns a fully populated binding or throws naming the first id it could
 * not find.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;

public final class FragmentLoadingTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhone;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no subclass cast
   * can fail for it.
   */
  @NonNull
  public final View loginTopLayoutView;

  private FragmentLoadingTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendSms, @NonNull Button login, @NonNull EditText loginPassword,
      @NonNull EditText loginPhone, @NonNull View loginTopLayoutView) {
    this.rootView = rootView;
    this.btnSendSms = btnSendSms;
    this.login = login;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginTopLayoutView = loginTopLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate(inflater, null, false): the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The message reports the last assigned id. With login_phone absent, id is login_phone and
    // login_top_layout_view is never looked up.
    missingId: {
      id = R.id.btn_send_sms;
      Button btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_password;
      // An EditText is expected here. A different view class with this id makes the assignment
      // throw ClassCastException, which bypasses the missing-view message.
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_top_layout_view;
      View loginTopLayoutView = rootView.findViewById(id);
      if (loginTopLayoutView == null) {
        break missingId;
      }

      return new FragmentLoadingTwoBinding((ConstraintLayout) rootView, btnSendSms, login,
          loginPassword, loginPhone, loginTopLayoutView);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
