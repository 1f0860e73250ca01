/*
 * Wraps the overbooking details layout: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, each exposed as a typed field. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by ID and throws a NullPointerException naming the first
 * child it cannot find. bind can also be called on its own for a view inflated elsewhere.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_common_fragment.R;

public final class FragmentHomePageDetailsOverbookingBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout homePageLawyerOverBookCustomerPoolFreshLayout;

  @NonNull
  public final RecyclerView homePageLawyerOverBookRecyclerView;

  @NonNull
  private final LinearLayout rootView;

  private FragmentHomePageDetailsOverbookingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout homePageLawyerOverBookCustomerPoolFreshLayout,
      @NonNull RecyclerView homePageLawyerOverBookRecyclerView) {
    this.rootView = rootView;
    this.homePageLawyerOverBookCustomerPoolFreshLayout = homePageLawyerOverBookCustomerPoolFreshLayout;
    this.homePageLawyerOverBookRecyclerView = homePageLawyerOverBookRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageDetailsOverbookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageDetailsOverbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container, and
    // attaching is done by hand below. A true attachToParent with a null parent therefore throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_home_page_details_overbooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageDetailsOverbookingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view. For example, if the refresh layout is found but the RecyclerView is not, the message
    // names the RecyclerView's resource.
    missingId: {
      id = R.id.home_page_lawyer_over_book_customer_pool_freshLayout;
      SmartRefreshLayout homePageLawyerOverBookCustomerPoolFreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (homePageLawyerOverBookCustomerPoolFreshLayout == null) {
        break missingId;
      }

      id = R.id.home_page_lawyer_over_book_recyclerView;
      RecyclerView homePageLawyerOverBookRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (homePageLawyerOverBookRecyclerView == null) {
        break missingId;
      }

      return new FragmentHomePageDetailsOverbookingBinding((LinearLayout) rootView,
          homePageLawyerOverBookCustomerPoolFreshLayout, homePageLawyerOverBookRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
