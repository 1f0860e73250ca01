/*
 * Wraps the payment cancel layout: a FrameLayout root holding one TextView exposed as quitPay. The
 * inflate overloads build the tree and delegate to bind. bind finds the TextView by ID and throws
 * a NullPointerException naming quit_pay if it is absent.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class FragmentPayCancelBinding implements ViewBinding {
  @NonNull
  public final TextView quitPay;

  @NonNull
  private final FrameLayout rootView;

  private FragmentPayCancelBinding(@NonNull FrameLayout rootView, @NonNull TextView quitPay) {
    this.rootView = rootView;
    this.quitPay = quitPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below performs any attachment.
    View root = inflater.inflate(R.layout.fragment_pay_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCancelBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so quit_pay may be nested anywhere under
    // the FrameLayout.
    missingId: {
      id = R.id.quit_pay;
      TextView quitPay = (TextView) rootView.findViewById(id);
      if (quitPay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new FragmentPayCancelBinding((FrameLayout) rootView, quitPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
