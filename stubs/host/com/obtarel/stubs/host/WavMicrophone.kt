// Host stand-in (stands in for a device running the app): the device's microphone. It plays a 16-bit mono
// 44.1 kHz PCM WAV file into every AudioRecord the app reads, looped and paced in real time, through
// Robolectric's ShadowAudioRecord audio source.
package com.obtarel.stubs.host

import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WavMicrophone(private val samples: ShortArray) : ShadowAudioRecord.AudioRecordSource {

    private var pos = 0

    /** Real time (ns) at which the samples handed out so far have all been "heard". */
    private var due = 0L

    /**
     * Blocks like a real microphone until the requested samples have been captured. After a pause (no reads, e.g.
     * the recording was stopped) it starts again from now instead of catching up.
     */
    @Synchronized
    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        for (i in 0 until sizeInShorts) {
            audioData[offsetInShorts + i] = samples[pos]
            pos = (pos + 1) % samples.size
        }
        val now = realNanos()
        if (due < now - 200_000_000L) due = now
        due += sizeInShorts * 1_000_000_000L / SAMPLE_RATE
        val wait = due - now
        if (wait > 0) Thread.sleep(wait / 1_000_000, (wait % 1_000_000).toInt())
        return sizeInShorts
    }

    companion object {
        const val SAMPLE_RATE = 44100

        /** Reads the samples of a 16-bit mono 44.1 kHz PCM WAV file; anything else is refused. */
        fun read(file: File): ShortArray {
            val b = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
            fun tag(): String = String(ByteArray(4).also { b.get(it) }, Charsets.US_ASCII)
            require(b.remaining() >= 12) { "$file: not a WAV file" }
            val riff = tag()
            b.int
            require(riff == "RIFF" && tag() == "WAVE") { "$file: not a WAV file" }
            var format = false
            while (b.remaining() >= 8) {
                val id = tag()
                val size = b.int
                require(size >= 0 && size <= b.remaining()) { "$file: broken chunk $id" }
                val start = b.position()
                when (id) {
                    "fmt " -> {
                        val encoding = b.short.toInt()
                        val channels = b.short.toInt()
                        val rate = b.int
                        b.int; b.short
                        val bits = b.short.toInt()
                        require(encoding == 1 && channels == 1 && rate == SAMPLE_RATE && bits == 16) {
                            "$file: need 16-bit mono 44100 Hz PCM, found encoding $encoding, $channels channel(s), $rate Hz, $bits bit"
                        }
                        format = true
                    }
                    "data" -> {
                        require(format) { "$file: data before fmt" }
                        require(size >= 2) { "$file: no samples" }
                        return ShortArray(size / 2) { b.short }
                    }
                }
                b.position(minOf(start + size + size % 2, b.limit()))
            }
            throw IllegalArgumentException("$file: no data chunk")
        }
    }
}
