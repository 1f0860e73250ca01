/*
 * Binds the legal-representative signature layout: a LinearLayout root with an image preview,
 * clear and save buttons, a SignatureView pad and a text row. An inflate overload creates the view
 * and passes it to bind, which finds each child by ID and returns a holder of public final fields.
 * SignatureOfTheLegalRepresentativeFragment uses them to set up the pad, the gallery pick and the
 * upload; unlike the hand-written layout there is no return button.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.view.SignatureView;

public final class FragmentSignatureOfTheLegalRepresentativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fadingAddPhotoSingture;

  @NonNull
  public final Button fadingClear;

  @NonNull
  public final Button fadingSave;

  @NonNull
  public final SignatureView fadingSignature;

  @NonNull
  public final LinearLayout fadingSignatureText;

  private FragmentSignatureOfTheLegalRepresentativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fadingAddPhotoSingture, @NonNull Button fadingClear,
      @NonNull Button fadingSave, @NonNull SignatureView fadingSignature,
      @NonNull LinearLayout fadingSignatureText) {
    this.rootView = rootView;
    this.fadingAddPhotoSingture = fadingAddPhotoSingture;
    this.fadingClear = fadingClear;
    this.fadingSave = fadingSave;
    this.fadingSignature = fadingSignature;
    this.fadingSignatureText = fadingSignatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureOfTheLegalRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureOfTheLegalRepresentativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root, not the parent, is returned;
    // attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signature_of_the_legal_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureOfTheLegalRepresentativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so breaking out of the labeled block leaves it on the
    // first missing child; the five lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.fading_add_photo_singture;
      ImageView fadingAddPhotoSingture = rootView.findViewById(id);
      if (fadingAddPhotoSingture == null) {
        break missingId;
      }

      id = R.id.fading_clear;
      Button fadingClear = rootView.findViewById(id);
      if (fadingClear == null) {
        break missingId;
      }

      id = R.id.fading_save;
      Button fadingSave = rootView.findViewById(id);
      if (fadingSave == null) {
        break missingId;
      }

      id = R.id.fading_signature;
      SignatureView fadingSignature = rootView.findViewById(id);
      if (fadingSignature == null) {
        break missingId;
      }

      id = R.id.fading_signature_text;
      LinearLayout fadingSignatureText = rootView.findViewById(id);
      if (fadingSignatureText == null) {
        break missingId;
      }

      // Runs only when every child was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentSignatureOfTheLegalRepresentativeBinding((LinearLayout) rootView,
          fadingAddPhotoSingture, fadingClear, fadingSave, fadingSignature, fadingSignatureText);
    }
    // For example, a layout without fading_save ends here with id equal to R.id.fading_save, and
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
