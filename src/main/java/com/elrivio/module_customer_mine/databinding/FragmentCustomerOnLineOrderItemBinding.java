/*
 * Binds the fragment_customer_on_line_order_item layout, rooted in a LinearLayout, to nineteen
 * typed child references: five ImageViews, eight TextViews, four nested LinearLayouts, a
 * Chronometer and a SuperTextView. Callers either inflate the layout through an inflate overload
 * or pass an already-inflated root to bind. Both paths end in bind, which resolves every child and
 * only then calls the private constructor. Fields are final and assigned once, so the binding
 * mirrors the view tree as it was at bind time and holds no other state.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.elrivio.module_customer_mine.R;

public final class FragmentCustomerOnLineOrderItemBinding implements ViewBinding {
  /**
   * bind casts the view passed to it to LinearLayout. That cast runs only after all nineteen
   * lookups succeed, so a missing child is reported before a root of the wrong type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countDownEnd;

  @NonNull
  public final ImageView countDownStart;

  @NonNull
  public final TextView countTimer;

  @NonNull
  public final LinearLayout countdownColumn;

  @NonNull
  public final Chronometer crmComplaintsItemChronometer;

  @NonNull
  public final SuperTextView customOnOrderDeatilsOne;

  @NonNull
  public final ImageView deleteFile;

  @NonNull
  public final TextView endService;

  @NonNull
  public final TextView evaluateOrder;

  @NonNull
  public final TextView fileNameUp;

  @NonNull
  public final LinearLayout fileSeries;

  @NonNull
  public final TextView lookFile;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView orderState;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout remindOne;

  @NonNull
  public final LinearLayout remindTwo;

  @NonNull
  public final ImageView sectionItemFileItemCover;

  @NonNull
  public final TextView startChatGo;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private FragmentCustomerOnLineOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countDownEnd, @NonNull ImageView countDownStart,
      @NonNull TextView countTimer, @NonNull LinearLayout countdownColumn,
      @NonNull Chronometer crmComplaintsItemChronometer,
      @NonNull SuperTextView customOnOrderDeatilsOne, @NonNull ImageView deleteFile,
      @NonNull TextView endService, @NonNull TextView evaluateOrder, @NonNull TextView fileNameUp,
      @NonNull LinearLayout fileSeries, @NonNull TextView lookFile,
      @NonNull TextView orderNumber, @NonNull ImageView orderState, @NonNull TextView payMoney,
      @NonNull LinearLayout remindOne, @NonNull LinearLayout remindTwo,
      @NonNull ImageView sectionItemFileItemCover, @NonNull TextView startChatGo) {
    this.rootView = rootView;
    this.countDownEnd = countDownEnd;
    this.countDownStart = countDownStart;
    this.countTimer = countTimer;
    this.countdownColumn = countdownColumn;
    this.crmComplaintsItemChronometer = crmComplaintsItemChronometer;
    this.customOnOrderDeatilsOne = customOnOrderDeatilsOne;
    this.deleteFile = deleteFile;
    this.endService = endService;
    this.evaluateOrder = evaluateOrder;
    this.fileNameUp = fileNameUp;
    this.fileSeries = fileSeries;
    this.lookFile = lookFile;
    this.orderNumber = orderNumber;
    this.orderState = orderState;
    this.payMoney = payMoney;
    this.remindOne = remindOne;
    this.remindTwo = remindTwo;
    this.sectionItemFileItemCover = sectionItemFileItemCover;
    this.startChatGo = startChatGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached.
   * Use the three-argument overload when the root will be placed in a known parent.
   */
  @NonNull
  public static FragmentCustomerOnLineOrderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOnLineOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so the root takes layout
    // params from it while adding the root stays under the check below.
    View root = inflater.inflate(R.layout.fragment_customer_on_line_order_item, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOnLineOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so when the code breaks out, id names the first
    // missing child, and the lookup order decides which id is reported when several are absent.
    // For example, if count_down_end exists but count_down_start does not, the break leaves id at
    // count_down_start and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.count_down_end;
      // findViewById returns whatever view carries the id. If that view is not an ImageView, the
      // assignment throws ClassCastException instead of breaking to the missing-view message.
      ImageView countDownEnd = rootView.findViewById(id);
      if (countDownEnd == null) {
        break missingId;
      }

      id = R.id.count_down_start;
      ImageView countDownStart = rootView.findViewById(id);
      if (countDownStart == null) {
        break missingId;
      }

      id = R.id.count_timer;
      TextView countTimer = rootView.findViewById(id);
      if (countTimer == null) {
        break missingId;
      }

      id = R.id.countdown_column;
      LinearLayout countdownColumn = rootView.findViewById(id);
      if (countdownColumn == null) {
        break missingId;
      }

      id = R.id.crm_complaints_item_chronometer;
      Chronometer crmComplaintsItemChronometer = rootView.findViewById(id);
      if (crmComplaintsItemChronometer == null) {
        break missingId;
      }

      id = R.id.custom_on_order_deatils_one;
      SuperTextView customOnOrderDeatilsOne = rootView.findViewById(id);
      if (customOnOrderDeatilsOne == null) {
        break missingId;
      }

      id = R.id.delete_file;
      ImageView deleteFile = rootView.findViewById(id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.end_service;
      TextView endService = rootView.findViewById(id);
      if (endService == null) {
        break missingId;
      }

      id = R.id.evaluate_order;
      TextView evaluateOrder = rootView.findViewById(id);
      if (evaluateOrder == null) {
        break missingId;
      }

      id = R.id.file_name_up;
      TextView fileNameUp = rootView.findViewById(id);
      if (fileNameUp == null) {
        break missingId;
      }

      id = R.id.file_series;
      LinearLayout fileSeries = rootView.findViewById(id);
      if (fileSeries == null) {
        break missingId;
      }

      id = R.id.look_file;
      TextView lookFile = rootView.findViewById(id);
      if (lookFile == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_state;
      ImageView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.remind_one;
      LinearLayout remindOne = rootView.findViewById(id);
      if (remindOne == null) {
        break missingId;
      }

      id = R.id.remind_two;
      LinearLayout remindTwo = rootView.findViewById(id);
      if (remindTwo == null) {
        break missingId;
      }

      id = R.id.section_item_file_item_cover;
      ImageView sectionItemFileItemCover = rootView.findViewById(id);
      if (sectionItemFileItemCover == null) {
        break missingId;
      }

      id = R.id.start_chat_go;
      TextView startChatGo = rootView.findViewById(id);
      if (startChatGo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views, and the root cast is the
      // last step before construction.
      return new FragmentCustomerOnLineOrderItemBinding((LinearLayout) rootView, countDownEnd,
          countDownStart, countTimer, countdownColumn, crmComplaintsItemChronometer,
          customOnOrderDeatilsOne, deleteFile, endService, evaluateOrder, fileNameUp, fileSeries,
          lookFile, orderNumber, orderState, payMoney, remindOne, remindTwo, sectionItemFileItemCover,
          startChatGo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // NullPointerException signals a layout that does not contain every view this binding
    // requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
