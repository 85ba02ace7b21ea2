/*
 * Lets a layout bind a boolean to the visibleOrNot attribute; GONE also frees the view's space.
 */
package com.obtarel.framework.databinding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * VISIBLE when visible, otherwise GONE.
 */
@BindingAdapter("visibleOrNot")
fun visibleOrNot(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
