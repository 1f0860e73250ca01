/*
 * Holds typed references to the five child views of the modify-personal-information layout, so
 * callers avoid repeated lookups. inflate builds the view tree and passes it to bind, and bind can
 * also take a tree inflated elsewhere. Both paths end in the private constructor, so a binding
 * exists only when every required view was found.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;

public final class FragmentModifyPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addNickname;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final ImageButton photoClear;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Button sure;

  private FragmentModifyPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addNickname, @NonNull ImageView addPhoto, @NonNull ImageButton photoClear,
      @NonNull TextView skip, @NonNull Button sure) {
    this.rootView = rootView;
    this.addNickname = addNickname;
    this.addPhoto = addPhoto;
    this.photoClear = photoClear;
    this.skip = skip;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand below, so the
    // returned root is the layout itself and not the parent. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_modify_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out of this labeled block therefore
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.add_nickname;
      EditText addNickname = rootView.findViewById(id);
      if (addNickname == null) {
        break missingId;
      }

      id = R.id.add_photo;
      ImageView addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.photo_clear;
      ImageButton photoClear = rootView.findViewById(id);
      if (photoClear == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentModifyPersonalInformationBinding((LinearLayout) rootView, addNickname,
          addPhoto, photoClear, skip, sure);
    }
    // Converts the int id back to its resource name so the exception names the view, for example
    // add_photo if only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
