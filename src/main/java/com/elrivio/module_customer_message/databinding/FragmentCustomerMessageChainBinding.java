/*
 * Typed handle for the fragment_customer_message_chain layout: a LinearLayout root that must
 * contain the IM UI kit's ChatLayout. Both inflate overloads inflate unattached and then call
 * bind, which throws if the ChatLayout is absent.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class FragmentCustomerMessageChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout customerChatLayout;

  private FragmentCustomerMessageChainBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayout customerChatLayout) {
    this.rootView = rootView;
    this.customerChatLayout = customerChatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMessageChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMessageChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent affects only layout params. A later attach needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_message_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerMessageChainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, any failure here names customer_chat_layout.
    missingId: {
      id = R.id.customer_chat_layout;
      ChatLayout customerChatLayout = rootView.findViewById(id);
      if (customerChatLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCustomerMessageChainBinding((LinearLayout) rootView, customerChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
