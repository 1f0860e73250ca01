/*
 * Estimates a lawyer fee from a case type picked in a spinner and a property amount typed in, and
 * writes the result to a text view. The base class builds the toolbar through initToolBar and the
 * content through addContentView, and both bindings must exist before initView and initListener
 * use them. The spinner listener stores the chosen index in casePosition. The calculate button
 * parses the amount and passes both values to calculateAttorneyFees, the reset button restores the
 * defaults, and a text link opens TheStrandFragment.
 */
package com.elrivio.module_common_fragment.calculatorFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.StringUtils;
import com.elrivio.module_common_fragment.databinding.FragmentCustomerFreeLawyerBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPlus;
import com.elrivio.module_skeleton.base.mvp.IPresenter;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

/**
 * Registered under a router path, so other modules can open this fragment by path without a class
 * reference.
 */
@Route(path = RouterPath.CUSTOMER_FREE_LAWYER)
public class CustomerFreeLawyerFragment extends BaseFragmentPlus {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentCustomerFreeLawyerBinding mFragmentAttorneyFeecalCulatorBinding;
    /**
     * Index last reported by the spinner listener. It starts at 0 and picks which fee rule
     * applies.
     */
    private int casePosition;

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentAttorneyFeecalCulatorBinding = FragmentCustomerFreeLawyerBinding.inflate(inflater);
        return mFragmentAttorneyFeecalCulatorBinding.getRoot();
    }


    @Override
    protected void initView() {
        // Reads mAppBarBinding, which only initToolBar assigns, so the toolbar must already be
        // inflated when this runs.
        mAppBarBinding.baseFragmentTitle.setText("计算律师费");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity rather than removing only this fragment.
                _mActivity.finish();

            }
        });
        mFragmentAttorneyFeecalCulatorBinding.choseCase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexes 0 to 3 have rules below. Any higher index leaves the shown fee unchanged
                // when calculating.
                casePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the first case type's rule is used.
                casePosition = 0;

            }
        });
        mFragmentAttorneyFeecalCulatorBinding.figureUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount is calculated as 0, which for types 0, 2 and 3 shows the fixed
                // range text instead of a number.
                if (StringUtils.isEmpty(mFragmentAttorneyFeecalCulatorBinding.propertyRights.getText().toString())) {
                    calculateAttorneyFees(casePosition, 0);
                } else {
                    // Non-numeric text (a lone minus) and values above 2147483647 ask for another
                    // amount. A leading minus is accepted, and a negative amount falls into the
                    // under-5000 branch.
                    try {
                        int property = Integer.valueOf(mFragmentAttorneyFeecalCulatorBinding.propertyRights.getText().toString());
                        calculateAttorneyFees(casePosition, property);
                    } catch (NumberFormatException e) {
                        showToastTop("请输入正确的标的额");
                    }
                }
            }
        });
        mFragmentAttorneyFeecalCulatorBinding.replacement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the amount, shows 0 as the fee and moves the spinner back to the
                // first type. casePosition changes only through the selection listener callbacks.
                mFragmentAttorneyFeecalCulatorBinding.propertyRights.setText(null);
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("0");
                mFragmentAttorneyFeecalCulatorBinding.choseCase.setSelection(0);
            }
        });
        mFragmentAttorneyFeecalCulatorBinding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fee-standard page through the base class's start. That page's back
                // button calls pop.
                start(new TheStrandFragment());

            }
        });
    }


    @Override
    protected IPresenter setPresenter() {
        // No presenter is supplied; the whole calculation runs inside this fragment.
        return null;
    }

    // Tiered fee by property value; case type 1 is not covered by the scale.
    private void calculateAttorneyFees(int casePosition, int property) {
        // Each tier's fixed base equals the fee the previous tier reaches at its boundary, so from
        // 100000 up there are no jumps: 5000 + 400000 × 0.042 = 21800 at 500000, then 21800 +
        // 500000 × 0.04 = 41800 at 1000000, and so on up to 681800 at 50000000. Changing one rate
        // means recomputing every later base.
        if (casePosition == 0) {
            if (property == 0) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("5000元-30000元");
            } else if (property < 5000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("5000元");
            } else if (property < 100000) {
                // The int cast cuts the result toward zero: 80000 × 0.05 = 4000元, and 99999 gives
                // 4999.95, shown as 4999元.
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (property * 0.05)) + "元");
            } else if (property < 500000 && property >= 100000) {
                // Example: 200000 gives 5000 + 100000 × 0.042 = 9200元, and 150001 gives 7100.042,
                // truncated to 7100元.
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (5000.0 + (property - 100000) * 0.042)) + "元");

            } else if (property < 1000000 && property>= 500000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (21800.0 + (property - 500000) * 0.04)) + "元");
            } else if (property < 5000000 && property>= 1000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (41800.0 + (property - 1000000) * 0.03)) + "元");

            } else if (property < 10000000 && property>= 5000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (161800.0 + (property - 5000000) * 0.02)) + "元");
            } else if (property < 20000000 && property>= 10000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (261800.0 + (property - 10000000) * 0.012)) + "元");
            } else if (property < 50000000 && property>= 20000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (381800.0 + (property - 20000000) * 0.01)) + "元");

            } else if (property >= 50000000) {
                // The int subtraction cannot overflow here. At the int maximum 2147483647 the fee
                // is 681800 + 2097483647 × 0.005 = 11169218元, which still fits the int cast.
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (681800.0 + (property - 50000000) * 0.005)) + "元");

            }
        }

        if (casePosition == 1) {
            // Type 1 ignores the amount entirely, so an empty field and any parsed number give the
            // same text.
            mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("不适用本条例，由律师事务所统一收取");

        }


        // Types 2 and 3 repeat the type 0 tiers line for line. A rate change must be made in all
        // three blocks to keep them equal.
        if (casePosition == 2) {
            if (property == 0) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("5000元-30000元");
            } else if (property < 5000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("5000元");
            } else if (property < 100000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (property * 0.05)) + "元");
            } else if (property < 500000 && property>= 100000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (5000.0 + (property - 100000) * 0.042)) + "元");

            } else if (property < 1000000 && property>= 500000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (21800.0 + (property - 500000) * 0.04)) + "元");
            } else if (property < 5000000 && property>= 1000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (41800.0 + (property - 1000000) * 0.03)) + "元");

            } else if (property < 10000000 && property>= 5000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (161800.0 + (property - 5000000) * 0.02)) + "元");
            } else if (property < 20000000 && property>= 10000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (261800.0 + (property - 10000000) * 0.012)) + "元");
            } else if (property < 50000000 && property>= 20000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (381800.0 + (property - 20000000) * 0.01)) + "元");

            } else if (property >= 50000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (681800.0 + (property - 50000000) * 0.005)) + "元");

            }
        }

        // Same thresholds, bases and rates as types 0 and 2.
        if (casePosition == 3) {
            if (property == 0) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("5000元-30000元");
            } else if (property < 5000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText("5000元");
            } else if (property < 100000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (property * 0.05)) + "元");
            } else if (property < 500000 && property>= 100000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (5000.0 + (property - 100000) * 0.042)) + "元");

            } else if (property < 1000000 && property>= 500000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (21800.0 + (property - 500000) * 0.04)) + "元");
            } else if (property < 5000000 && property>= 1000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (41800.0 + (property - 1000000) * 0.03)) + "元");

            } else if (property < 10000000 && property>= 5000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (161800.0 + (property - 5000000) * 0.02)) + "元");
            } else if (property < 20000000 && property>= 10000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (261800.0 + (property - 10000000) * 0.012)) + "元");
            } else if (property < 50000000 && property>= 20000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (381800.0 + (property - 20000000) * 0.01)) + "元");

            } else if (property >= 50000000) {
                mFragmentAttorneyFeecalCulatorBinding.lawyerCoasts.setText(String.valueOf((int) (681800.0 + (property - 50000000) * 0.005)) + "元");

            }
        }
    }
}
