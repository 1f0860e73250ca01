/*
 * Binds the hand-written signature layout: a LinearLayout root holding a photo preview, clear,
 * back and save buttons, a SignatureView drawing pad and a text row. inflate creates the view and
 * passes it to bind, which looks up each child by ID and builds a holder of public final fields.
 * HandWrittenSignatureFragment reads these fields to set up the pad and wire its listeners.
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

public final class FragmentHandWrittenSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPhot;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button returnBack;

  @NonNull
  public final Button save;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final LinearLayout signatureText;

  private FragmentHandWrittenSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPhot, @NonNull Button clear, @NonNull Button returnBack,
      @NonNull Button save, @NonNull SignatureView signature,
      @NonNull LinearLayout signatureText) {
    this.rootView = rootView;
    this.addPhot = addPhot;
    this.clear = clear;
    this.returnBack = returnBack;
    this.save = save;
    this.signature = signature;
    this.signatureText = signatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandWrittenSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandWrittenSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root, not the parent, is returned; the
    // parent still gives layout params, and attaching happens below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_hand_written_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandWrittenSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the first view not found; lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.add_phot;
      ImageView addPhot = rootView.findViewById(id);
      if (addPhot == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.return_back;
      Button returnBack = rootView.findViewById(id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_text;
      LinearLayout signatureText = rootView.findViewById(id);
      if (signatureText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentHandWrittenSignatureBinding((LinearLayout) rootView, addPhot, clear,
          returnBack, save, signature, signatureText);
    }
    // For example, if the save button is absent, id still holds R.id.save here and the message
    // ends with that ID's full resource name, of the form package:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
