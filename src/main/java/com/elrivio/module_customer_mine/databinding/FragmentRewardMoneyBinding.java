/*
 * Binds the reward-money layout, whose only required child is the customerRewardsContent TextView
 * under a LinearLayout root. Callers get the binding either from inflate, which inflates and then
 * binds, or from bind on an existing view.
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

public final class FragmentRewardMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerRewardsContent;

  private FragmentRewardMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerRewardsContent) {
    this.rootView = rootView;
    this.customerRewardsContent = customerRewardsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point. The root is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customer_rewards_content;
      // findViewById searches the root and its descendants, so a null here means no view in the
      // tree carries this id.
      TextView customerRewardsContent = rootView.findViewById(id);
      if (customerRewardsContent == null) {
        break missingId;
      }

      return new FragmentRewardMoneyBinding((LinearLayout) rootView, customerRewardsContent);
    }
    // Reached only through the break, with id still holding R.id.customer_rewards_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
