/*
 * Binds the activity_landing layout to typed fields. inflate creates the views, and bind looks up
 * two buttons, two text fields and a top view by ID and keeps them in final fields. getRoot
 * returns the ConstraintLayout at the top. bind checks the IDs in a fixed order and stops at the
 * first one it cannot find, so an instance exists only when all five views were found.
 */
package com.elrivio.module_skeleton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_skeleton.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final View loginTopLayoutView;

  private ActivityLandingBinding(@NonNull ConstraintLayout rootView, @NonNull Button getCode,
      @NonNull Button login, @NonNull EditText loginPassword, @NonNull EditText loginPhone,
      @NonNull View loginTopLayoutView) {
    this.rootView = rootView;
    this.getCode = getCode;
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
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so root is the layout itself
    // and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.get_code;
      Button getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_password;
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityLandingBinding((ConstraintLayout) rootView, getCode, login, loginPassword,
          loginPhone, loginTopLayoutView);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.elrivio.module_skeleton:id/login" when the login button is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
