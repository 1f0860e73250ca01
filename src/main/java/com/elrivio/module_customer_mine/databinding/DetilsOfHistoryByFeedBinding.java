/*
 * Binds the detils_of_history_by_feed layout, a LinearLayout root holding three inner
 * LinearLayouts, four text views and a CommonLoadImage. inflate builds the tree and passes it to
 * bind, which finds the eight children by id one after another. Either all are found and stored in
 * final fields, or the first missing id is named in a NullPointerException. The fields hold view
 * references only; filling in text or images is left to the caller.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class DetilsOfHistoryByFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageTitle, mangerFeed and mangerFeedSuggetion are LinearLayout containers, so their lookups
   * below are assigned to LinearLayout and fail with ClassCastException if the layout uses another
   * class for those ids.
   */
  @NonNull
  public final LinearLayout imageTitle;

  @NonNull
  public final LinearLayout mangerFeed;

  @NonNull
  public final LinearLayout mangerFeedSuggetion;

  @NonNull
  public final TextView mangerSuggestionTime;

  @NonNull
  public final TextView mangerSuggetionContent;

  @NonNull
  public final TextView selfContent;

  @NonNull
  public final CommonLoadImage selfImage;

  @NonNull
  public final TextView selfTime;

  private DetilsOfHistoryByFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageTitle, @NonNull LinearLayout mangerFeed,
      @NonNull LinearLayout mangerFeedSuggetion, @NonNull TextView mangerSuggestionTime,
      @NonNull TextView mangerSuggetionContent, @NonNull TextView selfContent,
      @NonNull CommonLoadImage selfImage, @NonNull TextView selfTime) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.mangerFeed = mangerFeed;
    this.mangerFeedSuggetion = mangerFeedSuggetion;
    this.mangerSuggestionTime = mangerSuggestionTime;
    this.mangerSuggetionContent = mangerSuggetionContent;
    this.selfContent = selfContent;
    this.selfImage = selfImage;
    this.selfTime = selfTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetilsOfHistoryByFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetilsOfHistoryByFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.detils_of_history_by_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetilsOfHistoryByFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The eight lookups run in field order; if self_image is the first absent view, id holds
    // R.id.self_image at the break and the six views already found are discarded.
    missingId: {
      id = R.id.image_title;
      LinearLayout imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.manger_feed;
      LinearLayout mangerFeed = rootView.findViewById(id);
      if (mangerFeed == null) {
        break missingId;
      }

      id = R.id.manger_feed_suggetion;
      LinearLayout mangerFeedSuggetion = rootView.findViewById(id);
      if (mangerFeedSuggetion == null) {
        break missingId;
      }

      id = R.id.manger_suggestion_time;
      TextView mangerSuggestionTime = rootView.findViewById(id);
      if (mangerSuggestionTime == null) {
        break missingId;
      }

      id = R.id.manger_suggetion_content;
      TextView mangerSuggetionContent = rootView.findViewById(id);
      if (mangerSuggetionContent == null) {
        break missingId;
      }

      id = R.id.self_content;
      TextView selfContent = rootView.findViewById(id);
      if (selfContent == null) {
        break missingId;
      }

      id = R.id.self_image;
      CommonLoadImage selfImage = rootView.findViewById(id);
      if (selfImage == null) {
        break missingId;
      }

      id = R.id.self_time;
      TextView selfTime = rootView.findViewById(id);
      if (selfTime == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new DetilsOfHistoryByFeedBinding((LinearLayout) rootView, imageTitle, mangerFeed,
          mangerFeedSuggetion, mangerSuggestionTime, mangerSuggetionContent, selfContent, selfImage,
          selfTime);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
