/*
 * Wraps the map data layout: a LinearLayout root holding one TextureMapView exposed as
 * punchLocationMap. The inflate overloads create the tree and delegate to bind. bind finds the map
 * view by ID and throws a NullPointerException naming punch_location_map if it is absent.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.elrivio.module_common_fragment.R;

public final class FragmentMapDataBinding implements ViewBinding {
  @NonNull
  public final TextureMapView punchLocationMap;

  @NonNull
  private final LinearLayout rootView;

  private FragmentMapDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView punchLocationMap) {
    this.rootView = rootView;
    this.punchLocationMap = punchLocationMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDataBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so the failure message always names the map view's
    // resource.
    missingId: {
      id = R.id.punch_location_map;
      TextureMapView punchLocationMap = (TextureMapView) rootView.findViewById(id);
      if (punchLocationMap == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentMapDataBinding((LinearLayout) rootView, punchLocationMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
