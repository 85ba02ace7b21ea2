/*
 * Backs a phone-number login and registration screen. LiveData fields hold the form input, and the
 * flags onSignUp and onSignByVerf choose the path that sendVerf and submit take. Code sending is
 * delegated to VerfCodeHelper, whose state is re-exposed for binding, so observe must forward its
 * owner to the helper. Each submission checks its inputs, throws a RuntimeException with a
 * user-facing message on the first missing one, then calls the API inside launchOnUI.
 */
package com.obtarel.music_spectrum.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.emptyToNull
import com.obtarel.framework.ext.toggle
import com.obtarel.framework.ext.toast
import com.obtarel.music_spectrum.common.GUID
import com.obtarel.music_spectrum.common.UserManager
import com.obtarel.music_spectrum.model.AgreementInfo
import com.obtarel.music_spectrum.net.API
import com.obtarel.music_spectrum.net.RetrofitFactory
import com.obtarel.music_spectrum.ui.common.VerfCodeHelper

class LoginViewModel : BaseViewModel() {
    /**
     * Prefilled with the stored user's mobile, or empty when no login is stored.
     */
    val tel: MutableLiveData<String> by lazy {
        MutableLiveData(UserManager.loginInfo?.userInfo?.mobile ?: "")
    }
    val verf: MutableLiveData<String> by lazy { MutableLiveData() }
    val pwd: MutableLiveData<String> by lazy { MutableLiveData() }
    val cfmPwd: MutableLiveData<String> by lazy { MutableLiveData() }

    val onSignUp by lazy { MutableLiveData(false) }
    val onSignByVerf by lazy { MutableLiveData(false) }

    val readAndAccept by lazy { MutableLiveData(false) }

    val enableSMS by lazy { codeHelper.enableSMS }
    val sendVerfText by lazy { codeHelper.sendVerfText }

    private val apiService: API by lazy { RetrofitFactory.api() }
    private val codeHelper by lazy { VerfCodeHelper(this) }

    /**
     * A null flag counts as login mode.
     */
    private val isSignUp: Boolean
        get() = onSignUp.value == true

    override fun observe(owner: LifecycleOwner) {
        super.observe(owner)
        codeHelper.observe(owner)
    }

    fun sendVerf() {
        // The code type sent depends on the mode at the moment of sending, so switching mode
        // afterwards leaves the earlier code's type unchanged.
        codeHelper.sendVerf(reqCode = true) {
            val tel = tel.value?.emptyToNull() ?: throw RuntimeException("请输入手机号")
            val type = if (isSignUp) "register" else "mobilelogin"
            apiService.sendVerf(tel, type).dataOrThrow()
            toast("验证码已发送")
        }
    }

    fun getAgreement(type:Int,onGet: (AgreementInfo) -> Unit){
        launchOnUI(showLoading = true) {
            apiService.getAgreement(type).dataOrThrow().let(onGet)
        }
    }

    fun submit(onGet: () -> Unit) {
        launchOnUI(showLoading = true) {
            if (!isSignUp) run {
                val tel = tel.value?.emptyToNull() ?: throw RuntimeException("请输入手机号")
                // Login uses the verification code when onSignByVerf is true, and the password
                // otherwise; both send the device id from GUID.
                val loginInfo = if (onSignByVerf.value == true) {
                    val verf = verf.value?.emptyToNull() ?: throw RuntimeException("请输入验证码")
                    apiService.signInByCode(tel, verf, GUID.id)
                } else {
                    // Only null is rejected here, so an empty password still reaches the server,
                    // unlike the phone number.
                    val pwd = pwd.value ?: throw RuntimeException("请输入密码")
                    apiService.signInByPwd(tel, pwd, GUID.id)
                }.dataOrThrow()
                UserManager.login(loginInfo)
                onGet()
            } else run {
                if (readAndAccept.value != true) throw RuntimeException("请阅读并同意《用户协议》、《隐私协议》")
                val tel = tel.value?.emptyToNull() ?: throw RuntimeException("请输入手机号")
                val verf = verf.value?.emptyToNull() ?: throw RuntimeException("请输入验证码")
                val pwd = pwd.value ?: throw RuntimeException("请输入密码")
                val cfmPwd = cfmPwd.value ?: throw RuntimeException("请输入确认密码")
                if (pwd != cfmPwd) throw RuntimeException("密码与确认密码不一致！")
                apiService.signUp(tel, verf, pwd, cfmPwd, if (readAndAccept.value == true) 1 else 0)
                    .dataOrThrow()
                toast("注册成功")
                // The register branch runs only while onSignUp is true, and toggle is applied to
                // it once registration succeeds.
                onSignUp.toggle()
            }
        }
    }
}
