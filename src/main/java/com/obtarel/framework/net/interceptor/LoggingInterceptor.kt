/*
 * An OkHttp interceptor that logs the method, the URL and the request body before the call. After
 * the call it logs the status, the time taken and up to MAX_BODY bytes of the response body.
 */
package com.obtarel.framework.net.interceptor

import com.obtarel.framework.ext.d
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response. The response body is read through a peek, so the caller
 * still reads it whole.
 */
object LoggingInterceptor : Interceptor {
    /**
     * 1 MiB; peekBody buffers at most this many bytes.
     */
    private const val MAX_BODY = 1024L * 1024

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Copies the body into a separate Buffer so that it can be read as UTF-8 text.
        val requestBody = request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }
        "--> ${request.method} ${request.url}\n${requestBody ?: ""}".d()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        val spend = System.currentTimeMillis() - start
        "<-- ${response.code} ${request.url} (${spend}ms)\n${response.peekBody(MAX_BODY).string()}".d()
        return response
    }
}
