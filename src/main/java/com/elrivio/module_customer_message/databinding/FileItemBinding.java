/*
 * Typed handle for the file_item layout. It holds a FrameLayout root plus the look, name and
 * delete text views and the cover image. Both inflate overloads inflate unattached, optionally add
 * the view to the parent, and then pass it to bind. bind looks up each required child and fails
 * fast, naming the first id it cannot find.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fileItemLook;

  @NonNull
  public final TextView fileItemName;

  @NonNull
  public final ImageView sectionItemFileItemCover;

  @NonNull
  public final TextView sectionItemFileItemDelete;

  private FileItemBinding(@NonNull FrameLayout rootView, @NonNull TextView fileItemLook,
      @NonNull TextView fileItemName, @NonNull ImageView sectionItemFileItemCover,
      @NonNull TextView sectionItemFileItemDelete) {
    this.rootView = rootView;
    this.fileItemLook = fileItemLook;
    this.fileItemName = fileItemName;
    this.sectionItemFileItemCover = sectionItemFileItemCover;
    this.sectionItemFileItemDelete = sectionItemFileItemDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent supplies only layout params. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in field order, and the first lookup that returns null breaks out with
    // id still holding that id. For example, a layout lacking file_item_name breaks with id =
    // R.id.file_item_name, so the message ends in that entry's full resource name.
    missingId: {
      id = R.id.file_item_look;
      TextView fileItemLook = rootView.findViewById(id);
      if (fileItemLook == null) {
        break missingId;
      }

      id = R.id.file_item_name;
      TextView fileItemName = rootView.findViewById(id);
      if (fileItemName == null) {
        break missingId;
      }

      id = R.id.section_item_file_item_cover;
      ImageView sectionItemFileItemCover = rootView.findViewById(id);
      if (sectionItemFileItemCover == null) {
        break missingId;
      }

      id = R.id.section_item_file_item_delete;
      TextView sectionItemFileItemDelete = rootView.findViewById(id);
      if (sectionItemFileItemDelete == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FileItemBinding((FrameLayout) rootView, fileItemLook, fileItemName,
          sectionItemFileItemCover, sectionItemFileItemDelete);
    }
    // getResourceName gives the package:type/entry form, which identifies which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
