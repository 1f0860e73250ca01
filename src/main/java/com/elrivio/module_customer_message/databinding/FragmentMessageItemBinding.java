/*
 * Binds the fragment_message_item layout to typed fields: an ImageView, a TextView and the
 * LinearLayout root. inflate builds the tree and defers to bind, which resolves the children by id
 * and throws with the name of any absent id.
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
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;

public final class FragmentMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cangpe;

  @NonNull
  public final LinearLayout cliek;

  @NonNull
  public final TextView messageItemTitle;

  private FragmentMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cangpe,
      @NonNull LinearLayout cliek, @NonNull TextView messageItemTitle) {
    this.rootView = rootView;
    this.cangpe = cangpe;
    this.cliek = cliek;
    this.messageItemTitle = messageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ImageView cangpe = rootView.findViewById(R.id.cangpe);
      if (cangpe == null) {
        id = R.id.cangpe;
        break missingId;
      }
      // The root is reused for this field with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout cliek = (LinearLayout) rootView;
      TextView messageItemTitle = rootView.findViewById(R.id.message_item_title);
      if (messageItemTitle == null) {
        id = R.id.message_item_title;
        break missingId;
      }
      return new FragmentMessageItemBinding((LinearLayout) rootView, cangpe, cliek,
          messageItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
