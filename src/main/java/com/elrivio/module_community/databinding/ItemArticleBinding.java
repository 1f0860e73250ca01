/*
 * Gives typed access to the views of one item_article layout: several TextViews, an ImageView and
 * a CommonLoadImage from module_skeleton, under a LinearLayout root. bind resolves seven of the
 * eight public fields by id. lookArticleDeatils is the root itself, so it and getRoot return the
 * same object. inflate, with or without a parent, builds the tree and passes it to bind, which
 * throws on the first missing id.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_community.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleAuthorNick;

  @NonNull
  public final TextView articleTitle;

  /**
   * Refers to the same LinearLayout as rootView, because bind takes the root itself instead of
   * looking this view up.
   */
  @NonNull
  public final LinearLayout lookArticleDeatils;

  @NonNull
  public final TextView theArtcileCrateTime;

  @NonNull
  public final ImageView theAuthorImage;

  @NonNull
  public final CommonLoadImage thumbnailImage;

  @NonNull
  public final TextView videoChat;

  @NonNull
  public final TextView videoDianzan;

  /**
   * Called only from bind, with rootView and lookArticleDeatils set to the same view.
   */
  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView articleAuthorNick,
      @NonNull TextView articleTitle, @NonNull LinearLayout lookArticleDeatils,
      @NonNull TextView theArtcileCrateTime, @NonNull ImageView theAuthorImage,
      @NonNull CommonLoadImage thumbnailImage, @NonNull TextView videoChat,
      @NonNull TextView videoDianzan) {
    this.rootView = rootView;
    this.articleAuthorNick = articleAuthorNick;
    this.articleTitle = articleTitle;
    this.lookArticleDeatils = lookArticleDeatils;
    this.theArtcileCrateTime = theArtcileCrateTime;
    this.theAuthorImage = theAuthorImage;
    this.thumbnailImage = thumbnailImage;
    this.videoChat = videoChat;
    this.videoDianzan = videoDianzan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not turned into LayoutParams, so a caller
   * that needs them should use the three-argument form.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets LayoutParams from the parent but is left
   * for the caller to add.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's own root is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order article_author_nick, article_title, the_artcile_crate_time,
    // the_author_image, thumbnail_image, video_chat, video_dianzan, and the first missing one is
    // reported.
    missingId: {
      id = R.id.article_author_nick;
      TextView articleAuthorNick = rootView.findViewById(id);
      if (articleAuthorNick == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step cannot cause a break; a root that is
      // not a LinearLayout throws ClassCastException at this cast, before the remaining lookups.
      LinearLayout lookArticleDeatils = (LinearLayout) rootView;

      id = R.id.the_artcile_crate_time;
      TextView theArtcileCrateTime = rootView.findViewById(id);
      if (theArtcileCrateTime == null) {
        break missingId;
      }

      id = R.id.the_author_image;
      ImageView theAuthorImage = rootView.findViewById(id);
      if (theAuthorImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      CommonLoadImage thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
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

      // The root is passed twice, once as rootView and once as lookArticleDeatils.
      return new ItemArticleBinding((LinearLayout) rootView, articleAuthorNick, articleTitle,
          lookArticleDeatils, theArtcileCrateTime, theAuthorImage, thumbnailImage, videoChat,
          videoDianzan);
    }
    // id names the lookup that failed, for example R.id.thumbnail_image when the CommonLoadImage
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
