/*
 * Binds the fragment_customer_on_line_order layout, a LinearLayout root, to its RecyclerView and
 * its SmartRefreshLayout from the SmartRefreshLayout library. Both inflate overloads hand the new
 * tree to bind. Bind finds the RecyclerView first and the refresh layout second, and builds the
 * binding only when both are present; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerOnLineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerOnLineOrderRecyclerView;

  @NonNull
  public final SmartRefreshLayout customerOrderOnlineRfreshLayout;

  private FragmentCustomerOnLineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerOnLineOrderRecyclerView,
      @NonNull SmartRefreshLayout customerOrderOnlineRfreshLayout) {
    this.rootView = rootView;
    this.customerOnLineOrderRecyclerView = customerOnLineOrderRecyclerView;
    this.customerOrderOnlineRfreshLayout = customerOrderOnlineRfreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOnLineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOnLineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind, while
    // parent, if given, still supplies LayoutParams. The addView below does the attaching, and it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_on_line_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOnLineOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets both checks share one error path. A failed check breaks out with id
    // naming that view, so a missing RecyclerView is reported even if the refresh layout is
    // missing too.
    missingId: {
      id = R.id.customer_on_line_order_recyclerView;
      RecyclerView customerOnLineOrderRecyclerView = rootView.findViewById(id);
      if (customerOnLineOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_order_online_rfreshLayout;
      SmartRefreshLayout customerOrderOnlineRfreshLayout = rootView.findViewById(id);
      if (customerOrderOnlineRfreshLayout == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCustomerOnLineOrderBinding((LinearLayout) rootView,
          customerOnLineOrderRecyclerView, customerOrderOnlineRfreshLayout);
    }
    // getResourceName converts the failing numeric id into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
