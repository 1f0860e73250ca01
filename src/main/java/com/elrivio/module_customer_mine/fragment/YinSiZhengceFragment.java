/*
 * Shows a fixed privacy-policy web page under a titled app bar, and can be reached through the
 * router path on the class. initData sets up the WebView and loads the page. The back button
 * finishes the whole host activity instead of popping only this fragment.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.databinding.FragmentYinSiZhengceBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;

@Route(path = RouterPath.CUSTOMER_YINSI)
public class YinSiZhengceFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    private FragmentYinSiZhengceBinding mFragmentYinSiZhengceBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;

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
        mFragmentYinSiZhengceBinding = FragmentYinSiZhengceBinding.inflate(inflater);
        return mFragmentYinSiZhengceBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("隐私协议文档");
    }

    @Override
    protected void initData() {
        WebSettings webSettings = mFragmentYinSiZhengceBinding.mainYinsiWebview.getSettings();
        // Returning false lets the WebView follow links itself, so tapped links open inside this
        // screen instead of in an external browser.
        mFragmentYinSiZhengceBinding.mainYinsiWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // The page is loaded on each initData call; nothing else reloads it.
        mFragmentYinSiZhengceBinding.mainYinsiWebview.loadUrl("http://www.privacy-docs.example/agrement/");
    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the host activity destroys every fragment it holds, not just this one.
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
