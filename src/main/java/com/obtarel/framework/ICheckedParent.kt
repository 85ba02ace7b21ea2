/*
 * Items ask isChecked for their model and report a new choice through updateChecked.
 */
package com.obtarel.framework

/**
 * Holds the checked state for its [CheckableViewHolder]s.
 */
interface ICheckedParent<D> {
    fun isChecked(model: D): Boolean

    fun updateChecked(model: D?)
}
