// Stand-in for com.just.agentwebX5.DefaultWebClient (AgentWebX5, not served here): only the choice the app passes.
package com.just.agentwebX5;

public final class DefaultWebClient {

    /**
     * How links to other apps' pages are handled. DISALLOW: they are not opened outside the web view.
     */
    public enum OpenOtherPageWays {
        /**
         * Only DISALLOW exists in this stub; the library's enum also has ASK and DERECT.
         */
        DISALLOW
    }

    private DefaultWebClient() {
    }
}
