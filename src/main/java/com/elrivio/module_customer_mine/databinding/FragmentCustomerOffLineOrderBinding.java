/*
 * Binds the fragment_customer_off_line_order layout, a LinearLayout root holding a RecyclerView
 * and a LinearLayout with id order_wushuju, to typed fields. The inflate overloads inflate the
 * layout and pass it to bind. Bind checks the RecyclerView id before the order_wushuju id and
 * throws a NullPointerException carrying the first missing id's resource name, so a constructed
 * binding never holds a null field.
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

import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerOffLineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerOffLineOrderRecyclerView;

  @NonNull
  public final LinearLayout orderWushuju;

  private FragmentCustomerOffLineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerOffLineOrderRecyclerView,
      @NonNull LinearLayout orderWushuju) {
    this.rootView = rootView;
    this.customerOffLineOrderRecyclerView = customerOffLineOrderRecyclerView;
    this.orderWushuju = orderWushuju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOffLineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOffLineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root rather than the parent, and the
    // parent still supplies LayoutParams. Attachment happens in the next step only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_customer_off_line_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOffLineOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the failing id. If the RecyclerView is missing,
    // the order_wushuju check never runs and the message names the RecyclerView id.
    missingId: {
      id = R.id.customer_off_line_order_recyclerView;
      RecyclerView customerOffLineOrderRecyclerView = rootView.findViewById(id);
      if (customerOffLineOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_wushuju;
      LinearLayout orderWushuju = rootView.findViewById(id);
      if (orderWushuju == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentCustomerOffLineOrderBinding((LinearLayout) rootView,
          customerOffLineOrderRecyclerView, orderWushuju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
