/*
 * Checkable item that fills a binding by reflection. It looks up setIsChecked, setPosition,
 * setModel and setOnClick on the binding and calls them, so a layout with matching variables needs
 * no subclass code. Each lookup and call sits in its own tryOrNull block. A setter for which
 * method returns null is skipped through the ?. call.
 */
package com.obtarel.framework

import androidx.databinding.ViewDataBinding
import android.view.View
import com.obtarel.framework.ext.method
import com.obtarel.framework.ext.tryOrNull

open class CheckedAutoItem<T, VDB : ViewDataBinding>(private val layoutId: Int) : CheckableViewHolder<T, VDB>() {

    override val getLayoutId: Int
        get() = layoutId

    override fun handleData(model: T?, position: Int) {
        super.handleData(model, position)
        tryOrNull {
            mBinding.method("setIsChecked", false, Boolean::class.java)?.invoke(mBinding, isChecked)
        }
        tryOrNull {
            mBinding.method("setPosition", false, Int::class.java)?.invoke(mBinding, position)
        }
        model?.let {
            tryOrNull {
                // Looked up by the model's runtime class, and skipped when model is null.
                mBinding.method("setModel", false, it.javaClass)?.invoke(mBinding, it)
            }
        }
        tryOrNull {
            mBinding.method("setOnClick", false, View.OnClickListener::class.java)
                ?.invoke(mBinding, this)
        }
    }
}
