/*
 * Holds typed references to the views of the lib_ui_section_item layout so callers reach them
 * through fields instead of repeated findViewById calls. Either inflate overload inflates the
 * layout and passes the result to bind. bind looks up all thirty listed views under the given root
 * and throws a NullPointerException naming the first one it cannot find. Most views form groups
 * (annex, check box, images, info, input area, input, radio, receiver, select), each a
 * LinearLayout container, a TextView title and a list, text field, radio group or text content,
 * with add ImageViews for images and receiver, plus a separate sectionItemContainer. No state
 * exists beyond these final references, set once in the private constructor.
 */
package com.elrivio.module_skeleton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_skeleton.R;

/**
 * Implementing ViewBinding lets generic helpers reach the layout through getRoot without knowing
 * this concrete type.
 */
public final class LibUiSectionItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is not one of the looked-up children and is
   * what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and comes from a lookup that passed its null check, so none is null
   * while the binding exists; the views themselves belong to the hierarchy under rootView.
   */
  @NonNull
  public final LinearLayout sectionItemAnnexContainer;

  @NonNull
  public final RecyclerView sectionItemAnnexList;

  @NonNull
  public final TextView sectionItemAnnexTitle;

  @NonNull
  public final LinearLayout sectionItemCheckBoxContainer;

  @NonNull
  public final RecyclerView sectionItemCheckBoxList;

  @NonNull
  public final TextView sectionItemCheckBoxTitle;

  @NonNull
  public final LinearLayout sectionItemContainer;

  @NonNull
  public final ImageView sectionItemImagesAdd;

  @NonNull
  public final LinearLayout sectionItemImagesContainer;

  @NonNull
  public final RecyclerView sectionItemImagesList;

  @NonNull
  public final TextView sectionItemImagesTitle;

  @NonNull
  public final LinearLayout sectionItemInfoContainer;

  @NonNull
  public final TextView sectionItemInfoContent;

  @NonNull
  public final TextView sectionItemInfoTitle;

  @NonNull
  public final LinearLayout sectionItemInputAreaContainer;

  @NonNull
  public final EditText sectionItemInputAreaContent;

  @NonNull
  public final TextView sectionItemInputAreaTitle;

  @NonNull
  public final LinearLayout sectionItemInputContainer;

  @NonNull
  public final EditText sectionItemInputContent;

  @NonNull
  public final TextView sectionItemInputTitle;

  @NonNull
  public final LinearLayout sectionItemRadioContainer;

  @NonNull
  public final RadioGroup sectionItemRadioRadioGroup;

  @NonNull
  public final TextView sectionItemRadioTitle;

  @NonNull
  public final ImageView sectionItemReceiverAdd;

  @NonNull
  public final LinearLayout sectionItemReceiverContainer;

  @NonNull
  public final RecyclerView sectionItemReceiverList;

  @NonNull
  public final TextView sectionItemReceiverTitle;

  @NonNull
  public final LinearLayout sectionItemSelectContainer;

  @NonNull
  public final TextView sectionItemSelectContent;

  @NonNull
  public final TextView sectionItemSelectTitle;

  /**
   * Private so instances come only from bind, which has checked every argument. Many parameters
   * share a type, so the order must match the call in bind exactly; swapping two TextViews would
   * compile and silently mislabel the fields.
   */
  private LibUiSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sectionItemAnnexContainer,
      @NonNull RecyclerView sectionItemAnnexList, @NonNull TextView sectionItemAnnexTitle,
      @NonNull LinearLayout sectionItemCheckBoxContainer,
      @NonNull RecyclerView sectionItemCheckBoxList, @NonNull TextView sectionItemCheckBoxTitle,
      @NonNull LinearLayout sectionItemContainer, @NonNull ImageView sectionItemImagesAdd,
      @NonNull LinearLayout sectionItemImagesContainer,
      @NonNull RecyclerView sectionItemImagesList, @NonNull TextView sectionItemImagesTitle,
      @NonNull LinearLayout sectionItemInfoContainer, @NonNull TextView sectionItemInfoContent,
      @NonNull TextView sectionItemInfoTitle, @NonNull LinearLayout sectionItemInputAreaContainer,
      @NonNull EditText sectionItemInputAreaContent, @NonNull TextView sectionItemInputAreaTitle,
      @NonNull LinearLayout sectionItemInputContainer, @NonNull EditText sectionItemInputContent,
      @NonNull TextView sectionItemInputTitle, @NonNull LinearLayout sectionItemRadioContainer,
      @NonNull RadioGroup sectionItemRadioRadioGroup, @NonNull TextView sectionItemRadioTitle,
      @NonNull ImageView sectionItemReceiverAdd,
      @NonNull LinearLayout sectionItemReceiverContainer,
      @NonNull RecyclerView sectionItemReceiverList, @NonNull TextView sectionItemReceiverTitle,
      @NonNull LinearLayout sectionItemSelectContainer, @NonNull TextView sectionItemSelectContent,
      @NonNull TextView sectionItemSelectTitle) {
    this.rootView = rootView;
    this.sectionItemAnnexContainer = sectionItemAnnexContainer;
    this.sectionItemAnnexList = sectionItemAnnexList;
    this.sectionItemAnnexTitle = sectionItemAnnexTitle;
    this.sectionItemCheckBoxContainer = sectionItemCheckBoxContainer;
    this.sectionItemCheckBoxList = sectionItemCheckBoxList;
    this.sectionItemCheckBoxTitle = sectionItemCheckBoxTitle;
    this.sectionItemContainer = sectionItemContainer;
    this.sectionItemImagesAdd = sectionItemImagesAdd;
    this.sectionItemImagesContainer = sectionItemImagesContainer;
    this.sectionItemImagesList = sectionItemImagesList;
    this.sectionItemImagesTitle = sectionItemImagesTitle;
    this.sectionItemInfoContainer = sectionItemInfoContainer;
    this.sectionItemInfoContent = sectionItemInfoContent;
    this.sectionItemInfoTitle = sectionItemInfoTitle;
    this.sectionItemInputAreaContainer = sectionItemInputAreaContainer;
    this.sectionItemInputAreaContent = sectionItemInputAreaContent;
    this.sectionItemInputAreaTitle = sectionItemInputAreaTitle;
    this.sectionItemInputContainer = sectionItemInputContainer;
    this.sectionItemInputContent = sectionItemInputContent;
    this.sectionItemInputTitle = sectionItemInputTitle;
    this.sectionItemRadioContainer = sectionItemRadioContainer;
    this.sectionItemRadioRadioGroup = sectionItemRadioRadioGroup;
    this.sectionItemRadioTitle = sectionItemRadioTitle;
    this.sectionItemReceiverAdd = sectionItemReceiverAdd;
    this.sectionItemReceiverContainer = sectionItemReceiverContainer;
    this.sectionItemReceiverList = sectionItemReceiverList;
    this.sectionItemReceiverTitle = sectionItemReceiverTitle;
    this.sectionItemSelectContainer = sectionItemSelectContainer;
    this.sectionItemSelectContent = sectionItemSelectContent;
    this.sectionItemSelectTitle = sectionItemSelectTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast; this is the view
   * to add to a parent or hand to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
   * and the view is left detached; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static LibUiSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.lib_ui_section_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view is added before binding, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. findViewById searches rootView
   * and its descendants, so each id must resolve under it with a type matching its field, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public static LibUiSectionItemBinding bind(@NonNull View rootView) {
    // Set before every findViewById so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    // Any break leaves this block and reaches the throw below; only the return inside it avoids
    // that. Because lookups stop at the first miss, with both section_item_images_list and
    // section_item_radio_title absent the error names images_list, the earlier one.
    missingId: {
      // If this first container is absent, no other view is checked and the error names
      // section_item_annex_container.
      id = R.id.section_item_annex_container;
      LinearLayout sectionItemAnnexContainer = rootView.findViewById(id);
      if (sectionItemAnnexContainer == null) {
        break missingId;
      }

      id = R.id.section_item_annex_list;
      RecyclerView sectionItemAnnexList = rootView.findViewById(id);
      if (sectionItemAnnexList == null) {
        break missingId;
      }

      id = R.id.section_item_annex_title;
      TextView sectionItemAnnexTitle = rootView.findViewById(id);
      if (sectionItemAnnexTitle == null) {
        break missingId;
      }

      id = R.id.section_item_check_box_container;
      LinearLayout sectionItemCheckBoxContainer = rootView.findViewById(id);
      if (sectionItemCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.section_item_check_box_list;
      RecyclerView sectionItemCheckBoxList = rootView.findViewById(id);
      if (sectionItemCheckBoxList == null) {
        break missingId;
      }

      id = R.id.section_item_check_box_title;
      TextView sectionItemCheckBoxTitle = rootView.findViewById(id);
      if (sectionItemCheckBoxTitle == null) {
        break missingId;
      }

      // Lookups go in alphabetical order of field name, not necessarily layout order, and that
      // order decides which missing id gets reported.
      id = R.id.section_item_container;
      LinearLayout sectionItemContainer = rootView.findViewById(id);
      if (sectionItemContainer == null) {
        break missingId;
      }

      id = R.id.section_item_images_add;
      ImageView sectionItemImagesAdd = rootView.findViewById(id);
      if (sectionItemImagesAdd == null) {
        break missingId;
      }

      id = R.id.section_item_images_container;
      LinearLayout sectionItemImagesContainer = rootView.findViewById(id);
      if (sectionItemImagesContainer == null) {
        break missingId;
      }

      id = R.id.section_item_images_list;
      RecyclerView sectionItemImagesList = rootView.findViewById(id);
      if (sectionItemImagesList == null) {
        break missingId;
      }

      id = R.id.section_item_images_title;
      TextView sectionItemImagesTitle = rootView.findViewById(id);
      if (sectionItemImagesTitle == null) {
        break missingId;
      }

      id = R.id.section_item_info_container;
      LinearLayout sectionItemInfoContainer = rootView.findViewById(id);
      if (sectionItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.section_item_info_content;
      TextView sectionItemInfoContent = rootView.findViewById(id);
      if (sectionItemInfoContent == null) {
        break missingId;
      }

      id = R.id.section_item_info_title;
      TextView sectionItemInfoTitle = rootView.findViewById(id);
      if (sectionItemInfoTitle == null) {
        break missingId;
      }

      id = R.id.section_item_input_area_container;
      LinearLayout sectionItemInputAreaContainer = rootView.findViewById(id);
      if (sectionItemInputAreaContainer == null) {
        break missingId;
      }

      id = R.id.section_item_input_area_content;
      EditText sectionItemInputAreaContent = rootView.findViewById(id);
      if (sectionItemInputAreaContent == null) {
        break missingId;
      }

      id = R.id.section_item_input_area_title;
      TextView sectionItemInputAreaTitle = rootView.findViewById(id);
      if (sectionItemInputAreaTitle == null) {
        break missingId;
      }

      id = R.id.section_item_input_container;
      LinearLayout sectionItemInputContainer = rootView.findViewById(id);
      if (sectionItemInputContainer == null) {
        break missingId;
      }

      id = R.id.section_item_input_content;
      EditText sectionItemInputContent = rootView.findViewById(id);
      if (sectionItemInputContent == null) {
        break missingId;
      }

      id = R.id.section_item_input_title;
      TextView sectionItemInputTitle = rootView.findViewById(id);
      if (sectionItemInputTitle == null) {
        break missingId;
      }

      id = R.id.section_item_radio_container;
      LinearLayout sectionItemRadioContainer = rootView.findViewById(id);
      if (sectionItemRadioContainer == null) {
        break missingId;
      }

      id = R.id.section_item_radio_radio_group;
      RadioGroup sectionItemRadioRadioGroup = rootView.findViewById(id);
      if (sectionItemRadioRadioGroup == null) {
        break missingId;
      }

      id = R.id.section_item_radio_title;
      TextView sectionItemRadioTitle = rootView.findViewById(id);
      if (sectionItemRadioTitle == null) {
        break missingId;
      }

      id = R.id.section_item_receiver_add;
      ImageView sectionItemReceiverAdd = rootView.findViewById(id);
      if (sectionItemReceiverAdd == null) {
        break missingId;
      }

      id = R.id.section_item_receiver_container;
      LinearLayout sectionItemReceiverContainer = rootView.findViewById(id);
      if (sectionItemReceiverContainer == null) {
        break missingId;
      }

      id = R.id.section_item_receiver_list;
      RecyclerView sectionItemReceiverList = rootView.findViewById(id);
      if (sectionItemReceiverList == null) {
        break missingId;
      }

      id = R.id.section_item_receiver_title;
      TextView sectionItemReceiverTitle = rootView.findViewById(id);
      if (sectionItemReceiverTitle == null) {
        break missingId;
      }

      id = R.id.section_item_select_container;
      LinearLayout sectionItemSelectContainer = rootView.findViewById(id);
      if (sectionItemSelectContainer == null) {
        break missingId;
      }

      id = R.id.section_item_select_content;
      TextView sectionItemSelectContent = rootView.findViewById(id);
      if (sectionItemSelectContent == null) {
        break missingId;
      }

      id = R.id.section_item_select_title;
      TextView sectionItemSelectTitle = rootView.findViewById(id);
      if (sectionItemSelectTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind on any other root throws
      // ClassCastException here, after all thirty lookups have passed.
      return new LibUiSectionItemBinding((LinearLayout) rootView, sectionItemAnnexContainer,
          sectionItemAnnexList, sectionItemAnnexTitle, sectionItemCheckBoxContainer,
          sectionItemCheckBoxList, sectionItemCheckBoxTitle, sectionItemContainer,
          sectionItemImagesAdd, sectionItemImagesContainer, sectionItemImagesList,
          sectionItemImagesTitle, sectionItemInfoContainer, sectionItemInfoContent,
          sectionItemInfoTitle, sectionItemInputAreaContainer, sectionItemInputAreaContent,
          sectionItemInputAreaTitle, sectionItemInputContainer, sectionItemInputContent,
          sectionItemInputTitle, sectionItemRadioContainer, sectionItemRadioRadioGroup,
          sectionItemRadioTitle, sectionItemReceiverAdd, sectionItemReceiverContainer,
          sectionItemReceiverList, sectionItemReceiverTitle, sectionItemSelectContainer,
          sectionItemSelectContent, sectionItemSelectTitle);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.elrivio.module_skeleton:id/section_item_input_title, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
