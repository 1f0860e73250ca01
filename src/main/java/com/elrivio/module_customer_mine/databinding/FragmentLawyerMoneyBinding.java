/*
 * Binds the fragment_lawyer_money layout, rooted in a LinearLayout, to six Buttons and two
 * TextViews. The static inflate overloads create the view tree and delegate to bind, and bind can
 * also take a root inflated elsewhere. bind resolves each child by id in a fixed order, stops at
 * the first missing one and throws with its resource name. Only when all eight are present does it
 * build the binding, whose fields are final.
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

public final class FragmentLawyerMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fiveMoneyButton;

  @NonNull
  public final Button fourMoneyButton;

  @NonNull
  public final TextView lawyerBalance;

  @NonNull
  public final TextView nowActivity;

  @NonNull
  public final Button oneMoneyButton;

  @NonNull
  public final Button sixMoneyButton;

  @NonNull
  public final Button threeMoneyButton;

  @NonNull
  public final Button twoMoneyButton;

  /**
   * Parameters follow the alphabetical order of the field names rather than the one-to-six
   * numbering in them, so arguments must be matched carefully when passed by position.
   */
  private FragmentLawyerMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button fiveMoneyButton, @NonNull Button fourMoneyButton,
      @NonNull TextView lawyerBalance, @NonNull TextView nowActivity,
      @NonNull Button oneMoneyButton, @NonNull Button sixMoneyButton,
      @NonNull Button threeMoneyButton, @NonNull Button twoMoneyButton) {
    this.rootView = rootView;
    this.fiveMoneyButton = fiveMoneyButton;
    this.fourMoneyButton = fourMoneyButton;
    this.lawyerBalance = lawyerBalance;
    this.nowActivity = nowActivity;
    this.oneMoneyButton = oneMoneyButton;
    this.sixMoneyButton = sixMoneyButton;
    this.threeMoneyButton = threeMoneyButton;
    this.twoMoneyButton = twoMoneyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false so layout params can be derived
    // from it. Attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.fragment_lawyer_money, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same alphabetical order as the constructor parameters. For example, a
    // layout missing both one_money_button and two_money_button reports one_money_button, because
    // it is searched first and the break skips the rest.
    missingId: {
      id = R.id.five_money_button;
      Button fiveMoneyButton = rootView.findViewById(id);
      if (fiveMoneyButton == null) {
        break missingId;
      }

      id = R.id.four_money_button;
      Button fourMoneyButton = rootView.findViewById(id);
      if (fourMoneyButton == null) {
        break missingId;
      }

      id = R.id.lawyer_balance;
      TextView lawyerBalance = rootView.findViewById(id);
      if (lawyerBalance == null) {
        break missingId;
      }

      id = R.id.now_activity;
      TextView nowActivity = rootView.findViewById(id);
      if (nowActivity == null) {
        break missingId;
      }

      id = R.id.one_money_button;
      Button oneMoneyButton = rootView.findViewById(id);
      if (oneMoneyButton == null) {
        break missingId;
      }

      id = R.id.six_money_button;
      Button sixMoneyButton = rootView.findViewById(id);
      if (sixMoneyButton == null) {
        break missingId;
      }

      id = R.id.three_money_button;
      Button threeMoneyButton = rootView.findViewById(id);
      if (threeMoneyButton == null) {
        break missingId;
      }

      id = R.id.two_money_button;
      Button twoMoneyButton = rootView.findViewById(id);
      if (twoMoneyButton == null) {
        break missingId;
      }

      // Receives eight non-null views plus the cast root. The cast comes last, so it runs only
      // after every lookup has passed.
      return new FragmentLawyerMoneyBinding((LinearLayout) rootView, fiveMoneyButton, fourMoneyButton,
          lawyerBalance, nowActivity, oneMoneyButton, sixMoneyButton, threeMoneyButton,
          twoMoneyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
