/*
 * Logging helpers: an in-memory log list filled on the IO dispatcher, debug and error logging with
 * optional toasts, and timers that log how long a block took. Before logging, each log function
 * sets LogUtils' global stackOffset to its own offset plus 2, so wrappers pass their caller's
 * offset plus one.
 */
package com.obtarel.framework.ext

import com.blankj.utilcode.util.LogUtils
import com.obtarel.framework.data.source.DataSource
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Built on first access and shared by every addToLog call.
 */
val logs by lazy {
    DataSource.empty<String>()
}

/**
 * Returns the launched Job, so a caller can wait until the text is added.
 */
fun String.addToLog(): Job {
    return launchOnIO {
        logs.add(this@addToLog)
    }
}


fun String.d(withStack: Boolean = false, withToast: Boolean = false, stackOffset: Int = 0) {
    // Tracing: dToast() with default 1 passes 2, so the offset becomes 4.
    LogUtils.getConfig().stackOffset = stackOffset + 2
    if (withStack) {
        Timber.d(this)
    } else {
        LogUtils.d(this)
    }
    if (withToast) {
        toastOnDebug(this)
    }
}

fun String.dToast(stackOffset: Int = 1) {
    d(withStack = false, withToast = true, stackOffset = stackOffset + 1)
}

/**
 * The same as [String.dToast] for callers that pass the text as an argument.
 */
fun dToast(msg: String) = msg.dToast(2)

fun String.dStack(stackOffset: Int = 1) {
    d(withStack = true, withToast = false, stackOffset = stackOffset + 1)
}

fun String.e(withStack: Boolean = true, withToast: Boolean = true, stackOffset: Int = 0) {
    LogUtils.getConfig().stackOffset = stackOffset + 2
    // Timber output when withStack is true, otherwise LogUtils.
    if (withStack) {
        Timber.e(this)
    } else {
        LogUtils.e(this)
    }
    if (withToast) {
        longToast(this)
    }
}

fun Throwable.e(withStack: Boolean = true, withToast: Boolean = true, stackOffset: Int = 0) {
    LogUtils.getConfig().stackOffset = stackOffset + 2
    if (withStack) {
        Timber.e(this)
    } else {
        LogUtils.e(this)
    }
    // In debug the toast shows toString(); otherwise it shows message, and no toast appears when
    // message is null.
    if (withToast) {
        (if (isDebug) toString() else message)?.let { longToast(it) }
    }
}



fun printBlockSpend(tag: String = "LogByDev", blockName: String = "Spend", block: () -> Unit){
    val start = System.currentTimeMillis()
    block()
    // Wall-clock milliseconds; nothing is logged if block throws.
    val spend = System.currentTimeMillis() -  start
    LogUtils.d("$tag-$blockName",spend)
}

fun <R> printBlockSpendResult(tag: String = "LogByDev", blockName: String = "Spend", block: () -> R) :R{
    val start = System.currentTimeMillis()
    val r = block()
    val spend = System.currentTimeMillis() -  start
    LogUtils.d("$tag-$blockName",spend)
    return r
}
