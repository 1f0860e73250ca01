/*
 * Binds a layout whose FrameLayout root holds a single WebView, exposed as mainYinsiWebview.
 * inflate creates the tree, and bind checks for the WebView before building the binding. getRoot
 * returns the FrameLayout, and the WebView field of a constructed binding is never null.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;

public final class FragmentYinSiZhengceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView mainYinsiWebview;

  private FragmentYinSiZhengceBinding(@NonNull FrameLayout rootView,
      @NonNull WebView mainYinsiWebview) {
    this.rootView = rootView;
    this.mainYinsiWebview = mainYinsiWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinSiZhengceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinSiZhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a FrameLayout, because bind casts to that type and getRoot returns
    // it. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_yin_si_zhengce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinSiZhengceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so its absence is the only path to the throw below.
      id = R.id.main_yinsi_webview;
      WebView mainYinsiWebview = rootView.findViewById(id);
      if (mainYinsiWebview == null) {
        break missingId;
      }

      return new FragmentYinSiZhengceBinding((FrameLayout) rootView, mainYinsiWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the WebView's resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
