/*
 * Binds the fragment_customer_suggestion layout, rooted in a LinearLayout, to a TextView, a nested
 * LinearLayout and an EditText. Inflation goes through the three-argument inflate, which hands the
 * root to bind. bind resolves the children in turn and throws on the first one it cannot find, so
 * a returned binding always holds all three.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fankuiJianyi;

  @NonNull
  public final LinearLayout seaFollowBottomBar;

  @NonNull
  public final EditText suggetion;

  /**
   * Private, and bind is its only caller, passing only non-null views.
   */
  private FragmentCustomerSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fankuiJianyi, @NonNull LinearLayout seaFollowBottomBar,
      @NonNull EditText suggetion) {
    this.rootView = rootView;
    this.fankuiJianyi = fankuiJianyi;
    this.seaFollowBottomBar = seaFollowBottomBar;
    this.suggetion = suggetion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, so the caller must add it
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, a layout
    // lacking suggetion leaves id at R.id.suggetion, and the code after the block turns that id
    // into a name for the exception message.
    missingId: {
      id = R.id.fankui_jianyi;
      TextView fankuiJianyi = rootView.findViewById(id);
      if (fankuiJianyi == null) {
        break missingId;
      }

      id = R.id.sea_follow_bottom_bar;
      LinearLayout seaFollowBottomBar = rootView.findViewById(id);
      if (seaFollowBottomBar == null) {
        break missingId;
      }

      id = R.id.suggetion;
      EditText suggetion = rootView.findViewById(id);
      if (suggetion == null) {
        break missingId;
      }

      return new FragmentCustomerSuggestionBinding((LinearLayout) rootView, fankuiJianyi,
          seaFollowBottomBar, suggetion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
