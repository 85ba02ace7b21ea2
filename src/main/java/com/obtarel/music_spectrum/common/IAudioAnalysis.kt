/*
 * Contract for an audio spectrum source: LiveData streams for bars, RMS, peak, enable and status,
 * plus recording controls.
 */
package com.obtarel.music_spectrum.common

import androidx.lifecycle.LiveData

interface IAudioAnalysis {
    fun enable(): LiveData<Boolean>
    fun data(): LiveData<IntArray>
    fun peakValue(): LiveData<Double>
    fun rms(): LiveData<Double>
    fun status(): LiveData<Int>
    fun start()
    fun stop()
    fun toggle()
    fun setMultiple(multi: Double)
    fun release()
}
