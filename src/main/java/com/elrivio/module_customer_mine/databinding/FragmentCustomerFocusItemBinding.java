/*
 * Binds the fragment_customer_focus_item layout: a LinearLayout root with two QMUIAlphaButton
 * views and two text views. inflate builds the tree and passes it to bind, which resolves the four
 * children by id in order and returns them in final fields, or throws a NullPointerException
 * naming the first id it could not find.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerFocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaButton customerBuy;

  @NonNull
  public final QMUIAlphaButton customerZiXun;

  @NonNull
  public final TextView lawyerName;

  @NonNull
  public final TextView lawyerWork;

  private FragmentCustomerFocusItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaButton customerBuy, @NonNull QMUIAlphaButton customerZiXun,
      @NonNull TextView lawyerName, @NonNull TextView lawyerWork) {
    this.rootView = rootView;
    this.customerBuy = customerBuy;
    this.customerZiXun = customerZiXun;
    this.lawyerName = lawyerName;
    this.lawyerWork = lawyerWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards, and a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFocusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go customer_buy, customer_zi_xun, lawyer_name, lawyer_work; if both buttons are
    // absent, the message names customer_buy, the first one reached.
    missingId: {
      id = R.id.customer_buy;
      // Typed as the QMUI button class, so a view of another class under this id throws
      // ClassCastException at assignment.
      QMUIAlphaButton customerBuy = rootView.findViewById(id);
      if (customerBuy == null) {
        break missingId;
      }

      id = R.id.customer_zi_xun;
      QMUIAlphaButton customerZiXun = rootView.findViewById(id);
      if (customerZiXun == null) {
        break missingId;
      }

      id = R.id.lawyer_name;
      TextView lawyerName = rootView.findViewById(id);
      if (lawyerName == null) {
        break missingId;
      }

      id = R.id.lawyer_work;
      TextView lawyerWork = rootView.findViewById(id);
      if (lawyerWork == null) {
        break missingId;
      }

      // Reached only once all four views were found; the root must be a LinearLayout for the cast.
      return new FragmentCustomerFocusItemBinding((LinearLayout) rootView, customerBuy,
          customerZiXun, lawyerName, lawyerWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
