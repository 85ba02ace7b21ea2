/*
 * Holds one StubServer for the whole test JVM, started on first use, and hands out new phone
 * numbers so tests never collide on an account.
 */
package com.obtarel.music_spectrum

import com.obtarel.music_spectrum.common.UserManager
import com.obtarel.stubs.server.StubServer

/**
 * One server stand-in for the tests of a Robolectric sandbox; the app's Retrofit is pointed at it
 * through the music_spectrum.base_url setting before its first request.
 */
object TestServer {
    val server: StubServer by lazy {
        // The base URL property is set as soon as the server starts, before any request reads it.
        StubServer().start().also { System.setProperty("music_spectrum.base_url", it.baseUrl) }
    }

    /**
     * Shared by every test in the JVM; the first number handed out is 13800000001.
     */
    private var phones = 0

    /** A phone number no other test has used. */
    fun newPhone(): String = "1380000%04d".format(++phones)

    /**
     * Starts the server if needed and forgets the login UserManager keeps in memory from an
     * earlier test (each test gets a new application and an empty store).
     */
    fun freshApp(): StubServer = server.also { UserManager.update(null) }
}
