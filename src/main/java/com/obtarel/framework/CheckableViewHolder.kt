/*
 * View holder whose checked state is kept by an ICheckedParent. A click on the root calls
 * checkThis, which hands the model to updateChecked. isChecked asks the same parent about the
 * current model.
 */
package com.obtarel.framework

import androidx.databinding.ViewDataBinding
import com.obtarel.framework.ext.onClickOrRepeat

abstract class CheckableViewHolder<D, VDB : ViewDataBinding>() : DataBindingViewHolder<D, VDB>(){

    var checkedParent: ICheckedParent<D>? = null

    val isChecked: Boolean
        get() {
            val m = model
            // With no model or no parent this reports unchecked.
            return if (m != null) {
                checkedParent?.isChecked(m) ?: false
            } else false
        }

    override fun setViews() {
        super.setViews()
        mBinding.root.onClickOrRepeat {
            checkThis()
        }
    }

    open fun checkThis() {
        checkedParent?.updateChecked(model)
    }
}
