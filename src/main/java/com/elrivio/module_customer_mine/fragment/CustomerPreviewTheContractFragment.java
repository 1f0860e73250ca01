/*
 * Shows a contract PDF and sets the title and signature buttons from the contract state, the
 * service type and two optional string flags. The seven-argument constructor puts its values into
 * both the fields and the arguments bundle. initView reads them back from the arguments and picks
 * the title and which of the two signature buttons to show. initData then loads the PDF from
 * mPdfUrl. Each signature button starts a drawing activity with the order id and the same drawing
 * extras. Back pops the fragment with result code 20. The fragment also registers itself as the
 * PDF view's draw, load and page listener, and all three callbacks are empty.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.activity.GridPainLegaltActivity;
import com.elrivio.module_customer_mine.activity.GridPaintActivity;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerPreviewTheContractBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  用户我的预览合同
 */
public class CustomerPreviewTheContractFragment extends BaseFragmentWithViewModel<CustomerMineViewModel>
        implements OnDrawListener, OnLoadCompleteListener, OnPageChangeListener {

    private FragmentCustomerPreviewTheContractBinding mCustomerPreviewTheContractBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    /**
     * Source handed to the PDF view in displayFromFile, together with a generated local file name.
     */
    private String mPdfUrl;
    /**
     * initView acts only on 0 and 1. Any other value leaves the title and both buttons as the
     * layout defines them.
     */
    private int mState;
    /**
     * Compared with exactly two literal values in initView. Any other value matches no branch and
     * changes nothing on screen.
     */
    private String mServiceType;
    /**
     * Passed on as the "orderId" extra to whichever signature activity is started.
     */
    private String mOrderId;
    private int mIdenty;

    @Override
    protected Class<CustomerMineViewModel> setViewModel() {
        return CustomerMineViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMineApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mCustomerPreviewTheContractBinding = FragmentCustomerPreviewTheContractBinding.inflate(inflater);
        return mCustomerPreviewTheContractBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected void initView() {
        // The arguments hold the same values the constructor set. For an instance built with the
        // no-argument constructor, they restore the fields. With no arguments at all, the fields
        // keep their Java defaults: mState 0 and the strings null.
        if (getArguments() != null) {
            mPdfUrl = getArguments().getString("pdfUrl");
            mState = getArguments().getInt("state");
            mServiceType = getArguments().getString("serviceType");
            mOrderId = getArguments().getString("orderId");
            mIdenty = getArguments().getInt("identy");
            engagePart = getArguments().getString("engagePart");
            identiy = getArguments().getString("identiy");
        }
        // Litigation. State 0 shows confirmSignature and makes the second button INVISIBLE, so it
        // still takes up layout space. State 1 removes both buttons with GONE.
        if (mState == 0 && mServiceType.equals("诉讼")) {
            /**
             * 标题
             */
            mAppBarBinding.baseFragmentTitle.setText("预览初版合同");
            mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.VISIBLE);
            mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.INVISIBLE);

        } else if (mState == 1 && mServiceType.equals("诉讼")) {
            /**
             * 标题
             */
            mAppBarBinding.baseFragmentTitle.setText("终版合同");
            mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.GONE);
            mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.GONE);
        }
        // Legal adviser at state 0. With engagePart empty, only the second button is shown. With
        // engagePart set and identiy empty, both buttons are shown. With identiy "1", only
        // confirmSignature is shown; with "2", only the second button is shown. Both of those use
        // the signed-contract title. Any other identiy value leaves title and visibility
        // untouched. For example, engagePart "x" with identiy "2" gives the signed title and hides
        // confirmSignature.
        if (mState == 0 && mServiceType.equals("法律顾问")) {
                if(StringUtils.isEmpty(engagePart)){
                    /**
                     * 标题
                     */
                    mAppBarBinding.baseFragmentTitle.setText("预览初版合同");

                    mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.GONE);
                    mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.VISIBLE);
                }else if(!StringUtils.isEmpty(engagePart)){
                        if(StringUtils.isEmpty(identiy)){
                            /**
                             * 标题
                             */
                            mAppBarBinding.baseFragmentTitle.setText("预览初版合同");
                            mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.VISIBLE);
                            mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.VISIBLE);
                        }else if(!StringUtils.isEmpty(identiy)){
                            if(identiy.equals("1")){
                                /**
                                 * 标题
                                 */
                                mAppBarBinding.baseFragmentTitle.setText("签名版合同");
                                mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.VISIBLE);
                                mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.GONE);
                            }else if(identiy.equals("2")){
                                /**
                                 * 标题
                                 */
                                mAppBarBinding.baseFragmentTitle.setText("签名版合同");
                                mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.GONE);
                                mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.VISIBLE);
                            }
                        }

                }
        } else if (mState == 1 && mServiceType.equals("法律顾问")) {
            /**
             * 标题
             */
            mAppBarBinding.baseFragmentTitle.setText("终版合同");
            mCustomerPreviewTheContractBinding.confirmSignature.setVisibility(View.GONE);
            mCustomerPreviewTheContractBinding.confirmSignatureFading.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initData() {
        // Runs after initView, so mPdfUrl has already been refreshed from the arguments.
        displayFromFile();
    }
    /**
     * 本地文件获取
     */
    private void displayFromFile() {
        // 以当前时间创建一个文件,文件名自定义
        String fileName = "CustomerContract" + new SimpleDateFormat("HH:mm:ss").format(new Date()) + ".pdf";
        // The fragment is passed three times, as draw, load-complete and page-change listener,
        // which is why it implements the three interfaces.
        mCustomerPreviewTheContractBinding.firstEditionPdfview.fileFromLocalStorage(this, this, this, mPdfUrl, fileName);
    }

    @Override
    protected void initListener() {
        /**
         * 返回按钮
         */
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After popping, result code 20 is set with an empty Bundle, so the caller gets a
                // code but no data.
                pop();
                setFragmentResult(20, new Bundle());

            }
        });

        /**
         * 确认签字
         */
        mCustomerPreviewTheContractBinding.confirmSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the general signature activity from the context, so no result comes back
                // here. The extras set a white background, cropping, font size 50, PNG output and
                // line length 10.
                Intent intent = new Intent(getContext(), GridPaintActivity.class);
                intent.putExtra("orderId",mOrderId);
                intent.putExtra("background", Color.WHITE);
                intent.putExtra("crop", true);
                intent.putExtra("fontSize", 50);
                intent.putExtra("format", "PNG");
                intent.putExtra("lineLength", 10);
                getContext().startActivity(intent);
            }
        });

        /**
         * 确认签字(法律顾问)
         */
        mCustomerPreviewTheContractBinding.confirmSignatureFading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras match the confirmSignature handler exactly; only the target activity
                // differs.
                Intent intent = new Intent(getContext(), GridPainLegaltActivity.class);
                intent.putExtra("orderId",mOrderId);
                intent.putExtra("background", Color.WHITE);
                intent.putExtra("crop", true);
                intent.putExtra("fontSize", 50);
                intent.putExtra("format", "PNG");
                intent.putExtra("lineLength", 10);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Leaves every field at its default, so initView depends on arguments having been set for this
     * instance.
     */
    public CustomerPreviewTheContractFragment() {
    }

    /**
     * Every value is stored before initView runs, since that method reads mState, mServiceType,
     * engagePart and identiy. The arguments keep them for a fragment the system makes again.
     */
    public CustomerPreviewTheContractFragment(String mPdfUrl,int state,String serviceType,String orderId,int identy,String engagePart,String identiy) {
        this.mPdfUrl = mPdfUrl;
        mState = state;
        mServiceType = serviceType;
        mOrderId =orderId;
        mIdenty = identy;
        this.engagePart =engagePart;
        this.identiy = identiy;
        Bundle bundle = new Bundle();
        bundle.putString("pdfUrl", mPdfUrl);
        bundle.putInt("state", state);
        bundle.putString("serviceType", serviceType);
        bundle.putString("orderId", orderId);
        bundle.putInt("identy", identy);
        bundle.putString("engagePart", engagePart);
        bundle.putString("identiy", identiy);
        setArguments(bundle);

    }

    /**
     * Set only through the constructor (kept in the arguments), and null is allowed. initView
     * treats null the same as "".
     */
    private String engagePart;
    /**
     * Only "1" and "2" select a layout in initView, and only once engagePart is non-empty, state
     * is 0 and the service type is the legal-adviser value.
     */
    private String identiy;

    /**
     * The page count is ignored, so nothing here reacts when loading finishes.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * No overlay is drawn on the displayed pages.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    /**
     * Page changes are ignored, so no page indicator is kept up to date.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
