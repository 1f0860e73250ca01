/*
 * Maps the fragment_professional_field layout to a holder for its list and the refresh layout
 * around it. inflate creates the views, optionally adds the root to a parent, and then delegates
 * to bind. bind resolves both children by ID before building the holder, so a holder exists only
 * when every required view was found. Otherwise bind throws, naming the first missing ID.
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

public final class FragmentProfessionalFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lawyerListRecyclerView;

  /**
   * Typed as SmartRefreshLayout so callers need no cast; the field name keeps the layout ID's
   * spelling.
   */
  @NonNull
  public final SmartRefreshLayout lawyerListRfreshLayout;

  private FragmentProfessionalFieldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lawyerListRecyclerView,
      @NonNull SmartRefreshLayout lawyerListRfreshLayout) {
    this.rootView = rootView;
    this.lawyerListRecyclerView = lawyerListRecyclerView;
    this.lawyerListRfreshLayout = lawyerListRfreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root itself; the check below does that
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_professional_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionalFieldBinding bind(@NonNull View rootView) {
    int id;
    // The label gives both null checks one exit; id records which lookup failed, so the error
    // points to the right view.
    missingId: {
      id = R.id.lawyer_list_recyclerView;
      RecyclerView lawyerListRecyclerView = rootView.findViewById(id);
      if (lawyerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.lawyer_list_rfreshLayout;
      SmartRefreshLayout lawyerListRfreshLayout = rootView.findViewById(id);
      if (lawyerListRfreshLayout == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, which holds only if the layout's root element is
      // one.
      return new FragmentProfessionalFieldBinding((LinearLayout) rootView, lawyerListRecyclerView,
          lawyerListRfreshLayout);
    }
    // Turns the numeric ID of the missing view into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
