/*
 * Binds the tuisong_step layout, whose root is a CardView, to typed fields for its image and two
 * text children. Both inflate overloads end in bind, and callers holding an already inflated view
 * can call bind directly. bind resolves each child by ID and throws as soon as one is absent, so a
 * constructed binding never holds a null view.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;

public final class TuisongStepBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clickDeatilsStep;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleList;

  private TuisongStepBinding(@NonNull CardView rootView, @NonNull ImageView clickDeatilsStep,
      @NonNull TextView time, @NonNull TextView titleList) {
    this.rootView = rootView;
    this.clickDeatilsStep = clickDeatilsStep;
    this.time = time;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuisongStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuisongStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching, when
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.tuisong_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuisongStepBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can report its name.
    missingId: {
      id = R.id.click_deatils_step;
      ImageView clickDeatilsStep = rootView.findViewById(id);
      if (clickDeatilsStep == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_list;
      TextView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new TuisongStepBinding((CardView) rootView, clickDeatilsStep, time, titleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
