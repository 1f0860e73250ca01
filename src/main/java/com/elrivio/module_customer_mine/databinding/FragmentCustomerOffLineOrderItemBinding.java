/*
 * Binds the fragment_customer_off_line_order_item layout, a LinearLayout root, to five typed
 * fields: a LinearLayout, two SuperTextViews and two TextViews. Callers either inflate a fresh
 * tree through one of the inflate overloads or pass an existing tree to bind. Both paths check all
 * five ids in a fixed order and reach the private constructor only when every view exists. The
 * first absent id is reported by resource name in a NullPointerException.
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

import com.allen.library.SuperTextView;
import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerOffLineOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contractTitle;

  @NonNull
  public final SuperTextView customOffLineOrderDeatilsOne;

  @NonNull
  public final SuperTextView customOffLineOrderDeatilsTwo;

  @NonNull
  public final TextView customerUpFile;

  @NonNull
  public final TextView ultimatelyContract;

  /**
   * The constructor is private so that bind is the only way in. It copies its arguments into the
   * final fields without checks, because bind has already ruled out nulls.
   */
  private FragmentCustomerOffLineOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contractTitle,
      @NonNull SuperTextView customOffLineOrderDeatilsOne,
      @NonNull SuperTextView customOffLineOrderDeatilsTwo, @NonNull TextView customerUpFile,
      @NonNull TextView ultimatelyContract) {
    this.rootView = rootView;
    this.contractTitle = contractTitle;
    this.customOffLineOrderDeatilsOne = customOffLineOrderDeatilsOne;
    this.customOffLineOrderDeatilsTwo = customOffLineOrderDeatilsTwo;
    this.customerUpFile = customerUpFile;
    this.ultimatelyContract = ultimatelyContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOffLineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOffLineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the item's own root, which
    // bind needs. A non-null parent still gives that root matching LayoutParams, and
    // attachToParent decides separately whether addView runs.
    View root = inflater.inflate(R.layout.fragment_customer_off_line_order_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOffLineOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if
    // custom_off_line_order_deatils_two is missing, contract_title and
    // custom_off_line_order_deatils_one are found, the third check breaks, and the message names
    // custom_off_line_order_deatils_two whatever the state of the last two ids.
    missingId: {
      id = R.id.contract_title;
      LinearLayout contractTitle = rootView.findViewById(id);
      if (contractTitle == null) {
        break missingId;
      }

      id = R.id.custom_off_line_order_deatils_one;
      SuperTextView customOffLineOrderDeatilsOne = rootView.findViewById(id);
      if (customOffLineOrderDeatilsOne == null) {
        break missingId;
      }

      id = R.id.custom_off_line_order_deatils_two;
      SuperTextView customOffLineOrderDeatilsTwo = rootView.findViewById(id);
      if (customOffLineOrderDeatilsTwo == null) {
        break missingId;
      }

      id = R.id.customer_up_file;
      TextView customerUpFile = rootView.findViewById(id);
      if (customerUpFile == null) {
        break missingId;
      }

      id = R.id.ultimately_contract;
      TextView ultimatelyContract = rootView.findViewById(id);
      if (ultimatelyContract == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast assumes the layout root is a
      // LinearLayout.
      return new FragmentCustomerOffLineOrderItemBinding((LinearLayout) rootView, contractTitle,
          customOffLineOrderDeatilsOne, customOffLineOrderDeatilsTwo, customerUpFile,
          ultimatelyContract);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
