/*
 * Temp-file helpers and a suspend HTTP download. The download runs its blocking call on the IO
 * dispatcher and reuses one lazily built OkHttpClient for every call.
 */
package com.obtarel.framework.ext

import android.content.Context
import com.obtarel.framework.utils.FileDirUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Built on the first download and then shared, so connections and threads are pooled across calls.
 */
private val downloadClient by lazy { OkHttpClient() }

/**
 * The file of that name in the app's temp dir (cache/temp); it may not exist yet.
 */
fun getTempFile(context: Context, name: String): File = File(FileDirUtils.getTempDir(context, "temp"), name)

/**
 * Writes bytes to the temp file of that name, see [getTempFile].
 */
fun Context.newTempFile(name: String, bytes: ByteArray): File =
    getTempFile(this, name).apply { writeBytes(bytes) }

/**
 * GETs url on the IO dispatcher and returns the body; throws on an HTTP failure.
 */
suspend fun downloadByOkHttp(url: String): ByteArray = withContext(Dispatchers.IO) {
    // use closes the response on every path, including the throw below.
    downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("下载失败：HTTP ${response.code}")
        response.body!!.bytes()
    }
}
