/*
 * Builds a dialog frame with a title, confirm and cancel buttons and a container, then inflates
 * each subclass's own layout into that container. The frame binding mBinding must exist before
 * initView inflates the content, because the content attaches to mBinding.container. Confirm and
 * cancel both only dismiss by default, so subclasses override them to act first and then call
 * super.
 */
package com.obtarel.music_spectrum.ui.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obtarel.framework.dialog.BaseDialogFragment
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.DialogPopupBinding

abstract class PopupDialog<VDB:ViewDataBinding> : BaseDialogFragment<DialogPopupBinding>() {
    /**
     * Set only in initView, so any read before that throws.
     */
    protected lateinit var mContentBinding:VDB
    override fun initWindow(window: Window) {
        super.initWindow(window)
        // Replaces the window background with plain white.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun initView() {
        super.initView()
        // The last argument is true, so the inflated content is added straight into the container.
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),getContentId,mBinding.container,true)
        mBinding.textTitle.setText(getTitle)
        mBinding.btnConfirm.setOnClickListener{ onConfirm() }
        mBinding.btnCancel.setOnClickListener{ onCancel() }
    }

    protected open fun onConfirm(){
        dismiss()
    }
    protected open fun onCancel(){
        dismiss()
    }

    /**
     * Zero is passed to the base class as the dim amount.
     */
    override val getDimAmount: Float
        get() = 0f

    override val getLayoutId: Int
        get() = R.layout.dialog_popup

    protected abstract val getContentId:Int

    protected abstract val getTitle:String

    /**
     * The dialog is only as wide as its content.
     */
    override val getWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT
}
