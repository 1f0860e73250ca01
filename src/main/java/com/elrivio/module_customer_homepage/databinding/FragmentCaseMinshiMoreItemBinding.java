/*
 * Binds the fragment_case_minshi_more_item layout, a LinearLayout root holding one required
 * TextView exposed as minshiCaseName. Either inflate overload inflates the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up the TextView and throws if it is
 * absent.
 */
package com.elrivio.module_customer_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_homepage.R;

/**
 * A view binding class for the layout {@code /fragment_case_minshi_more_item.xml}.
 */
public final class FragmentCaseMinshiMoreItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minshiCaseName;

  private FragmentCaseMinshiMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView minshiCaseName) {
    this.rootView = rootView;
    this.minshiCaseName = minshiCaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseMinshiMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseMinshiMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_case_minshi_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseMinshiMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the ID that was not found; a successful lookup returns from inside the block.
    missingId: {
      id = R.id.minshi_case_name;
      TextView minshiCaseName = rootView.findViewById(id);
      if (minshiCaseName == null) {
        break missingId;
      }

      return new FragmentCaseMinshiMoreItemBinding((LinearLayout) rootView, minshiCaseName);
    }
    // For example, a missing minshi_case_name produces a message ending in its full resource name,
    // in package:id/minshi_case_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
