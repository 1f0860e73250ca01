/*
 * Binds the lib_ui_base_fragment_base_app_bar layout, the app bar that fragments can supply as
 * their toolbar view. inflate creates the views and bind fills the final fields: eight child views
 * are looked up by ID, and noTitle is the top LinearLayout itself. The lookups run in a fixed
 * order, and the first ID that is not found ends bind with a NullPointerException that names it,
 * so a binding is never partly filled. getRoot and noTitle return the same LinearLayout.
 */
package com.elrivio.module_skeleton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elrivio.module_skeleton.R;

public final class LibUiBaseFragmentBaseAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseFragmentAdd;

  @NonNull
  public final AppBarLayout baseFragmentAppbarLayout;

  @NonNull
  public final TextView baseFragmentBack;

  @NonNull
  public final TextView baseFragmentMenu;

  @NonNull
  public final TextView baseFragmentMenuRest;

  @NonNull
  public final TextView baseFragmentTitle;

  @NonNull
  public final RelativeLayout baseFragmentToolbar;

  /**
   * The LinearLayout with ID ll_menu.
   */
  @NonNull
  public final LinearLayout llMenu;

  /**
   * Not looked up by ID; bind assigns the top view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout noTitle;

  private LibUiBaseFragmentBaseAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseFragmentAdd, @NonNull AppBarLayout baseFragmentAppbarLayout,
      @NonNull TextView baseFragmentBack, @NonNull TextView baseFragmentMenu,
      @NonNull TextView baseFragmentMenuRest, @NonNull TextView baseFragmentTitle,
      @NonNull RelativeLayout baseFragmentToolbar, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout noTitle) {
    this.rootView = rootView;
    this.baseFragmentAdd = baseFragmentAdd;
    this.baseFragmentAppbarLayout = baseFragmentAppbarLayout;
    this.baseFragmentBack = baseFragmentBack;
    this.baseFragmentMenu = baseFragmentMenu;
    this.baseFragmentMenuRest = baseFragmentMenuRest;
    this.baseFragmentTitle = baseFragmentTitle;
    this.baseFragmentToolbar = baseFragmentToolbar;
    this.llMenu = llMenu;
    this.noTitle = noTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiBaseFragmentBaseAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiBaseFragmentBaseAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes root the app bar layout itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_ui_base_fragment_base_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiBaseFragmentBaseAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so the code after the block can report
    // exactly which view was absent.
    missingId: {
      id = R.id.base_fragment_add;
      TextView baseFragmentAdd = rootView.findViewById(id);
      if (baseFragmentAdd == null) {
        break missingId;
      }

      // This ID mixes snake case with camel case (appbarLayout) and must match the layout file
      // exactly.
      id = R.id.base_fragment_appbarLayout;
      AppBarLayout baseFragmentAppbarLayout = rootView.findViewById(id);
      if (baseFragmentAppbarLayout == null) {
        break missingId;
      }

      id = R.id.base_fragment_back;
      TextView baseFragmentBack = rootView.findViewById(id);
      if (baseFragmentBack == null) {
        break missingId;
      }

      id = R.id.base_fragment_menu;
      TextView baseFragmentMenu = rootView.findViewById(id);
      if (baseFragmentMenu == null) {
        break missingId;
      }

      id = R.id.base_fragment_menu_rest;
      TextView baseFragmentMenuRest = rootView.findViewById(id);
      if (baseFragmentMenuRest == null) {
        break missingId;
      }

      id = R.id.base_fragment_title;
      TextView baseFragmentTitle = rootView.findViewById(id);
      if (baseFragmentTitle == null) {
        break missingId;
      }

      id = R.id.base_fragment_toolbar;
      RelativeLayout baseFragmentToolbar = rootView.findViewById(id);
      if (baseFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // The top view stands in for noTitle, so that field needs no lookup and cannot be reported
      // as missing.
      LinearLayout noTitle = (LinearLayout) rootView;

      // Both the rootView cast and the noTitle cast require the layout's top view to be a
      // LinearLayout.
      return new LibUiBaseFragmentBaseAppBarBinding((LinearLayout) rootView, baseFragmentAdd,
          baseFragmentAppbarLayout, baseFragmentBack, baseFragmentMenu, baseFragmentMenuRest,
          baseFragmentTitle, baseFragmentToolbar, llMenu, noTitle);
    }
    // Example: if base_fragment_menu is absent, the exception names
    // "com.elrivio.module_skeleton:id/base_fragment_menu", in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
