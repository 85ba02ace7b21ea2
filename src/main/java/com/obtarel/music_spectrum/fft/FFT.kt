/*
 * Turns a stream of 16-bit PCM samples into an averaged power spectrum and a level reading.
 * feedData slides a Hann-weighted window of fftLen samples forward by hopLen, transforms each full
 * window and adds its power per bin into a running sum. getSpectrumAmp then averages and clears
 * that sum. State carries across feedData calls, so successive buffers form one continuous stream.
 */
package com.obtarel.music_spectrum.fft

import com.google.corp.productivity.specialprojects.android.fft.RealDoubleFFT
import java.util.Arrays
import kotlin.math.cos
import kotlin.math.log10

class FFT(val fftLen: Int, val hopLen: Int) {
    private var nAnalysed: Int = 0
    private var spectrumAmpPt: Int = 0

    private var outRMS: Double = 0.0
    private var cumRMS: Double = 0.0
    private var cntRMS: Double = 0.0

    private val fft by lazy { RealDoubleFFT(fftLen) }
    private val inLen = fftLen
    private val outLen = fftLen / 2 + 1

    private val spectrumAmpIn by lazy { DoubleArray(inLen) }
    private val spectrumAmpInTmp by lazy { DoubleArray(inLen) }
    private val spectrumAmpOutTmp by lazy { DoubleArray(outLen) }
    private val spectrumAmpOutCum by lazy { DoubleArray(outLen) }
    private val spectrumAmpOut by lazy { DoubleArray(outLen) }

    private val spectrumAmpOutDB by lazy { DoubleArray(outLen) }
    /**
     * Hann window scaled by 2: it is 0 at both ends and 2 at the centre.
     */
    private val wnd by lazy {
        DoubleArray(inLen) { i ->
            (1.0 - cos(2.0 * Math.PI * i.toDouble() / (inLen - 1))) * .5 * 2.0
        }
    }

    fun feedData(ds: ShortArray, dsLen: Int) {
        var dsPt = 0


        while (dsPt < dsLen) {
            // The pointer goes negative only when hopLen exceeds fftLen; with fftLen 1024 and
            // hopLen 1500 it starts at -476, so 476 samples are skipped but still count toward
            // RMS.
            while (spectrumAmpPt < 0 && dsPt < dsLen) {
                //discard samples
                val sample = ds[dsPt++] / 32768.0
                spectrumAmpPt++
                cumRMS += sample * sample
                cntRMS++
            }
            //get data for FFT
            while (spectrumAmpPt < inLen && dsPt < dsLen) {
                val sample = ds[dsPt++] / 32768.0
                spectrumAmpIn[spectrumAmpPt++] = sample
                cumRMS += sample * sample
                cntRMS++
            }

            if (spectrumAmpPt == inLen) {
                //doFFT
                for (i in spectrumAmpIn.indices) {
                    spectrumAmpInTmp[i] = spectrumAmpIn[i] * wnd[i]
                }
                fft.ft(spectrumAmpInTmp)

                fftToAmp(spectrumAmpOutTmp, spectrumAmpInTmp)
                for (i in spectrumAmpOutTmp.indices) {
                    spectrumAmpOutCum[i] += spectrumAmpOutTmp[i]
                }
                nAnalysed++
                //shift input data
                if (hopLen < fftLen) {
                    System.arraycopy(spectrumAmpIn, hopLen, spectrumAmpIn, 0, fftLen - hopLen)
                }
                // The last fftLen - hopLen samples become the start of the next frame; with fftLen
                // 2048 and hopLen 1024, the next frame needs only 1024 new samples.
                spectrumAmpPt = fftLen - hopLen
            }
        }
    }

    fun getSpectrumAmp(): DoubleArray {
        // If no frame finished since the last call, the previous arrays come back unchanged; the
        // same arrays are overwritten by later calls.
        if (nAnalysed != 0) {
            for (i in spectrumAmpOutCum.indices) {
                spectrumAmpOutCum[i] = spectrumAmpOutCum[i] / nAnalysed
            }
            System.arraycopy(spectrumAmpOutCum, 0, spectrumAmpOut, 0, outLen)
            Arrays.fill(spectrumAmpOutCum, 0.0)
            nAnalysed = 0

            for (i in 0 until outLen) {
                // Power in decibels; a bin with zero power gives negative infinity.
                spectrumAmpOutDB[i] = 10.0 * log10(spectrumAmpOut[i])
            }
        }
        return spectrumAmpOut
    }

    fun getSpectrumAmpDB(): DoubleArray {
        getSpectrumAmp()
        return spectrumAmpOutDB
    }

    fun nElemSpectrumAmp(): Int {
        return nAnalysed
    }

    fun getRMS(): Double {

        // Recomputes only after more than 266 samples; otherwise the previous value is returned.
        if (cntRMS > 266.0) {
            // The factor 2 makes a full-scale sine, whose mean square is 0.5, read as 1.0.
            outRMS = Math.sqrt(cumRMS / cntRMS * 2)
            cumRMS = 0.0
            cntRMS = 0.0
        }
        return outRMS
    }



    /**
     * Reads the transform as DC, then real/imaginary pairs, then Nyquist; for an even length N
     * this fills N/2+1 bins, with DC and Nyquist scaled by 1/N² and the rest by 4/N².
     */
    private fun fftToAmp(dataOut: DoubleArray, data: DoubleArray) {
        val scale = 4.0 / (data.size * data.size)
        dataOut[0] = data[0] * data[0] * scale / 4.0
        var dataOutPt = 1

        var dataPt = 1
        while (dataPt < (data.size - 1)){
            dataOut[dataOutPt++] =
                    scale * (data[dataPt] * data[dataPt] + data[dataPt + 1] * data[dataPt + 1])
           dataPt +=2
        }
        dataOut[dataOutPt] = data[data.size - 1] * data[data.size - 1] * scale / 4.0
    }
}
