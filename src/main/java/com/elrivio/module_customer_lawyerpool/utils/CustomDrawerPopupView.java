/*
 * Right-side filter drawer for the lawyer list. onCreate looks up the two price fields, the star
 * rating bar and three FlexboxLayout chip rows, and wires the confirm and cancel buttons. onShow
 * fills each chip row with CheckBoxes, and every chip is tagged with a numeric id. On confirm, the
 * click handler reads those tags back from the checked chips, together with the typed prices and
 * the rating, into a new SelectParam for the FilterCallback. The selection state lives in the
 * CheckBox views themselves, and the drawer passes nothing between shows except those views.
 */
package com.elrivio.module_customer_lawyerpool.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lxj.xpopup.core.DrawerPopupView;
import com.elrivio.module_common_fragment.bean.CommonSelectBean;
import com.elrivio.module_common_fragment.bean.SelectParam;
import com.elrivio.module_customer_lawyerpool.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The view fields are null until onCreate runs, and the chip rows have no children until onShow
 * runs, so the confirm handler only ever sees chips that onShow added.
 */
public class CustomDrawerPopupView extends DrawerPopupView {

    EditText lowPrice, highPrice;
    SimpleRatingBar mSimpleRatingBar;
    private SelectParam mSelectParam;
    private FilterCallback mFilterCallback;
    FlexboxLayout mZixunCount, mSexSelect, mNianxian;
    /**
     * These lists hold the backing data for the three chip rows, and each bean pairs the id stored
     * as a chip's tag with its label. A list is appended to only while its row is still empty, so
     * the lists do not grow across repeated shows.
     */
    private List<CommonSelectBean> mZixunCountNumbers = new ArrayList<>();
    private List<CommonSelectBean> mSexSelectNumbers = new ArrayList<>();
    private List<CommonSelectBean> mZhiyeNianxianNumbers = new ArrayList<>();
    /**
     * These are scratch lists for the practice-years choice. Each confirm clears them first, so
     * selections from an earlier confirm do not carry into the next.
     */
    private List<String> zhiyeNianxian = new ArrayList<>();
    private List<String> finalAll = new ArrayList<>();


    public CustomDrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Every id that onCreate looks up with findViewById must exist in this layout.
        return R.layout.custom_drawer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lowPrice = findViewById(R.id.low_price);
        highPrice = findViewById(R.id.high_price);
        mSimpleRatingBar = findViewById(R.id.deatils_lawyer_range_second);
        mZixunCount = findViewById(R.id.select_zixun_count);
        mSexSelect = findViewById(R.id.select_sex);
        mNianxian = findViewById(R.id.select_zhiye_nianxian);

        //确定
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最低价
                mSelectParam = new SelectParam();
                mSelectParam.setLowprice(lowPrice.getText().toString());
                //最高价
                mSelectParam.setHighprice(highPrice.getText().toString());
                //星级
                String ratingNumber = String.valueOf(mSimpleRatingBar.getRating());
                mSelectParam.setStarNumber(ratingNumber);
                //咨询数
                for (int i = 0; i < mZixunCount.getChildCount(); i++) {
                    CheckBox child = (CheckBox) mZixunCount.getChildAt(i);

                    if (child.isChecked()) {
                        String zixunCount = mZixunCount.getChildAt(i).getTag().toString();
                        mSelectParam.setZiXun(zixunCount);
                    }
                }
                //性别
                for (int i = 0; i < mSexSelect.getChildCount(); i++) {
                    CheckBox sexChild = (CheckBox) mSexSelect.getChildAt(i);

                    if (sexChild.isChecked()) {
                        String sexTag = mSexSelect.getChildAt(i).getTag().toString();
                        // Tag "1" maps to the first label and any other checked tag maps to the
                        // second. If both chips are checked, the second one is processed last and
                        // wins.
                        if (sexTag.equals("1")) {
                            mSelectParam.setSex("男");
                        } else {
                            mSelectParam.setSex("女");
                        }

                    }

                }
                //执业年限
                zhiyeNianxian.clear();
                finalAll.clear();
                // The tags of all checked practice-years chips are collected in row order.
                for (int i = 0; i < mNianxian.getChildCount(); i++) {
                    CheckBox child = (CheckBox) mNianxian.getChildAt(i);

                    if (child.isChecked()) {
                        String nianxian = mNianxian.getChildAt(i).getTag().toString();
                        zhiyeNianxian.add(nianxian);
                    }
                }

                finalAll.addAll(zhiyeNianxian);

               //转成逗号分割的字符串
                String numberOfyear = TextUtils.join(",", finalAll);
                mSelectParam.setNumberOfyear(numberOfyear);
                //回调
                // onSure runs only if setFilterCallback was called; the drawer closes either way.
                if (mFilterCallback != null) {
                    mFilterCallback.onSure(mSelectParam);
                }
                // dismiss comes after the callback, so onSure runs while the drawer is still
                // showing.
                dismiss();
            }
        });

        //取消
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the drawer. It invokes no callback and leaves the chip
                // choices as they are.
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();

        // The chips are built on the first show only; a later show keeps them and their choices.
        //咨询次数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mZixunCount.getChildCount() == 0) {
            String[] strings = new String[]{"从高到低", "从低到高"};
            // Ids and labels are paired by index, so the first label gets id 1 and the second gets
            // id 2.
            Integer[] integers = Arrays.stream(new int[]{1, 2}).boxed().toArray(Integer[]::new);
            List<String> dataText = Arrays.asList(strings);
            List<Integer> integerList = Arrays.asList(integers);
            for (int i = 0; i < integerList.size(); i++) {
                CommonSelectBean commonSelectBean = new CommonSelectBean();
                commonSelectBean.setId(integerList.get(i));
                commonSelectBean.setText(dataText.get(i));
                mZixunCountNumbers.add(commonSelectBean);
            }
            for (int i = 0; i < mZixunCountNumbers.size(); i++) {
                // A blank label gets no chip, although its bean stays in the list. None of the
                // fixed labels here are blank.
                if (StringUtils.isEmpty(mZixunCountNumbers.get(i).getText().trim())) {
                    continue;
                } else {
                    CheckBox child = new CheckBox(getContext());
                    // The tag holds the Integer id, and the confirm handler reads it back with
                    // toString, so id 2 becomes "2".
                    child.setTag(mZixunCountNumbers.get(i).getId());
                    child.setText(mZixunCountNumbers.get(i).getText());
                    // Removing the check mark leaves the selector background as the only sign that
                    // the chip is checked.
                    child.setButtonDrawable(null);
                    child.setBackgroundResource(R.drawable.select_the_xuan_xian);
                    child.setTextColor(0xFFA8C4D7);
                    child.setGravity(Gravity.CENTER);
                    child.setPadding(30, 15, 30, 15);
                    child.setTextSize(12F);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 8, 10, 8);
                    child.setLayoutParams(params);
                    mZixunCount.addView(child);
                }
            }

        }
        //性别
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mSexSelect.getChildCount() == 0) {
            String[] strings = new String[]{"男", "女"};
            Integer[] integers = Arrays.stream(new int[]{1, 2}).boxed().toArray(Integer[]::new);
            List<String> dataText = Arrays.asList(strings);
            List<Integer> integerList = Arrays.asList(integers);
            for (int i = 0; i < integerList.size(); i++) {
                CommonSelectBean commonSelectBean = new CommonSelectBean();
                commonSelectBean.setId(integerList.get(i));
                commonSelectBean.setText(dataText.get(i));
                mSexSelectNumbers.add(commonSelectBean);
            }
            for (int i = 0; i < mSexSelectNumbers.size(); i++) {
                if (StringUtils.isEmpty(mSexSelectNumbers.get(i).getText().trim())) {
                    continue;
                } else {
                    CheckBox child = new CheckBox(getContext());
                    child.setTag(mSexSelectNumbers.get(i).getId());
                    child.setText(mSexSelectNumbers.get(i).getText());
                    child.setButtonDrawable(null);
                    child.setBackgroundResource(R.drawable.select_the_xuan_xian);
                    child.setTextColor(0xFFA8C4D7);
                    child.setGravity(Gravity.CENTER);
                    child.setPadding(50, 15, 50, 15);
                    child.setTextSize(12F);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 8, 10, 8);
                    child.setLayoutParams(params);
                    mSexSelect.addView(child);

                }
            }

        }

        //执业年限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mNianxian.getChildCount() == 0) {
            // The five ranges are tagged 1 to 5 by position, and confirm joins the checked tags
            // into a comma-separated list.
            String[] strings = new String[]{"0年-1年", "1年-3年", "3-5年", "5年-10年", "10年以上"};
            Integer[] integers = Arrays.stream(new int[]{1, 2, 3, 4, 5}).boxed().toArray(Integer[]::new);
            List<String> dataText = Arrays.asList(strings);
            List<Integer> integerList = Arrays.asList(integers);
            for (int i = 0; i < integerList.size(); i++) {
                CommonSelectBean commonSelectBean = new CommonSelectBean();
                commonSelectBean.setId(integerList.get(i));
                commonSelectBean.setText(dataText.get(i));
                mZhiyeNianxianNumbers.add(commonSelectBean);
            }
            for (int i = 0; i < mZhiyeNianxianNumbers.size(); i++) {
                if (StringUtils.isEmpty(mZhiyeNianxianNumbers.get(i).getText().trim())) {
                    continue;
                } else {
                    CheckBox child = new CheckBox(getContext());
                    child.setTag(mZhiyeNianxianNumbers.get(i).getId());
                    child.setText(mZhiyeNianxianNumbers.get(i).getText());
                    child.setButtonDrawable(null);
                    child.setBackgroundResource(R.drawable.select_the_xuan_xian);
                    child.setTextColor(0xFFA8C4D7);
                    child.setGravity(Gravity.CENTER);
                    child.setPadding(30, 15, 30, 15);
                    child.setTextSize(12F);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(20, 5, 10, 10);
                    child.setLayoutParams(params);
                    mNianxian.addView(child);

                }
            }

        }
    }

    @Override
    protected void onDismiss() {
        // Nothing extra happens on dismiss, so the checked chips and typed prices are still there
        // the next time the drawer is shown.
        super.onDismiss();
    }

    /**
     * Returns this so the call can be chained after the constructor. The callback must be set
     * before confirm is pressed, or the result is dropped.
     */
    public CustomDrawerPopupView setFilterCallback(FilterCallback callback) {
        mFilterCallback = callback;
        return this;
    }

    /**
     * onSure receives the SelectParam that the confirm button builds.
     */
    public interface FilterCallback {
        /**
         * 重置
         */
        void onCancel();

        /**
         * 确定
         *
         * @param selectParam 选择信息
         */
        void onSure(SelectParam selectParam);
    }

}
