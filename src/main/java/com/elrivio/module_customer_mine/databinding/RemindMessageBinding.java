/*
 * Binds the remind-message layout: a LinearLayout root with one required QMUIAlphaButton. The root
 * also serves as testRuleContainer, so bind only looks up the button and throws, naming it, if it
 * is missing.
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

public final class RemindMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 规则提醒框
   */
  @NonNull
  public final LinearLayout testRuleContainer;

  /**
   * The only view that bind looks up. Its id is the one reported if binding fails.
   */
  @NonNull
  public final QMUIAlphaButton testRuleSure;

  private RemindMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout testRuleContainer, @NonNull QMUIAlphaButton testRuleSure) {
    this.rootView = rootView;
    this.testRuleContainer = testRuleContainer;
    this.testRuleSure = testRuleSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the container. A root that is not a LinearLayout fails here with
      // ClassCastException, before the button is searched for.
      LinearLayout testRuleContainer = (LinearLayout) rootView;

      id = R.id.test_rule_sure;
      QMUIAlphaButton testRuleSure = rootView.findViewById(id);
      if (testRuleSure == null) {
        break missingId;
      }

      // Both the root and testRuleContainer receive the same view.
      return new RemindMessageBinding((LinearLayout) rootView, testRuleContainer, testRuleSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
