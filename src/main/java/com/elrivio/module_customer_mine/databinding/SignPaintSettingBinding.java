/*
 * Binds the paint-settings layout by inflating it or taking an existing root view, looking up each
 * required child by id and keeping it in a final field. Both inflate overloads end in bind, and
 * bind throws as soon as a required view is missing. A binding object therefore exists only when
 * every view was found.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.signUtils.view.CircleView;

/**
 * View binding for [R.layout.sign_paint_setting].
 */
public final class SignPaintSettingBinding implements ViewBinding {
  /**
   * The layout's root, and the same object as settingContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final CircleView cvBlack;

  @NonNull
  public final CircleView cvBlue;

  @NonNull
  public final CircleView cvGreen;

  @NonNull
  public final CircleView cvRed;

  @NonNull
  public final CircleView cvYellow;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final LinearLayout sizeContainer;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private SignPaintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorContainer, @NonNull CircleView cvBlack, @NonNull CircleView cvBlue,
      @NonNull CircleView cvGreen, @NonNull CircleView cvRed, @NonNull CircleView cvYellow,
      @NonNull LinearLayout settingContainer, @NonNull LinearLayout sizeContainer) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.cvBlack = cvBlack;
    this.cvBlue = cvBlue;
    this.cvGreen = cvGreen;
    this.cvRed = cvRed;
    this.cvYellow = cvYellow;
    this.settingContainer = settingContainer;
    this.sizeContainer = sizeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPaintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent is used only to build
    // layout params. The addView below then does the attaching.
    View root = inflater.inflate(R.layout.sign_paint_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPaintSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.color_container;
      LinearLayout colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.cv_black;
      CircleView cvBlack = rootView.findViewById(id);
      if (cvBlack == null) {
        break missingId;
      }

      id = R.id.cv_blue;
      CircleView cvBlue = rootView.findViewById(id);
      if (cvBlue == null) {
        break missingId;
      }

      id = R.id.cv_green;
      CircleView cvGreen = rootView.findViewById(id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_red;
      CircleView cvRed = rootView.findViewById(id);
      if (cvRed == null) {
        break missingId;
      }

      id = R.id.cv_yellow;
      CircleView cvYellow = rootView.findViewById(id);
      if (cvYellow == null) {
        break missingId;
      }

      // settingContainer is the root view itself, so it needs no lookup and cannot be missing.
      LinearLayout settingContainer = (LinearLayout) rootView;

      id = R.id.size_container;
      LinearLayout sizeContainer = rootView.findViewById(id);
      if (sizeContainer == null) {
        break missingId;
      }

      return new SignPaintSettingBinding((LinearLayout) rootView, colorContainer, cvBlack, cvBlue,
          cvGreen, cvRed, cvYellow, settingContainer, sizeContainer);
    }
    // id holds the lookup that returned null. For example, if cv_green is absent, the exception
    // names cv_green's resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
