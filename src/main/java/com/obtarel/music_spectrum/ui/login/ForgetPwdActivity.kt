/*
 * Runs the password-reset screen. It binds itself as the click handler and binds
 * ForgetPwdViewModel into the layout. Taps then go to that view model: one sends a code, and
 * another submits and calls finishOk from the submit callback.
 */
package com.obtarel.music_spectrum.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obtarel.framework.BaseActivity
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.finishOk
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ActivityForgetPwdBinding

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding, ForgetPwdViewModel>() {
    /**
     * ViewModelProvider scoped to this activity hands back the same ForgetPwdViewModel on every
     * read of this getter, so the view model outlives configuration changes.
     */
    override val getViewModel: ForgetPwdViewModel get() = ViewModelProvider(this).get(ForgetPwdViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the status bar, which isStatusBarTranslate below also asks
        // for.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        mBinding.onClick = this
        mBinding.viewModel = mViewModel
    }

    override val isStatusBarTranslate: Boolean get() {
        return true
    }

    override val isStatusBarDark: Boolean get() {
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Ignore repeated taps within 50 ms
        v.clickOrRepeat(50) ?: return
        when (v.id) {
            R.id.image_back -> onBackPressed()
            R.id.btn_send_verf -> mViewModel.sendVerf()
            R.id.btn_nav_submit -> {
                // finishOk runs only if submit reaches its callback, which happens after every
                // input check and the reset request pass without throwing.
                mViewModel.submit {
                    finishOk()
                }
            }
        }
    }

    override val getLayoutId: Int get() {
        return R.layout.activity_forget_pwd
    }
}
