/*
 * Opens a remote document in a TbsReaderView and caches the download in a temp file named after
 * the URL's last path segment, so later opens skip the network. A separate helper builds a
 * configured X5 WebView in a parent frame and suspends until the page loads resources, using
 * isFirstLoad to count onLoadResource callbacks.
 */
package com.obtarel.music_spectrum.ui.explain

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

class ExplainViewModel : BaseViewModel() {

    /**
     * Reset to false at the start of each web load. The first onLoadResource sets it to true, and
     * only a later callback sees true and ends the wait.
     */
    private val isFirstLoad = AtomicBoolean(false)

    fun loadUrl(getTBSReader: () -> TbsReaderView, url: String) {
        val appInstance = getAppInstance()
        launchOnUI(true) {
            val filename = url.substringAfterLast("/")
            val fileExt = filename.substringAfterLast(".")

            val tbsReader = getTBSReader.invoke()
            // The extension is checked before any download, so an unsupported type throws before
            // any network request.
            val openResult = tbsReader.preOpen(fileExt, false)
            if (!openResult) throw RuntimeException("无法打开${fileExt}文件")

            val file = getTempFile(appInstance, filename)
            // A readable cached file is reused. Otherwise the bytes are fetched over OkHttp and
            // written as a temp file under the same name.
            if (!file.exists() || !file.canRead()) {   //文件丢失
                appInstance.newTempFile(
                    filename,
                    bytes = downloadByOkHttp(url = url)
                )
            }
            // Besides the file path, the reader gets the app cache directory for its working
            // files.
            tbsReader.openFile(
                bundleOf(
                    "filePath" to file.path,
                    "tempPath" to appInstance.cacheDir.absolutePath
                )
            )
        }
    }

    private suspend fun createWebAndWaitLoad(parent: FrameLayout, url: String) {
        suspendCoroutine<Unit> {
            isFirstLoad.set(false)
            val context = parent.context
            val webView = WebView(context)
            parent.addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

            webView.settings.let {
                //设置可以访问文件
                it.setAllowFileAccess(true)
                it.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
                //设置此属性，支持缩放
                it.builtInZoomControls = true
                //将图片调整到适合webView的大小
                it.useWideViewPort = true
                //设置此属性，不允许多窗口
                it.setSupportMultipleWindows(false)
                //是否允许加载javascript
                it.javaScriptEnabled = true
                it.domStorageEnabled = true
                it.setAppCacheEnabled(true)
                it.setGeolocationEnabled(true)
                it.setAppCacheMaxSize(Long.MAX_VALUE)
                //设置缓存的路径
                it.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).path)
                //设置数据库路径
                it.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).path)
                //设置定位数据库路径
                it.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).path)
                //设置插件状态
                it.pluginState = WebSettings.PluginState.ON_DEMAND
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView?, resource: String) {
                    super.onLoadResource(view, resource)
                    // getAndSet returns the old value, so the first resource only sets the flag.
                    // The view is hidden and the coroutine resumed on the next one.
                    if (isFirstLoad.getAndSet(true)) {
                        webView.gone()
                        it.resume(Unit)
                    }
                }
            }

            webView.loadUrl(url)
        }
    }
}
