/*
 * Binds the suggestion-list layout and gives typed fields for its eight child views: an EditText,
 * a Button, two ImageViews, a CommonLoadImage from the skeleton module, a ConstraintLayout, a
 * RecyclerView and a SmartRefreshLayout. The static inflate methods produce the view tree and pass
 * it to bind. bind checks the views one at a time in a fixed order and either builds the binding
 * or throws, naming the first view it did not find.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class FragmentSuggestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commitImage;

  @NonNull
  public final Button commitSuggestion;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final EditText fankuiSuggestion;

  @NonNull
  public final ConstraintLayout noSuggestionListPush;

  /**
   * Typed as CommonLoadImage, so the layout must declare that class or a subclass under this id
   * for bind to succeed.
   */
  @NonNull
  public final CommonLoadImage suggestionImgae;

  @NonNull
  public final RecyclerView suggestionListContent;

  @NonNull
  public final SmartRefreshLayout suggestionListFreshLayout;

  /**
   * Takes the root plus all eight views. Only bind calls it, after every lookup has returned
   * non-null.
   */
  private FragmentSuggestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commitImage, @NonNull Button commitSuggestion,
      @NonNull ImageView commonEmptyViewImg, @NonNull EditText fankuiSuggestion,
      @NonNull ConstraintLayout noSuggestionListPush, @NonNull CommonLoadImage suggestionImgae,
      @NonNull RecyclerView suggestionListContent,
      @NonNull SmartRefreshLayout suggestionListFreshLayout) {
    this.rootView = rootView;
    this.commitImage = commitImage;
    this.commitSuggestion = commitSuggestion;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.fankuiSuggestion = fankuiSuggestion;
    this.noSuggestionListPush = noSuggestionListPush;
    this.suggestionImgae = suggestionImgae;
    this.suggestionListContent = suggestionListContent;
    this.suggestionListFreshLayout = suggestionListFreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so the view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When one returns null, the break skips the remaining
    // lookups and the constructor and leaves id on that view, for example R.id.fankui_suggestion
    // if only the EditText is absent.
    missingId: {
      id = R.id.commit_image;
      ImageView commitImage = rootView.findViewById(id);
      if (commitImage == null) {
        break missingId;
      }

      id = R.id.commit_suggestion;
      Button commitSuggestion = rootView.findViewById(id);
      if (commitSuggestion == null) {
        break missingId;
      }

      id = R.id.common_empty_view_img;
      ImageView commonEmptyViewImg = rootView.findViewById(id);
      if (commonEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.fankui_suggestion;
      EditText fankuiSuggestion = rootView.findViewById(id);
      if (fankuiSuggestion == null) {
        break missingId;
      }

      id = R.id.no_suggestion_list_push;
      ConstraintLayout noSuggestionListPush = rootView.findViewById(id);
      if (noSuggestionListPush == null) {
        break missingId;
      }

      id = R.id.suggestion_imgae;
      // The type CommonLoadImage is inferred from the assignment. A view of another class under
      // this id throws ClassCastException here instead of producing a null.
      CommonLoadImage suggestionImgae = rootView.findViewById(id);
      if (suggestionImgae == null) {
        break missingId;
      }

      id = R.id.suggestion_list_content;
      RecyclerView suggestionListContent = rootView.findViewById(id);
      if (suggestionListContent == null) {
        break missingId;
      }

      id = R.id.suggestion_list_freshLayout;
      SmartRefreshLayout suggestionListFreshLayout = rootView.findViewById(id);
      if (suggestionListFreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout, since it
      // is cast here and returned by getRoot.
      return new FragmentSuggestionListBinding((LinearLayout) rootView, commitImage,
          commitSuggestion, commonEmptyViewImg, fankuiSuggestion, noSuggestionListPush,
          suggestionImgae, suggestionListContent, suggestionListFreshLayout);
    }
    // Turns the int id of the first failed lookup into its resource name, which the message below
    // appends after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
