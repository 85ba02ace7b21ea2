/*
 * Checks what the explain button does with the file the stub server names. Documents open in the
 * reader view, images open in a web view inside ExplainDialog, and other types and server errors
 * end in toasts. The server is shared by every test, so tearDown puts its explainFile back. The
 * second test calls ExplainViewModel directly to show that a file already in the temp dir is used
 * again.
 */
package com.obtarel.music_spectrum.ui.explain

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.obtarel.framework.ext.getTempFile
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.TestServer
import com.obtarel.music_spectrum.SpectrumJobsTest.Companion.startMain
import com.obtarel.music_spectrum.SpectrumJobsTest.Companion.until
import com.obtarel.stubs.host.AppDriver
import com.tencent.smtt.sdk.TbsReaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExplainJobTest {
    private val server get() = TestServer.server
    private lateinit var driver: AppDriver
    /**
     * Relative to the working directory; only its length is used, to build the text the reader
     * shows.
     */
    private val pdf = File("stubs/data/explain.pdf")

    @Before
    fun setUp() {
        TestServer.freshApp()
        driver = AppDriver()
    }

    @After
    fun tearDown() {
        server.explainFile = "explain.pdf"
        driver.close()
    }

    private fun explainShown() = driver.dialogs().any { driver.describe(it).startsWith("ExplainDialog") }

    /**
     * The view and all its descendants, depth first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun descShowsTheServersExplainFile() {
        val main = startMain(driver)
        val desc = main.requireViewById<View>(R.id.btn_desc)
        // Sets the file the server will name, taps the button and lets 400 ms pass for the request
        // and the dialog.
        fun open(file: String) {
            server.explainFile = file
            desc.performClick()
            driver.idle(400)
        }
        // a document: downloaded and opened by the reader, which names it and its size
        open("explain.pdf")
        // The reader's text names the file and its size in bytes, so a match shows the whole pdf
        // arrived.
        val reader = "explain.pdf (${pdf.length()} bytes)"
        driver.until("reader shows the pdf") { driver.texts().any { it.text == reader } }
        driver.back()
        // an image: the web view loads it
        open("explain.png")
        driver.until("explain dialog") { explainShown() }
        val web = views(driver.topWindow()!!).filterIsInstance<WebView>().single()
        // The image is loaded straight from the server's files path.
        assertEquals(server.baseUrl + "files/explain.png", shadowOf(web).lastLoadedUrl)
        driver.back()
        driver.toasts()
        // a type the reader can't open
        open("user_agreement.html")
        driver.until("refused type") { driver.toasts().any { "无法打开html文件" in it } }
        driver.back()
        // a failed index: the server's message, no dialog
        open("missing.pdf")
        driver.until("server message") { driver.toasts().any { "说明文件不存在" in it } }
        // A failed lookup shows only the server's message, and no ExplainDialog opens.
        assertFalse(explainShown())
    }

    @Test
    fun explainFileIsDownloadedOnce() {
        val app = driver.app
        val reader = TbsReaderView(app) { _, _, _ -> }
        val url = server.baseUrl + "files/explain.pdf"
        fun shown(): String {
            ExplainViewModel().loadUrl({ reader }, url)
            driver.until("opened") { reader.childCount > 0 }
            // The reader is stopped after each read, before shown is called again.
            return (reader.getChildAt(0) as TextView).text.toString().also { reader.onStop() }
        }
        assertEquals("explain.pdf (${pdf.length()} bytes)", shown())
        // The cached file is replaced with 4 bytes, and the second load shows 4 bytes: it opened
        // the temp file instead of downloading again.
        getTempFile(app, "explain.pdf").writeText("kept")
        assertEquals("explain.pdf (4 bytes)", shown())
    }
}
