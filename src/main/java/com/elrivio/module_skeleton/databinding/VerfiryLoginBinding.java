/*
 * Gives typed access to the views of the verfiry_login layout: a RelativeLayout root holding four
 * text views, two inner RelativeLayouts, a checkbox, an image and a button. The inflate overloads
 * inflate that layout and hand it to bind. bind finds nine children by id and throws a
 * NullPointerException naming the first one missing. The main container field is not looked up;
 * bind assigns it the root itself, so it and getRoot return the same object.
 */
package com.elrivio.module_skeleton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_skeleton.R;

public final class VerfiryLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeAccount;

  @NonNull
  public final TextView loginPhoneText;

  @NonNull
  public final TextView loginUseThisNumber;

  @NonNull
  public final TextView phoneType;

  @NonNull
  public final RelativeLayout secVerifyPageLoginAgreementContainer;

  @NonNull
  public final CheckBox secVerifyPageOneKeyLoginCheckbox;

  @NonNull
  public final RelativeLayout secVerifyPageOneKeyLoginMainContainer;

  @NonNull
  public final RelativeLayout secVerifyPageOneKeyLoginPhoneLl;

  @NonNull
  public final ImageView verfiLoginImage;

  @NonNull
  public final Button verfirLoginButton;

  /**
   * Arguments must follow field order; rootView is passed twice on purpose, once as the root and
   * once as the main container.
   */
  private VerfiryLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeAccount,
      @NonNull TextView loginPhoneText, @NonNull TextView loginUseThisNumber,
      @NonNull TextView phoneType, @NonNull RelativeLayout secVerifyPageLoginAgreementContainer,
      @NonNull CheckBox secVerifyPageOneKeyLoginCheckbox,
      @NonNull RelativeLayout secVerifyPageOneKeyLoginMainContainer,
      @NonNull RelativeLayout secVerifyPageOneKeyLoginPhoneLl, @NonNull ImageView verfiLoginImage,
      @NonNull Button verfirLoginButton) {
    this.rootView = rootView;
    this.changeAccount = changeAccount;
    this.loginPhoneText = loginPhoneText;
    this.loginUseThisNumber = loginUseThisNumber;
    this.phoneType = phoneType;
    this.secVerifyPageLoginAgreementContainer = secVerifyPageLoginAgreementContainer;
    this.secVerifyPageOneKeyLoginCheckbox = secVerifyPageOneKeyLoginCheckbox;
    this.secVerifyPageOneKeyLoginMainContainer = secVerifyPageOneKeyLoginMainContainer;
    this.secVerifyPageOneKeyLoginPhoneLl = secVerifyPageOneKeyLoginPhoneLl;
    this.verfiLoginImage = verfiLoginImage;
    this.verfirLoginButton = verfirLoginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerfiryLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerfiryLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own RelativeLayout root; a non-null
    // parent only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.verfiry_login, parent, false);
    // A true flag needs a non-null parent because addView is called on it, and the view stays
    // added even if bind throws afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout because it is cast twice. With another root type, the
   * main container assignment throws ClassCastException after the first six lookups and before the
   * last three run.
   */
  @NonNull
  public static VerfiryLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_account;
      TextView changeAccount = rootView.findViewById(id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.login_phone_text;
      TextView loginPhoneText = rootView.findViewById(id);
      if (loginPhoneText == null) {
        break missingId;
      }

      id = R.id.login_use_this_number;
      TextView loginUseThisNumber = rootView.findViewById(id);
      if (loginUseThisNumber == null) {
        break missingId;
      }

      id = R.id.phone_type;
      TextView phoneType = rootView.findViewById(id);
      if (phoneType == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_login_agreement_container;
      RelativeLayout secVerifyPageLoginAgreementContainer = rootView.findViewById(id);
      if (secVerifyPageLoginAgreementContainer == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_one_key_login_checkbox;
      CheckBox secVerifyPageOneKeyLoginCheckbox = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginCheckbox == null) {
        break missingId;
      }

      // The root view itself is the main container.
      RelativeLayout secVerifyPageOneKeyLoginMainContainer = (RelativeLayout) rootView;

      // The main container step cannot fail and leaves id unchanged, so id still holds the
      // checkbox id until this assignment replaces it.
      id = R.id.sec_verify_page_one_key_login_phone_ll;
      RelativeLayout secVerifyPageOneKeyLoginPhoneLl = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginPhoneLl == null) {
        break missingId;
      }

      id = R.id.verfi_login_image;
      ImageView verfiLoginImage = rootView.findViewById(id);
      if (verfiLoginImage == null) {
        break missingId;
      }

      id = R.id.verfir_login_button;
      Button verfirLoginButton = rootView.findViewById(id);
      if (verfirLoginButton == null) {
        break missingId;
      }

      return new VerfiryLoginBinding((RelativeLayout) rootView, changeAccount, loginPhoneText,
          loginUseThisNumber, phoneType, secVerifyPageLoginAgreementContainer,
          secVerifyPageOneKeyLoginCheckbox, secVerifyPageOneKeyLoginMainContainer,
          secVerifyPageOneKeyLoginPhoneLl, verfiLoginImage, verfirLoginButton);
    }
    // id still holds the failing lookup, for example R.id.verfir_login_button when only the button
    // is absent, and getResourceName turns it into the package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
