/*
 * Shows one fixed web page of legal text in a WebView under a titled toolbar. initToolBar must run
 * before initView and initListener because both read mAppBarBinding. The page starts loading in
 * initData, once the content binding exists.
 */
package com.elrivio.module_common_fragment.calculatorFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivio.module_common_fragment.databinding.FragmentLooklegislationBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPlus;
import com.elrivio.module_skeleton.base.mvp.IPresenter;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

@Route(path = RouterPath.CUSTOMER_CALCULATELEGAL)
public class LooklegislationFragment extends BaseFragmentPlus {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentLooklegislationBinding mFragmentLooklegislationBinding;

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentLooklegislationBinding = FragmentLooklegislationBinding.inflate(inflater);
        return mFragmentLooklegislationBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("相关法律条文");
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initData() {
        WebSettings ws = mFragmentLooklegislationBinding.mainWebview.getSettings();
        // Returning false makes the WebView load each followed link itself instead of handing it
        // to another app.
        mFragmentLooklegislationBinding.mainWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // A wide viewport with overview mode lays the page out at its own width and zooms out so
        // it fits the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // The address is hard-coded; changing the shown text means changing this string.
        mFragmentLooklegislationBinding.mainWebview.loadUrl("http://www.gov.cn/gongbao/content/2007/content_512694.htm");

    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the hosting activity, not just this fragment.
                _mActivity.finish();
            }
        });

    }

    @Override
    protected IPresenter setPresenter() {
        // No presenter is used; the page needs no data beyond the WebView load.
        return null;
    }
}
