/*
 * Binds a ConstraintLayout-rooted layout exposing commonEmptyViewImg and libUiEmptyContent. It
 * uses the same two child ids as LibUiNoAnjianDeatilsBinding but inflates a different layout
 * resource. inflate creates the root, optionally attaches it to a non-null parent, then calls
 * bind. bind returns the binding only when both children exist.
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

public final class LibUiNoServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final TextView libUiEmptyContent;

  private LibUiNoServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static LibUiNoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root even though attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.lib_ui_no_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiNoServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the image is missing, the break leaves id as R.id.common_empty_view_img and
      // the text view is never searched.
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

      return new LibUiNoServiceBinding((ConstraintLayout) rootView, commonEmptyViewImg,
          libUiEmptyContent);
    }
    // The message is built from the id's resource name, so a failure shows which view is absent
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
