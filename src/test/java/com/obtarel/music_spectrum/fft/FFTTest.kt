/*
 * Checks the FFT's power spectrum on three known waves. Each is scaled to a peak of 0.5 of full
 * scale (16384 of 32768) over one frame of 1024 samples.
 */
package com.obtarel.music_spectrum.fft

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.math.PI
import kotlin.math.sin

/** Plain JUnit: FFT and its RealDoubleFFT touch no Android class. */
class FFTTest {
    private val n = 1024

    /** One frame of samples of peak 0.5 (of full scale) through a new FFT: its power spectrum and rms. */
    private fun spectrum(wave: (Int) -> Double): Pair<DoubleArray, Double> {
        // Fed exactly n samples, FFT(n, n / 2) yields one spectrum, which the helper checks before
        // reading it.
        val fft = FFT(n, n / 2)
        fft.feedData(ShortArray(n) { (16384 * wave(it)).toInt().toShort() }, n)
        assertEquals(1, fft.nElemSpectrumAmp())
        return fft.getSpectrumAmp() to fft.getRMS()
    }

    @Test
    fun sinePowerLandsInItsBinDcFirstNyquistLast() {
        // a sine on bin 64: power 0.5² there, a quarter of it in each Hann neighbour
        val (sine, rms) = spectrum { sin(2 * PI * 64 * it / n) }
        // A real frame of 1024 samples gives 513 bins, with DC at 0 and Nyquist at 512.
        assertEquals(n / 2 + 1, sine.size)
        assertEquals(64, sine.indices.maxByOrNull { sine[it] })
        assertEquals(0.25, sine[64], 2e-3)
        assertEquals(0.0625, sine[63], 2e-3)
        assertEquals(0.0625, sine[65], 2e-3)
        assertEquals(0.5, rms, 1e-3)
        // A constant 0.5 puts 0.25 at DC and nothing at Nyquist.
        val (dc, _) = spectrum { 1.0 }
        assertEquals(0.25, dc[0], 2e-3)
        assertEquals(0.0, dc[n / 2], 1e-6)
        // Alternating ±0.5 is the Nyquist tone: 0.25 at bin 512 and nothing at DC.
        val (nyquist, _) = spectrum { if (it % 2 == 0) 1.0 else -1.0 }
        assertEquals(0.25, nyquist[n / 2], 2e-3)
        assertEquals(0.0, nyquist[0], 1e-6)
    }
}
