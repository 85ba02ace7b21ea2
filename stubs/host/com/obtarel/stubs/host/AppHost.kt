// Host stand-in (stands in for a device running the app): the start command. It starts the server stand-in,
// points the app's base URL setting at it and runs one AppSession of the app under Robolectric.
package com.obtarel.stubs.host

import com.obtarel.stubs.server.StubServer
import org.junit.runner.JUnitCore
import java.io.File
import kotlin.system.exitProcess

/** System property that hands the WAV file's path to the session inside Robolectric's sandbox. */
const val WAV_PROPERTY = "music_spectrum.host.wav"

/** Usage: AppHostKt <16-bit mono 44.1 kHz WAV file>; exits with the session's result. */
fun main(args: Array<String>) {
    val wav = args.firstOrNull()?.let(::File)
    if (wav == null || !wav.isFile) {
        System.err.println("usage: AppHostKt <file.wav>  (16-bit mono 44100 Hz PCM; it feeds the microphone)")
        exitProcess(2)
    }
    try {
        WavMicrophone.read(wav)
    } catch (e: IllegalArgumentException) {
        System.err.println(e.message)
        exitProcess(2)
    }
    System.setProperty(WAV_PROPERTY, wav.absolutePath)
    val server = StubServer()
    server.start(port = 0)
    System.setProperty("music_spectrum.base_url", server.baseUrl.toString())
    println("server stand-in: ${server.baseUrl}")
    val result = try {
        JUnitCore().run(AppSession::class.java)
    } finally {
        server.stop()
    }
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
