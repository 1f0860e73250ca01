/*
 * Wraps the level-two classification layout: a LinearLayout root holding a RecyclerView and a
 * PieChart, each exposed as a field. The inflate overloads create the tree and delegate to bind.
 * bind resolves both children by ID and, if one is absent, throws with that view's resource name.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.elrivio.module_common_fragment.R;

public final class FragmentHomePageLevelTwoClassificationOfParticularsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView anYouDeatilsClasss;

  @NonNull
  public final PieChart homePageLevelOnePart;

  @NonNull
  private final LinearLayout rootView;

  private FragmentHomePageLevelTwoClassificationOfParticularsBinding(
      @NonNull LinearLayout rootView, @NonNull RecyclerView anYouDeatilsClasss,
      @NonNull PieChart homePageLevelOnePart) {
    this.rootView = rootView;
    this.anYouDeatilsClasss = anYouDeatilsClasss;
    this.homePageLevelOnePart = homePageLevelOnePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageLevelTwoClassificationOfParticularsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, because inflation never attaches. With
   * attachToParent true, the parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentHomePageLevelTwoClassificationOfParticularsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page_level_two_classification_of_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageLevelTwoClassificationOfParticularsBinding bind(
      @NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both children are missing, the exception names the
    // RecyclerView.
    missingId: {
      id = R.id.an_you_deatils_classs;
      RecyclerView anYouDeatilsClasss = (RecyclerView) rootView.findViewById(id);
      if (anYouDeatilsClasss == null) {
        break missingId;
      }

      id = R.id.home_page_level_one_part;
      PieChart homePageLevelOnePart = (PieChart) rootView.findViewById(id);
      if (homePageLevelOnePart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException rather than
      // the missing-view error.
      return new FragmentHomePageLevelTwoClassificationOfParticularsBinding((LinearLayout) rootView,
          anYouDeatilsClasss, homePageLevelOnePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
