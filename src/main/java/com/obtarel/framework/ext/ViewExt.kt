/*
 * Debounces taps on each view by remembering the time of that view's last accepted tap.
 */
package com.obtarel.framework.ext

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * The time of each view's last accepted tap.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Returns this view, or null when it was tapped less than interval ms ago.
 *
 * ```
 * v.clickOrRepeat() ?: return
 * ```
 */
fun View.clickOrRepeat(interval: Long = 500): View? {
    // elapsedRealtime is monotonic, so a change to the wall clock cannot upset the interval check.
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    // A dropped tap does not update the stored time; for example, with interval 500 and taps at 0,
    // 300 and 600 ms, the taps at 0 and 600 pass.
    if (last != null && now - last < interval) return null
    lastClickTimes[this] = now
    return this
}

/**
 * Click listener that drops a repeated tap within interval ms.
 */
fun View.onClickOrRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener { it.clickOrRepeat(interval)?.let(onClick) }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
