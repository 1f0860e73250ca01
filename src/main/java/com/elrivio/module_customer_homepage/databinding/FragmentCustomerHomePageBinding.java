/*
 * Binds the fragment_customer_home_page layout, whose root is a NestedScrollView, and exposes
 * eleven required child views: a BannerViewPager, a RecyclerView, seven LinearLayouts, a
 * SimpleMarqueeView and a TextView. Callers get a binding from either inflate overload or wrap an
 * existing root with bind. bind resolves each ID in a fixed order and stops at the first missing
 * view, so a binding is only built when every child is present.
 */
package com.elrivio.module_customer_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.elrivio.module_customer_homepage.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding class for the layout {@code /fragment_customer_home_page.xml}.
 */
public final class FragmentCustomerHomePageBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are final and set once in the constructor, so a binding keeps pointing at the views
   * that were found when it was built.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RecyclerView goodLawyer;

  /**
   * The seven LinearLayout fields below are each looked up by their own ID and checked one after
   * another in the order declared here.
   */
  @NonNull
  public final LinearLayout lawyerFangchanjiufen;

  @NonNull
  public final LinearLayout lawyerHetongjiufeng;

  @NonNull
  public final LinearLayout lawyerHunyinjicheng;

  @NonNull
  public final LinearLayout lawyerJiaotongshigu;

  @NonNull
  public final LinearLayout lawyerJiekuanjiedai;

  @NonNull
  public final LinearLayout lawyerLaodongzhengyi;

  @NonNull
  public final LinearLayout lawyerXingshibianhu;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final TextView titleOne;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private FragmentCustomerHomePageBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager bannerView, @NonNull RecyclerView goodLawyer,
      @NonNull LinearLayout lawyerFangchanjiufen, @NonNull LinearLayout lawyerHetongjiufeng,
      @NonNull LinearLayout lawyerHunyinjicheng, @NonNull LinearLayout lawyerJiaotongshigu,
      @NonNull LinearLayout lawyerJiekuanjiedai, @NonNull LinearLayout lawyerLaodongzhengyi,
      @NonNull LinearLayout lawyerXingshibianhu,
      @NonNull SimpleMarqueeView simpleMarqueeView, @NonNull TextView titleOne) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.goodLawyer = goodLawyer;
    this.lawyerFangchanjiufen = lawyerFangchanjiufen;
    this.lawyerHetongjiufeng = lawyerHetongjiufeng;
    this.lawyerHunyinjicheng = lawyerHunyinjicheng;
    this.lawyerJiaotongshigu = lawyerJiaotongshigu;
    this.lawyerJiekuanjiedai = lawyerJiekuanjiedai;
    this.lawyerLaodongzhengyi = lawyerLaodongzhengyi;
    this.lawyerXingshibianhu = lawyerXingshibianhu;
    this.simpleMarqueeView = simpleMarqueeView;
    this.titleOne = titleOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching is done by addView below, so the same path works
    // with a null parent when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_customer_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and the break leaves this block,
    // id names exactly that view.
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error reports the
      // first one: banner_view before good_lawyer, and so on.
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.good_lawyer;
      RecyclerView goodLawyer = rootView.findViewById(id);
      if (goodLawyer == null) {
        break missingId;
      }

      id = R.id.lawyer_fangchanjiufen;
      LinearLayout lawyerFangchanjiufen = rootView.findViewById(id);
      if (lawyerFangchanjiufen == null) {
        break missingId;
      }

      id = R.id.lawyer_hetongjiufeng;
      LinearLayout lawyerHetongjiufeng = rootView.findViewById(id);
      if (lawyerHetongjiufeng == null) {
        break missingId;
      }

      id = R.id.lawyer_hunyinjicheng;
      LinearLayout lawyerHunyinjicheng = rootView.findViewById(id);
      if (lawyerHunyinjicheng == null) {
        break missingId;
      }

      id = R.id.lawyer_jiaotongshigu;
      LinearLayout lawyerJiaotongshigu = rootView.findViewById(id);
      if (lawyerJiaotongshigu == null) {
        break missingId;
      }

      id = R.id.lawyer_jiekuanjiedai;
      LinearLayout lawyerJiekuanjiedai = rootView.findViewById(id);
      if (lawyerJiekuanjiedai == null) {
        break missingId;
      }

      id = R.id.lawyer_laodongzhengyi;
      LinearLayout lawyerLaodongzhengyi = rootView.findViewById(id);
      if (lawyerLaodongzhengyi == null) {
        break missingId;
      }

      id = R.id.lawyer_xingshibianhu;
      LinearLayout lawyerXingshibianhu = rootView.findViewById(id);
      if (lawyerXingshibianhu == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = rootView.findViewById(id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a root of another
      // type, even when all eleven children were found.
      return new FragmentCustomerHomePageBinding((NestedScrollView) rootView, bannerView,
          goodLawyer, lawyerFangchanjiufen, lawyerHetongjiufeng, lawyerHunyinjicheng,
          lawyerJiaotongshigu, lawyerJiekuanjiedai, lawyerLaodongzhengyi, lawyerXingshibianhu,
          simpleMarqueeView, titleOne);
    }
    // Example: if only simpleMarqueeView is missing, the first nine lookups pass, id ends as
    // R.id.simpleMarqueeView, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
