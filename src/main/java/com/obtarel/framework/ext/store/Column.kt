package com.obtarel.framework.ext.store

/**
 * Marks a field that [readRows] fills from a cursor column: by [index], or by [name] when the
 * index is -1.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Column(val index: Int = -1, val name: String = "")
