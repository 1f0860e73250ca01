/*
 * Binds the fragment_customer_free_lawyer layout, whose root must be a LinearLayout, to six typed
 * view references: one Spinner, one EditText and four TextViews. Both inflate methods end in bind,
 * which resolves each id in turn and throws a NullPointerException naming the first one not found.
 * As a result, a returned instance never holds a null field.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

public final class FragmentCustomerFreeLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Spinner here; the binding holds the view alone and sets no adapter or selection
   * handling on it.
   */
  @NonNull
  public final Spinner choseCase;

  @NonNull
  public final TextView figureUp;

  @NonNull
  public final TextView lawyerCoasts;

  @NonNull
  public final EditText propertyRights;

  @NonNull
  public final TextView replacement;

  @NonNull
  public final TextView textView1;

  /**
   * The constructor is private and stores references without checks, relying on bind to have
   * rejected nulls. Four parameters share the TextView type, so swapping them in the bind call
   * would compile but bind the wrong views.
   */
  private FragmentCustomerFreeLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner choseCase, @NonNull TextView figureUp, @NonNull TextView lawyerCoasts,
      @NonNull EditText propertyRights, @NonNull TextView replacement, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.choseCase = choseCase;
    this.figureUp = figureUp;
    this.lawyerCoasts = lawyerCoasts;
    this.propertyRights = propertyRights;
    this.replacement = replacement;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFreeLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFreeLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams while attachToRoot stays false, so the returned view is
    // the layout root that bind casts. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_customer_free_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFreeLawyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing lookup and skips the return. The lines after the block
    // therefore run only when a view is missing, and only the first missing id in this order is
    // reported.
    missingId: {
      id = R.id.chose_case;
      Spinner choseCase = rootView.findViewById(id);
      if (choseCase == null) {
        break missingId;
      }

      id = R.id.figure_up;
      TextView figureUp = rootView.findViewById(id);
      if (figureUp == null) {
        break missingId;
      }

      id = R.id.lawyer_coasts;
      TextView lawyerCoasts = rootView.findViewById(id);
      if (lawyerCoasts == null) {
        break missingId;
      }

      id = R.id.property_rights;
      EditText propertyRights = rootView.findViewById(id);
      if (propertyRights == null) {
        break missingId;
      }

      id = R.id.replacement;
      TextView replacement = rootView.findViewById(id);
      if (replacement == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six ids are found, so a root of another type that
      // contains every id fails here with ClassCastException.
      return new FragmentCustomerFreeLawyerBinding((LinearLayout) rootView, choseCase, figureUp,
          lawyerCoasts, propertyRights, replacement, textView1);
    }
    // getResourceName turns the id into its full package:type/entry name for the message, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
