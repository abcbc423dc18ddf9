/*
 * A WebView that overlays a horizontal progress bar on its content and can cap its measured
 * height. The bar and the chrome client are created only by the two-argument constructor used for
 * XML inflation; the other constructors leave the bar null. The chrome client shows the bar while
 * a page loads and hides it at 100. onScrollChanged keeps the bar pinned to the visible top-left
 * corner, and onMeasure trims the height once setMaxHeight has been called.
 */
package com.garsalor.jingyuan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/*
    1、自定义 ProgressWebView ,继承WebView并实现进度的监听
    2、在webview 顶部来及时返回进度（加载进度）
 */
public class ProgressWebView extends WebView{
    private ProgressBar progressbar;
    /**
     * -1 means no limit; onMeasure caps the height only when a value above -1 is set.
     */
    private int maxHeight = -1;

    public ProgressWebView(Context context) {
        super(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("NewApi")
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 实例化进度
        progressbar = new ProgressBar(context, null,android.R.attr.progressBarStyleHorizontal);
        // 设置进度条的高度
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
        progressbar.setLayoutParams(layoutParams);
        addView(progressbar);
        // 设置webChormClient ,监听网页和进度
        setWebChromeClient(new WebChromeClient());
    }

    // 给外部提供一个方法，用来设置WebView的最大高度
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        // 监听WebView的进度变化，newProgress 就是当前进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if(newProgress == 100) {
                progressbar.setVisibility(GONE);// 消失
            }else {
                // Shows the bar again when a new load starts after an earlier one finished and hid
                // it.
                if(progressbar.getVisibility() == GONE) {
                    progressbar.setVisibility(VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressbar != null) {
            // Moving the bar to the current scroll offset keeps it at the top of the visible area
            // instead of scrolling away with the page.
            AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
            layoutParams.x = l;
            layoutParams.y = t;
            progressbar.setLayoutParams(layoutParams);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: with maxHeight 400 and a measured height of 900, the view reports 400 and keeps
        // its measured width.
        if(maxHeight > -1 && getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
