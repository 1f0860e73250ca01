/*
 * Binds one item_comment layout, a CircleImageView and three TextViews under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind finds the four views by id in a fixed
 * order and builds the binding only if every one is present; otherwise it throws, naming the first
 * missing id.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView customerImage;

  @NonNull
  public final TextView dianliang;

  @NonNull
  public final TextView huifu;

  @NonNull
  public final TextView pinglun;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView customerImage, @NonNull TextView dianliang, @NonNull TextView huifu,
      @NonNull TextView pinglun) {
    this.rootView = rootView;
    this.customerImage = customerImage;
    this.dianliang = dianliang;
    this.huifu = huifu;
    this.pinglun = pinglun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's root is returned, not the parent; attaching happens
    // below only when asked for.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Checked in the order customer_image, dianliang, huifu, pinglun; if both huifu and pinglun
    // are absent, huifu is the id reported.
    missingId: {
      id = R.id.customer_image;
      CircleImageView customerImage = rootView.findViewById(id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.dianliang;
      TextView dianliang = rootView.findViewById(id);
      if (dianliang == null) {
        break missingId;
      }

      id = R.id.huifu;
      TextView huifu = rootView.findViewById(id);
      if (huifu == null) {
        break missingId;
      }

      id = R.id.pinglun;
      TextView pinglun = rootView.findViewById(id);
      if (pinglun == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCommentBinding((LinearLayout) rootView, customerImage, dianliang, huifu,
          pinglun);
    }
    // The message carries the resource name of the id held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
