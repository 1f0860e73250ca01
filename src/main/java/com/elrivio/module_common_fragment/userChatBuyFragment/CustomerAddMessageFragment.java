/*
 * Collects a customer's entrustment details for a chosen lawyerId and service type, then submits
 * them through CustomerCommonViewModel. The two-argument constructor stores both values in the
 * fragment arguments. initView reads them back and, for service type 6, shows a company-only form;
 * any other type gets the general form. Option listeners write the shared procedureCategory,
 * identity and org fields and toggle which inputs are visible. The commit button validates
 * whichever block applies, fills a PersonlaMessageParam and calls addPersonalMessage. initData
 * treats any value emitted by mObjectNoCacheMutableLiveData as success: it shows a toast and pops
 * the fragment.
 */
package com.elrivio.module_common_fragment.userChatBuyFragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.hutool.core.util.IdcardUtil;
import cn.hutool.core.util.PhoneUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.bean.PersonlaMessageParam;
import com.elrivio.module_common_fragment.databinding.FragmentCustomerAddMessageBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

public class CustomerAddMessageFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    private FragmentCustomerAddMessageBinding mFragmentCustomerAddMessageBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private String lawyerId;
    /**
     * The value 6 switches both initView and the commit handler to the company-only form. Every
     * other value uses the general form.
     */
    private int mserviceType;
    /**
     * One shared field that several option groups write: 1 from choseYuanGao, choseBeiHaiRen or
     * choseCounselorNaturalPerson, and 2 from their counterparts. The last option tapped wins, and
     * the field stays 0 until one is tapped.
     */
    private int identity;
    /**
     * Set to 1 by homePageSelconMinshi and homePageSelconXingzheng, and to 2 by
     * homePageSelconXingshi. It stays 0 until one of them is tapped.
     */
    private int procedureCategory;
    /**
     * Only choseCompany writes this field (setting it to 2), and only the company submission block
     * reads it.
     */
    private int org;

    /**
     * This no-argument constructor must stay, because the fragment can be created without
     * arguments. In that case initView keeps the field defaults: a null lawyerId and service type
     * 0.
     */
    public CustomerAddMessageFragment() {
    }

    /**
     * The values are written to the arguments Bundle as well as the fields, because initView reads
     * the arguments back and overwrites the fields with them.
     */
    public CustomerAddMessageFragment(String lawyerId, int serviceType) {
        this.lawyerId = lawyerId;
        mserviceType = serviceType;
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
        bundle.putInt("serviceType", serviceType);
        setArguments(bundle);
    }

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentCustomerAddMessageBinding = FragmentCustomerAddMessageBinding.inflate(inflater);
        return mFragmentCustomerAddMessageBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // This runs before the service-type check below, so that check sees the argument value
        // rather than whatever the constructor left in the field.
        if (getArguments() != null) {
            lawyerId = getArguments().getString("lawyerId");
            mserviceType = getArguments().getInt("serviceType");
        }
        // In company mode, only companyName stays visible among the identity inputs. The category,
        // identity, personal name, ID card and phone blocks are hidden, leaving the company detail
        // rows that the commit handler reads.
        if (mserviceType == 6) {
            mAppBarBinding.baseFragmentTitle.setText("请填写法律顾问相关信息");
            mFragmentCustomerAddMessageBinding.weituoChoseType.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.contract.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.choseIdentityType.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.choseIdentity.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.counselorChoseLegalIdentity.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.companyName.setVisibility(View.VISIBLE);
            mFragmentCustomerAddMessageBinding.idcardNumber.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.personalName.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.phone.setVisibility(View.GONE);
        } else {
            // In the general form, the company detail rows (legal representative, agent, address,
            // phone, fax) are hidden. The personal and category inputs stay as the layout defines
            // them.
            mAppBarBinding.baseFragmentTitle.setText("请填写相关委托信息");
            mFragmentCustomerAddMessageBinding.contract.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.legalRepresentative.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.contractEntrustedAgent.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.contractEntrustedAddress.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.contractEntrustedPhone.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.contractEntrustedFax.setVisibility(View.GONE);
            mFragmentCustomerAddMessageBinding.counselorChoseLegalIdentity.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The observer is tied to this fragment's lifecycle. It ignores the emitted object, so
        // every emission counts as a successful submission: it shows the toast and then calls pop.
        mViewModel.mObjectNoCacheMutableLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showToastTop("填写成功，请去订单中查看办理进度");
                pop();
            }
        });
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mFragmentCustomerAddMessageBinding.homePageSelconMinshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option and homePageSelconXingzheng both set category 1 and show the
                // choseYuanGao/choseBeiGao pair. They differ only in choseIdentityType: this
                // option shows it, homePageSelconXingzheng hides it.
                procedureCategory = 1;
                mFragmentCustomerAddMessageBinding.choseYuanGao.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.choseBeiGao.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.choseBeiHaiRen.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.choseBeiGaoRen.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.xingshiFriend.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.choseIdentityType.setVisibility(View.VISIBLE);
            }
        });
        mFragmentCustomerAddMessageBinding.homePageSelconXingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category 2 swaps in the choseBeiHaiRen/choseBeiGaoRen pair and shows the
                // xingshiFriend relationship row. Whether that row is visible later decides if
                // partName gets a relationship suffix.
                procedureCategory = 2;
                mFragmentCustomerAddMessageBinding.choseYuanGao.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.choseBeiGao.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.choseBeiHaiRen.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.choseBeiGaoRen.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.xingshiFriend.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.choseIdentityType.setVisibility(View.VISIBLE);
            }
        });
        mFragmentCustomerAddMessageBinding.homePageSelconXingzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                procedureCategory = 1;
                mFragmentCustomerAddMessageBinding.choseYuanGao.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.choseBeiGao.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.choseBeiHaiRen.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.choseBeiGaoRen.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.xingshiFriend.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.choseIdentityType.setVisibility(View.GONE);
            }
        });
        mFragmentCustomerAddMessageBinding.choseYuanGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity is written only here. Tapping an option does not change visibility.
                identity = 1;
            }
        });
        mFragmentCustomerAddMessageBinding.choseBeiGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identity = 2;
            }
        });
        mFragmentCustomerAddMessageBinding.choseNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to a natural person does not reset org. Any earlier value of 2 stays,
                // but only the company block reads org.
                mFragmentCustomerAddMessageBinding.companyName.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.personalName.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.idcardNumber.setVisibility(View.VISIBLE);
            }
        });
        mFragmentCustomerAddMessageBinding.choseCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                org = 2;
                mFragmentCustomerAddMessageBinding.companyName.setVisibility(View.VISIBLE);
                mFragmentCustomerAddMessageBinding.personalName.setVisibility(View.GONE);
                mFragmentCustomerAddMessageBinding.idcardNumber.setVisibility(View.GONE);
                // Hiding xingshiFriend here makes the company block below use the plain company
                // name for partName. Tapping homePageSelconXingshi afterwards shows the row again.
                mFragmentCustomerAddMessageBinding.xingshiFriend.setVisibility(View.GONE);
            }
        });
        mFragmentCustomerAddMessageBinding.choseBeiHaiRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identity = 1;
                // The title has the form "prefix:suffix". The commit handler splits it on ':' and
                // uses the part after the colon as the relationship prefix inside partName.
                mFragmentCustomerAddMessageBinding.xingshiFriendTitle.setText("您与委托人的关系:系被害人之");
            }
        });
        mFragmentCustomerAddMessageBinding.choseBeiGaoRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identity = 2;
                mFragmentCustomerAddMessageBinding.xingshiFriendTitle.setText("您与委托人的关系:系犯罪嫌疑人之");
            }
        });
        mFragmentCustomerAddMessageBinding.choseCounselorNaturalPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identity = 1;
            }
        });
        mFragmentCustomerAddMessageBinding.choseCounselorLegalPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identity = 2;
            }
        });
        mFragmentCustomerAddMessageBinding.homePageCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to an empty string when no userId has been stored. The value is sent
                // as-is, without any check.
                String userId = SPUtils.getInstance().getString("userId", "");
                PersonlaMessageParam mPersonlaMessageParam = new PersonlaMessageParam();
                mPersonlaMessageParam.setUserId(userId);
                mPersonlaMessageParam.setLawyerId(lawyerId);
                // The company-only block requires company name, legal representative and address.
                // Agent, phone and fax are sent even when empty. It submits without a return, so
                // execution continues into the checked-state blocks below.
                if (mserviceType == 6) {
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.companySingalName.getText().toString())) {
                        showToastTop("请输入公司名称");
                        return;
                    }
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.legalRepresentativeInput.getText().toString())) {
                        showToastTop("请输入法定代表人姓名");
                        return;
                    }
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.contractEntrustedAddressInput.getText().toString())) {
                        showToastTop("请输入公司地址");
                        return;
                    }
                    mPersonlaMessageParam.setEngagePart(mFragmentCustomerAddMessageBinding.companySingalName.getText().toString());
                    mPersonlaMessageParam.setLegalPerson(mFragmentCustomerAddMessageBinding.legalRepresentativeInput.getText().toString());
                    mPersonlaMessageParam.setAgent(mFragmentCustomerAddMessageBinding.contractEntrustedAgentInput.getText().toString());
                    mPersonlaMessageParam.setAddress(mFragmentCustomerAddMessageBinding.contractEntrustedAddressInput.getText().toString());
                    mPersonlaMessageParam.setTelephone(mFragmentCustomerAddMessageBinding.contractEntrustedPhoneInput.getText().toString());
                    mPersonlaMessageParam.setFax(mFragmentCustomerAddMessageBinding.contractEntrustedFaxInput.getText().toString());
                    mPersonlaMessageParam.setServiceType(mserviceType);
                    mPersonlaMessageParam.setIdentity(identity);
                    mViewModel.addPersonalMessage(mPersonlaMessageParam);
                }
                // The natural-person block runs only when choseNature is checked and choseCompany
                // is not. If neither or both are checked, neither personal block submits anything.
                if (mFragmentCustomerAddMessageBinding.choseNature.isChecked() && !mFragmentCustomerAddMessageBinding.choseCompany.isChecked()) {
                    // This reads the checked state of the four identity options rather than the
                    // identity field, so a tapped option that is no longer checked does not pass.
                    if (!mFragmentCustomerAddMessageBinding.choseBeiGao.isChecked() && !mFragmentCustomerAddMessageBinding.choseYuanGao.isChecked() && !mFragmentCustomerAddMessageBinding.choseBeiGaoRen.isChecked() && !mFragmentCustomerAddMessageBinding.choseBeiHaiRen.isChecked()) {
                        showToastTop("请选择身份");
                        return;
                    }
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.homePageSinglePersonalName.getText().toString())) {
                        showToastTop("请填写个人姓名");
                        return;
                    }
                    // The ID number must be non-empty and pass Hutool's IdcardUtil.isValidCard.
                    // Each failed check shows its own toast and returns before anything is sent.
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.homePageIdcardName.getText().toString())
                            || !IdcardUtil.isValidCard(mFragmentCustomerAddMessageBinding.homePageIdcardName.getText().toString())) {
                        showToastTop("请填写身份证号码或者核验身份证是否正确");
                        return;
                    }

                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.homePagePersonlPhone.getText().toString()) || !PhoneUtil.isMobile(mFragmentCustomerAddMessageBinding.homePagePersonlPhone.getText().toString())) {
                        showToastTop("请填写电话或者核验电话号码是否正确");
                        return;
                    }
                    // With no relationship entered, or its field hidden, partName is the plain
                    // name. Otherwise it becomes name + "(" + title suffix + relationship + ")".
                    // For example: 张三(系被害人之父).
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.xingshiFriendShip.getText().toString()) || mFragmentCustomerAddMessageBinding.xingshiFriend.getVisibility() != View.VISIBLE) {
                        mPersonlaMessageParam.setPartName(mFragmentCustomerAddMessageBinding.homePageSinglePersonalName.getText().toString());
                    } else {
                        // Indexing s[1] relies on the title containing ':', as both texts set by
                        // the choseBeiHaiRen and choseBeiGaoRen listeners do.
                        String[] s = mFragmentCustomerAddMessageBinding.xingshiFriendTitle.getText().toString().split(":");
                        String title = s[1];
                        mPersonlaMessageParam.setPartName(mFragmentCustomerAddMessageBinding.homePageSinglePersonalName.getText().toString() + "(" + title + mFragmentCustomerAddMessageBinding.xingshiFriendShip.getText().toString() + ")");
                    }

                    mPersonlaMessageParam.setPartPhone(mFragmentCustomerAddMessageBinding.homePagePersonlPhone.getText().toString());
                    mPersonlaMessageParam.setPartIDCard(mFragmentCustomerAddMessageBinding.homePageIdcardName.getText().toString());
                    // The natural-person submission carries procedureCategory but not org.
                    mPersonlaMessageParam.setIdentity(identity);
                    mPersonlaMessageParam.setServiceType(mserviceType);
                    mPersonlaMessageParam.setProcedureCategory(procedureCategory);
                    mViewModel.addPersonalMessage(mPersonlaMessageParam);
                }

                // The company block requires a non-empty company name. Unlike the natural-person
                // block, it checks the phone in an if/else: it submits only when the phone is
                // present and passes PhoneUtil.isMobile, and otherwise shows the phone toast.
                if (!mFragmentCustomerAddMessageBinding.choseNature.isChecked() && mFragmentCustomerAddMessageBinding.choseCompany.isChecked()) {
                    if (!mFragmentCustomerAddMessageBinding.choseBeiGao.isChecked() && !mFragmentCustomerAddMessageBinding.choseYuanGao.isChecked() && !mFragmentCustomerAddMessageBinding.choseBeiGaoRen.isChecked() && !mFragmentCustomerAddMessageBinding.choseBeiHaiRen.isChecked()) {
                        showToastTop("请选择身份");
                        return;
                    }
                    if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.companySingalName.getText().toString())) {
                        showToastTop("请填入公司名称");
                        return;
                    }
                    if (!StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.homePagePersonlPhone.getText().toString()) && PhoneUtil.isMobile(mFragmentCustomerAddMessageBinding.homePagePersonlPhone.getText().toString())) {
                        if (StringUtils.isEmpty(mFragmentCustomerAddMessageBinding.xingshiFriendShip.getText().toString()) || mFragmentCustomerAddMessageBinding.xingshiFriend.getVisibility() != View.VISIBLE) {
                            mPersonlaMessageParam.setPartName(mFragmentCustomerAddMessageBinding.companySingalName.getText().toString());
                        } else {
                            // This forms "company name(suffix + relationship)", the same pattern
                            // the natural-person block uses.
                            String[] s = mFragmentCustomerAddMessageBinding.xingshiFriendTitle.getText().toString().split(":");
                            String title = s[1];
                            mPersonlaMessageParam.setPartName(mFragmentCustomerAddMessageBinding.companySingalName.getText().toString() + "(" + title + mFragmentCustomerAddMessageBinding.xingshiFriendShip.getText().toString() + ")");
                        }

                        mPersonlaMessageParam.setPartPhone(mFragmentCustomerAddMessageBinding.homePagePersonlPhone.getText().toString());
                        // The ID card text is copied without validation, even though choseCompany
                        // hides its container. Whatever text the field holds is sent, possibly an
                        // empty string.
                        mPersonlaMessageParam.setPartIDCard(mFragmentCustomerAddMessageBinding.homePageIdcardName.getText().toString());
                        mPersonlaMessageParam.setIdentity(identity);
                        mPersonlaMessageParam.setServiceType(mserviceType);
                        mPersonlaMessageParam.setProcedureCategory(procedureCategory);
                        // Only this block sets org. With choseCompany checked it is normally 2,
                        // from that option's listener.
                        mPersonlaMessageParam.setOrg(org);
                        mViewModel.addPersonalMessage(mPersonlaMessageParam);
                    } else {
                        showToastTop("请填写电话或者核验电话号码是否正确");
                    }
                }
            }
        });
    }

    /**
     * Left empty. All visibility in this fragment is driven by initView and the option listeners.
     */
    @Override
    protected void hideOtherView() {

    }
}
