/*
 * Wraps the lawyer market layout: a LinearLayout root holding one RecyclerView exposed as
 * justiceLawyerServiceRecyclerView. The inflate overloads create the tree and hand it to bind.
 * bind looks the list up by ID and throws a NullPointerException with its resource name if it is
 * absent.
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

import com.elrivio.module_common_fragment.R;

public final class FragmentJusticeLawyerMarketBinding implements ViewBinding {
  @NonNull
  public final RecyclerView justiceLawyerServiceRecyclerView;

  @NonNull
  private final LinearLayout rootView;

  private FragmentJusticeLawyerMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView justiceLawyerServiceRecyclerView) {
    this.rootView = rootView;
    this.justiceLawyerServiceRecyclerView = justiceLawyerServiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJusticeLawyerMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJusticeLawyerMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below does it, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_justice_lawyer_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJusticeLawyerMarketBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so the list may sit at any depth under
    // the root.
    missingId: {
      id = R.id.justice_lawyer_service_recyclerView;
      RecyclerView justiceLawyerServiceRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (justiceLawyerServiceRecyclerView == null) {
        break missingId;
      }

      return new FragmentJusticeLawyerMarketBinding((LinearLayout) rootView,
          justiceLawyerServiceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
