package com.garsalor.jingyuan.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.databinding.ActivityWebBinding;

/**
 * Shows the "url" extra inside the app under the "title" extra. With "isUrl" false the extra is
 * HTML content instead of an address; "supportZoom" turns on pinch zoom.
 */
public class WebActivity extends BaseActivity {
    ActivityWebBinding binding;

    @Override
    public void initView() {
        binding = ActivityWebBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        boolean isUrl = getIntent().getBooleanExtra("isUrl", true);
        boolean supportZoom = getIntent().getBooleanExtra("supportZoom", false);
        setTitle(title);

        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(supportZoom);
        settings.setDisplayZoomControls(false);
        // Links open in this view rather than in an external browser.
        webView.setWebViewClient(new WebViewClient());
        if (url == null) {
            url = "";
        }
        if (isUrl) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and leaves the screen only on the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void refreshToken() {

    }
}
