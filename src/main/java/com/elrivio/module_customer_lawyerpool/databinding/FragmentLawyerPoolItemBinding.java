/*
 * Typed handle on the fragment_lawyer_pool_item layout, whose FrameLayout root carries a photo
 * ImageView, a SuperTextView, a SimpleRatingBar, a price TextView and two QMUIAlphaButtons.
 * inflate produces the detached tree, attaches it when asked and calls bind, which resolves six
 * children by id and fails fast with the first missing id. The root itself is exposed twice,
 * through getRoot and through crmTestRuleItemContainer.
 */
package com.elrivio.module_customer_lawyerpool.databinding;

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
import com.elrivio.module_customer_lawyerpool.R;

public final class FragmentLawyerPoolItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up, so no
   * missing-id check covers it.
   */
  @NonNull
  public final FrameLayout crmTestRuleItemContainer;

  @NonNull
  public final QMUIAlphaButton lawyerCounselOne;

  @NonNull
  public final SuperTextView lawyerDeatilsOne;

  @NonNull
  public final QMUIAlphaButton lawyerEntrustOne;

  @NonNull
  public final SimpleRatingBar lawyerRangeOne;

  @NonNull
  public final ImageView lawyerTakePhoto;

  @NonNull
  public final TextView lawyerZixunPrice;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentLawyerPoolItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout crmTestRuleItemContainer, @NonNull QMUIAlphaButton lawyerCounselOne,
      @NonNull SuperTextView lawyerDeatilsOne, @NonNull QMUIAlphaButton lawyerEntrustOne,
      @NonNull SimpleRatingBar lawyerRangeOne, @NonNull ImageView lawyerTakePhoto,
      @NonNull TextView lawyerZixunPrice) {
    this.rootView = rootView;
    this.crmTestRuleItemContainer = crmTestRuleItemContainer;
    this.lawyerCounselOne = lawyerCounselOne;
    this.lawyerDeatilsOne = lawyerDeatilsOne;
    this.lawyerEntrustOne = lawyerEntrustOne;
    this.lawyerRangeOne = lawyerRangeOne;
    this.lawyerTakePhoto = lawyerTakePhoto;
    this.lawyerZixunPrice = lawyerZixunPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerPoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerPoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with a null parent and
    // attachToParent true, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lawyer_pool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerPoolItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a break exits this block it still holds the id
    // that found nothing.
    missingId: {
      // Lookups go in this fixed order; if lawyer_counsel_one and lawyer_zixun_price were both
      // absent, the message would name lawyer_counsel_one.
      id = R.id.lawyer_counsel_one;
      QMUIAlphaButton lawyerCounselOne = rootView.findViewById(id);
      if (lawyerCounselOne == null) {
        break missingId;
      }

      id = R.id.lawyer_deatils_one;
      SuperTextView lawyerDeatilsOne = rootView.findViewById(id);
      if (lawyerDeatilsOne == null) {
        break missingId;
      }

      id = R.id.lawyer_entrust_one;
      QMUIAlphaButton lawyerEntrustOne = rootView.findViewById(id);
      if (lawyerEntrustOne == null) {
        break missingId;
      }

      id = R.id.lawyer_range_one;
      SimpleRatingBar lawyerRangeOne = rootView.findViewById(id);
      if (lawyerRangeOne == null) {
        break missingId;
      }

      id = R.id.lawyer_take_photo;
      ImageView lawyerTakePhoto = rootView.findViewById(id);
      if (lawyerTakePhoto == null) {
        break missingId;
      }

      id = R.id.lawyer_zixun_price;
      TextView lawyerZixunPrice = rootView.findViewById(id);
      if (lawyerZixunPrice == null) {
        break missingId;
      }

      // This cast and the one in the constructor call throw ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout crmTestRuleItemContainer = (FrameLayout) rootView;

      return new FragmentLawyerPoolItemBinding((FrameLayout) rootView, crmTestRuleItemContainer,
          lawyerCounselOne, lawyerDeatilsOne, lawyerEntrustOne, lawyerRangeOne, lawyerTakePhoto,
          lawyerZixunPrice);
    }
    // Names the missing view, for example
    // "com.elrivio.module_customer_lawyerpool:id/lawyer_range_one", in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
