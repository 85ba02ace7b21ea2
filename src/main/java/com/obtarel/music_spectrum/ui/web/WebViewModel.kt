/*
 * Opens remote documents in a TbsReaderView and can also create a configured X5 WebView that
 * suspends until its first resource loads. loadUrl takes a file name and suffix from the URL and
 * asks the reader whether it can open that suffix. It then reuses a cached copy or downloads one,
 * and passes the file path and cache directory to openFile. createWebAndWaitLoad shares the
 * isFirstLoad flag with its WebViewClient, so the waiting coroutine is resumed a single time.
 */
package com.obtarel.music_spectrum.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.os.bundleOf

import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.downloadByOkHttp
import com.obtarel.framework.ext.getAppInstance
import com.obtarel.framework.ext.getTempFile
import com.obtarel.framework.ext.gone
import com.obtarel.framework.ext.newTempFile
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WebViewModel : BaseViewModel() {
    /**
     * Guards the single resume in createWebAndWaitLoad, and is reset to false at the start of each
     * call.
     */
    private val isFirstLoad: AtomicBoolean = AtomicBoolean(false)

    fun loadUrl(getTBSReader: () -> TbsReaderView, url: String) {
        val appInstance = getAppInstance()
        launchOnUI(true) {
            val fileName = url.substringAfterLast("/")
            val suffix = fileName.substringAfterLast(".")
            val view = getTBSReader()
            if (!view.preOpen(suffix, false)) {
                // This is thrown inside launchOnUI when the reader rejects the suffix, so nothing
                // is downloaded for unsupported types.
                throw RuntimeException("无法打开${suffix}文件")
            } else {
                val file = getTempFile(appInstance, fileName)
                // Download only when no readable cached copy exists
                if (!file.exists() || !file.canRead()) {
                    // The downloaded bytes are stored under the same fileName. file.path is used
                    // below whether the copy was cached or just downloaded.
                    appInstance.newTempFile(fileName, bytes = downloadByOkHttp(url = url))
                }
                val bundle = bundleOf(
                    "filePath" to file.path,
                    "tempPath" to appInstance.cacheDir.absolutePath,
                )
                view.openFile(bundle)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private suspend fun createWebAndWaitLoad(parent: FrameLayout, url: String) =
        suspendCoroutine<Unit> {
                isFirstLoad.set(false)
                val context = parent.context
                val webView = WebView(context)
                parent.addView(
                    webView,
                    FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
                val settings = webView.settings
                settings.allowFileAccess = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                settings.builtInZoomControls = true
                settings.useWideViewPort = true
                settings.setSupportMultipleWindows(false)
                settings.setAppCacheEnabled(true)
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                settings.setGeolocationEnabled(true)
                val appCachePath = context.getDir("appcache", Context.MODE_PRIVATE).path
                val databasePath = context.getDir("databases", Context.MODE_PRIVATE).path
                val geolocationPath = context.getDir("geolocation", Context.MODE_PRIVATE).path
                settings.setAppCacheMaxSize(Long.MAX_VALUE)
                settings.setAppCachePath(appCachePath)
                settings.setDatabasePath(databasePath)
                settings.setGeolocationDatabasePath(geolocationPath)
                settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
                // The client is installed before loadUrl, so the first onLoadResource callback is
                // not missed.
                webView.webViewClient = object : WebViewClient() {
                    override fun onLoadResource(view: WebView, resourceUrl: String) {
                        super.onLoadResource(view, resourceUrl)
                        // Resume only once, on the first loaded resource
                        if (!isFirstLoad.getAndSet(true)) {
                            // The WebView is hidden with gone() before the waiting coroutine
                            // resumes.
                            webView.gone()
                            it.resume(Unit)
                        }
                    }
                }
                webView.loadUrl(url)
        }
}
