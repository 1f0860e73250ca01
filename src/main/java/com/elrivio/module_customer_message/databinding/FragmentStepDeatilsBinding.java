/*
 * Binds the fragment_step_deatils layout to five typed fields under a LinearLayout root: two
 * LinearLayouts, a CommonLoadImage, a TextView and a RecyclerView. Construction goes only through
 * bind, and both inflate overloads inflate the layout and delegate to it. bind checks the ids in
 * field order and returns once all five are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class FragmentStepDeatilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFile;

  @NonNull
  public final LinearLayout addPhoto;

  /**
   * findViewById in bind returns this as CommonLoadImage, so a view with this id of another class
   * fails with ClassCastException at assignment rather than with the missing-view error.
   */
  @NonNull
  public final CommonLoadImage crmFollowAssistImgLayout;

  @NonNull
  public final TextView feeBackEdit;

  @NonNull
  public final RecyclerView fileLists;

  private FragmentStepDeatilsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFile, @NonNull LinearLayout addPhoto,
      @NonNull CommonLoadImage crmFollowAssistImgLayout, @NonNull TextView feeBackEdit,
      @NonNull RecyclerView fileLists) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addPhoto = addPhoto;
    this.crmFollowAssistImgLayout = crmFollowAssistImgLayout;
    this.feeBackEdit = feeBackEdit;
    this.fileLists = fileLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_deatils, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepDeatilsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting: with add_file and file_lists both missing, the
      // message names add_file.
      LinearLayout addFile = rootView.findViewById(R.id.add_file);
      if (addFile == null) {
        id = R.id.add_file;
        break missingId;
      }
      LinearLayout addPhoto = rootView.findViewById(R.id.add_photo);
      if (addPhoto == null) {
        id = R.id.add_photo;
        break missingId;
      }
      CommonLoadImage crmFollowAssistImgLayout = rootView.findViewById(R.id.crm_follow_assist_img_layout);
      if (crmFollowAssistImgLayout == null) {
        id = R.id.crm_follow_assist_img_layout;
        break missingId;
      }
      TextView feeBackEdit = rootView.findViewById(R.id.fee_back_edit);
      if (feeBackEdit == null) {
        id = R.id.fee_back_edit;
        break missingId;
      }
      RecyclerView fileLists = rootView.findViewById(R.id.file_lists);
      if (fileLists == null) {
        id = R.id.file_lists;
        break missingId;
      }
      // Reached only after every lookup succeeded, so each field passed in is non-null.
      return new FragmentStepDeatilsBinding((LinearLayout) rootView, addFile, addPhoto,
          crmFollowAssistImgLayout, feeBackEdit, fileLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
