/*
 * Gives typed access to the list and to its SmartRefreshLayout wrapper in the
 * fragment_more_laywer_class layout. The inflate overloads create the view tree and hand its root
 * to bind. bind looks up both views by ID in a fixed order and stores them, with the root, in
 * final fields. One holder therefore always refers to the same view objects. A root inflated
 * elsewhere can be passed to bind directly.
 */
package com.elrivio.module_customer_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_customer_homepage.R;

public final class FragmentMoreLaywerClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreLawyerListRecyclerView;

  /**
   * Typed as SmartRefreshLayout so callers reach that library's refresh methods without casting;
   * the name follows the layout's own ID spelling.
   */
  @NonNull
  public final SmartRefreshLayout moreLawyerListRfreshLayout;

  private FragmentMoreLaywerClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreLawyerListRecyclerView,
      @NonNull SmartRefreshLayout moreLawyerListRfreshLayout) {
    this.rootView = rootView;
    this.moreLawyerListRecyclerView = moreLawyerListRecyclerView;
    this.moreLawyerListRfreshLayout = moreLawyerListRfreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreLaywerClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreLaywerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_more_laywer_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreLaywerClassBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first and the refresh layout second; the first null skips the
    // rest, and id keeps that view's ID for the message.
    missingId: {
      id = R.id.more_lawyer_list_recyclerView;
      RecyclerView moreLawyerListRecyclerView = rootView.findViewById(id);
      if (moreLawyerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_lawyer_list_rfreshLayout;
      SmartRefreshLayout moreLawyerListRfreshLayout = rootView.findViewById(id);
      if (moreLawyerListRfreshLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; another root type fails this cast.
      return new FragmentMoreLaywerClassBinding((LinearLayout) rootView, moreLawyerListRecyclerView,
          moreLawyerListRfreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with its resource name, for example the
    // more_lawyer_list_rfreshLayout entry when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
