/*
 * Binds the fragment_message_step_item layout, a LinearLayout root with two TextViews and an
 * ImageView, to final fields. Callers get an instance from either inflate overload or from bind on
 * an already inflated view. Only bind performs lookups, and it either returns a fully populated
 * binding or throws, so no field is ever null.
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

public final class FragmentMessageStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView messageStepItemTitle;

  @NonNull
  public final ImageView nextLevel;

  private FragmentMessageStepItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView messageStepItemTitle,
      @NonNull ImageView nextLevel) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.messageStepItemTitle = messageStepItemTitle;
    this.nextLevel = nextLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageStepItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first absent id: if create_time and next_level are both missing, only
      // create_time is reported.
      TextView createTime = rootView.findViewById(R.id.create_time);
      if (createTime == null) {
        id = R.id.create_time;
        break missingId;
      }
      TextView messageStepItemTitle = rootView.findViewById(R.id.message_step_item_title);
      if (messageStepItemTitle == null) {
        id = R.id.message_step_item_title;
        break missingId;
      }
      ImageView nextLevel = rootView.findViewById(R.id.next_level);
      if (nextLevel == null) {
        id = R.id.next_level;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMessageStepItemBinding((LinearLayout) rootView, createTime,
          messageStepItemTitle, nextLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
