/*
 * Extensions that run a block when a Lifecycle reaches create or destroy, via an observer that by
 * default removes itself on first call; regReceiver uses the destroy hook to unregister what it
 * registers.
 */
package com.obtarel.framework.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle

import com.obtarel.framework.lifecycle.OnCreateObserver
import com.obtarel.framework.lifecycle.OnDestroyObserver

fun Lifecycle.regReceiver(context: Context, receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    // Hooked before registering; with the default once, the receiver is unregistered on the first
    // destroy only.
    doOnDestroy {
        context.unregisterReceiver(receiver)
    }
    context.registerReceiver(receiver, intentFilter)
}

fun Lifecycle.doOnCreate(once: Boolean = true, block: () -> Unit) {
    addObserver(object : OnCreateObserver {
        override fun onCreate() {
            // Removing before invoking means the observer never runs twice, even if block throws.
            if (once) removeObserver(this)
            block.invoke()
        }
    })
}

fun Lifecycle.doOnDestroy(once: Boolean = true, block: () -> Unit) {
    addObserver(object : OnDestroyObserver {
        override fun onDestroy() {
            if (once) removeObserver(this)
            block.invoke()
        }
    })
}
