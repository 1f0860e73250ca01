/*
 * Binds the item_video layout: the imported VideoView player and two TextViews under a
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind finds
 * the three views by id in order and either returns a fully populated binding or throws, naming
 * the first id that was not found.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView playerAuto;

  @NonNull
  public final TextView videoChat;

  @NonNull
  public final TextView videoDianzan;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull VideoView playerAuto,
      @NonNull TextView videoChat, @NonNull TextView videoDianzan) {
    this.rootView = rootView;
    this.playerAuto = playerAuto;
    this.videoChat = videoChat;
    this.videoDianzan = videoDianzan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root comes back instead of the parent; when
    // attachToParent is true the root is added as the parent's last child.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order player_auto, video_chat, video_dianzan; a missing player stops the
    // search before either text view is checked.
    missingId: {
      id = R.id.player_auto;
      VideoView playerAuto = rootView.findViewById(id);
      if (playerAuto == null) {
        break missingId;
      }

      id = R.id.video_chat;
      TextView videoChat = rootView.findViewById(id);
      if (videoChat == null) {
        break missingId;
      }

      id = R.id.video_dianzan;
      TextView videoDianzan = rootView.findViewById(id);
      if (videoDianzan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVideoBinding((LinearLayout) rootView, playerAuto, videoChat, videoDianzan);
    }
    // Converts the failing id to its resource name, for example a missing video_dianzan is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
