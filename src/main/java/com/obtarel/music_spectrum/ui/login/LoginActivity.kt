/*
 * Login screen that switches between sign-in and sign-up, and between password and code login, by
 * setting flags on LoginViewModel. Agreement links fetch an agreement by number and open its title
 * and content in WebActivity. A successful submit opens MainActivity in a fresh task and finishes
 * this activity. Through CustomAdapt it sets screen adaptation by height with a 375 dp design
 * size.
 */
package com.obtarel.music_spectrum.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obtarel.framework.BaseActivity
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.put
import com.obtarel.framework.ext.toggle
import com.obtarel.music_spectrum.MainActivity
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ActivityLoginBinding
import com.obtarel.music_spectrum.ui.web.WebActivity
import me.jessyan.autosize.internal.CustomAdapt

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), CustomAdapt {
    override val getViewModel: LoginViewModel get() =
        ViewModelProvider(this).get(LoginViewModel::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        mBinding.onClick = this
        mBinding.viewModel = mViewModel
    }

    override val isStatusBarDark: Boolean get() {
        return true
    }

    override val isStatusBarTranslate: Boolean get() {
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Ignore repeated taps within 50 ms
        v.clickOrRepeat(50) ?: return
        when (v.id) {
            // Flips the accept flag, which the view model holds as LiveData.
            R.id.layout_accept -> mViewModel.readAndAccept.toggle()
            R.id.text_user_agreement -> {
                // Agreement 1 is fetched for the user-agreement link and 2 for the privacy-policy
                // link below.
                mViewModel.getAgreement(1) { agreement ->
                    openWeb(title = agreement.title, data = agreement.content)
                }
            }
            R.id.text_privacy_policy -> {
                mViewModel.getAgreement(2) { agreement ->
                    openWeb(title = agreement.title, data = agreement.content)
                }
            }
            R.id.text_sign_in -> {
                // Sign-in sets onSignUp to false and sign-up sets it to true, rather than
                // toggling, so a repeated tap on the same tab keeps the mode.
                mViewModel.onSignUp.value = false
            }
            R.id.text_sign_up -> {
                mViewModel.onSignUp.value = true
            }
            R.id.btn_sign_by -> {
                mViewModel.onSignByVerf.toggle()
            }
            R.id.btn_send_verf -> {
                mViewModel.sendVerf()
            }
            R.id.btn_nav_forget -> startActivity(Intent(this, ForgetPwdActivity::class.java))
            R.id.btn_nav_submit -> {
                mViewModel.submit {
                    // CLEAR_TASK with NEW_TASK wipes the back stack, so Back from MainActivity
                    // cannot return to login.
                    startActivity(Intent(this, MainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })
                    finish()
                }
            }
        }
    }

    private fun openWeb(title: String, data: String) {
        val bundle = Bundle()
        // The extras go under the keys "title" and "data".
        for (pair in arrayOf(
            "title" to title,
            "data" to data
        )) {
            bundle.put(pair)
        }
        startActivity(Intent(this, WebActivity::class.java).apply { putExtras(bundle) })

    }

    override val getLayoutId: Int get() {
        return R.layout.activity_login
    }

    /**
     * Returning false makes the screen adapt to height, with getSizeInDp giving the 375 dp design
     * height.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

}
