/*
 * Wraps the strand layout, whose root is a ScrollView and which exposes no child views. The
 * inflate overloads create the tree and pass it to bind. bind only checks for null and casts.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class FragmentTheStrandBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentTheStrandBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheStrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheStrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching, and addView handles attachment when
    // requested.
    View root = inflater.inflate(R.layout.fragment_the_strand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheStrandBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it throws before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ScrollView throws ClassCastException here.
    return new FragmentTheStrandBinding((ScrollView) rootView);
  }
}
