// Stand-in for com.tencent.smtt.sdk.WebViewClient (the X5 engine's web client): only the callback the app overrides.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /**
     * Called when the web view loads a resource, with that resource's URL.
     */
    public void onLoadResource(WebView view, String url) {
    }
}
