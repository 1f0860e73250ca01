/*
 * Typed handle on the fragment_customer_pool layout, a LinearLayout root containing a
 * SmartRefreshLayout, a RecyclerView, two TextViews, an EditText and two ImageViews. inflate
 * creates the view tree without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind looks up all seven children by id in a set order and builds the binding only
 * when each one exists; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.elrivio.module_customer_lawyerpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_customer_lawyerpool.R;

public final class FragmentCustomerPoolBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout customerPoolFreshLayout;

  @NonNull
  public final RecyclerView customerPoolRecyclerView;

  @NonNull
  public final TextView customerPoolSelectCity;

  @NonNull
  public final ImageView moreCondiationSelect;

  @NonNull
  public final TextView restList;

  @NonNull
  public final EditText searchLawyer;

  @NonNull
  public final ImageView searchViewLawyer;

  /**
   * Reached only from bind once all seven lookups have succeeded, so no field is ever null.
   */
  private FragmentCustomerPoolBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout customerPoolFreshLayout,
      @NonNull RecyclerView customerPoolRecyclerView, @NonNull TextView customerPoolSelectCity,
      @NonNull ImageView moreCondiationSelect, @NonNull TextView restList,
      @NonNull EditText searchLawyer, @NonNull ImageView searchViewLawyer) {
    this.rootView = rootView;
    this.customerPoolFreshLayout = customerPoolFreshLayout;
    this.customerPoolRecyclerView = customerPoolRecyclerView;
    this.customerPoolSelectCity = customerPoolSelectCity;
    this.moreCondiationSelect = moreCondiationSelect;
    this.restList = restList;
    this.searchLawyer = searchLawyer;
    this.searchViewLawyer = searchViewLawyer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot build LayoutParams from the root's layout_ attributes, so the
    // container the view is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attachment is done by hand below so that bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customer_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerPoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block lets any failed lookup jump straight to the throw without a flag or nested
    // ifs.
    missingId: {
      // Lookups run in this order, so a layout missing both customer_pool_freshLayout and
      // search_view_lawyer reports customer_pool_freshLayout.
      id = R.id.customer_pool_freshLayout;
      SmartRefreshLayout customerPoolFreshLayout = rootView.findViewById(id);
      if (customerPoolFreshLayout == null) {
        break missingId;
      }

      id = R.id.customer_pool_recyclerView;
      RecyclerView customerPoolRecyclerView = rootView.findViewById(id);
      if (customerPoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_pool_select_city;
      TextView customerPoolSelectCity = rootView.findViewById(id);
      if (customerPoolSelectCity == null) {
        break missingId;
      }

      id = R.id.more_condiation_select;
      ImageView moreCondiationSelect = rootView.findViewById(id);
      if (moreCondiationSelect == null) {
        break missingId;
      }

      id = R.id.rest_list;
      TextView restList = rootView.findViewById(id);
      if (restList == null) {
        break missingId;
      }

      id = R.id.search_lawyer;
      EditText searchLawyer = rootView.findViewById(id);
      if (searchLawyer == null) {
        break missingId;
      }

      id = R.id.search_view_lawyer;
      ImageView searchViewLawyer = rootView.findViewById(id);
      if (searchViewLawyer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCustomerPoolBinding((LinearLayout) rootView, customerPoolFreshLayout,
          customerPoolRecyclerView, customerPoolSelectCity, moreCondiationSelect, restList,
          searchLawyer, searchViewLawyer);
    }
    // Resolved to a name such as "com.elrivio.module_customer_lawyerpool:id/rest_list" so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
