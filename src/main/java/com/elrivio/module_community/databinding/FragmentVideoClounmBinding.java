/*
 * Binds the fragment_video_clounm layout, which holds one RecyclerView under a FrameLayout root;
 * inflate builds the tree and bind fetches the list by id, throwing with its resource name if it
 * is absent.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_community.R;

public final class FragmentVideoClounmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView videoListItem;

  /**
   * Reached only from bind, after the single lookup has succeeded.
   */
  private FragmentVideoClounmBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView videoListItem) {
    this.rootView = rootView;
    this.videoListItem = videoListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoClounmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoClounmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root comes back, rather than the parent;
    // attaching is done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_video_clounm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoClounmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.video_list_item.
    missingId: {
      id = R.id.video_list_item;
      RecyclerView videoListItem = rootView.findViewById(id);
      if (videoListItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentVideoClounmBinding((FrameLayout) rootView, videoListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
