/*
 * Binds the views of the fragment_more_cause_of_action layout to typed fields, so callers skip
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the tab bar and the pager by ID and wraps them, with the root, in one immutable holder. A
 * root inflated elsewhere can go straight to bind.
 */
package com.elrivio.module_customer_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrivio.module_customer_homepage.R;

public final class FragmentMoreCauseOfActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout anjianDetailTab;

  @NonNull
  public final ViewPager anjianTabViewPager;

  private FragmentMoreCauseOfActionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout anjianDetailTab, @NonNull ViewPager anjianTabViewPager) {
    this.rootView = rootView;
    this.anjianDetailTab = anjianDetailTab;
    this.anjianTabViewPager = anjianTabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreCauseOfActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreCauseOfActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params, and leaves attaching to the next step, which runs only on request.
    View root = inflater.inflate(R.layout.fragment_more_cause_of_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreCauseOfActionBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out to one shared error path, and id still holds the ID last
    // tried, so the message names exactly the absent view.
    missingId: {
      id = R.id.anjian_detail_tab;
      TabLayout anjianDetailTab = rootView.findViewById(id);
      if (anjianDetailTab == null) {
        break missingId;
      }

      id = R.id.anjian_tab_viewPager;
      ViewPager anjianTabViewPager = rootView.findViewById(id);
      if (anjianTabViewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMoreCauseOfActionBinding((LinearLayout) rootView, anjianDetailTab,
          anjianTabViewPager);
    }
    // getResourceName turns the int ID into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
