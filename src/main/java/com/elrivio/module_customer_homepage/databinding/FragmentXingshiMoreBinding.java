/*
 * Wraps the fragment_xingshi_more layout, which exposes one RecyclerView. inflate builds the
 * views, attaches the root only when asked, and passes it to bind. bind checks that the list
 * exists before building the immutable holder, so a returned binding always has a non-null list.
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

import com.elrivio.module_customer_homepage.R;

public final class FragmentXingshiMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding holds.
   */
  @NonNull
  public final RecyclerView xingshiListRecyclerView;

  private FragmentXingshiMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xingshiListRecyclerView) {
    this.rootView = rootView;
    this.xingshiListRecyclerView = xingshiListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXingshiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXingshiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only; the root is added to it just below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_xingshi_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXingshiMoreBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block sends a failure to the shared error code with id
    // still set.
    missingId: {
      id = R.id.xingshi_list_recyclerView;
      RecyclerView xingshiListRecyclerView = rootView.findViewById(id);
      if (xingshiListRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentXingshiMoreBinding((LinearLayout) rootView, xingshiListRecyclerView);
    }
    // Reports the absent list by resource name instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
