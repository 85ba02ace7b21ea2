/*
 * Starts WebActivity through AppDriver and checks its extras. "title" is shown and the "data" HTML
 * is handed to the WebView, and the back button finishes the activity. With only "url" given, the
 * title 浏览 is shown and the URL is loaded.
 */
package com.obtarel.music_spectrum.ui.web

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import com.obtarel.stubs.host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * A depth-first search that returns the first WebView in the view tree.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    @Test
    fun showsExtrasAndCloses() {
        val d = AppDriver()
        val intent = Intent(d.app, WebActivity::class.java)
        val web = d.start(Intent(intent).putExtra("title", "标题").putExtra("data", "<p>正文</p>"))
        assertTrue(d.texts().any { it.text == "标题" })
        assertEquals("<p>正文</p>", shadowOf(web.window.decorView.webView()).lastLoadData.data)
        d.tap("image_back")
        assertTrue(web.isFinishing)
        // After back, the driver's stack holds no activity.
        assertEquals(emptyList<Any>(), d.activities())

        val page = d.start(Intent(intent).putExtra("url", "http://127.0.0.1:1/page.html"))
        assertTrue(d.texts().any { it.text == "浏览" })
        assertEquals("http://127.0.0.1:1/page.html", shadowOf(page.window.decorView.webView()).lastLoadedUrl)
    }
}
