/*
 * Payment prompt that either dismisses itself or opens PayActivity for a result. When force is
 * set, the dialog cannot be cancelled and its cancel button is hidden, so the confirm button is
 * the only control left.
 */
package com.obtarel.music_spectrum.ui.pay

import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.obtarel.framework.dialog.BaseDialogFragment
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.getTopBaseActivity
import com.obtarel.framework.ext.gone
import com.obtarel.framework.ext.startActivityForResultOk
import com.obtarel.framework.ext.intent.Extra
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.DialogPayBinding

/**
 * @desc    :支付提示
 */
class PayDialog : BaseDialogFragment<DialogPayBinding>() {

    override val getLayoutId: Int get() = R.layout.dialog_pay

    override val getWidth: Int get() = WindowManager.LayoutParams.WRAP_CONTENT

    @Extra
    private var force = false

    override fun getCanCancel(): Boolean = !force

    override fun initView() {
        super.initView()

        mBinding.onClick = this

        if (force) {
            mBinding.btnCancel.gone()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        v.clickOrRepeat() ?: return
        when (v.id) {

            R.id.btn_cancel -> dismiss()

            // If no top BaseActivity is found, the tap does nothing. The dismiss happens in the
            // callback given to startActivityForResultOk, not immediately after PayActivity is
            // launched.
            R.id.btn_confirm -> getTopBaseActivity()?.let { owner ->
                owner.startActivityForResultOk(Intent(owner.activity, PayActivity::class.java)) { dismiss() }
            }
        }
    }
}
