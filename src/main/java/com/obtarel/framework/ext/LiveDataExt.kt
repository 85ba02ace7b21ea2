/*
 * LiveData helpers for deriving one LiveData from another and for flipping two-state values.
 */
package com.obtarel.framework.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * A MediatorLiveData set to block(value) on every change of this LiveData.
 */
fun <X, Y> LiveData<X>.transWithSet(block: (X?) -> Y?): MediatorLiveData<Y> {
    val result = MediatorLiveData<Y>()
    // The result receives values only while it has an active observer, and block is also called
    // with null.
    result.addSource(this) { result.value = block(it) }
    return result
}

/**
 * Negates the value; null becomes true.
 */
fun MutableLiveData<Boolean>.toggle() {
    value = value != true
}

/**
 * Switches a two-state mode between 0 and 1.
 */
@JvmName("toggleInt")
fun MutableLiveData<Int>.toggle() {
    // Any value other than 0, including null or 2, becomes 0.
    value = if (value == 0) 1 else 0
}
