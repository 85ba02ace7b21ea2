/*
 * Captures FFT frames from the output mix with Android's Visualizer and turns each frame into 24
 * bar heights for 150 Hz bands between 150 and 3750 Hz, plus peak and RMS levels in dB. start,
 * stop and toggle switch capture with setValue, so they belong on the main thread, and report
 * through enable and status. Each capture callback posts the bars and, when measurement succeeds,
 * peak and RMS through postValue. release stops capture before freeing the Visualizer.
 */
package com.obtarel.music_spectrum.common

import android.media.audiofx.Visualizer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.math.ceil
import kotlin.math.floor

class VisualizerA : IAudioAnalysis, Visualizer.OnDataCaptureListener {

    /**
     * Created lazily on the first start, stop, toggle or release call; session 0 attaches it to
     * the output mix.
     */
    private val visualizer: Visualizer by lazy {
        Visualizer(0).apply {
            //设置采集大小为最大值
            val size = Visualizer.getCaptureSizeRange()[1]
            setCaptureSize(size)
            setScalingMode(Visualizer.SCALING_MODE_NORMALIZED)
            // PEAK_RMS mode lets onFftDataCapture read peakRms. The listener rate below is in
            // millihertz, so a capture size of 1024 gives 1364 mHz.
            setMeasurementMode(Visualizer.MEASUREMENT_MODE_PEAK_RMS)
            /**
             * 设置数据监听
             * int captureRate 采样频率
             * boolean waveform 是否采样波形数据
             * boolean fft 是否采样频率数据
             */
            setDataCaptureListener(
                this@VisualizerA,
                size / 3 * 4,
                false,
                true,
            )
        }
    }

    private val dataLiveData by lazy { MutableLiveData<IntArray>() }

    private val enableLiveData by lazy { MutableLiveData(true) }

    private val statusLiveData by lazy { MutableLiveData(0) }

    private val peakValueLiveData by lazy { MutableLiveData<Double>() }

    private val rmsLiveData by lazy { MutableLiveData<Double>() }

    /**
     * Reused for every frame, since getMeasurementPeakRms fills it in place.
     */
    private val peakRms = Visualizer.MeasurementPeakRms()

    private var multiple = 1.0 //放大倍数

    private val offset: Float = -0.56692916f

    /**
     * 最大分频 ( hz )
     */
    private val displayFreqMax = 3750.0

    /**
     * 最小分频 ( hz )
     */
    private val displayFreqMin = 150.0

    /**
     * 分频单位 ( hz )
     */
    private val displayUnit = 150.0

    /**
     * 最大分贝
     */
    private val maxOfDB = -16.0

    /**
     * 最小分贝
     */
    private val minOfDB = -58.0

    /**
     * 分贝柱数量
     */
    private val scaleCount = 14

    override fun enable(): LiveData<Boolean> = enableLiveData

    override fun data(): LiveData<IntArray> = dataLiveData

    override fun peakValue(): LiveData<Double> = peakValueLiveData

    override fun rms(): LiveData<Double> = rmsLiveData

    override fun status(): LiveData<Int> = statusLiveData

    override fun setMultiple(multi: Double) {
        multiple = multi
    }

    override fun start() {
        // enable drops to false while the Visualizer switches and returns to true afterwards;
        // status reads 1 while running and 2 once stopped.
        enableLiveData.value = false
        visualizer.setEnabled(true)
        statusLiveData.value = 1
        enableLiveData.value = true
    }

    override fun stop() {
        enableLiveData.value = false
        visualizer.setEnabled(false)
        statusLiveData.value = 2
        enableLiveData.value = true
    }

    override fun toggle() {
        if(visualizer.enabled) {
            stop()
        } else {
            start()
        }
    }

    override fun release() {
        stop()
        visualizer.release()
    }

    override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
    }

    override fun onFftDataCapture(visualizer: Visualizer, fft: ByteArray, samplingRate: Int) {
        // samplingRate arrives in millihertz, so 44100000 gives 22050 Hz after the integer
        // divisions.
        val maxFrequency = (samplingRate / 2 / 1000)
        // Peak and RMS come in millibels; posted in dB.
        if (visualizer.getMeasurementPeakRms(peakRms) == Visualizer.SUCCESS) {
            peakValueLiveData.postValue(peakRms.mPeak / 100.0)
            rmsLiveData.postValue(peakRms.mRms / 100.0)
        }
        // Each signed FFT byte is shifted by 127 and multiplied by offset, so -127 maps to 0 and 0
        // maps to about -72.
        dataLiveData.postValue(
            handleData(
                fft.map { (it.toDouble() + 127) * offset }.toDoubleArray(), maxFrequency
            )
        )
    }

    private fun handleData(data: DoubleArray, maxFrequency: Int): IntArray {
        // This gives Hz per FFT bin. For example, 22050 / 1023 ≈ 21.55 gives min 6, max 174, n 24
        // and fftNumPerBar 7.0. data[max] must exist, which needs maxFrequency of roughly 3750 or
        // more.
        val interval: Double = maxFrequency.toDouble() / (data.size - 1)
        val min: Int = floor(displayFreqMin / interval).toInt() //最低分频
        val max = ceil(displayFreqMax / interval).toInt() //最高分频
        val n: Int = ((displayFreqMax - displayFreqMin) / displayUnit).toInt()
        // 每条柱对应的FFT数据个数
        val fftNumPerBar = (max - min) * 1.0 / n
        var index = 0
        var i: Int = min
        // Each bar starts just below the lowest mapped value, which is about -143.99 for byte 127.
        var barMax = -144.0
        val loudness = IntArray(n)
        while (i <= max) {
            // A bar closes once i - min reaches (index + 1) * fftNumPerBar, the last one at max.
            if (i - min >= (index + 1) * fftNumPerBar || i == max) {
                loudness[index] = convDBToScale(barMax)
                index++
                barMax = -144.0
            }
            // The close check runs before this, so the bin that closes a bar starts the next one.
            // In the example, the bars take bins 6..12, then 13..19, and so on.
            if (data[i] > barMax) {
                barMax = data[i]
            }
            i++
        }

        return loudness
    }

    private fun convDBToScale(db: Double): Int {
        // Clamps to -58..-16 dB, applies the multiplier as AudioAnalysis does and maps that onto
        // 0..14, e.g. -37 dB at multiple 1 gives 21 * 0.75 * 14 / 42 = 5.
        var data = if (db > maxOfDB) {
            maxOfDB - minOfDB
        } else if (db < minOfDB) {
            0.0
        } else {
            db - minOfDB
        }
        // The factor rises from 0.5 at the floor to 0.5 + 0.5 * multiple at the ceiling, so a
        // multiple of 2 at -16 dB gives 63 and a bar height of 21.
        data *= multiple * data / (maxOfDB - minOfDB) * 0.5 + 0.5
        return (data * scaleCount / (maxOfDB - minOfDB)).toInt()
    }
}
