/*
 * Runs VisualizerA against Robolectric's ShadowVisualizer. toggle enables capture; the test then
 * puts a fixed FFT and peak/rms source on the shadow, triggers captures and reads the LiveData the
 * class exposes. The CaptureSizes shadow, registered through @Config, answers the static capture
 * size range.
 */
package com.obtarel.music_spectrum.common

import android.media.audiofx.Visualizer
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VisualizerATest.CaptureSizes::class])
class VisualizerATest {

    /** ShadowVisualizer leaves out the device's capture size range; a device answers 128..1024. */
    @Implements(Visualizer::class)
    class CaptureSizes : ShadowVisualizer() {
        companion object {
            @Implementation
            @JvmStatic
            fun getCaptureSizeRange() = intArrayOf(128, 1024)
        }
    }

    /** The output mix: silent (byte 127 = -144 dB) but for -30 dB at 1 kHz and 3.66 kHz, peak -6 dB, rms -12 dB. */
    private val mix = object : ShadowVisualizer.VisualizerSource {
        // Visualizer gives its sampling rate in milliHertz, so this is 44.1 kHz.
        override fun getSamplingRate() = 44_100_000
        override fun getFft(fft: ByteArray): Int {
            // Every bin starts at the silent value, so only the two set bins can light bars.
            fft.fill(127)
            fft[46] = -74 // 46 * 22050 / 1023 = 991 Hz, in bar 5 (900..1050 Hz)
            fft[170] = -74 // 3664 Hz, in the last bar, 23 (3600..3750 Hz)
            return Visualizer.SUCCESS
        }
        override fun getPeakRms(measurement: Visualizer.MeasurementPeakRms): Int {
            // MeasurementPeakRms is in millibels, so -600 and -1200 read as -6 dB and -12 dB.
            measurement.mPeak = -600
            measurement.mRms = -1200
            return Visualizer.SUCCESS
        }
    }

    @Test
    fun startCaptureAndStop() {
        val analysis = VisualizerA()
        analysis.toggle()
        assertEquals(1, analysis.status().value)
        // The lazy property's backing field is named visualizer$delegate; reading value gives the
        // instance toggle enabled.
        val visualizer = ReflectionHelpers.getField<Lazy<Visualizer>>(analysis, "visualizer\$delegate").value
        assertTrue(visualizer.enabled)
        shadowOf(visualizer).setSource(mix)
        // Each capture triggers the listener, idles the main looper so the result is delivered,
        // and returns the bars.
        fun capture(): IntArray {
            shadowOf(visualizer).triggerDataCapture()
            shadowOf(Looper.getMainLooper()).idle()
            return analysis.data().value!!
        }
        val bars = capture()
        assertEquals(7, bars[5])
        assertEquals(listOf(5, 23), bars.withIndex().filter { it.value > 0 }.map { it.index })
        assertEquals(-6.0, analysis.peakValue().value!!, 0.0)
        assertEquals(-12.0, analysis.rms().value!!, 0.0)
        // A multiple of 3 raises bar 5 from 7 to 13.
        analysis.setMultiple(3.0)
        assertEquals(13, capture()[5])

        // The second toggle stops capture: status 2, the visualizer disabled and enable back to
        // true.
        analysis.toggle()
        assertEquals(2, analysis.status().value)
        assertFalse(visualizer.enabled)
        assertEquals(true, analysis.enable().value)
    }
}
