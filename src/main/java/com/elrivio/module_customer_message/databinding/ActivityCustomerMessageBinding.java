/*
 * Typed handle for the activity_customer_message layout, whose root must be a LinearLayout and
 * which exposes no child views. Both inflate overloads end in bind, which only null-checks the
 * root and casts it.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;

public final class ActivityCustomerMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCustomerMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The view is
    // added afterward, and only when asked, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityCustomerMessageBinding((LinearLayout) rootView);
  }
}
