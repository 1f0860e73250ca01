/*
 * Binds each order row of a RecyclerView list to a card of header text, a status background and a
 * set of action buttons, through BaseQuickAdapter's convert callback. The row's service type
 * string picks one of four branches, and the integer state inside that branch picks which chat,
 * pay, end, evaluate, file and reminder views are shown. The three document-style service types
 * share nearly the same rules and always hide the countdown column. The consultation type builds
 * its header per state and, in state 2, runs a five-minute countdown derived from the creation
 * time. The adapter holds no fields, so views a branch leaves alone keep whatever an earlier
 * binding of the recycled holder set.
 */
package com.elrivio.module_customer_mine.adapter;

import android.annotation.SuppressLint;
import android.icu.text.SimpleDateFormat;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.bean.CustomerOnLineResult;
import com.elrivio.module_customer_mine.R;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * The data list and row layout id go straight to BaseQuickAdapter, which inflates that layout for
 * each holder and calls convert for each bound position. The layout is expected to contain every
 * view id that convert looks up.
 */
public class CustomerOnLineOrderAdapter extends BaseQuickAdapter<CustomerOnLineResult.OrderListBean, BaseViewHolder> {
    public CustomerOnLineOrderAdapter(int layoutResId, List<CustomerOnLineResult.OrderListBean> data) {
        super(layoutResId, data);
    }


    /**
     * Runs each time a row is bound, including when a recycled holder is reused for another item.
     * The four service-type checks are separate if statements, but the strings differ, so at most
     * one runs. A service type matching none of them leaves the row exactly as the previous item
     * left it. getServiceType must not return null, because equals is called on it directly.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomerOnLineResult.OrderListBean item) {
        // Looked up for every row, though only consultation state 2 uses it and the chronometer.
        // It carries the cancellation hint once the five-minute window has passed.
        TextView mTextView = helper.getView(R.id.count_timer);
        // Shares the countdown column with the text view above: consultation state 2 shows exactly
        // one of the two.
        Chronometer timer = helper.getView(R.id.crm_complaints_item_chronometer);
        // Built on every bind but used only to parse the creation time in consultation state 2.
        // createTime must match this dotted year.month.day, 24-hour pattern, or the parse throws
        // and is caught below. As with setCountDown, android.icu's SimpleDateFormat needs API
        // level 24 or higher.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        // In the document-style blocks the header is filled first and the countdown column is
        // always hidden. Only then does the state choose button and reminder visibility.
        if (item.getServiceType().equals("代书")) {
            SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
            // The top-left corner shows the type, middle-left the price with the yuan suffix
            // appended as-is, bottom-left the nickname and top-right the creation time.
            mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
            mSuperTextView.setLeftString("支付金额:" + item.getPrice() + "元");
            mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
            mSuperTextView.setRightTopString("创建时间:" + item.getCreateTime());
            // Unlike the consultation branch, this label carries a colon before the number.
            helper.setText(R.id.order_number, "订单号:" + item.getOrderNumber());
            helper.getView(R.id.countdown_column).setVisibility(View.GONE);
            // State 1 uses the order_wait background and shows the chat and pay buttons plus the
            // first reminder. Here end_service is INVISIBLE, so it still takes its space in the
            // row; the other two document blocks remove it with GONE.
            if (item.getState() == 1) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_wait);
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.VISIBLE);
                helper.getView(R.id.remind_one).setVisibility(View.VISIBLE);
            }
            // State 2 switches to order_success and hides the pay and end buttons. What follows
            // turns only on whether the order has a file name.
            if (item.getState() == 2) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_success);
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                if (item.getPrice() == 0) {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                }
                // With a file name, its text is set, the file row is shown and both reminders are
                // hidden. Without one, only remind_two is turned on, and remind_one is not
                // touched.
                if (!StringUtils.isEmpty(item.getFileName())) {
                    helper.setText(R.id.file_name_up, item.getFileName());
                    helper.getView(R.id.file_series).setVisibility(View.VISIBLE);
                    helper.getView(R.id.remind_one).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.file_series).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.VISIBLE);
                }

            }

            // State 3 uses the order_refunding background and removes all four buttons with GONE.
            if (item.getState() == 3) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refunding);
                helper.getView(R.id.start_chat_go).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);


            }

            // State 4 uses order_refund. Chat and end are INVISIBLE rather than GONE, so the row
            // keeps their space while nothing is shown.
            if (item.getState() == 4) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refund);
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
            }
            // State 7 applies the same file-name and reminder rules as state 2. It sets neither
            // the status background nor the chat, pay and end buttons, so those keep the holder's
            // earlier values.
            if (item.getState() == 7) {
                if (item.getPrice() == 0) {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getFileName())) {
                    helper.setText(R.id.file_name_up, item.getFileName());
                    helper.getView(R.id.file_series).setVisibility(View.VISIBLE);
                    helper.getView(R.id.remind_one).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.file_series).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.VISIBLE);
                }
            }
            // State 8 removes the four buttons. Like state 7, it leaves the status background and
            // the file and reminder views unchanged.
            if (item.getState() == 8) {
                helper.getView(R.id.start_chat_go).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
            }
        }

        // Same rules as the block above, except that state 1 removes end_service with GONE instead
        // of INVISIBLE.
        if (item.getServiceType().equals("法律意见书")) {
            SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
            mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
            mSuperTextView.setLeftString("支付金额:" + item.getPrice() + "元");
            mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
            mSuperTextView.setRightTopString("创建时间:" + item.getCreateTime());
            helper.setText(R.id.order_number, "订单号:" + item.getOrderNumber());
            helper.getView(R.id.countdown_column).setVisibility(View.GONE);
            if (item.getState() == 1) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_wait);
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.VISIBLE);
                helper.getView(R.id.remind_one).setVisibility(View.VISIBLE);
            }
            if (item.getState() == 2) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_success);
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                if (item.getPrice() == 0) {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getFileName())) {
                    helper.setText(R.id.file_name_up, item.getFileName());
                    helper.getView(R.id.file_series).setVisibility(View.VISIBLE);
                    helper.getView(R.id.remind_one).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.file_series).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.VISIBLE);
                }

            }

            if (item.getState() == 3) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refunding);
                helper.getView(R.id.start_chat_go).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);


            }

            if (item.getState() == 4) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refund);
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
            }
            if (item.getState() == 7) {
                if (item.getPrice() == 0) {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getFileName())) {
                    helper.setText(R.id.file_name_up, item.getFileName());
                    helper.getView(R.id.file_series).setVisibility(View.VISIBLE);
                    helper.getView(R.id.remind_one).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.file_series).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.VISIBLE);
                }
            }
            if (item.getState() == 8) {
                helper.getView(R.id.start_chat_go).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
            }
        }


        // Same rules again, with two differences: state 1 uses GONE for end_service, and state 4
        // shows evaluate_order instead of hiding it.
        if (item.getServiceType().equals("诉讼指导")) {
            SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
            mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
            mSuperTextView.setLeftString("支付金额:" + item.getPrice() + "元");
            mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
            mSuperTextView.setRightTopString("创建时间:" + item.getCreateTime());
            helper.setText(R.id.order_number, "订单号:" + item.getOrderNumber());
            helper.getView(R.id.countdown_column).setVisibility(View.GONE);
            if (item.getState() == 1) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_wait);
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.VISIBLE);
                helper.getView(R.id.remind_one).setVisibility(View.VISIBLE);
            }
            if (item.getState() == 2) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_success);
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                if (item.getPrice() == 0) {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getFileName())) {
                    helper.setText(R.id.file_name_up, item.getFileName());
                    helper.getView(R.id.file_series).setVisibility(View.VISIBLE);
                    helper.getView(R.id.remind_one).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.file_series).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.VISIBLE);
                }

            }

            if (item.getState() == 3) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refunding);
                helper.getView(R.id.start_chat_go).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);


            }

            if (item.getState() == 4) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refund);
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                // Among the document-style types, only this one offers evaluation on a state-4
                // order.
                helper.getView(R.id.evaluate_order).setVisibility(View.VISIBLE);
            }
            if (item.getState() == 7) {
                if (item.getPrice() == 0) {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getFileName())) {
                    helper.setText(R.id.file_name_up, item.getFileName());
                    helper.getView(R.id.file_series).setVisibility(View.VISIBLE);
                    helper.getView(R.id.remind_one).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.file_series).setVisibility(View.GONE);
                    helper.getView(R.id.remind_two).setVisibility(View.VISIBLE);
                }
            }
            if (item.getState() == 8) {
                helper.getView(R.id.start_chat_go).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
            }
        }


        // Consultation orders fill the header, order number and buttons inside each state branch
        // of an else-if chain. The order number label here has no colon, and the top-right corner
        // uses a different label from the document blocks but the same getCreateTime value.
        if (item.getServiceType().equals("咨询")) {
            // State 1 hides the countdown column and makes chat, end and evaluate INVISIBLE, so
            // pay is the only visible action. The reminder views are not touched.
            if (item.getState() == 1) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_wait);
                helper.getView(R.id.countdown_column).setVisibility(View.GONE);
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                helper.getView(R.id.evaluate_order).setVisibility(View.INVISIBLE);
                helper.getView(R.id.pay_money).setVisibility(View.VISIBLE);
                helper.setText(R.id.order_number, "订单号" + item.getOrderNumber());
                // In states 1 and 2 the price line includes the amount. States 3, 4, 7 and 8 write
                // the label alone.
                SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
                mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
                mSuperTextView.setLeftString("支付金额:" + item.getPrice() + "元");
                mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
                mSuperTextView.setRightTopString("支付时间:" + item.getCreateTime());
            } else if (item.getState() == 2) {
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_success);
                helper.setText(R.id.order_number, "订单号" + item.getOrderNumber());
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                helper.getView(R.id.countdown_column).setVisibility(View.VISIBLE);
                SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
                mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
                mSuperTextView.setLeftString("支付金额:" + item.getPrice() + "元");
                mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
                mSuperTextView.setRightTopString("支付时间:" + item.getCreateTime());

                // Only the header, the status background, pay_money and the countdown column are
                // set before parsing. If parsing fails, the chat, end and evaluate buttons keep
                // their previous visibility.
                Date create = null;
                try {
                    // A createTime that does not match the pattern throws ParseException here,
                    // before any button or timer visibility is set.
                    create = format.parse(item.getCreateTime());
                    // The elapsed time comes from the device clock and from createTime parsed in
                    // the default time zone, so both affect which branch is taken.
                    Date now = TimeUtils.getNowDate();
                    // Elapsed milliseconds; for example, an order created 3 minutes 20 seconds ago
                    // gives 200000.
                    long time = now.getTime() - create.getTime();
                    // minutes elapsed since the order was created
                    int mTime = (int) (time / 60 / 1000);
                    // Integer division truncates, so 200000 ms gives mTime 3, and 359000 ms (5 min
                    // 59 s) still gives 5. The row stays in the countdown branch until a full six
                    // minutes have passed.
                    if (mTime > 5) {
                        helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                        helper.getView(R.id.end_service).setVisibility(View.GONE);
                        // evaluate_order is set only in this branch; the countdown branch below
                        // leaves it as it was.
                        helper.getView(R.id.evaluate_order).setVisibility(View.GONE);
                        // Beyond five minutes the chronometer gives way to the cancellation hint.
                        timer.setVisibility(View.GONE);
                        mTextView.setVisibility(View.VISIBLE);
                        mTextView.setText("您可以申请取消该咨询订单");

                    } else if (mTime <= 5) {
                        // Within the window the chronometer counts down what is left of the five
                        // minutes, in place of the text view.
                        helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                        // Inside the window both the chat and the end-service buttons are offered.
                        helper.getView(R.id.end_service).setVisibility(View.VISIBLE);
                        timer.setVisibility(View.VISIBLE);
                        mTextView.setVisibility(View.GONE);
                        // A count-down chronometer displays base minus the current
                        // elapsedRealtime, so base is pushed ahead by the time remaining. With
                        // time 200000, base sits 300000 − 200000 = 100000 ms ahead, which shows as
                        // 01:40 and ticks down.
                        timer.setBase(SystemClock.elapsedRealtime() + 5 * 60 * 1000 - time);
                        // Chronometer.setCountDown requires API level 24 or higher.
                        timer.setCountDown(true);
                        // Starts the once-a-second display update from the base set above.
                        timer.start();
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (item.getState() == 3) {
                // Every consultation state but 2 hides the countdown column, and from state 3 on
                // the pay button too.
                helper.getView(R.id.countdown_column).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                // Same refunding background as state 3 in the document blocks, but evaluation is
                // offered here while chat and end keep their space as INVISIBLE.
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refunding);
                helper.setText(R.id.order_number, "订单号" + item.getOrderNumber());
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                // Consultation states 3, 4, 7 and 8 all show evaluate_order.
                helper.getView(R.id.evaluate_order).setVisibility(View.VISIBLE);
                SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
                mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
                mSuperTextView.setLeftString("支付金额:");
                mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
                mSuperTextView.setRightTopString("支付时间:" + item.getCreateTime());
            } else if (item.getState() == 4) {
                helper.getView(R.id.countdown_column).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                // Mirrors state 3 except for the order_refund background.
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_refund);
                helper.setText(R.id.order_number, "订单号" + item.getOrderNumber());
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                helper.getView(R.id.evaluate_order).setVisibility(View.VISIBLE);
                SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
                mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
                mSuperTextView.setLeftString("支付金额:");
                mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
                mSuperTextView.setRightTopString("支付时间:" + item.getCreateTime());
            } else if (item.getState() == 7) {
                helper.getView(R.id.countdown_column).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                // State 7 reuses order_success. Unlike states 3, 4 and 8, it keeps the chat button
                // VISIBLE and removes end_service with GONE.
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_success);
                helper.setText(R.id.order_number, "订单号" + item.getOrderNumber());
                helper.getView(R.id.start_chat_go).setVisibility(View.VISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.GONE);
                helper.getView(R.id.evaluate_order).setVisibility(View.VISIBLE);
                SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
                mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
                mSuperTextView.setLeftString("支付金额:");
                mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
                mSuperTextView.setRightTopString("支付时间:" + item.getCreateTime());
            } else if (item.getState() == 8) {
                helper.getView(R.id.countdown_column).setVisibility(View.GONE);
                helper.getView(R.id.pay_money).setVisibility(View.GONE);
                // State 8 also uses order_success, with chat and end INVISIBLE as in states 3 and
                // 4.
                helper.setBackgroundResource(R.id.order_state, R.drawable.order_success);
                helper.setText(R.id.order_number, "订单号" + item.getOrderNumber());
                helper.getView(R.id.start_chat_go).setVisibility(View.INVISIBLE);
                helper.getView(R.id.end_service).setVisibility(View.INVISIBLE);
                helper.getView(R.id.evaluate_order).setVisibility(View.VISIBLE);
                SuperTextView mSuperTextView = helper.getView(R.id.custom_on_order_deatils_one);
                mSuperTextView.setLeftTopString("订单类型:" + item.getServiceType());
                mSuperTextView.setLeftString("支付金额:");
                mSuperTextView.setLeftBottomString("委托律师:" + item.getNickname());
                mSuperTextView.setRightTopString("支付时间:" + item.getCreateTime());
            }
        }
    }


}
