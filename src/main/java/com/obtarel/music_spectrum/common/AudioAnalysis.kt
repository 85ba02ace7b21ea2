/*
 * Captures mono 16-bit microphone audio at 44100 Hz, feeds each chunk it reads to an FFT, and
 * turns the decibel spectrum into integer bar heights that it publishes through LiveData along
 * with RMS and peak values. start launches a background loop that reads until the recorder leaves
 * the recording state. stop runs in its own coroutine and halts the recorder, so that loop ends
 * and posts its closing status. enable is set false on the calling thread and posted true once a
 * command takes effect, while status moves from 0 to 1 while recording and to 2 after the loop
 * ends.
 */
package com.obtarel.music_spectrum.common

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.obtarel.framework.ext.longToast
import com.obtarel.music_spectrum.fft.FFT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class AudioAnalysis : IAudioAnalysis {

    val data: MutableLiveData<IntArray> by lazy { MutableLiveData() }
    val enable: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val peakValue: MutableLiveData<Double> by lazy { MutableLiveData() }
    val rms: MutableLiveData<Double> by lazy { MutableLiveData() }
    val status: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * Each non-null assignment also posts to peakValue, so a frame posts whenever a bar beats the
     * running maximum, and its last post carries the frame's highest bar value.
     */
    private var peakValueProxy: Double? = null
        set(value) {
            field = value
            value?.let { peakValue.postValue(value) }
        }

    private val audioSource: Int = MediaRecorder.AudioSource.VOICE_RECOGNITION
    private val sampleRate: Int = 44100
    private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO

    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    private val upperBound = sampleRate / 2  //上限频率,限制为采样率的一半
    private var displayFreqMin = 0.0  //定义频率显示范围,最小频率
    private val displayFreqMax = 3750.0  //最大频率
    private val displayUnit = 150.0 //频率刻度单位

    private val fftLen: Int = 1 shl 12  // Size of the FFT, 4096
    /**
     * Passed to FFT as the hop and also caps readChunkSize, so each read asks for 2048 samples.
     */
    private val hopLen: Int = fftLen / 2
    private val nFFTAverage = 1
    private val BYTE_OF_SAMPLE = 2

    private val maxOfDB = -7.0
    private val minOfDB = -77.0
    /**
     * A 70 dB span: bar maxima are clamped into [minOfDB, maxOfDB] and divided by this span in
     * handleDataDB.
     */
    private val rangeOfDB = maxOfDB - minOfDB
    /**
     * With multiple at 1, a full-scale bar comes out as 14.
     */
    private val scaleCount = 14
    private var multiple = 1.0 //放大倍数

    private val isRecording
        get() = AudioRecord.RECORDSTATE_RECORDING == audioRecord.recordingState
    /**
     * Set inside the audioRecord initializer so that stop can tell whether the recorder exists
     * without constructing it.
     */
    private var isAudioRecordInit = false
    private val minBufSize by lazy {
        AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
    }
    private val waveFiltering = 1
    private val readChunkSize = hopLen.coerceAtMost(2048)
    /**
     * Doubles the larger of minBufSize/2 and 2048, then multiplies by the number of such blocks
     * needed to hold one second: if minBufSize is at most 4096, this is 4096 × ceil(44100 / 4096)
     * = 4096 × 11 = 45056 samples, passed as 90112 bytes.
     */
    private val bufferSampleSize =
        max(minBufSize / 2, fftLen / 2) * 2 *
                ceil(sampleRate.toDouble() / (max(minBufSize / 2, fftLen / 2) * 2))
            .toInt()

    private val audioRecord by lazy {
        isAudioRecordInit = true
        @Suppress("DEPRECATION")
        AudioRecord(
            audioSource,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSampleSize * BYTE_OF_SAMPLE
        )
    }

    private val audioScope by lazy {
        object : CoroutineScope {
            /**
             * Every access builds a fresh SupervisorJob, so launched coroutines share no parent
             * job and no single job cancels them.
             */
            override val coroutineContext: CoroutineContext
                get() = SupervisorJob() + Dispatchers.IO
        }
    }

    private val fft by lazy { FFT(fftLen, hopLen) }

    override fun enable(): LiveData<Boolean> = enable

    override fun data(): LiveData<IntArray> = data

    override fun peakValue(): LiveData<Double> = peakValue

    override fun rms(): LiveData<Double> = rms

    override fun status(): LiveData<Int> = status

    override fun start() {
        // setValue must run on the main thread, so start must be called there; the later updates
        // use postValue from the IO thread.
        enable.value = false
        launchOnAudio {
            // A second start while the loop is running only re-enables and returns, so there is
            // never a second reader.
            if (isRecording) {
                enable.postValue(true)
                return@launchOnAudio
            }
            audioRecord.startRecording()
            val buffer = ShortArray(readChunkSize)
            status.postValue(1)
            enable.postValue(true)
            // Ends when stop halts the recorder; the cleanup below then runs in this same
            // coroutine and posts status 2.
            while (isRecording) {
                val audioBlockSize = audioRecord.read(buffer, 0, readChunkSize)
                LogUtils.dTag("LogByOu-Time-Read", System.currentTimeMillis())
                if (audioBlockSize > 0) {
                    //更新补帧，填入采集到的数据
                    fft.feedData(buffer, audioBlockSize)
                    LogUtils.dTag("LogByOu-Time-STFT", System.currentTimeMillis())
                    if (fft.nElemSpectrumAmp() >= nFFTAverage) {
                        //输出单边能量值，已做归一化
                        val data = handleDataDB(fft.getSpectrumAmpDB())
                        rms.postValue(fft.getRMS())
                        LogUtils.dTag("LogByOu-Time-Set", System.currentTimeMillis())
                        this@AudioAnalysis.data.postValue(data)
                    }
                }
            }
            enable.postValue(false)
            audioRecord.stop()
            status.postValue(2)
            enable.postValue(true)
        }
    }

    override fun stop() {
        enable.value = false
        launchOnAudio {
            // Skips the call when the recorder was never built, so stop never creates an
            // AudioRecord just to stop it.
            if (isAudioRecordInit) {
                audioRecord.stop()
            }
            enable.postValue(true)
        }
    }

    override fun toggle() {
        // Reading isRecording touches audioRecord, so the first toggle constructs the recorder.
        if (isRecording) {
            stop()
        } else {
            start()
        }
    }

    override fun setMultiple(multi: Double) {
        multiple = multi
    }

    override fun release() = stop()

    /**
     * A throwable is logged and toasted rather than rethrown; if it happens before a command's
     * final post, enable stays false.
     */
    private fun launchOnAudio(block: suspend () -> Unit): Job = audioScope.launch {
        try {
            block()
        } catch (t: Throwable) {
            t.e()
        }
    }

    /**
     * 压缩数据到适合view显示的范围
     * @param spectrumAmpDB DoubleArray
     * @return IntArray
     * 因为upperBound与displayFreqMax不一样,所以要转换频率和点数
     */
    private fun handleDataDB(spectrumAmpDB: DoubleArray): IntArray {
        val spectrumAmpMax = upperBound.toDouble()
        // This is the number of Hz per spectrum point. With 2049 points, ratio = 22050 / 2048 ≈
        // 10.77, so firstPoint = 0 and lastPoint = ceil(3750 / 10.77) = 349.
        val ratio = spectrumAmpMax / (spectrumAmpDB.size - 1)
        //显示起始、结束点数
        val firstPoint = floor(displayFreqMin / ratio).toInt()
        val lastPoint = ceil(displayFreqMax / ratio).toInt()
        //柱条数量确定
        val specCount = ((displayFreqMax - displayFreqMin) / displayUnit).toInt()
        //前面跳过的柱条数
        var endFreqNo: Int = specCount
        // Bars are skipped only when there are more than 24. With 25, endFreqNo is 1, so bar 0 is
        // dropped and bars 1 to 25 fill values[0..24].
        if (24 < endFreqNo) {
            endFreqNo = specCount - 24
        } else {
            endFreqNo = 0
        }
        //每个柱条包含的点数,以点数为单位,而非频率
        val delta: Double = (lastPoint - firstPoint) * 1.0 / specCount
        //与显示无关的点直接舍去
        var max = -144.0 // dB 底部最小值
        val values = IntArray(specCount)
        peakValueProxy = null
        var bar = 0
        for (i in firstPoint..lastPoint) {
            val v = spectrumAmpDB[i] //取对应点的值
            // A bar closes at the first index past bar × delta, before v is added, so the boundary
            // point opens the next bar. With delta 13.96, bars close at i = 1, 14, 28, and so on,
            // and the last one closes at lastPoint.
            if (i - firstPoint > bar * delta || i == lastPoint) {
                val result = bar - endFreqNo
                if (result >= 0) {
                    /* Set a dB Range to plot
                                 * Anything lower than the minimum is forced to zero
                                 */
                    var level: Double
                    // Maps the bar maximum onto 0..70 dB above minOfDB.
                    if (max > maxOfDB) {
                        level = maxOfDB - minOfDB
                    } else if (max < minOfDB) {
                        level = 0.0
                    } else {
                        level = max - minOfDB
                    }
                    //使用放大倍数
                    level *= multiple * level / rangeOfDB * 0.5 + 0.5
                    //应用滤波器特性
                    level *= waveFiltering
                    level *= scaleCount
                    // Truncates toward zero: 26.25 × 14 / 70 = 5.25 gives 5.
                    values[result] = (level / rangeOfDB).toInt()
                }
                bar++
                val peak = peakValueProxy
                if (peak == null || max > peak) {
                    peakValueProxy = max
                }
                // Later bars start from minOfDB, so their maxima never fall below −77, while the
                // first bar starts from −144.
                max = minOfDB
            }
            if (v > max) {
                max = v
            }
            // The last index only closes the final bar; its own value is not counted in any bar.
            if (i == lastPoint) {
                break
            }
        }
        return values
    }

    private fun Throwable.e() {
        Timber.e(this)
        // Shows the throwable's text through longToast.
        longToast(toString())
    }

    private fun String.d() {
        LogUtils.dTag(this)
    }
}
