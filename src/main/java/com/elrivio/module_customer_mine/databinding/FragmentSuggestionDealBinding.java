/*
 * Binds the suggestion-deal layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a ConstraintLayout and an ImageView. inflate and bind share one
 * check-then-construct path. A binding is built only when all four views are present, so callers
 * can use every field without null checks.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_customer_mine.R;

public final class FragmentSuggestionDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final SmartRefreshLayout customerPoolFreshLayout;

  @NonNull
  public final ConstraintLayout noSuggestionList;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * Private so that the only way to construct a binding is through bind, which has already checked
   * every argument against the view tree.
   */
  private FragmentSuggestionDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonEmptyViewImg,
      @NonNull SmartRefreshLayout customerPoolFreshLayout,
      @NonNull ConstraintLayout noSuggestionList, @NonNull RecyclerView suggestionList) {
    this.rootView = rootView;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.customerPoolFreshLayout = customerPoolFreshLayout;
    this.noSuggestionList = noSuggestionList;
    this.suggestionList = suggestionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the root passed to bind
    // as the layout itself. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suggestion_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_empty_view_img;
      ImageView commonEmptyViewImg = rootView.findViewById(id);
      if (commonEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.customer_pool_freshLayout;
      // findViewById casts to the declared type at this assignment. If the layout puts a view of
      // another class under this id, this line throws ClassCastException, not a null result.
      SmartRefreshLayout customerPoolFreshLayout = rootView.findViewById(id);
      if (customerPoolFreshLayout == null) {
        break missingId;
      }

      id = R.id.no_suggestion_list;
      ConstraintLayout noSuggestionList = rootView.findViewById(id);
      if (noSuggestionList == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView suggestionList = rootView.findViewById(id);
      if (suggestionList == null) {
        break missingId;
      }

      // Argument order must match the constructor: image, refresh layout, ConstraintLayout, list.
      // Swapping two views of the same type would compile without error.
      return new FragmentSuggestionDealBinding((LinearLayout) rootView, commonEmptyViewImg,
          customerPoolFreshLayout, noSuggestionList, suggestionList);
    }
    // Resolves the failed id to its name for the exception message, for example suggestion_list if
    // only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
