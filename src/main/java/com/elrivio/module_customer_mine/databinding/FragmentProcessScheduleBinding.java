/*
 * Gives typed access to the five LinearLayouts of the process-schedule layout. inflate creates the
 * tree and hands it to bind, which looks up each view and builds the binding only if all five
 * exist. Otherwise it throws, so no field of a constructed binding is null.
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

public final class FragmentProcessScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout processFive;

  @NonNull
  public final LinearLayout processFour;

  @NonNull
  public final LinearLayout processOne;

  @NonNull
  public final LinearLayout processThree;

  @NonNull
  public final LinearLayout processTwo;

  private FragmentProcessScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout processFive, @NonNull LinearLayout processFour,
      @NonNull LinearLayout processOne, @NonNull LinearLayout processThree,
      @NonNull LinearLayout processTwo) {
    this.rootView = rootView;
    this.processFive = processFive;
    this.processFour = processFour;
    this.processOne = processOne;
    this.processThree = processThree;
    this.processTwo = processTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached tree. No parent is given, so the root gets no layout
    // params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_process_schedule, parent, false);
    // The inflater does not attach the view; this method does, so bind always receives the
    // layout's own root and not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order: five, four, one, three, two. The first missing view stops
      // the search, and its id stays in id for the error below.
      id = R.id.process_five;
      LinearLayout processFive = rootView.findViewById(id);
      if (processFive == null) {
        break missingId;
      }

      id = R.id.process_four;
      LinearLayout processFour = rootView.findViewById(id);
      if (processFour == null) {
        break missingId;
      }

      id = R.id.process_one;
      LinearLayout processOne = rootView.findViewById(id);
      if (processOne == null) {
        break missingId;
      }

      id = R.id.process_three;
      LinearLayout processThree = rootView.findViewById(id);
      if (processThree == null) {
        break missingId;
      }

      id = R.id.process_two;
      LinearLayout processTwo = rootView.findViewById(id);
      if (processTwo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new FragmentProcessScheduleBinding((LinearLayout) rootView, processFive, processFour,
          processOne, processThree, processTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
