/*
 * General Kotlin helpers. tryOr and tryOrNull turn an exception into a fallback value, and method
 * builds on tryOrNull so that a missing method yields null instead of throwing.
 */
package com.obtarel.framework.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obtarel.framework.utils.ArrayUtils
import java.lang.reflect.Method

/**
 * null for an empty string.
 */
fun String.emptyToNull(): String? = ifEmpty { null }

/**
 * Two decimals, e.g. 1.5 gives "1.50".
 */
fun Double.format(): String = String.format("%.2f", this)

/**
 * The index wraps around, see [ArrayUtils.safeGet]; null for an empty array.
 */
fun <T> Array<T>.remGet(index: Int): T? = ArrayUtils.safeGet(this, index)

/**
 * Replaces the content with list.
 */
fun <T> MutableList<T>.reset(list: Collection<T>) {
    // If list is this same list, clear empties it first, so nothing is added back.
    clear()
    addAll(list)
}

fun Bundle.put(pair: Pair<String, Any?>) {
    // bundleOf picks the put method by the value's runtime type and throws
    // IllegalArgumentException for a type it does not support.
    putAll(bundleOf(pair))
}

/**
 * The result of block, or default when it throws.
 */
inline fun <T> tryOr(default: T? = null, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        // Only Exception is caught; an Error such as OutOfMemoryError still propagates.
        default
    }

inline fun <T> tryOrNull(block: () -> T): T? = tryOr(null, block)

/**
 * The method of this object's class: declared in the class itself (any visibility) when
 * isDeclared, else public, inherited included. null when there is none.
 */
fun Any.method(name: String, isDeclared: Boolean, vararg params: Class<*>): Method? = tryOrNull {
    if (isDeclared) javaClass.getDeclaredMethod(name, *params) else javaClass.getMethod(name, *params)
}
