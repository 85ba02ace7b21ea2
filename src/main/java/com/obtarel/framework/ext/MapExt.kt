package com.obtarel.framework.ext

/**
 * 扩展 [MutableMap] getOrPut 方法
 *
 * ```
 * //旧方法
 * map.getOrPut(key) { ArrayList<Int>() }
 * //新方法
 * map.getOrPut(key, { ArrayList<Int>() }) {
 *     it[key] = ArrayList<Int>()
 * }
 * ```
 */
inline fun <K, V> MutableMap<K, V>.getOrPut(
    key: K,
    defaultValue: () -> V,
    onPut: (MutableMap<K, V>) -> Unit
): V {
    // A key mapped to null counts as missing, so its value is replaced and onPut runs.
    return this[key] ?: defaultValue().also {
        put(key, it)
        onPut(this)
    }
}
