/*
 * Binds the item_common_style layout, which holds one CommonLoadImage under a LinearLayout root;
 * inflate builds the tree and bind finds the image by id, throwing with its resource name if it is
 * absent.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_community.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class ItemCommonStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLoadImage crmFollowAssistImgLayout;

  /**
   * Reached only from bind, after the image lookup has succeeded.
   */
  private ItemCommonStyleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLoadImage crmFollowAssistImgLayout) {
    this.rootView = rootView;
    this.crmFollowAssistImgLayout = crmFollowAssistImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned for bind; attaching is done by
    // hand when requested.
    View root = inflater.inflate(R.layout.item_common_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // There is only one lookup, so a break always reports R.id.crm_follow_assist_img_layout.
    missingId: {
      id = R.id.crm_follow_assist_img_layout;
      CommonLoadImage crmFollowAssistImgLayout = rootView.findViewById(id);
      if (crmFollowAssistImgLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCommonStyleBinding((LinearLayout) rootView, crmFollowAssistImgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
