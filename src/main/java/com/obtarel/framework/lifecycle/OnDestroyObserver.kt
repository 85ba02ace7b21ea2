/*
 * A lifecycle observer with one hook: implementers write only onDestroy, because the default
 * onStateChanged ignores every event except ON_DESTROY.
 */
package com.obtarel.framework.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * onDestroy runs when the observed lifecycle reaches ON_DESTROY.
 */
interface OnDestroyObserver : LifecycleEventObserver {
    fun onDestroy()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
    }
}
