/*
 * Binds the refound-order popup layout: two QMUIAlphaButtons and an EditText under a LinearLayout
 * root. The root is also exposed as complaintsJieanContainer, so that field and getRoot refer to
 * the same view. inflate feeds the new tree to bind, which checks the three children and throws if
 * any is absent.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_customer_mine.R;

public final class PopwindowFragmentRefoundOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout complaintsJieanContainer;

  @NonNull
  public final QMUIAlphaButton refoundCancel;

  @NonNull
  public final EditText refoundReason;

  @NonNull
  public final QMUIAlphaButton refoundSure;

  private PopwindowFragmentRefoundOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complaintsJieanContainer, @NonNull QMUIAlphaButton refoundCancel,
      @NonNull EditText refoundReason, @NonNull QMUIAlphaButton refoundSure) {
    this.rootView = rootView;
    this.complaintsJieanContainer = complaintsJieanContainer;
    this.refoundCancel = refoundCancel;
    this.refoundReason = refoundReason;
    this.refoundSure = refoundSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowFragmentRefoundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowFragmentRefoundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_fragment_refound_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowFragmentRefoundOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no findViewById or null check runs for it, and a
      // non-LinearLayout root fails here with ClassCastException. id is still unassigned at this
      // point, which Java accepts because no break can happen before the first assignment below.
      LinearLayout complaintsJieanContainer = (LinearLayout) rootView;

      id = R.id.refound_cancel;
      QMUIAlphaButton refoundCancel = rootView.findViewById(id);
      if (refoundCancel == null) {
        break missingId;
      }

      id = R.id.refound_reason;
      // Checked second. If both buttons exist but this EditText does not, the error names
      // refound_reason.
      EditText refoundReason = rootView.findViewById(id);
      if (refoundReason == null) {
        break missingId;
      }

      id = R.id.refound_sure;
      QMUIAlphaButton refoundSure = rootView.findViewById(id);
      if (refoundSure == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the binding's root and once as
      // complaintsJieanContainer.
      return new PopwindowFragmentRefoundOrderBinding((LinearLayout) rootView,
          complaintsJieanContainer, refoundCancel, refoundReason, refoundSure);
    }
    // Reached only from one of the three breaks, so id always holds one of the three looked-up
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
