/*
 * inflate builds the layout and bind finds both containers by id, keeping direct references so
 * callers need no findViewById. A missing container fails at bind time, with the id's resource
 * name in the message.
 */
package com.elrivio.module_skeleton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_skeleton.R;

/**
 * View binding for lib_ui_base_fragment: the app bar container above the content container.
 */
public final class LibUiBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseFragmentAppbarContainer;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  private LibUiBaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseFragmentAppbarContainer,
      @NonNull FrameLayout baseFragmentContentContainer) {
    this.rootView = rootView;
    this.baseFragmentAppbarContainer = baseFragmentAppbarContainer;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params still apply; the attaching
    // is done below.
    View root = inflater.inflate(R.layout.lib_ui_base_fragment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found.
    missingId: {
      id = R.id.base_fragment_appbar_container;
      FrameLayout baseFragmentAppbarContainer = rootView.findViewById(id);
      if (baseFragmentAppbarContainer == null) {
        break missingId;
      }

      id = R.id.base_fragment_content_container;
      FrameLayout baseFragmentContentContainer = rootView.findViewById(id);
      if (baseFragmentContentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LibUiBaseFragmentBinding((LinearLayout) rootView, baseFragmentAppbarContainer,
          baseFragmentContentContainer);
    }
    // getResourceName gives the full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
