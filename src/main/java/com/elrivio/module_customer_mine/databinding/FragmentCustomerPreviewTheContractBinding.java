/*
 * Binds the fragment_customer_preview_the_contract layout, rooted in a RelativeLayout, to two
 * TextViews and a PDFView. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the three children in a fixed order and builds the binding only when all are
 * found; otherwise it throws and names the first missing id.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lidong.pdf.PDFView;
import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerPreviewTheContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmSignature;

  @NonNull
  public final TextView confirmSignatureFading;

  @NonNull
  public final PDFView firstEditionPdfview;

  private FragmentCustomerPreviewTheContractBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmSignature, @NonNull TextView confirmSignatureFading,
      @NonNull PDFView firstEditionPdfview) {
    this.rootView = rootView;
    this.confirmSignature = confirmSignature;
    this.confirmSignatureFading = confirmSignatureFading;
    this.firstEditionPdfview = firstEditionPdfview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerPreviewTheContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPreviewTheContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. attachToParent decides whether the root is
    // added to it, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_preview_the_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerPreviewTheContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order confirm_signature, confirm_signature_fading, first_edition_pdfview.
    // If only the PDF view is missing, id ends as first_edition_pdfview and that name goes into
    // the message.
    missingId: {
      id = R.id.confirm_signature;
      TextView confirmSignature = rootView.findViewById(id);
      if (confirmSignature == null) {
        break missingId;
      }

      id = R.id.confirm_signature_fading;
      TextView confirmSignatureFading = rootView.findViewById(id);
      if (confirmSignatureFading == null) {
        break missingId;
      }

      id = R.id.first_edition_pdfview;
      PDFView firstEditionPdfview = rootView.findViewById(id);
      if (firstEditionPdfview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookups, so a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new FragmentCustomerPreviewTheContractBinding((RelativeLayout) rootView,
          confirmSignature, confirmSignatureFading, firstEditionPdfview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
