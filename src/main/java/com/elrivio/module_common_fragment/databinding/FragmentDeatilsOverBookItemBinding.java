/*
 * Binds the fragment_deatils_over_book_item layout, whose root must be a LinearLayout, to two
 * SuperTextView children. Inflating and binding an existing root both end in bind, which checks
 * both ids in order and throws a NullPointerException naming the first missing one. A returned
 * binding therefore always holds two non-null views.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.elrivio.module_common_fragment.R;

public final class FragmentDeatilsOverBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView lookDetailsOverbookingOne;

  @NonNull
  public final SuperTextView lookDetailsOverbookingTwo;

  /**
   * Both parameters have the same type, so their order in the bind call alone decides which view
   * each field receives; swapping them would still compile.
   */
  private FragmentDeatilsOverBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView lookDetailsOverbookingOne,
      @NonNull SuperTextView lookDetailsOverbookingTwo) {
    this.rootView = rootView;
    this.lookDetailsOverbookingOne = lookDetailsOverbookingOne;
    this.lookDetailsOverbookingTwo = lookDetailsOverbookingTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeatilsOverBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeatilsOverBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams. Attachment happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deatils_over_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeatilsOverBookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed and skips the return, so the code after the
    // block runs only on a missing view.
    missingId: {
      id = R.id.look_details_overbooking_one;
      SuperTextView lookDetailsOverbookingOne = rootView.findViewById(id);
      if (lookDetailsOverbookingOne == null) {
        break missingId;
      }

      id = R.id.look_details_overbooking_two;
      SuperTextView lookDetailsOverbookingTwo = rootView.findViewById(id);
      if (lookDetailsOverbookingTwo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentDeatilsOverBookItemBinding((LinearLayout) rootView,
          lookDetailsOverbookingOne, lookDetailsOverbookingTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
