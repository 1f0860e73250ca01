/*
 * Binds the fragment_customer_pool_item layout: a FrameLayout root with two QMUIAlphaButtons, a
 * SuperTextView, a SimpleRatingBar, an ImageView and two TextViews, each required. The root is
 * exposed twice, as rootView through getRoot and as the public crmTestRuleItemContainer field.
 * bind casts the root first, then resolves the seven child IDs in order and throws on the first
 * one not found.
 */
package com.elrivio.module_customer_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_customer_homepage.R;

/**
 * A view binding class for the layout {@code /fragment_customer_pool_item.xml}.
 */
public final class FragmentCustomerPoolItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both constructor arguments.
   */
  @NonNull
  public final FrameLayout crmTestRuleItemContainer;

  @NonNull
  public final QMUIAlphaButton homepageLawyerCounsel;

  @NonNull
  public final SuperTextView homepageLawyerDeatils;

  @NonNull
  public final QMUIAlphaButton homepageLawyerEntrust;

  @NonNull
  public final SimpleRatingBar homepageLawyerRange;

  @NonNull
  public final ImageView homepageLaywerImage;

  @NonNull
  public final TextView homepageRaiting;

  @NonNull
  public final TextView zixunPrice;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentCustomerPoolItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout crmTestRuleItemContainer,
      @NonNull QMUIAlphaButton homepageLawyerCounsel,
      @NonNull SuperTextView homepageLawyerDeatils,
      @NonNull QMUIAlphaButton homepageLawyerEntrust,
      @NonNull SimpleRatingBar homepageLawyerRange, @NonNull ImageView homepageLaywerImage,
      @NonNull TextView homepageRaiting, @NonNull TextView zixunPrice) {
    this.rootView = rootView;
    this.crmTestRuleItemContainer = crmTestRuleItemContainer;
    this.homepageLawyerCounsel = homepageLawyerCounsel;
    this.homepageLawyerDeatils = homepageLawyerDeatils;
    this.homepageLawyerEntrust = homepageLawyerEntrust;
    this.homepageLawyerRange = homepageLawyerRange;
    this.homepageLaywerImage = homepageLaywerImage;
    this.homepageRaiting = homepageRaiting;
    this.zixunPrice = zixunPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerPoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent can still supply layout params. Adding to the parent
    // happens next, only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_pool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerPoolItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException before any missing-ID check runs.
      FrameLayout crmTestRuleItemContainer = (FrameLayout) rootView;

      // Each lookup sets id first, so the throw after the block can name whichever view was
      // missing.
      id = R.id.homepage_lawyer_counsel;
      QMUIAlphaButton homepageLawyerCounsel = rootView.findViewById(id);
      if (homepageLawyerCounsel == null) {
        break missingId;
      }

      id = R.id.homepage_lawyer_deatils;
      SuperTextView homepageLawyerDeatils = rootView.findViewById(id);
      if (homepageLawyerDeatils == null) {
        break missingId;
      }

      id = R.id.homepage_lawyer_entrust;
      QMUIAlphaButton homepageLawyerEntrust = rootView.findViewById(id);
      if (homepageLawyerEntrust == null) {
        break missingId;
      }

      id = R.id.homepage_lawyer_range;
      SimpleRatingBar homepageLawyerRange = rootView.findViewById(id);
      if (homepageLawyerRange == null) {
        break missingId;
      }

      id = R.id.homepage_laywer_image;
      ImageView homepageLaywerImage = rootView.findViewById(id);
      if (homepageLaywerImage == null) {
        break missingId;
      }

      id = R.id.homepage_raiting;
      TextView homepageRaiting = rootView.findViewById(id);
      if (homepageRaiting == null) {
        break missingId;
      }

      id = R.id.zixun_price;
      TextView zixunPrice = rootView.findViewById(id);
      if (zixunPrice == null) {
        break missingId;
      }

      return new FragmentCustomerPoolItemBinding((FrameLayout) rootView,
          crmTestRuleItemContainer, homepageLawyerCounsel, homepageLawyerDeatils,
          homepageLawyerEntrust, homepageLawyerRange, homepageLaywerImage, homepageRaiting,
          zixunPrice);
    }
    // Example: a layout without zixun_price passes the first six lookups and leaves id at
    // R.id.zixun_price, so the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
