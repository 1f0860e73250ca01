/*
 * Binds the fragment_system_message_deatils layout, whose root is a NestedScrollView, to seven
 * typed fields: a RecyclerView, a SuperTextView and five SectionItems. inflate builds the tree and
 * delegates to bind, which fetches every child by id in the order the fields are declared. bind
 * calls the private constructor only when all seven lookups succeed, so a returned binding never
 * has a null child. The first absent id instead becomes a NullPointerException carrying its
 * resource name.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_skeleton.base.ui.SectionItem;

public final class FragmentSystemMessageDeatilsBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, unlike the LinearLayout and FrameLayout roots of the other bindings in
   * this package, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView anjianDeatilsStep;

  @NonNull
  public final SuperTextView caseDeatils;

  /**
   * Five fields share the SectionItem class, and each is found only by its own id, so swapping ids
   * in the layout would silently swap which view each field refers to.
   */
  @NonNull
  public final SectionItem phoneFayuan;

  @NonNull
  public final SectionItem shenliFayuan;

  @NonNull
  public final SectionItem shenliOrg;

  @NonNull
  public final SectionItem shujiFayuan;

  @NonNull
  public final SectionItem shujuPhone;

  private FragmentSystemMessageDeatilsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView anjianDeatilsStep, @NonNull SuperTextView caseDeatils,
      @NonNull SectionItem phoneFayuan, @NonNull SectionItem shenliFayuan,
      @NonNull SectionItem shenliOrg, @NonNull SectionItem shujiFayuan,
      @NonNull SectionItem shujuPhone) {
    this.rootView = rootView;
    this.anjianDeatilsStep = anjianDeatilsStep;
    this.caseDeatils = caseDeatils;
    this.phoneFayuan = phoneFayuan;
    this.shenliFayuan = shenliFayuan;
    this.shenliOrg = shenliOrg;
    this.shujiFayuan = shujiFayuan;
    this.shujuPhone = shujuPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_message_deatils, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageDeatilsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      RecyclerView anjianDeatilsStep = rootView.findViewById(R.id.anjian_deatils_step);
      if (anjianDeatilsStep == null) {
        id = R.id.anjian_deatils_step;
        break missingId;
      }
      SuperTextView caseDeatils = rootView.findViewById(R.id.case_deatils);
      if (caseDeatils == null) {
        id = R.id.case_deatils;
        break missingId;
      }
      // Five SectionItem lookups follow; with shenli_org and shuju_phone both missing, for
      // example, the error names shenli_org because it is checked first.
      SectionItem phoneFayuan = rootView.findViewById(R.id.phone_fayuan);
      if (phoneFayuan == null) {
        id = R.id.phone_fayuan;
        break missingId;
      }
      SectionItem shenliFayuan = rootView.findViewById(R.id.shenli_fayuan);
      if (shenliFayuan == null) {
        id = R.id.shenli_fayuan;
        break missingId;
      }
      SectionItem shenliOrg = rootView.findViewById(R.id.shenli_org);
      if (shenliOrg == null) {
        id = R.id.shenli_org;
        break missingId;
      }
      SectionItem shujiFayuan = rootView.findViewById(R.id.shuji_fayuan);
      if (shujiFayuan == null) {
        id = R.id.shuji_fayuan;
        break missingId;
      }
      SectionItem shujuPhone = rootView.findViewById(R.id.shuju_phone);
      if (shujuPhone == null) {
        id = R.id.shuju_phone;
        break missingId;
      }
      // The cast fails with ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentSystemMessageDeatilsBinding((NestedScrollView) rootView,
          anjianDeatilsStep, caseDeatils, phoneFayuan, shenliFayuan, shenliOrg, shujiFayuan,
          shujuPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
