// Stand-in for com.tencent.smtt.sdk.WebView (the X5 engine's web view, a renderer). This plain stand-in holds an
// android.webkit.WebView that does the loading. Only the members the app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout holding an android.webkit.WebView, filling it. Links open inside the web view.
 */
public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private final WebSettings settings;
    private WebViewClient webViewClient;

    public WebView(Context context) {
        super(context);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(webView.getSettings());
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            // Only onLoadResource is passed on to the client here, while the X5 WebView also hands
            // its WebViewClient page starts, finishes, errors and URL overrides.
            @Override
            public void onLoadResource(android.webkit.WebView view, String url) {
                WebViewClient client = webViewClient;
                if (client != null) client.onLoadResource(WebView.this, url);
            }
        });
    }

    public WebSettings getSettings() {
        return settings;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /**
     * The client hears of the resources the web view loads.
     */
    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }
}
