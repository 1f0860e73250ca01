/*
 * Wraps the views of the fragment_community_main layout in one object, so callers reach them as
 * typed fields instead of repeating lookups. Callers get an instance from inflate, which builds
 * the view tree and hands its root to bind, or they call bind directly on a tree they already
 * have. bind finds the seven child views by id and runs the private constructor only after all of
 * them are found. Every field is final and refers to a view inside the tree that getRoot returns.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_community.R;

public final class FragmentCommunityMainBinding implements ViewBinding {
  /**
   * The top view of the layout, which bind casts to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fabuXinxi;

  @NonNull
  public final LinearLayout lookAixinGongyi;

  @NonNull
  public final LinearLayout lookForRedian;

  @NonNull
  public final LinearLayout lookForWenzhang;

  @NonNull
  public final LinearLayout lookLive;

  @NonNull
  public final LinearLayout lookPufa;

  @NonNull
  public final LinearLayout videoColumn;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of these
   * fields is ever null.
   */
  private FragmentCommunityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView fabuXinxi,
      @NonNull LinearLayout lookAixinGongyi, @NonNull LinearLayout lookForRedian,
      @NonNull LinearLayout lookForWenzhang, @NonNull LinearLayout lookLive,
      @NonNull LinearLayout lookPufa, @NonNull LinearLayout videoColumn) {
    this.rootView = rootView;
    this.fabuXinxi = fabuXinxi;
    this.lookAixinGongyi = lookAixinGongyi;
    this.lookForRedian = lookForRedian;
    this.lookForWenzhang = lookForWenzhang;
    this.lookLive = lookLive;
    this.lookPufa = lookPufa;
    this.videoColumn = videoColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view's layout attributes are not turned into LayoutParams and the
   * root is not attached to anything.
   */
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root; with attachToParent true
   * the root is then added to parent as its last child.
   */
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_community_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that findViewById
    // failed on; lookups run in the order below, so when several views are absent the first one in
    // that order is reported.
    missingId: {
      id = R.id.fabu_xinxi;
      TextView fabuXinxi = rootView.findViewById(id);
      if (fabuXinxi == null) {
        break missingId;
      }

      id = R.id.look_Aixin_Gongyi;
      LinearLayout lookAixinGongyi = rootView.findViewById(id);
      if (lookAixinGongyi == null) {
        break missingId;
      }

      id = R.id.look_for_Redian;
      LinearLayout lookForRedian = rootView.findViewById(id);
      if (lookForRedian == null) {
        break missingId;
      }

      id = R.id.look_for_wenzhang;
      LinearLayout lookForWenzhang = rootView.findViewById(id);
      if (lookForWenzhang == null) {
        break missingId;
      }

      id = R.id.look_Live;
      LinearLayout lookLive = rootView.findViewById(id);
      if (lookLive == null) {
        break missingId;
      }

      id = R.id.look_Pufa;
      LinearLayout lookPufa = rootView.findViewById(id);
      if (lookPufa == null) {
        break missingId;
      }

      id = R.id.video_column;
      LinearLayout videoColumn = rootView.findViewById(id);
      if (videoColumn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCommunityMainBinding((LinearLayout) rootView, fabuXinxi, lookAixinGongyi,
          lookForRedian, lookForWenzhang, lookLive, lookPufa, videoColumn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // look_Live is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
