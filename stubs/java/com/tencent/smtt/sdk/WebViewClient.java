// Stand-in for Tencent X5's WebViewClient (not the real library); WebView hands it the platform callbacks.
package com.tencent.smtt.sdk;

public class WebViewClient {
    /** Returning false lets the WebView load url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
