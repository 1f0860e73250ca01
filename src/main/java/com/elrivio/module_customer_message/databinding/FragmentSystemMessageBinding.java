/*
 * Binds the fragment_system_message layout to typed fields inside a LinearLayout root: an
 * ImageView, a TextView, a RecyclerView, a LinearLayout and a ConstraintLayout. Either inflate
 * overload produces the view tree and passes it to bind. bind resolves the five children by id in
 * declaration order and returns a binding only when all of them exist. Otherwise it throws with
 * the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;

public final class FragmentSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final LinearLayout customerCallHelp;

  @NonNull
  public final RecyclerView getMessageRecyclerView;

  @NonNull
  public final TextView libUiEmptyContent;

  /**
   * Declared as ConstraintLayout, so a view with this id of a different class fails in bind with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout messageTuisong;

  private FragmentSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonEmptyViewImg, @NonNull LinearLayout customerCallHelp,
      @NonNull RecyclerView getMessageRecyclerView, @NonNull TextView libUiEmptyContent,
      @NonNull ConstraintLayout messageTuisong) {
    this.rootView = rootView;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.customerCallHelp = customerCallHelp;
    this.getMessageRecyclerView = getMessageRecyclerView;
    this.libUiEmptyContent = libUiEmptyContent;
    this.messageTuisong = messageTuisong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment depends only on attachToParent below; true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups start with common_empty_view_img; if it is absent, no other id is checked and it
      // alone is named in the error.
      ImageView commonEmptyViewImg = rootView.findViewById(R.id.common_empty_view_img);
      if (commonEmptyViewImg == null) {
        id = R.id.common_empty_view_img;
        break missingId;
      }
      LinearLayout customerCallHelp = rootView.findViewById(R.id.customer_call_help);
      if (customerCallHelp == null) {
        id = R.id.customer_call_help;
        break missingId;
      }
      RecyclerView getMessageRecyclerView = rootView.findViewById(R.id.get_message_recyclerView);
      if (getMessageRecyclerView == null) {
        id = R.id.get_message_recyclerView;
        break missingId;
      }
      TextView libUiEmptyContent = rootView.findViewById(R.id.lib_ui_empty_content);
      if (libUiEmptyContent == null) {
        id = R.id.lib_ui_empty_content;
        break missingId;
      }
      ConstraintLayout messageTuisong = rootView.findViewById(R.id.message_tuisong);
      if (messageTuisong == null) {
        id = R.id.message_tuisong;
        break missingId;
      }
      // The root cast requires a LinearLayout root; the five children are already known to be
      // non-null here.
      return new FragmentSystemMessageBinding((LinearLayout) rootView, commonEmptyViewImg,
          customerCallHelp, getMessageRecyclerView, libUiEmptyContent, messageTuisong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
