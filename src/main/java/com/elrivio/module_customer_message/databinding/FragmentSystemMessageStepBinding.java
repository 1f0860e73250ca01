/*
 * Binds the fragment_system_message_step layout, a FrameLayout root containing one RecyclerView,
 * to a typed field. Both inflate overloads end in bind, which either returns a binding with
 * recyclerViewStpe set or throws naming the missing id.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;

public final class FragmentSystemMessageStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStpe;

  private FragmentSystemMessageStepBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewStpe) {
    this.rootView = rootView;
    this.recyclerViewStpe = recyclerViewStpe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_message_step, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If recyclerView_stpe is absent, the break skips the return and control falls through to
      // the throw after the labeled block.
      RecyclerView recyclerViewStpe = rootView.findViewById(R.id.recyclerView_stpe);
      if (recyclerViewStpe == null) {
        id = R.id.recyclerView_stpe;
        break missingId;
      }
      // Requires the layout root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentSystemMessageStepBinding((FrameLayout) rootView, recyclerViewStpe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
