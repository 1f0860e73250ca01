/*
 * Binds the fragment_discount_coupon layout, whose root is a ConstraintLayout, to an ImageView and
 * a TextView found inside it, and exposes the root again as messageTuisong. bind looks up the two
 * children and throws naming the first absent id. Otherwise it passes the root twice to the
 * constructor, so getRoot() and messageTuisong return the same object.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;

public final class FragmentDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final TextView libUiEmptyContent;

  /**
   * The same object as rootView under a public name. It is never looked up by id, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout messageTuisong;

  private FragmentDiscountCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonEmptyViewImg, @NonNull TextView libUiEmptyContent,
      @NonNull ConstraintLayout messageTuisong) {
    this.rootView = rootView;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.libUiEmptyContent = libUiEmptyContent;
    this.messageTuisong = messageTuisong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups can fail here. If common_empty_view_img is missing, id keeps that value and
    // lib_ui_empty_content is never searched.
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

      // Taken from rootView itself rather than from a findViewById lookup, so no null check
      // applies. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout messageTuisong = (ConstraintLayout) rootView;

      return new FragmentDiscountCouponBinding((ConstraintLayout) rootView, commonEmptyViewImg,
          libUiEmptyContent, messageTuisong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
