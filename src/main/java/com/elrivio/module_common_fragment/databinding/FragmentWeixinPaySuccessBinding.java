/*
 * Binds a FrameLayout-rooted layout that exposes a single required TextView, startChat. inflate
 * builds the tree and hands it to bind, which looks up start_chat and either returns the binding
 * or throws a NullPointerException. With only one lookup, any such message always names
 * start_chat.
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

public final class FragmentWeixinPaySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView startChat;

  private FragmentWeixinPaySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView startChat) {
    this.rootView = rootView;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeixinPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeixinPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the new FrameLayout and
    // not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weixin_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeixinPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_chat;
      TextView startChat = rootView.findViewById(id);
      if (startChat == null) {
        break missingId;
      }

      return new FragmentWeixinPaySuccessBinding((FrameLayout) rootView, startChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
