/*
 * Binds the fragment_message_deatils_item layout, whose LinearLayout root holds an ImageView and a
 * TextView, to typed final fields. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each child by id once, so callers read fields instead of searching the tree again.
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

public final class FragmentMessageDeatilsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deatilsClickDeatils;

  @NonNull
  public final TextView messageDeatilsItemTitle;

  private FragmentMessageDeatilsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deatilsClickDeatils, @NonNull TextView messageDeatilsItemTitle) {
    this.rootView = rootView;
    this.deatilsClickDeatils = deatilsClickDeatils;
    this.messageDeatilsItemTitle = messageDeatilsItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDeatilsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDeatilsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout params from parent, and the root is then
    // added by hand; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_message_deatils_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDeatilsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when both ids are absent the error names
      // deatils_click_deatils.
      ImageView deatilsClickDeatils = rootView.findViewById(R.id.deatils_click_deatils);
      if (deatilsClickDeatils == null) {
        id = R.id.deatils_click_deatils;
        break missingId;
      }
      TextView messageDeatilsItemTitle = rootView.findViewById(R.id.message_deatils_item_title);
      if (messageDeatilsItemTitle == null) {
        id = R.id.message_deatils_item_title;
        break missingId;
      }
      return new FragmentMessageDeatilsItemBinding((LinearLayout) rootView, deatilsClickDeatils,
          messageDeatilsItemTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
