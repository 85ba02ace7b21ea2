/*
 * Being a fun interface, it can be implemented by a lambda with these three parameters.
 */
package com.obtarel.framework

import android.view.View

/**
 * Click on an item: its position, its model and the clicked view.
 */
fun interface OnModelClickListener<T> {
    fun onClick(position: Int, model: T, view: View)
}
