/*
 * Wraps the inflated fragment_looklegislation layout, whose root must be a FrameLayout, and keeps
 * a reference to its main_webview WebView. Both inflate overloads end in bind. bind looks up the
 * WebView and throws if it is absent, so a constructed instance always has both references set.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class FragmentLooklegislationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView mainWebview;

  private FragmentLooklegislationBinding(@NonNull FrameLayout rootView,
      @NonNull WebView mainWebview) {
    this.rootView = rootView;
    this.mainWebview = mainWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLooklegislationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLooklegislationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without attaching. Attaching then happens only when requested, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_looklegislation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLooklegislationBinding bind(@NonNull View rootView) {
    int id = R.id.main_webview;
    WebView mainWebview = rootView.findViewById(id);
    // A null result means the layout has no view with this id, and the message carries the id's
    // resource name.
    if (mainWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentLooklegislationBinding((FrameLayout) rootView, mainWebview);
  }
}
