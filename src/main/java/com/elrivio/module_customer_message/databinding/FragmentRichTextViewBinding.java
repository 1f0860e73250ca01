/*
 * Binds the fragment_rich_text_view layout, a FrameLayout root holding one RichTextView, to a
 * typed field. inflate builds the tree and calls bind, which fails fast with the view's resource
 * name if main_content is absent.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendtion.xrichtext.RichTextView;
import com.elrivio.module_customer_message.R;

public final class FragmentRichTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextView mainContent;

  private FragmentRichTextViewBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextView mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind was given, now typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRichTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rich_text_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here; when parent is given, it also
      // supplies layout params to the inflater above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the only required child, and its absence is reported by resource name below.
      RichTextView mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        id = R.id.main_content;
        break missingId;
      }
      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentRichTextViewBinding((FrameLayout) rootView, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
