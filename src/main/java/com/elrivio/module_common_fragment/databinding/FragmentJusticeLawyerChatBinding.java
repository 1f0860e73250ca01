/*
 * Wraps the lawyer chat layout: a LinearLayout root holding one ChatLayout exposed as
 * justiceChatLayout. The inflate overloads build the tree and pass it to bind. bind finds the
 * ChatLayout by ID and throws a NullPointerException naming justice_chat_layout if it is absent.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class FragmentJusticeLawyerChatBinding implements ViewBinding {
  @NonNull
  public final ChatLayout justiceChatLayout;

  @NonNull
  private final LinearLayout rootView;

  private FragmentJusticeLawyerChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayout justiceChatLayout) {
    this.rootView = rootView;
    this.justiceChatLayout = justiceChatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJusticeLawyerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJusticeLawyerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding controls attachment; the parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_justice_lawyer_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJusticeLawyerChatBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the only name the exception can carry is the chat layout's resource
    // name.
    missingId: {
      id = R.id.justice_chat_layout;
      ChatLayout justiceChatLayout = (ChatLayout) rootView.findViewById(id);
      if (justiceChatLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new FragmentJusticeLawyerChatBinding((LinearLayout) rootView, justiceChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
