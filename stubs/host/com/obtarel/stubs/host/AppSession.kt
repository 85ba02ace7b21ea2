// Host stand-in (stands in for a device running the app): one session of the app under Robolectric. It grants
// the permissions the manifest asks for, feeds the microphone from the WAV file, starts the launcher activity and
// then follows typed commands from stdin, printing what the screen shows after each. Run by AppHost's main;
// the name keeps surefire from taking it for a test.
package com.obtarel.stubs.host

import android.content.pm.PackageManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {

    @Test
    fun session() {
        val driver = AppDriver()
        val app = driver.app
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*asked.orEmpty())
        // one microphone, whichever AudioRecord reads it
        val microphone = WavMicrophone(WavMicrophone.read(File(System.getProperty(WAV_PROPERTY))))
        ShadowAudioRecord.setSourceProvider { microphone }

        // stdin is read on its own thread, so the app keeps running while a command is typed
        val lines = LinkedBlockingQueue<String>()
        thread(isDaemon = true, name = "host-stdin") {
            System.`in`.bufferedReader().forEachLine { lines.put(it) }
            lines.put("quit")
        }
        println(HELP)
        driver.start()
        print(driver.report())
        while (driver.top() != null) {
            val line = lines.poll(20, TimeUnit.MILLISECONDS)?.trim()
            if (line == null) {
                driver.pump()
                continue
            }
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "tap" -> driver.tap(rest)
                    "type" -> rest.split(Regex("\\s+"), limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> driver.back()
                    "wait" -> {
                        driver.idle(rest.toLong())
                        driver.settle()
                    }
                    "screen" -> println("screen: ${driver.screen(rest.ifEmpty { null }?.let(::File)).path}")
                    "quit" -> break
                    else -> {
                        println(HELP)
                        continue
                    }
                }
            } catch (e: Exception) {
                if (e is NoSuchElementException || e is IllegalArgumentException) println("error: ${e.message}")
                else e.printStackTrace(System.out)
            }
            print(driver.report())
        }
        driver.close()
    }

    private companion object {
        const val HELP = "commands: tap <id-name or shown text> | type <id-name> <text> | back | wait <ms> | screen [file.png] | quit"
    }
}
