/*
 * Adds a horizontal ProgressBar as a child of the WebView, whose AbsoluteLayout parent places it
 * by x and y in scrolled content coordinates. The WebChromeClient set in init shows and advances
 * the bar while progress is below 100 and hides it at 100. onScrollChanged moves the bar to the
 * current scroll offset so it stays at the visible top-left. All three constructors run the same
 * init.
 */
package com.sc.meihaomall.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 带顶部细进度条的 WebView（系统 android.webkit.WebView）：加载中显示 3dp 进度条，完成后隐藏。
 * 已开启 JavaScript、DOM 存储与自适应屏幕。
 */
@SuppressWarnings("deprecation")
public class X5ProgressBarWebView extends WebView {

    private ProgressBar progressBar;

    public X5ProgressBarWebView(Context context) {
        super(context);
        init(context);
    }

    public X5ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public X5ProgressBarWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebChromeClient reports progress from 0 to 100, so the bar needs the same maximum.
        progressBar.setMax(100);
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#F23030")));
        // 3 dp rounded to the nearest pixel: density 2.75 gives 8.25 + 0.5 = 8.75, which the cast
        // turns into 8 px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        // Hidden until the first progress report below 100.
        progressBar.setVisibility(View.GONE);
        addView(progressBar);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lays pages out at their viewport width and zooms out so that width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Any WebChromeClient set later on this view replaces this one, and the bar then stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 进度条随页面滚动保持在可见区域顶部
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        params.x = l;
        // With the page scrolled down 500 px, the bar sits at y 500 of the content, which is the
        // top of what is shown.
        params.y = t;
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
