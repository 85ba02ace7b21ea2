/*
 * Feeds AudioAnalysis a two-tone recording through ShadowAudioRecord and checks which spectrum
 * bars light. It then checks that calling start again while recording gives the controls back.
 */
package com.obtarel.music_spectrum.common

import android.os.Looper
import com.obtarel.stubs.host.WavMicrophone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class AudioAnalysisTest {

    @Test
    fun endBarsTakeTheEndTones() {
        // 75 Hz and 3675 Hz, the middles of the first (0..150 Hz) and last (3600..3750 Hz) bars
        ShadowAudioRecord.setSource(WavMicrophone(ShortArray(8820) {
            (3000 * (sin(2 * PI * 75 * it / 44100) + sin(2 * PI * 3675 * it / 44100))).toInt().toShort()
        }))
        val analysis = AudioAnalysis()
        analysis.start()
        try {
            // Up to 200 rounds, each idling the main looper so posted values arrive, then sleeping
            // 50 ms: about 10 s at most. It never fails by itself; the asserts after it do.
            fun await(done: () -> Boolean) {
                for (i in 0 until 200) {
                    shadowOf(Looper.getMainLooper()).idle()
                    if (done()) break
                    Thread.sleep(50)
                }
            }
            await { analysis.data().value != null }
            val lit = analysis.data().value!!.withIndex().filter { it.value > 0 }.map { it.index }
            // The recording is 8820 samples, 0.2 s at 44.1 kHz. Only the two end bars may light.
            assertEquals(listOf(0, 24), lit)
            analysis.start() // already recording: the controls come back
            await { analysis.enable().value == true }
            assertEquals(true, analysis.enable().value)
        } finally {
            // Runs even when an assert fails, so the recording does not outlive the test.
            analysis.release()
        }
    }
}
