/*
 * Binds a LinearLayout-rooted layout and exposes four required TextViews: caseCount,
 * caseCountNumber, caseName and seeDeatils. inflate creates the tree from the layout resource
 * without attaching it, optionally adds it to the given parent, then calls bind. bind searches the
 * tree for each id in that order and throws a NullPointerException naming the first id it cannot
 * find. The root must be a LinearLayout, or the final cast fails.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class LibPmCommonFragmentScheduledplanDeatilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseCount;

  @NonNull
  public final TextView caseCountNumber;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final TextView seeDeatils;

  private LibPmCommonFragmentScheduledplanDeatilsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseCount, @NonNull TextView caseCountNumber, @NonNull TextView caseName,
      @NonNull TextView seeDeatils) {
    this.rootView = rootView;
    this.caseCount = caseCount;
    this.caseCountNumber = caseCountNumber;
    this.caseName = caseName;
    this.seeDeatils = seeDeatils;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPmCommonFragmentScheduledplanDeatilsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPmCommonFragmentScheduledplanDeatilsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because attaching during inflation
    // would make this call return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.lib_pm_common_fragment_scheduledplan_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPmCommonFragmentScheduledplanDeatilsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id being searched, so after the break the error
    // names exactly that view.
    missingId: {
      id = R.id.case_count;
      TextView caseCount = rootView.findViewById(id);
      if (caseCount == null) {
        break missingId;
      }

      id = R.id.case_count_number;
      TextView caseCountNumber = rootView.findViewById(id);
      if (caseCountNumber == null) {
        break missingId;
      }

      id = R.id.case_name;
      TextView caseName = rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      // Example: if only see_deatils is missing, the first three lookups succeed, this check
      // breaks, and the error names see_deatils.
      id = R.id.see_deatils;
      TextView seeDeatils = rootView.findViewById(id);
      if (seeDeatils == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast needs rootView to be a
      // LinearLayout.
      return new LibPmCommonFragmentScheduledplanDeatilsBinding((LinearLayout) rootView, caseCount,
          caseCountNumber, caseName, seeDeatils);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
