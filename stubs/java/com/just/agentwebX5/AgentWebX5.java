// Stand-in for com.just.agentwebX5.AgentWebX5 (a web view helper over the X5 engine, not served here). The builder
// chain the app calls, putting the com.tencent.smtt.sdk.WebView stand-in into the given parent. It draws no
// progress indicator.
package com.just.agentwebX5;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

/**
 * Built as with(..).setAgentWebParent(..).useDefaultIndicator().setOpenOtherPageWays(..).createAgentWeb()
 * .ready().go(url); pages are then loaded through getLoader().
 */
public class AgentWebX5 {
    private final WebView webView;

    private AgentWebX5(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * The fragment must be attached.
     */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireContext());
    }

    /**
     * Nothing is left to prepare once the web view is made.
     */
    public AgentWebX5 ready() {
        return this;
    }

    /**
     * Loads url, unless it is empty.
     */
    public AgentWebX5 go(String url) {
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
        return this;
    }

    /**
     * The web view itself loads: loadUrl(url) and loadData(data, mimeType, encoding).
     */
    public WebView getLoader() {
        return webView;
    }

    public static class Builder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * The web view is added to parent with these layout params.
         */
        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * The stand-in draws no progress indicator.
         */
        public Builder useDefaultIndicator() {
            return this;
        }

        /**
         * The stand-in draws no progress indicator.
         */
        public Builder defaultProgressBarColor() {
            return this;
        }

        /**
         * Only DISALLOW is known, and the web view keeps every link inside.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Makes the web view and adds it to the parent.
         */
        public AgentWebX5 createAgentWeb() {
            WebView webView = new WebView(context);
            parent.addView(webView, layoutParams);
            return new AgentWebX5(webView);
        }
    }
}
