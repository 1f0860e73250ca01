/*
 * Binds the fragment_minshi_item layout, a LinearLayout root holding one required RecyclerView
 * exposed as minshiListRecyclerView. The inflate overloads inflate detached, attach to the parent
 * only on request, and hand the root to bind, which finds the RecyclerView or throws.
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

/**
 * A view binding class for the layout {@code /fragment_minshi_item.xml}.
 */
public final class FragmentMinshiItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView minshiListRecyclerView;

  private FragmentMinshiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView minshiListRecyclerView) {
    this.rootView = rootView;
    this.minshiListRecyclerView = minshiListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.fragment_minshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinshiItemBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is minshi_list_recyclerView; if it returns null, the break leads to the
    // error path, which turns id into a resource name for the message.
    missingId: {
      id = R.id.minshi_list_recyclerView;
      RecyclerView minshiListRecyclerView = rootView.findViewById(id);
      if (minshiListRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found.
      return new FragmentMinshiItemBinding((LinearLayout) rootView, minshiListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
