/*
 * Binds the fragment_good_lawyer_item layout, a LinearLayout root with two TextViews, an ImageView
 * and two QMUIAlphaButtons, all required. The root is also exposed as lookBestLawyersDeatils, so a
 * caller can reach the whole item through that field as well as through getRoot. bind resolves the
 * five child IDs in order, throws on the first missing one, and only then casts the root.
 */
package com.elrivio.module_customer_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_customer_homepage.R;

/**
 * A view binding class for the layout {@code /fragment_good_lawyer_item.xml}.
 */
public final class FragmentGoodLawyerItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestLingyu;

  @NonNull
  public final ImageView homePageLookLawyerDeatils;

  @NonNull
  public final QMUIAlphaButton homePageLookLawyerSupermarket;

  @NonNull
  public final QMUIAlphaButton homePageLookLawyerZixun;

  @NonNull
  public final TextView layerPrice;

  /**
   * Not a child view: bind assigns it the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lookBestLawyersDeatils;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as
   * lookBestLawyersDeatils.
   */
  private FragmentGoodLawyerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bestLingyu, @NonNull ImageView homePageLookLawyerDeatils,
      @NonNull QMUIAlphaButton homePageLookLawyerSupermarket,
      @NonNull QMUIAlphaButton homePageLookLawyerZixun, @NonNull TextView layerPrice,
      @NonNull LinearLayout lookBestLawyersDeatils) {
    this.rootView = rootView;
    this.bestLingyu = bestLingyu;
    this.homePageLookLawyerDeatils = homePageLookLawyerDeatils;
    this.homePageLookLawyerSupermarket = homePageLookLawyerSupermarket;
    this.homePageLookLawyerZixun = homePageLookLawyerZixun;
    this.layerPrice = layerPrice;
    this.lookBestLawyersDeatils = lookBestLawyersDeatils;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodLawyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodLawyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The view joins it through addView below if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_good_lawyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodLawyerItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's ID; reaching the return means all five
    // children were found.
    missingId: {
      id = R.id.best_lingyu;
      TextView bestLingyu = rootView.findViewById(id);
      if (bestLingyu == null) {
        break missingId;
      }

      id = R.id.home_page_look_lawyer_deatils;
      ImageView homePageLookLawyerDeatils = rootView.findViewById(id);
      if (homePageLookLawyerDeatils == null) {
        break missingId;
      }

      id = R.id.home_page_look_lawyer_supermarket;
      QMUIAlphaButton homePageLookLawyerSupermarket = rootView.findViewById(id);
      if (homePageLookLawyerSupermarket == null) {
        break missingId;
      }

      id = R.id.home_page_look_lawyer_zixun;
      QMUIAlphaButton homePageLookLawyerZixun = rootView.findViewById(id);
      if (homePageLookLawyerZixun == null) {
        break missingId;
      }

      id = R.id.layer_price;
      TextView layerPrice = rootView.findViewById(id);
      if (layerPrice == null) {
        break missingId;
      }

      // Unlike the pool item bindings, the root is cast after the lookups, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      LinearLayout lookBestLawyersDeatils = (LinearLayout) rootView;

      return new FragmentGoodLawyerItemBinding((LinearLayout) rootView, bestLingyu,
          homePageLookLawyerDeatils, homePageLookLawyerSupermarket, homePageLookLawyerZixun,
          layerPrice, lookBestLawyersDeatils);
    }
    // Example: if home_page_look_lawyer_zixun is absent, best_lingyu,
    // home_page_look_lawyer_deatils and home_page_look_lawyer_supermarket pass, and the message
    // names home_page_look_lawyer_zixun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
