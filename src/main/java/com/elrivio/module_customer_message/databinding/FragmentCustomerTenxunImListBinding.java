/*
 * Typed handle for the fragment_customer_tenxun_im_list layout. Its LinearLayout root must hold
 * five children: an empty-state image and text, the IM UI kit's ConversationLayout, the jubao
 * LinearLayout and the message_list ConstraintLayout. Both inflate overloads end in bind. bind
 * looks the children up in a fixed order and throws on the first one that is missing.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentCustomerTenxunImListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final ConversationLayout customerConversationLayout;

  @NonNull
  public final LinearLayout jubao;

  @NonNull
  public final TextView libUiEmptyContent;

  @NonNull
  public final ConstraintLayout messageList;

  private FragmentCustomerTenxunImListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonEmptyViewImg,
      @NonNull ConversationLayout customerConversationLayout, @NonNull LinearLayout jubao,
      @NonNull TextView libUiEmptyContent, @NonNull ConstraintLayout messageList) {
    this.rootView = rootView;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.customerConversationLayout = customerConversationLayout;
    this.jubao = jubao;
    this.libUiEmptyContent = libUiEmptyContent;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerTenxunImListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerTenxunImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies only layout params. Attaching is done afterward,
    // only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_tenxun_im_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerTenxunImListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: common_empty_view_img, customer_conversation_layout, jubao,
    // lib_ui_empty_content, message_list. For example, if jubao and message_list are both absent,
    // the break happens at jubao and only that id is reported.
    missingId: {
      id = R.id.common_empty_view_img;
      ImageView commonEmptyViewImg = rootView.findViewById(id);
      if (commonEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.customer_conversation_layout;
      ConversationLayout customerConversationLayout = rootView.findViewById(id);
      if (customerConversationLayout == null) {
        break missingId;
      }

      id = R.id.jubao;
      LinearLayout jubao = rootView.findViewById(id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.lib_ui_empty_content;
      TextView libUiEmptyContent = rootView.findViewById(id);
      if (libUiEmptyContent == null) {
        break missingId;
      }

      // Each lookup also requires the found view's type to match its declared variable, or the
      // assignment throws ClassCastException.
      id = R.id.message_list;
      ConstraintLayout messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // Reached only after all five views are found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCustomerTenxunImListBinding((LinearLayout) rootView, commonEmptyViewImg,
          customerConversationLayout, jubao, libUiEmptyContent, messageList);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
