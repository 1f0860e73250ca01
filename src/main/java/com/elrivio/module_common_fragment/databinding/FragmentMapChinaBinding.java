/*
 * Wraps the China map layout: a FrameLayout root holding one RecyclerView exposed as chinaCount.
 * The inflate overloads create the tree and pass it to bind. bind finds the list by ID and throws
 * a NullPointerException with its resource name if it is absent.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class FragmentMapChinaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chinaCount;

  private FragmentMapChinaBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chinaCount) {
    this.rootView = rootView;
    this.chinaCount = chinaCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapChinaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.china_count;
      RecyclerView chinaCount = (RecyclerView) rootView.findViewById(id);
      if (chinaCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view with a different root type throws
      // ClassCastException.
      return new FragmentMapChinaBinding((FrameLayout) rootView, chinaCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
