/*
 * Binds the fragment_more_case_lawyer_pool_item layout, whose FrameLayout root holds two
 * QMUIAlphaButtons, a SuperTextView, a SimpleRatingBar, an ImageView and a TextView, all required.
 * It mirrors FragmentCustomerPoolItemBinding with more_-prefixed IDs but has no homepage_raiting
 * counterpart, so it exposes six child fields plus the root twice. bind casts the root, then
 * resolves the six IDs in order and throws on the first one missing.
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
 * A view binding class for the layout {@code /fragment_more_case_lawyer_pool_item.xml}.
 */
public final class FragmentMoreCaseLawyerPoolItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout crmTestRuleItemContainer;

  @NonNull
  public final QMUIAlphaButton moreHomepageLawyerCounsel;

  @NonNull
  public final SuperTextView moreHomepageLawyerDeatils;

  @NonNull
  public final QMUIAlphaButton moreHomepageLawyerEntrust;

  @NonNull
  public final SimpleRatingBar moreHomepageLawyerRange;

  @NonNull
  public final ImageView moreHomepageLaywerImage;

  /**
   * Looked up with R.id.zixun_price, the same constant FragmentCustomerPoolItemBinding uses, since
   * one R class serves all of this module's layouts.
   */
  @NonNull
  public final TextView zixunPrice;

  /**
   * Private; only bind calls it, after all six lookups succeed.
   */
  private FragmentMoreCaseLawyerPoolItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout crmTestRuleItemContainer,
      @NonNull QMUIAlphaButton moreHomepageLawyerCounsel,
      @NonNull SuperTextView moreHomepageLawyerDeatils,
      @NonNull QMUIAlphaButton moreHomepageLawyerEntrust,
      @NonNull SimpleRatingBar moreHomepageLawyerRange,
      @NonNull ImageView moreHomepageLaywerImage, @NonNull TextView zixunPrice) {
    this.rootView = rootView;
    this.crmTestRuleItemContainer = crmTestRuleItemContainer;
    this.moreHomepageLawyerCounsel = moreHomepageLawyerCounsel;
    this.moreHomepageLawyerDeatils = moreHomepageLawyerDeatils;
    this.moreHomepageLawyerEntrust = moreHomepageLawyerEntrust;
    this.moreHomepageLawyerRange = moreHomepageLawyerRange;
    this.moreHomepageLaywerImage = moreHomepageLaywerImage;
    this.zixunPrice = zixunPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreCaseLawyerPoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreCaseLawyerPoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a non-null parent can still provide layout params; a true
    // attachToParent needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_more_case_lawyer_pool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreCaseLawyerPoolItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookups, so a root of another type throws ClassCastException
      // before any missing ID is reported.
      FrameLayout crmTestRuleItemContainer = (FrameLayout) rootView;

      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.more_homepage_lawyer_counsel;
      QMUIAlphaButton moreHomepageLawyerCounsel = rootView.findViewById(id);
      if (moreHomepageLawyerCounsel == null) {
        break missingId;
      }

      id = R.id.more_homepage_lawyer_deatils;
      SuperTextView moreHomepageLawyerDeatils = rootView.findViewById(id);
      if (moreHomepageLawyerDeatils == null) {
        break missingId;
      }

      id = R.id.more_homepage_lawyer_entrust;
      QMUIAlphaButton moreHomepageLawyerEntrust = rootView.findViewById(id);
      if (moreHomepageLawyerEntrust == null) {
        break missingId;
      }

      id = R.id.more_homepage_lawyer_range;
      SimpleRatingBar moreHomepageLawyerRange = rootView.findViewById(id);
      if (moreHomepageLawyerRange == null) {
        break missingId;
      }

      id = R.id.more_homepage_laywer_image;
      ImageView moreHomepageLaywerImage = rootView.findViewById(id);
      if (moreHomepageLaywerImage == null) {
        break missingId;
      }

      id = R.id.zixun_price;
      TextView zixunPrice = rootView.findViewById(id);
      if (zixunPrice == null) {
        break missingId;
      }

      return new FragmentMoreCaseLawyerPoolItemBinding((FrameLayout) rootView,
          crmTestRuleItemContainer, moreHomepageLawyerCounsel, moreHomepageLawyerDeatils,
          moreHomepageLawyerEntrust, moreHomepageLawyerRange, moreHomepageLaywerImage, zixunPrice);
    }
    // Example: if only more_homepage_laywer_image is missing, four lookups pass, id stays
    // R.id.more_homepage_laywer_image, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
