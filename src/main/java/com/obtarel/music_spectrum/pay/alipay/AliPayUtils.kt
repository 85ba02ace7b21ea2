/*
 * Runs Alipay payments off the main thread. pay blocks on the SDK call, payAsync runs it on one
 * background thread and posts the result to the activity's UI thread, and paySuccessOrThrow turns
 * that callback into a suspend call. Because the executor has one thread, overlapping payments run
 * one after another.
 */
package com.obtarel.music_spectrum.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object AliPayUtils {

    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    suspend fun paySuccessOrThrow(
        activity: Activity,
        info: String,
    ) {
        suspendCoroutine {
            payAsync(activity, info) { payResult ->
                if (payResult.isFailed() || payResult.isCancel()) {
                    // Failure and cancel both resume with a RuntimeException whose message is the
                    // raw status text, so callers can't tell them apart by type.
                    it.resumeWithException(RuntimeException(payResult.getMessage()))
                } else {
                    it.resume(Unit)
                }
            }
        }
    }

    fun pay(
        activity: Activity,
        info: String
    ): AlipayResult {
        val payTask = PayTask(activity)
        // Blocks until the SDK returns, so it must not run on the main thread.
        val payResult = payTask.payV2(info, true)
        return AlipayResult(payResult)
    }

    fun payAsync(
        activity: Activity,
        info: String,
        onResult: (AlipayResult) -> Unit
    ) {
        executor.execute {
            val payResult = pay(activity, info)
            activity.runOnUiThread {
                onResult(payResult)
            }
        }
    }
}
