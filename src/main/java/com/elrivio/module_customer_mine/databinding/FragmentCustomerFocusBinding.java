/*
 * Binds the fragment_customer_focus layout, a LinearLayout root with one RecyclerView child.
 * inflate builds the tree and hands it to bind, which looks up the RecyclerView by id and throws a
 * NullPointerException naming customer_pool_recyclerView when it is absent, so a returned binding
 * holds both views.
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

public final class FragmentCustomerFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerPoolRecyclerView;

  private FragmentCustomerFocusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerPoolRecyclerView) {
    this.rootView = rootView;
    this.customerPoolRecyclerView = customerPoolRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only shapes layout params; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFocusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With a single lookup, the only id this block can report is customer_pool_recyclerView.
    missingId: {
      id = R.id.customer_pool_recyclerView;
      RecyclerView customerPoolRecyclerView = rootView.findViewById(id);
      if (customerPoolRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new FragmentCustomerFocusBinding((LinearLayout) rootView, customerPoolRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
