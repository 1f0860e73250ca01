/*
 * Typed handle for the fragment_customer_message_main layout: a LinearLayout root holding a
 * TabLayout and a ViewPager. Both inflate overloads inflate unattached, add the view to the parent
 * only when asked, and then call bind. bind requires both children and reports the first one it
 * cannot find.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrivio.module_customer_message.R;

public final class FragmentCustomerMessageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout customerMessageListTab;

  @NonNull
  public final ViewPager customerMessageViewPager;

  private FragmentCustomerMessageMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout customerMessageListTab, @NonNull ViewPager customerMessageViewPager) {
    this.rootView = rootView;
    this.customerMessageListTab = customerMessageListTab;
    this.customerMessageViewPager = customerMessageViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching afterward with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerMessageMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is checked before the pager. If only the pager is missing, id holds
    // R.id.customer_message_viewPager and the message names that entry.
    missingId: {
      id = R.id.customer_message_list_tab;
      TabLayout customerMessageListTab = rootView.findViewById(id);
      if (customerMessageListTab == null) {
        break missingId;
      }

      id = R.id.customer_message_viewPager;
      ViewPager customerMessageViewPager = rootView.findViewById(id);
      if (customerMessageViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCustomerMessageMainBinding((LinearLayout) rootView, customerMessageListTab,
          customerMessageViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
