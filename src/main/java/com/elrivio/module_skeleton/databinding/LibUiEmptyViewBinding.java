/*
 * Binds the lib_ui_empty_view layout: an image and a text view under a ConstraintLayout. inflate
 * builds the views and bind finds the children by ID. The same two IDs are used by other layouts,
 * but this class reads only lib_ui_empty_view. If either child is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.elrivio.module_skeleton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_skeleton.R;

public final class LibUiEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final TextView libUiEmptyContent;

  private LibUiEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LibUiEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that afterwards, so root stays the layout itself. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_ui_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed.
    missingId: {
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

      // Casting the top view assumes the layout's root element is a ConstraintLayout.
      return new LibUiEmptyViewBinding((ConstraintLayout) rootView, commonEmptyViewImg,
          libUiEmptyContent);
    }
    // getResourceName turns the failed ID into package:type/entry text, such as
    // "com.elrivio.module_skeleton:id/common_empty_view_img" when the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
