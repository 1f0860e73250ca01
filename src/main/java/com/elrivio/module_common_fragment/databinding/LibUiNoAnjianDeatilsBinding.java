/*
 * Binds a ConstraintLayout-rooted layout with an ImageView, commonEmptyViewImg, and a TextView,
 * libUiEmptyContent. inflate builds the view tree and passes it to bind, which finds the two
 * children in that order and throws a NullPointerException naming the first absent id. The ids are
 * the same two that LibUiNoServiceBinding looks up, but each binding searches only within the tree
 * it is given.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class LibUiNoAnjianDeatilsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final TextView libUiEmptyContent;

  private LibUiNoAnjianDeatilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonEmptyViewImg, @NonNull TextView libUiEmptyContent) {
    this.rootView = rootView;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.libUiEmptyContent = libUiEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiNoAnjianDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiNoAnjianDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's ConstraintLayout. The manual attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_ui_no_anjian_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiNoAnjianDeatilsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants only, so a view with this id elsewhere
      // in the window does not satisfy the check.
      id = R.id.common_empty_view_img;
      ImageView commonEmptyViewImg = rootView.findViewById(id);
      if (commonEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.lib_ui_empty_content;
      TextView libUiEmptyContent = rootView.findViewById(id);
      if (libUiEmptyContent == null) {
        break missingId;
      }

      // Reached only when both views are non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new LibUiNoAnjianDeatilsBinding((ConstraintLayout) rootView, commonEmptyViewImg,
          libUiEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
