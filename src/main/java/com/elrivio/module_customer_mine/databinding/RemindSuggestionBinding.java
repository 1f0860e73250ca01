/*
 * Binds a small reminder layout whose LinearLayout root carries an acknowledge button. bind takes
 * the root itself as the knowSuggestion field and looks up only the konw button, so getRoot and
 * knowSuggestion return the same view.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_customer_mine.R;

public final class RemindSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout knowSuggestion;

  @NonNull
  public final QMUIAlphaButton konw;

  private RemindSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout knowSuggestion, @NonNull QMUIAlphaButton konw) {
    this.rootView = rootView;
    this.knowSuggestion = knowSuggestion;
    this.konw = konw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remind_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is the knowSuggestion view, so no lookup is done for it; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout knowSuggestion = (LinearLayout) rootView;

      id = R.id.konw;
      QMUIAlphaButton konw = rootView.findViewById(id);
      if (konw == null) {
        break missingId;
      }

      return new RemindSuggestionBinding((LinearLayout) rootView, knowSuggestion, konw);
    }
    // Only the konw lookup can break out of the block, so the message always carries the resource
    // name of R.id.konw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
