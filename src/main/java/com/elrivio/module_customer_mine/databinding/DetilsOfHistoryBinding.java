/*
 * Binds the detils_of_history layout, whose LinearLayout root holds a button, two text views and a
 * CommonLoadImage. inflate creates the tree and hands it to bind, which resolves the four children
 * by id in a fixed order and either returns a binding with all of them set or throws naming the
 * first absent id.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class DetilsOfHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lookSuggestion;

  @NonNull
  public final TextView suggestionHistoryTime;

  @NonNull
  public final TextView suggetionContent;

  @NonNull
  public final CommonLoadImage suggetionIamge;

  private DetilsOfHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button lookSuggestion,
      @NonNull TextView suggestionHistoryTime, @NonNull TextView suggetionContent,
      @NonNull CommonLoadImage suggetionIamge) {
    this.rootView = rootView;
    this.lookSuggestion = lookSuggestion;
    this.suggestionHistoryTime = suggestionHistoryTime;
    this.suggetionContent = suggetionContent;
    this.suggetionIamge = suggetionIamge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetilsOfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetilsOfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.detils_of_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetilsOfHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, so with both suggetion_content and suggetion_iamge absent the
    // error names suggetion_content, the one reached first.
    missingId: {
      id = R.id.look_suggestion;
      Button lookSuggestion = rootView.findViewById(id);
      if (lookSuggestion == null) {
        break missingId;
      }

      id = R.id.suggestion_history_time;
      TextView suggestionHistoryTime = rootView.findViewById(id);
      if (suggestionHistoryTime == null) {
        break missingId;
      }

      id = R.id.suggetion_content;
      TextView suggetionContent = rootView.findViewById(id);
      if (suggetionContent == null) {
        break missingId;
      }

      id = R.id.suggetion_iamge;
      // findViewById is typed by the assignment, so a view under this id that is not a
      // CommonLoadImage throws ClassCastException.
      CommonLoadImage suggetionIamge = rootView.findViewById(id);
      if (suggetionIamge == null) {
        break missingId;
      }

      // Built only after all four lookups pass, so no field of the result is null.
      return new DetilsOfHistoryBinding((LinearLayout) rootView, lookSuggestion,
          suggestionHistoryTime, suggetionContent, suggetionIamge);
    }
    // The id still holds the failed lookup, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
