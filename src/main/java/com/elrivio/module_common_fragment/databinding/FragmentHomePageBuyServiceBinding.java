/*
 * Binds the fragment_home_page_buy_service layout, rooted in a LinearLayout, to four typed views:
 * one RadioButton, one Button and two TextViews. The inflate overloads inflate the layout and
 * defer to bind, which looks up each id in order and throws a NullPointerException naming the
 * first one absent. Only when all four are found does the private constructor store them in final
 * fields.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class FragmentHomePageBuyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only RadioButton here; the binding neither reads nor sets its checked state.
   */
  @NonNull
  public final RadioButton choseWeixin;

  @NonNull
  public final Button homePageButtonBuyNow;

  @NonNull
  public final TextView homePageProductDeatils;

  @NonNull
  public final TextView homePageServcieProductMoney;

  /**
   * The two TextView parameters share a type, so swapping homePageProductDeatils and
   * homePageServcieProductMoney in the bind call would compile and bind each field to the other's
   * view.
   */
  private FragmentHomePageBuyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton choseWeixin, @NonNull Button homePageButtonBuyNow,
      @NonNull TextView homePageProductDeatils, @NonNull TextView homePageServcieProductMoney) {
    this.rootView = rootView;
    this.choseWeixin = choseWeixin;
    this.homePageButtonBuyNow = homePageButtonBuyNow;
    this.homePageProductDeatils = homePageProductDeatils;
    this.homePageServcieProductMoney = homePageServcieProductMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root for bind to cast, while a
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_page_buy_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added before bind checks
      // its ids.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBuyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break keeps the failing id and skips the return, so only the first missing view in this
    // order is named.
    missingId: {
      id = R.id.chose_weixin;
      RadioButton choseWeixin = rootView.findViewById(id);
      if (choseWeixin == null) {
        break missingId;
      }

      id = R.id.home_page_button_buy_now;
      Button homePageButtonBuyNow = rootView.findViewById(id);
      if (homePageButtonBuyNow == null) {
        break missingId;
      }

      id = R.id.home_page_product_deatils;
      TextView homePageProductDeatils = rootView.findViewById(id);
      if (homePageProductDeatils == null) {
        break missingId;
      }

      id = R.id.home_page_servcie_product_money;
      TextView homePageServcieProductMoney = rootView.findViewById(id);
      if (homePageServcieProductMoney == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all four lookups, so a root of another type fails
      // here with ClassCastException.
      return new FragmentHomePageBuyServiceBinding((LinearLayout) rootView, choseWeixin,
          homePageButtonBuyNow, homePageProductDeatils, homePageServcieProductMoney);
    }
    // Produces the full resource name of the missing id; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
