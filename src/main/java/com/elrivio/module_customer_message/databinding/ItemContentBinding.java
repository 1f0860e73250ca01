/*
 * Binds the item_content layout, a LinearLayout root wrapping one RichTextView, to a typed field.
 * inflate builds the view and calls bind, which returns the binding only when new_content_view is
 * found and otherwise throws with its resource name.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendtion.xrichtext.RichTextView;
import com.elrivio.module_customer_message.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView newContentView;

  private ItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView newContentView) {
    this.rootView = rootView;
    this.newContentView = newContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      RichTextView newContentView = rootView.findViewById(R.id.new_content_view);
      if (newContentView == null) {
        id = R.id.new_content_view;
        break missingId;
      }
      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new ItemContentBinding((LinearLayout) rootView, newContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
