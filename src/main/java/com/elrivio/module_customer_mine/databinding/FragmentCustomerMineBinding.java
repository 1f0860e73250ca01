/*
 * Holds typed references to the views of the fragment_customer_mine layout, whose root is a
 * NestedScrollView, so callers read fields instead of searching the tree themselves. Both inflate
 * overloads end in bind. Bind looks up all twenty-two child ids in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so every public field is non-null
 * once an instance exists. A missing id makes bind throw a NullPointerException that names that
 * id, and a root of another type makes its cast throw ClassCastException.
 */
package com.elrivio.module_customer_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.elrivio.module_customer_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCustomerMineBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is kept private and exposed only through getRoot, with its
   * concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once, in the constructor, from a lookup that bind has already
   * checked for null, so callers need no null checks of their own.
   */
  @NonNull
  public final LinearLayout customerDeatils;

  @NonNull
  public final SuperTextView customerDiscountCoupon;

  @NonNull
  public final SuperTextView customerFeedbackSuggestions;

  @NonNull
  public final LinearLayout customerFocus;

  @NonNull
  public final CircleImageView customerImage;

  @NonNull
  public final LinearLayout customerLogin;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final SuperTextView customerPhone;

  @NonNull
  public final SuperTextView customerQuitLogin;

  @NonNull
  public final TextView customerSetting;

  @NonNull
  public final LinearLayout daishuOrder;

  @NonNull
  public final LinearLayout falvyijianshu;

  @NonNull
  public final LinearLayout guwen;

  @NonNull
  public final LinearLayout lawyerCalculator;

  @NonNull
  public final LinearLayout lawyerLawsuitCalculator;

  @NonNull
  public final LinearLayout lvshihan;

  @NonNull
  public final LinearLayout mineCenterLayout1;

  @NonNull
  public final SuperTextView quanxianZhengce;

  @NonNull
  public final LinearLayout susongzhidao;

  @NonNull
  public final LinearLayout weituoOrder;

  @NonNull
  public final LinearLayout zhuanxiangfalvfuwu;

  @NonNull
  public final LinearLayout zixunOrder;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores its
   * arguments without checking them and relies on bind having rejected nulls before the call.
   */
  private FragmentCustomerMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout customerDeatils, @NonNull SuperTextView customerDiscountCoupon,
      @NonNull SuperTextView customerFeedbackSuggestions, @NonNull LinearLayout customerFocus,
      @NonNull CircleImageView customerImage, @NonNull LinearLayout customerLogin,
      @NonNull TextView customerName, @NonNull SuperTextView customerPhone,
      @NonNull SuperTextView customerQuitLogin, @NonNull TextView customerSetting,
      @NonNull LinearLayout daishuOrder, @NonNull LinearLayout falvyijianshu,
      @NonNull LinearLayout guwen, @NonNull LinearLayout lawyerCalculator,
      @NonNull LinearLayout lawyerLawsuitCalculator, @NonNull LinearLayout lvshihan,
      @NonNull LinearLayout mineCenterLayout1, @NonNull SuperTextView quanxianZhengce,
      @NonNull LinearLayout susongzhidao, @NonNull LinearLayout weituoOrder,
      @NonNull LinearLayout zhuanxiangfalvfuwu, @NonNull LinearLayout zixunOrder) {
    this.rootView = rootView;
    this.customerDeatils = customerDeatils;
    this.customerDiscountCoupon = customerDiscountCoupon;
    this.customerFeedbackSuggestions = customerFeedbackSuggestions;
    this.customerFocus = customerFocus;
    this.customerImage = customerImage;
    this.customerLogin = customerLogin;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.customerQuitLogin = customerQuitLogin;
    this.customerSetting = customerSetting;
    this.daishuOrder = daishuOrder;
    this.falvyijianshu = falvyijianshu;
    this.guwen = guwen;
    this.lawyerCalculator = lawyerCalculator;
    this.lawyerLawsuitCalculator = lawyerLawsuitCalculator;
    this.lvshihan = lvshihan;
    this.mineCenterLayout1 = mineCenterLayout1;
    this.quanxianZhengce = quanxianZhengce;
    this.susongzhidao = susongzhidao;
    this.weituoOrder = weituoOrder;
    this.zhuanxiangfalvfuwu = zhuanxiangfalvfuwu;
    this.zixunOrder = zixunOrder;
  }

  /**
   * Meets the ViewBinding contract with a covariant NestedScrollView return type, so callers can
   * use the root as a scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCustomerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is requested, because with true the inflater
    // would return the parent rather than the layout's own root, and bind needs that root. Passing
    // parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_customer_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate. The lookups use findViewById,
   * which checks the given view and all of its descendants.
   */
  @NonNull
  public static FragmentCustomerMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each check breaks out with id
    // still holding the id that failed, so the error path below needs no per-view code. Lookups
    // run in the order written, so only the first missing id is reported. For example, if
    // customer_focus is absent, the three earlier lookups succeed, the fourth breaks, and the
    // message names customer_focus even if later ids are missing too.
    missingId: {
      id = R.id.customer_deatils;
      LinearLayout customerDeatils = rootView.findViewById(id);
      if (customerDeatils == null) {
        break missingId;
      }

      id = R.id.customer_discount_coupon;
      SuperTextView customerDiscountCoupon = rootView.findViewById(id);
      if (customerDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.customer_feedback_suggestions;
      SuperTextView customerFeedbackSuggestions = rootView.findViewById(id);
      if (customerFeedbackSuggestions == null) {
        break missingId;
      }

      id = R.id.customer_focus;
      LinearLayout customerFocus = rootView.findViewById(id);
      if (customerFocus == null) {
        break missingId;
      }

      id = R.id.customer_image;
      CircleImageView customerImage = rootView.findViewById(id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.customer_login;
      LinearLayout customerLogin = rootView.findViewById(id);
      if (customerLogin == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      SuperTextView customerPhone = rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.customer_quit_login;
      SuperTextView customerQuitLogin = rootView.findViewById(id);
      if (customerQuitLogin == null) {
        break missingId;
      }

      id = R.id.customer_setting;
      TextView customerSetting = rootView.findViewById(id);
      if (customerSetting == null) {
        break missingId;
      }

      id = R.id.daishu_order;
      LinearLayout daishuOrder = rootView.findViewById(id);
      if (daishuOrder == null) {
        break missingId;
      }

      id = R.id.falvyijianshu;
      LinearLayout falvyijianshu = rootView.findViewById(id);
      if (falvyijianshu == null) {
        break missingId;
      }

      id = R.id.guwen;
      LinearLayout guwen = rootView.findViewById(id);
      if (guwen == null) {
        break missingId;
      }

      id = R.id.lawyer_calculator;
      LinearLayout lawyerCalculator = rootView.findViewById(id);
      if (lawyerCalculator == null) {
        break missingId;
      }

      id = R.id.lawyer_lawsuit_calculator;
      LinearLayout lawyerLawsuitCalculator = rootView.findViewById(id);
      if (lawyerLawsuitCalculator == null) {
        break missingId;
      }

      id = R.id.lvshihan;
      LinearLayout lvshihan = rootView.findViewById(id);
      if (lvshihan == null) {
        break missingId;
      }

      id = R.id.mine_center_layout1;
      LinearLayout mineCenterLayout1 = rootView.findViewById(id);
      if (mineCenterLayout1 == null) {
        break missingId;
      }

      id = R.id.quanxian_zhengce;
      SuperTextView quanxianZhengce = rootView.findViewById(id);
      if (quanxianZhengce == null) {
        break missingId;
      }

      id = R.id.susongzhidao;
      LinearLayout susongzhidao = rootView.findViewById(id);
      if (susongzhidao == null) {
        break missingId;
      }

      id = R.id.weituo_order;
      LinearLayout weituoOrder = rootView.findViewById(id);
      if (weituoOrder == null) {
        break missingId;
      }

      id = R.id.zhuanxiangfalvfuwu;
      LinearLayout zhuanxiangfalvfuwu = rootView.findViewById(id);
      if (zhuanxiangfalvfuwu == null) {
        break missingId;
      }

      id = R.id.zixun_order;
      LinearLayout zixunOrder = rootView.findViewById(id);
      if (zixunOrder == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups returned non-null. The cast assumes
      // the layout root is a NestedScrollView and throws ClassCastException otherwise.
      return new FragmentCustomerMineBinding((NestedScrollView) rootView, customerDeatils,
          customerDiscountCoupon, customerFeedbackSuggestions, customerFocus, customerImage,
          customerLogin, customerName, customerPhone, customerQuitLogin, customerSetting,
          daishuOrder, falvyijianshu, guwen, lawyerCalculator, lawyerLawsuitCalculator, lvshihan,
          mineCenterLayout1, quanxianZhengce, susongzhidao, weituoOrder, zhuanxiangfalvfuwu,
          zixunOrder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
