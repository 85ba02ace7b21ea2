/*
 * Adapts lambdas taking the model, the position and model, or position, model and view into
 * OnModelClickListener, dropping the arguments each lambda doesn't take.
 */
package com.obtarel.framework

import android.view.View

fun <T> ((T) -> Unit).asOnModelClick(): OnModelClickListener<T> =
    OnModelClickListener { _, model, _ ->
        invoke(model)
    }

fun <T> ((Int, T) -> Unit).asOnModelClick(): OnModelClickListener<T> =
    OnModelClickListener { position, model, _ ->
        invoke(position, model)
    }


fun <T> ((Int, T, View) -> Unit).asOnModelClick(): OnModelClickListener<T> =
    OnModelClickListener { position, model, view ->
        invoke(position, model, view)
    }
