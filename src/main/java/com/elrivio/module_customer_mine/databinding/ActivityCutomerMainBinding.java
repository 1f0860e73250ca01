/*
 * Wraps the activity_cutomer_main layout, whose root must be a ConstraintLayout, and exposes only
 * that root. Either inflate overload builds the view tree and passes it to bind, which checks for
 * null and casts; callers then take the view from getRoot.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;

public final class ActivityCutomerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCutomerMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutomerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutomerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params; attaching
    // is done by hand below, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cutomer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutomerMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityCutomerMainBinding((ConstraintLayout) rootView);
  }
}
