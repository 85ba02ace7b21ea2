/*
 * Payment screen that binds its view model and click handler to the layout. Back closes the
 * screen. Submit starts payment through the view model and finishes with an OK result only after
 * the payment succeeds.
 */
package com.obtarel.music_spectrum.ui.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obtarel.framework.BaseActivity
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.finishOk
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ActivityPayBinding

/**
 * @desc    :支付界面
 */
class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {

    override val getLayoutId: Int get() = R.layout.activity_pay

    /**
     * A ViewModelProvider scoped to this activity hands back the same PayViewModel instance on
     * repeated calls.
     */
    override val getViewModel: PayViewModel get() = ViewModelProvider(this).get(PayViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.onClick = this
        mBinding.viewModel = mViewModel
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // When clickOrRepeat returns null, handling stops here, so the actions below run only for
        // clicks it lets through.
        v.clickOrRepeat() ?: return
        when (v.id) {
            R.id.image_back -> finish()
            R.id.btn_submit -> mViewModel.submit(this) { finishOk() }
        }
    }
}
