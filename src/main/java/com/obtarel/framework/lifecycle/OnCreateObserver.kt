/*
 * A lifecycle observer with one hook: implementers write only onCreate, because the default
 * onStateChanged filters out every other event.
 */
package com.obtarel.framework.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * onCreate runs when the observed lifecycle reaches ON_CREATE.
 */
interface OnCreateObserver : LifecycleEventObserver {
    fun onCreate()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) onCreate()
    }
}
