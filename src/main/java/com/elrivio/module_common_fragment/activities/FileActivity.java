package com.elrivio.module_common_fragment.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivio.module_common_fragment.databinding.ActivityFileBinding;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class FileActivity extends AppCompatActivity {

    private ActivityFileBinding mActivityFileBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityFileBinding = ActivityFileBinding.inflate(getLayoutInflater());
        setContentView(mActivityFileBinding.getRoot());
        UltimateBarX.with(this)
                .transparent()
                .applyStatusBar();
        initLister();
        initData();
    }

    private void initData() {
        WebSettings mWebSettings = mActivityFileBinding.yinsiWebview.getSettings();
        mActivityFileBinding.yinsiWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在当前的webview中打开
                return false;
            }
        });
        // 支持viewport
        mWebSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        mWebSettings.setLoadWithOverviewMode(true);
        mActivityFileBinding.yinsiWebview.loadUrl("http://www.app.example/agrement/");
        //出现缩放工具
        mActivityFileBinding.yinsiWebview.getSettings().setBuiltInZoomControls(true);
        //支持缩放
        mActivityFileBinding.yinsiWebview.getSettings().setSupportZoom(true);
    }


    private void initLister() {
        mActivityFileBinding.backGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileActivity.this.finish();
            }
        });
    }
}
