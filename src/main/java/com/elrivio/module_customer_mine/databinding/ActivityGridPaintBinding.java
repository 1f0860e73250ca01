/*
 * Binds the activity_grid_paint layout: inflate builds the tree under a LinearLayout root, and
 * bind looks up nine child views by id and holds them in final fields for direct access. The
 * action bar is bound as a nested SignActionbarBinding rather than kept as a raw view. bind checks
 * the views in a fixed order and fails on the first one it cannot find, so a returned binding has
 * every field set.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.signUtils.view.CircleImageView;
import com.elrivio.module_customer_mine.signUtils.view.CircleView;
import com.elrivio.module_customer_mine.signUtils.view.GridPaintView;
import com.elrivio.module_customer_mine.signUtils.view.HVScrollView;
import com.elrivio.module_customer_mine.signUtils.view.HandWriteEditView;

public final class ActivityGridPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by SignActionbarBinding.bind from the view with id actionbar.
   */
  @NonNull
  public final SignActionbarBinding actionbar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout circleContainer;

  @NonNull
  public final CircleImageView clear;

  @NonNull
  public final CircleImageView delete;

  @NonNull
  public final HandWriteEditView etView;

  @NonNull
  public final GridPaintView paintView;

  @NonNull
  public final CircleView penColor;

  @NonNull
  public final HVScrollView svContainer;

  private ActivityGridPaintBinding(@NonNull LinearLayout rootView,
      @NonNull SignActionbarBinding actionbar, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout circleContainer, @NonNull CircleImageView clear,
      @NonNull CircleImageView delete, @NonNull HandWriteEditView etView,
      @NonNull GridPaintView paintView, @NonNull CircleView penColor,
      @NonNull HVScrollView svContainer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bottom = bottom;
    this.circleContainer = circleContainer;
    this.clear = clear;
    this.delete = delete;
    this.etView = etView;
    this.paintView = paintView;
    this.penColor = penColor;
    this.svContainer = svContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_grid_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridPaintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The id variable holds the lookup in progress, so when a break fires the error names that
    // view; for example, if paint_view is absent, the six views found before it are dropped and
    // the error reports paint_view.
    missingId: {
      id = R.id.actionbar;
      View actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }
      // The action bar is bound as soon as it is found, so any failure from
      // SignActionbarBinding.bind surfaces before the remaining ids are checked.
      SignActionbarBinding binding_actionbar = SignActionbarBinding.bind(actionbar);

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.circle_container;
      RelativeLayout circleContainer = rootView.findViewById(id);
      if (circleContainer == null) {
        break missingId;
      }

      id = R.id.clear;
      CircleImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.delete;
      CircleImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_view;
      HandWriteEditView etView = rootView.findViewById(id);
      if (etView == null) {
        break missingId;
      }

      id = R.id.paint_view;
      GridPaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.pen_color;
      CircleView penColor = rootView.findViewById(id);
      if (penColor == null) {
        break missingId;
      }

      id = R.id.sv_container;
      HVScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityGridPaintBinding((LinearLayout) rootView, binding_actionbar, bottom,
          circleContainer, clear, delete, etView, paintView, penColor, svContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
