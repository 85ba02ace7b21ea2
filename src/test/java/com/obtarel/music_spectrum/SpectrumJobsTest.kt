/*
 * Drives the whole app: each test signs a user in through the stub server, starts MainActivity,
 * feeds ShadowAudioRecord a made-up microphone signal and reads the spectrum chart's lamps. setUp
 * grants the audio and storage permissions before the activity starts, and tearDown closes the
 * driver. Taps go through click, which settles the driver afterwards. Waits go through until,
 * which polls while letting the app run. The companion's startMain and until are shared with
 * ExplainJobTest.
 */
package com.obtarel.music_spectrum

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.obtarel.music_spectrum.common.GUID
import com.obtarel.music_spectrum.common.UserManager
import com.obtarel.music_spectrum.net.RetrofitFactory
import com.obtarel.music_spectrum.ui.spectrum.SpectrumChartView
import com.obtarel.stubs.host.AppDriver
import com.obtarel.stubs.host.WavMicrophone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class SpectrumJobsTest {
    private lateinit var driver: AppDriver
    private lateinit var main: MainActivity
    private val chart get() = main.requireViewById<SpectrumChartView>(R.id.chart)
    private val toggleText get() = main.requireViewById<TextView>(R.id.btn_toggle).text.toString()

    /** The lit lamps of each bar. */
    private fun bars() = (0 until 25).map { b -> (0 until 14).count { chart.lampColor(b, it) != null } }

    @Before
    fun setUp() {
        TestServer.freshApp()
        driver = AppDriver()
        shadowOf(driver.app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        main = startMain(driver)
    }

    @After
    fun tearDown() = driver.close()

    /** The pay dialog is over the screen: its views are tapped as a program would, by performClick. */
    private fun click(id: Int) {
        main.requireViewById<View>(id).performClick()
        driver.settle()
    }

    /** Plays a 1 kHz tone of [amp] and starts the analysis; bar 6 (900..1050 Hz) lights. */
    private fun startTone(amp: Double) {
        ShadowAudioRecord.setSource(WavMicrophone(sine(amp)))
        click(R.id.btn_toggle)
        // Polls for a lit lamp in bar 6 instead of waiting a fixed time.
        driver.until("bar 6 lit") { bars()[6] > 0 }
    }

    @Test
    fun toggleShowsTheToneAndStops() {
        // The toggle label starts with 启动 when stopped and with 关闭 while running.
        assertTrue(toggleText.startsWith("启动"))
        startTone(0.1)
        assertTrue(toggleText.startsWith("关闭"))
        val lit = bars()
        // At amplitude 0.1, bar 6 lights at least 8 of its 14 lamps. Only bars 5 to 7 may show
        // anything, which leaves room for spread into the neighbours.
        assertTrue(lit.toString(), lit[6] >= 8 && lit.withIndex().all { (i, n) -> i in 5..7 || n == 0 })
        val texts = (main.requireViewById<ViewGroup>(R.id.layout_spectrum).getChildAt(0) as ViewGroup)
            .let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() } }
        // The first two texts of the readout row give the peak as 0.10 and the level in dB,
        // 20·log10(0.1) = -20, to within 0.5.
        assertEquals("0.10", texts[0])
        assertEquals(-20.0, texts[1].toDouble(), 0.5)

        // All-zero samples of the same 0.1 s length.
        ShadowAudioRecord.setSource(WavMicrophone(ShortArray(4410)))
        driver.until("silence lights none") { bars().all { it == 0 } }
        click(R.id.btn_toggle)
        driver.until("stopped") { toggleText.startsWith("启动") }
    }

    @Test
    fun colorButtonCyclesLampColours() {
        startTone(0.1)
        val seen = listOf("绿色", "红色", "灰色", "橙色", "绿色").map { name ->
            assertEquals(name, main.requireViewById<TextView>(R.id.btn_color).text.toString())
            // Before each tap of the colour button, the colour of bar 6's bottom lamp is noted.
            chart.lampColor(6, 0).also { click(R.id.btn_color) }
        }
        // Four different colours, then the fifth equals the first, so the cycle has length four.
        assertEquals(4, seen.take(4).toSet().size)
        assertEquals(seen[0], seen[4])
    }

    @Test
    fun optionsSetLevelPeakHoldAndTwinkle() {
        // At 0.01 of full scale fewer lamps light; level is that count, so lamp level - 1 is the
        // top lit lamp.
        startTone(0.01)
        val level = bars()[6]
        assertNotEquals(chart.lampColor(6, 0), chart.lampColor(6, level - 1))

        click(R.id.btn_menu)
        driver.tap("切换闪烁模式")
        // Before this menu item the bottom and top lit lamps differ in colour; after it they
        // match.
        assertEquals(chart.lampColor(6, 0), chart.lampColor(6, level - 1))

        click(R.id.btn_menu)
        driver.tap("选择阶的数")
        // The option starting with 10 is checked when the dialog opens; its radio is the first
        // child of the row holding that text.
        val checked = driver.texts().first { it.text == "10-一个八度" }.view.parent as ViewGroup
        assertTrue((checked.getChildAt(0) as CompoundButton).isChecked)
        driver.tap("30-1 3 倍频程")
        driver.tap("btn_confirm")
        // Choosing the 30 option lights more lamps for the same tone.
        driver.until("louder") { bars()[6] > level }
        val louder = bars()[6]

        click(R.id.btn_menu)
        driver.tap("设置的峰值模式")
        driver.tap("持有最大")
        driver.tap("btn_confirm")
        ShadowAudioRecord.setSource(WavMicrophone(ShortArray(4410)))
        // With peak hold on, silence clears the bottom lamp, but the lamp at the highest level
        // reached stays lit.
        driver.until("silence") { chart.lampColor(6, 0) == null }
        assertNotNull(chart.lampColor(6, louder - 1))
    }

    companion object {
        /** A 1 kHz sine of peak [amp] (of full scale), 16-bit at 44.1 kHz, whole periods. */
        private fun sine(amp: Double) = ShortArray(4410) { (amp * 32767 * sin(2 * PI * 1000 * it / 44100)).toInt().toShort() }

        /**
         * A user signed in through the server stand-in (unpaid: the forced PayDialog stays over the main
         * screen), then MainActivity started as the login would.
         */
        fun startMain(driver: AppDriver): MainActivity {
            // A new phone on each call, so tests never share an account.
            val phone = TestServer.newPhone()
            TestServer.server.addUser(phone, "secret1")
            // Signs in with this device's GUID and hands the login data to UserManager;
            // dataOrThrow throws if the sign-in is refused.
            UserManager.login(runBlocking { RetrofitFactory.api().signInByPwd(phone, "secret1", GUID.id) }.dataOrThrow())
            return driver.start(Intent(driver.app, MainActivity::class.java)) as MainActivity
        }

        /** Runs the app until [cond] holds, at most about 10 s. */
        fun AppDriver.until(what: String, cond: () -> Boolean) {
            // The condition is checked before each 50 ms idle, so 200 rounds give about 10 s. A
            // met condition returns at once; otherwise the error names what was awaited.
            repeat(200) { if (cond()) return; idle(50) }
            throw AssertionError("timed out: $what")
        }
    }
}
