/*
 * Opens the URL passed in the PARAM_URL extra in a JavaScript-enabled WebView, with the
 * PARAM_TITLE extra as the nav-bar title. initWebViewSettings must run before loadUrl so the
 * client, console logging and storage settings apply to the first page. Every URL is logged and
 * allowed to load.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.BuildConfig;
import com.syravan.fts.databinding.ActivityWebViewBinding;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.StringUtils;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends AppCompatActivity {

    public static final String PARAM_URL = "url";
    public static final String PARAM_TITLE = "title";
    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWebViewSettings();
        binding.navBar.tvNavTitle.setText(getIntent().getStringExtra(PARAM_TITLE));
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a non-empty URL extra, nothing is loaded and only the title bar shows.
        String url = getIntent().getStringExtra(PARAM_URL);
        if(!StringUtils.isEmpty(url)){
            binding.wvWebview.loadUrl(url);
        }
    }

    private void initWebViewSettings() {
        binding.wvWebview.getSettings().setJavaScriptEnabled(true);
        binding.wvWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 在这里可以处理URL的拦截逻辑
                // 返回true表示拦截URL，返回false表示允许加载该URL
                LogUtil.d("setWebViewClient", "URL: " + url);
                // Returning false lets the WebView load every URL itself; the URL is only logged.
                return false;
            }

            // This runs after every page, so once the first page has loaded, later navigations in
            // this view read cached copies before the network.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 当网页加载完成时，切换为优先使用缓存的模式
                view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        });

        // Remote debugging of page contents is on only in debug builds.
        binding.wvWebview.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);


        // Page console output goes to the app log, and the default handling still runs.
        binding.wvWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.d("Console", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        binding.wvWebview.setVerticalScrollBarEnabled(false);

        // Same settings object as above, so the JavaScript flag set earlier stays in place.
        WebSettings webSettings = binding.wvWebview.getSettings();
        webSettings.setUseWideViewPort(true); // 支持 viewport 宽视口
        webSettings.setLoadWithOverviewMode(true); // 加载时缩放以适应屏幕
        webSettings.setAllowContentAccess(true); // 允许访问 content:// 内容
        webSettings.setAllowFileAccess(true); // 允许访问本地文件

        // 启用 DOM 存储 API
        webSettings.setDomStorageEnabled(true);

// 设置缓存大小为 8MB
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);

// 设置缓存路径
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());

// 允许访问本地文件
        webSettings.setAllowFileAccess(true);

// 本地文件页面中的脚本不得读取其他文件或跨域访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

// 允许启用应用缓存
        webSettings.setAppCacheEnabled(true);

    }
}
