/*
 * Shows the page from the "url" extra in an in-app WebView and keeps http and https navigation
 * inside it. Other schemes go to whatever app handles them. The header title follows the page
 * title, and a close button appears once there is page history to go back through.
 */
package com.sc.meihaomall.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityWebviewBinding;

/**
 * 通用网页：加载传入的 "url"，标题取网页标题。返回键先回退网页历史，"关闭"直接退出。
 */
public class WebViewActivity extends BaseActivity {

    ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    private void init() {
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true).init();

        binding.tvDelete.setVisibility(View.GONE);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself. Any other
                // scheme is sent to the system as an ACTION_VIEW intent.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // tel:、mailto: 等交给系统处理
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mConetxt, "无法打开该链接", Toast.LENGTH_SHORT).show();
                }
                // Returning true stops the WebView from loading the non-web URL, whether or not
                // another app opened it.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title) && !url.contains(title)) {
                    binding.tvTitle.setText(title);
                }
                // This is checked again after every page load, so the close button appears once a
                // second page has been reached.
                binding.tvDelete.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
            }
        });

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mConetxt, "链接地址为空", Toast.LENGTH_SHORT).show();
            // With no URL, the activity stays open on a blank WebView after the toast.
            return;
        }
        binding.webView.loadUrl(url);
    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, and the activity closes only when there is nothing
        // left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, so it is not destroyed while
        // still in the view hierarchy.
        ViewGroup parent = (ViewGroup) binding.webView.getParent();
        if (parent != null) {
            parent.removeView(binding.webView);
        }
        binding.webView.destroy();
        super.onDestroy();
    }
}
