/*
 * Wraps one inflated layout whose root is a NestedScrollView and gives typed references to
 * seventeen of its child views, among them a bar chart, a pie chart, a rating bar and a button.
 * Callers either call inflate, which builds the view tree from the layout resource and passes it
 * to bind, or call bind directly on a tree they already hold. bind finds every required child by
 * id in a fixed order and stops at the first one that is absent, reporting that id by name. The
 * binding keeps only final references, so it reflects the tree as it was when bind ran and does no
 * further lookups.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_common_fragment.R;

public final class FragmentUserLookLawyerDeatilsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allCountCaipan;

  @NonNull
  public final TextView allCountOneCloud;

  @NonNull
  public final ImageView cardOne;

  @NonNull
  public final BarChart deatilsCaipanwenshuChart;

  @NonNull
  public final PieChart deatilsDiyuChart;

  @NonNull
  public final TextView deatilsFocus;

  /**
   * This field and the chart, rating bar and button fields have library view types, so the view
   * carrying each id must be of that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SuperTextView deatilsLawyerDeatilsTop;

  @NonNull
  public final ImageView deatilsLawyerPhotos;

  @NonNull
  public final SimpleRatingBar deatilsLawyerRangeSecond;

  @NonNull
  public final TextView deatilsNoFocus;

  @NonNull
  public final LinearLayout isAliableService;

  @NonNull
  public final QMUIAlphaButton lawyerEntrustOneService;

  @NonNull
  public final TextView lookPingjia;

  @NonNull
  public final TextView lookRedian;

  @NonNull
  public final TextView lookShipin;

  @NonNull
  public final TextView lookWenzhan;

  @NonNull
  public final LinearLayout prefsionn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentUserLookLawyerDeatilsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allCountCaipan, @NonNull TextView allCountOneCloud,
      @NonNull ImageView cardOne, @NonNull BarChart deatilsCaipanwenshuChart,
      @NonNull PieChart deatilsDiyuChart, @NonNull TextView deatilsFocus,
      @NonNull SuperTextView deatilsLawyerDeatilsTop, @NonNull ImageView deatilsLawyerPhotos,
      @NonNull SimpleRatingBar deatilsLawyerRangeSecond, @NonNull TextView deatilsNoFocus,
      @NonNull LinearLayout isAliableService, @NonNull QMUIAlphaButton lawyerEntrustOneService,
      @NonNull TextView lookPingjia, @NonNull TextView lookRedian, @NonNull TextView lookShipin,
      @NonNull TextView lookWenzhan, @NonNull LinearLayout prefsionn) {
    this.rootView = rootView;
    this.allCountCaipan = allCountCaipan;
    this.allCountOneCloud = allCountOneCloud;
    this.cardOne = cardOne;
    this.deatilsCaipanwenshuChart = deatilsCaipanwenshuChart;
    this.deatilsDiyuChart = deatilsDiyuChart;
    this.deatilsFocus = deatilsFocus;
    this.deatilsLawyerDeatilsTop = deatilsLawyerDeatilsTop;
    this.deatilsLawyerPhotos = deatilsLawyerPhotos;
    this.deatilsLawyerRangeSecond = deatilsLawyerRangeSecond;
    this.deatilsNoFocus = deatilsNoFocus;
    this.isAliableService = isAliableService;
    this.lawyerEntrustOneService = lawyerEntrustOneService;
    this.lookPingjia = lookPingjia;
    this.lookRedian = lookRedian;
    this.lookShipin = lookShipin;
    this.lookWenzhan = lookWenzhan;
    this.prefsionn = prefsionn;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout params declared on the root in the
   * layout file are not resolved against any container.
   */
  @NonNull
  public static FragmentUserLookLawyerDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLookLawyerDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams built for that container, but always passes
    // false. Attaching during inflation would make the call return the parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_user_look_lawyer_deatils, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and builds the binding only if all
   * are found.
   */
  @NonNull
  public static FragmentUserLookLawyerDeatilsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor call and falls through
    // to the error path. The block cannot end normally because it ends in a return.
    missingId: {
      id = R.id.allCount_caipan;
      TextView allCountCaipan = rootView.findViewById(id);
      // Example: if the layout has allCount_caipan and allCount_oneCloud but no card_one, the
      // third check breaks with id set to R.id.card_one, and the later views are never searched.
      if (allCountCaipan == null) {
        break missingId;
      }

      id = R.id.allCount_oneCloud;
      TextView allCountOneCloud = rootView.findViewById(id);
      if (allCountOneCloud == null) {
        break missingId;
      }

      id = R.id.card_one;
      ImageView cardOne = rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.deatils_caipanwenshu_chart;
      BarChart deatilsCaipanwenshuChart = rootView.findViewById(id);
      if (deatilsCaipanwenshuChart == null) {
        break missingId;
      }

      id = R.id.deatils_diyu_chart;
      PieChart deatilsDiyuChart = rootView.findViewById(id);
      if (deatilsDiyuChart == null) {
        break missingId;
      }

      id = R.id.deatils_focus;
      TextView deatilsFocus = rootView.findViewById(id);
      if (deatilsFocus == null) {
        break missingId;
      }

      id = R.id.deatils_lawyer_deatils_top;
      SuperTextView deatilsLawyerDeatilsTop = rootView.findViewById(id);
      if (deatilsLawyerDeatilsTop == null) {
        break missingId;
      }

      id = R.id.deatils_lawyer_photos;
      ImageView deatilsLawyerPhotos = rootView.findViewById(id);
      if (deatilsLawyerPhotos == null) {
        break missingId;
      }

      id = R.id.deatils_lawyer_range_second;
      SimpleRatingBar deatilsLawyerRangeSecond = rootView.findViewById(id);
      if (deatilsLawyerRangeSecond == null) {
        break missingId;
      }

      id = R.id.deatils_no_focus;
      TextView deatilsNoFocus = rootView.findViewById(id);
      if (deatilsNoFocus == null) {
        break missingId;
      }

      id = R.id.is_aliable_Service;
      LinearLayout isAliableService = rootView.findViewById(id);
      if (isAliableService == null) {
        break missingId;
      }

      id = R.id.lawyer_entrust_one_service;
      QMUIAlphaButton lawyerEntrustOneService = rootView.findViewById(id);
      if (lawyerEntrustOneService == null) {
        break missingId;
      }

      id = R.id.look_pingjia;
      TextView lookPingjia = rootView.findViewById(id);
      if (lookPingjia == null) {
        break missingId;
      }

      id = R.id.look_redian;
      TextView lookRedian = rootView.findViewById(id);
      if (lookRedian == null) {
        break missingId;
      }

      id = R.id.look_shipin;
      TextView lookShipin = rootView.findViewById(id);
      if (lookShipin == null) {
        break missingId;
      }

      id = R.id.look_wenzhan;
      TextView lookWenzhan = rootView.findViewById(id);
      if (lookWenzhan == null) {
        break missingId;
      }

      id = R.id.prefsionn;
      LinearLayout prefsionn = rootView.findViewById(id);
      if (prefsionn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of any other view type.
      return new FragmentUserLookLawyerDeatilsBinding((NestedScrollView) rootView, allCountCaipan,
          allCountOneCloud, cardOne, deatilsCaipanwenshuChart, deatilsDiyuChart, deatilsFocus,
          deatilsLawyerDeatilsTop, deatilsLawyerPhotos, deatilsLawyerRangeSecond, deatilsNoFocus,
          isAliableService, lawyerEntrustOneService, lookPingjia, lookRedian, lookShipin, lookWenzhan,
          prefsionn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Reusing the label's name for this local is legal because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
