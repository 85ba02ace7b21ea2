// Stand-in for com.tencent.smtt.sdk.QbSdk (the X5 browser engine's entry point). The engine downloads its kernel
// from its maker at run time, which cannot happen here: this plain stand-in reports the kernel loadable, so nothing
// is downloaded, and web pages go to android.webkit (see WebView). Only the members the app calls.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    /**
     * Told when the environment is ready.
     */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    /**
     * No kernel is ever downloaded here, so there is nothing to allow.
     */
    public static void setDownloadWithoutWifi(boolean allow) {
    }

    /**
     * The settings tune how the engine loads its kernel; the stand-in loads none.
     */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /**
     * Always true: the kernel counts as loadable.
     */
    public static boolean canLoadX5(Context context) {
        return true;
    }

    /**
     * Always false: nothing outside forces the system web view here.
     */
    public static boolean getIsSysWebViewForcedByOuter() {
        return false;
    }

    /**
     * Nothing to undo, see getIsSysWebViewForcedByOuter.
     */
    public static void unForceSysWebView() {
    }

    /**
     * The listener hears of downloads and installs, which never happen here, so it is never called.
     */
    public static void setTbsListener(TbsListener listener) {
    }

    /**
     * Calls back at once: the core is ready and the view is the engine's own (onViewInitFinished(true)).
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        callback.onCoreInitFinished();
        callback.onViewInitFinished(true);
    }
}
