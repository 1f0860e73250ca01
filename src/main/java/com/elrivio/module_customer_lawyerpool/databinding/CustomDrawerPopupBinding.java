/*
 * Typed handle on the custom_drawer_popup layout: a ScrollView root holding price fields, a rating
 * bar, three FlexboxLayout groups, a bottom bar and two QMUIAlphaButtons. inflate turns the layout
 * into views and hands the root to bind, which finds every child by id in a fixed order and either
 * returns a binding with all fields set or throws naming the first id it could not find. Callers
 * then reach the children through the public final fields instead of calling findViewById
 * themselves.
 */
package com.elrivio.module_customer_lawyerpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_customer_lawyerpool.R;

public final class CustomDrawerPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * All view fields are non-null once construction succeeds, because bind refuses to build the
   * object if any lookup fails.
   */
  @NonNull
  public final QMUIAlphaButton cancel;

  @NonNull
  public final SimpleRatingBar deatilsLawyerRangeSecond;

  @NonNull
  public final EditText highPrice;

  @NonNull
  public final LinearLayout libServiceCommonFilterBottomBar;

  @NonNull
  public final EditText lowPrice;

  @NonNull
  public final FlexboxLayout selectSex;

  @NonNull
  public final FlexboxLayout selectZhiyeNianxian;

  @NonNull
  public final FlexboxLayout selectZixunCount;

  @NonNull
  public final QMUIAlphaButton sure;

  /**
   * Private; the only way in is bind, which supplies views it has already checked.
   */
  private CustomDrawerPopupBinding(@NonNull ScrollView rootView, @NonNull QMUIAlphaButton cancel,
      @NonNull SimpleRatingBar deatilsLawyerRangeSecond, @NonNull EditText highPrice,
      @NonNull LinearLayout libServiceCommonFilterBottomBar, @NonNull EditText lowPrice,
      @NonNull FlexboxLayout selectSex, @NonNull FlexboxLayout selectZhiyeNianxian,
      @NonNull FlexboxLayout selectZixunCount, @NonNull QMUIAlphaButton sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deatilsLawyerRangeSecond = deatilsLawyerRangeSecond;
    this.highPrice = highPrice;
    this.libServiceCommonFilterBottomBar = libServiceCommonFilterBottomBar;
    this.lowPrice = lowPrice;
    this.selectSex = selectSex;
    this.selectZhiyeNianxian = selectZhiyeNianxian;
    this.selectZixunCount = selectZixunCount;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it happens in the next
    // step and only when attachToParent is true, in which case a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_drawer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves the labeled block and skips the return, falling through to the throw
    // below; reaching the return means every lookup found its view, and id always holds the last
    // id tried.
    missingId: {
      // The cancel lookup comes first, so if both cancel and sure are missing the exception names
      // cancel.
      id = R.id.cancel;
      QMUIAlphaButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.deatils_lawyer_range_second;
      SimpleRatingBar deatilsLawyerRangeSecond = rootView.findViewById(id);
      if (deatilsLawyerRangeSecond == null) {
        break missingId;
      }

      id = R.id.high_price;
      EditText highPrice = rootView.findViewById(id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.lib_service_common_filter_bottom_bar;
      LinearLayout libServiceCommonFilterBottomBar = rootView.findViewById(id);
      if (libServiceCommonFilterBottomBar == null) {
        break missingId;
      }

      id = R.id.low_price;
      EditText lowPrice = rootView.findViewById(id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.select_sex;
      FlexboxLayout selectSex = rootView.findViewById(id);
      if (selectSex == null) {
        break missingId;
      }

      id = R.id.select_zhiye_nianxian;
      FlexboxLayout selectZhiyeNianxian = rootView.findViewById(id);
      if (selectZhiyeNianxian == null) {
        break missingId;
      }

      id = R.id.select_zixun_count;
      FlexboxLayout selectZixunCount = rootView.findViewById(id);
      if (selectZixunCount == null) {
        break missingId;
      }

      id = R.id.sure;
      QMUIAlphaButton sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Casting rootView to ScrollView throws ClassCastException if the layout's root is some
      // other view type.
      return new CustomDrawerPopupBinding((ScrollView) rootView, cancel, deatilsLawyerRangeSecond,
          highPrice, libServiceCommonFilterBottomBar, lowPrice, selectSex, selectZhiyeNianxian,
          selectZixunCount, sure);
    }
    // The message carries the full resource name, for example
    // "com.elrivio.module_customer_lawyerpool:id/cancel", instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
