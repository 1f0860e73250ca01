/*
 * Binds each entrust order to a list row. Two multi-line text views show the order's details, then
 * the contract area is shown or hidden from the service type, fileState and confirmContract, and
 * for fileState 2 also from engagePart and identityState. The contract title is hidden first and
 * later checks may show it again.
 */
package com.elrivio.module_customer_mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.bean.EntrustOrderListResult;
import com.elrivio.module_customer_mine.R;

import java.util.List;

public class CustomerOffLineOrderAdapter extends BaseQuickAdapter<EntrustOrderListResult.EntrustOrderBean, BaseViewHolder> {
    public CustomerOffLineOrderAdapter(int layoutResId, @Nullable List<EntrustOrderListResult.EntrustOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntrustOrderListResult.EntrustOrderBean entrustOrderBean) {
        // The first view holds three labelled lines. Each label is a fixed prefix joined to a
        // getter's value, so a null value shows as the text null.
        SuperTextView superTextView = helper.getView(R.id.custom_off_line_order_deatils_one);
        superTextView.setLeftTopString("\u8ba2\u5355\u7c7b\u578b:" + entrustOrderBean.getServiceType());
        superTextView.setLeftString("\u652f\u4ed8\u91d1\u989d:" + entrustOrderBean.getPrice());
        superTextView.setLeftBottomString("\u59d4\u6258\u5f8b\u5e08:" + entrustOrderBean.getLawyerName());
        // The second view uses only its top and middle lines, for the order number and creation
        // time.
        SuperTextView superTextView_two = helper.getView(R.id.custom_off_line_order_deatils_two);
        superTextView_two.setLeftTopString("\u8ba2\u5355\u53f7:" + entrustOrderBean.getOrderNumber());
        superTextView_two.setLeftString("\u521b\u5efa\u65f6\u95f4:" + entrustOrderBean.getCreateTime());
        // getServiceType() must not be null here or equals throws. The two branches differ only in
        // how fileState 2 is handled.
        // A pair that no branch below tests shows no contract buttons, whatever the row showed before.
        helper.getView(R.id.contract_title).setVisibility(View.GONE);
        // A single fixed service type takes the first branch, and every other type goes to the
        // else branch.
        if (entrustOrderBean.getServiceType().equals("\u6cd5\u5f8b\u987e\u95ee")) {
            // Only the combinations tested below show the buttons.
            if (entrustOrderBean.getFileState() == 0 && entrustOrderBean.getConfirmContract() == 0) {
                helper.getView(R.id.contract_title).setVisibility(View.GONE);
            }
            if (entrustOrderBean.getFileState() == 1 && entrustOrderBean.getConfirmContract() == 0) {
                helper.getView(R.id.contract_title).setVisibility(View.GONE);
            }
            // The title and upload button show. The final contract button is made INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            if (entrustOrderBean.getFileState() == 1 && entrustOrderBean.getConfirmContract() == 1) {
                helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.customer_up_file).setVisibility(View.VISIBLE);
                helper.getView(R.id.ultimately_contract).setVisibility(View.INVISIBLE);
                helper.setText(R.id.customer_up_file, "签署合同");
            }
            // confirmContract is not checked here, so fileState 2 with confirmContract 0 still
            // shows a button. In the else branch the same order shows none.
            if (entrustOrderBean.getFileState() == 2) {
                // With no engagePart only the final contract shows. Otherwise identityState picks
                // the button and must not be null. Values other than "1", "2" or "4" show no
                // buttons.
                if (StringUtils.isEmpty(entrustOrderBean.getEngagePart())) {
                    // Same layout as identity 4 below: the final contract is visible and the
                    // upload button is hidden but keeps its space.
                    helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.customer_up_file).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ultimately_contract).setVisibility(View.VISIBLE);
                } else if (!StringUtils.isEmpty(entrustOrderBean.getEngagePart())) {
                    //身份为1则显示 法人签名合同
                    if (entrustOrderBean.getIdentityState().equals("1")) {
                        // Example: a non-empty engagePart with identityState 1 shows the title and
                        // the upload button with the identity-1 label, and the final contract
                        // stays hidden.
                        helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                        helper.getView(R.id.customer_up_file).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ultimately_contract).setVisibility(View.INVISIBLE);
                        // Only identities 1 and 2 set this label; fileState 1 with
                        // confirmContract 1 puts the default back.
                        helper.setText(R.id.customer_up_file, "法人签名合同");
                    }
                    //身份为2则显示 代理人签名合同
                    if (entrustOrderBean.getIdentityState().equals("2")) {
                        // Example: a non-empty engagePart with identityState 2 gives the same
                        // layout as identity 1 and differs only in the upload button's label.
                        helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                        helper.getView(R.id.customer_up_file).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ultimately_contract).setVisibility(View.INVISIBLE);
                        helper.setText(R.id.customer_up_file, "代理人签名合同");
                    }
                    //身份为4则显示最后合同
                    if (entrustOrderBean.getIdentityState().equals("4")) {
                        // Identity 4 hides the upload button and shows the final contract,
                        // matching the empty-engagePart case.
                        helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                        helper.getView(R.id.customer_up_file).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.ultimately_contract).setVisibility(View.VISIBLE);
                    }

                }
            }

        }
        else {
            if (entrustOrderBean.getFileState() == 0 && entrustOrderBean.getConfirmContract() == 0) {
                helper.getView(R.id.contract_title).setVisibility(View.GONE);
            }
            if (entrustOrderBean.getFileState() == 1 && entrustOrderBean.getConfirmContract() == 0) {
                helper.getView(R.id.contract_title).setVisibility(View.GONE);
            }
            if (entrustOrderBean.getFileState() == 1 && entrustOrderBean.getConfirmContract() == 1) {
                // Identical to the first branch: the title and upload button are visible with the
                // sign label, and the final contract is kept hidden but in place.
                helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.customer_up_file).setVisibility(View.VISIBLE);
                helper.getView(R.id.ultimately_contract).setVisibility(View.INVISIBLE);
                helper.setText(R.id.customer_up_file, "签署合同");
            }
            // Example: fileState 2 with confirmContract 1 shows only the final contract. fileState
            // 2 with confirmContract 0 leaves the title hidden from the reset above.
            if (entrustOrderBean.getFileState() == 2 && entrustOrderBean.getConfirmContract() == 1) {
                helper.getView(R.id.contract_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.customer_up_file).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ultimately_contract).setVisibility(View.VISIBLE);
            }
        }
    }
}
