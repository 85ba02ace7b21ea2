/*
 * Holds the reset form's four two-way bound fields and runs the reset flow. sendVerf hands code
 * sending to a VerfCodeHelper, whose enableSMS and sendVerfText are re-exposed for binding. submit
 * checks inputs in a fixed order, calls resetPwd, then runs the caller's callback. observe passes
 * the lifecycle owner on to the helper too.
 */
package com.obtarel.music_spectrum.ui.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.emptyToNull
import com.obtarel.framework.ext.toast
import com.obtarel.music_spectrum.net.RetrofitFactory
import com.obtarel.music_spectrum.ui.common.VerfCodeHelper

class ForgetPwdViewModel : BaseViewModel() {
    val tel by lazy { MutableLiveData<String>() }
    val verf by lazy { MutableLiveData<String>() }
    val pwd by lazy { MutableLiveData<String>() }
    val cfmPwd by lazy { MutableLiveData<String>() }

    /**
     * Reading this first builds codeHelper, since both are lazy.
     */
    val enableSMS by lazy { codeHelper.enableSMS }

    val sendVerfText by lazy { codeHelper.sendVerfText }


    private val apiService by lazy { RetrofitFactory.api() }

    private val codeHelper by lazy { VerfCodeHelper(this) }

    override fun observe(owner: LifecycleOwner) {
        super.observe(owner)
        codeHelper.observe(owner)
    }

    fun sendVerf() {
        codeHelper.sendVerf(true) {
            // emptyToNull makes an empty phone number fail the same way as a missing one.
            val phone = tel.value?.emptyToNull() ?: throw RuntimeException("请输入手机号")
            // The second argument marks this code request as the password-reset kind.
            apiService.sendVerf(phone, "resetpwd").dataOrThrow()
            toast("验证码已发送")
        }
    }

    fun submit(onGet: () -> Unit) {
        launchOnUI(showLoading = true) {
            val phone = tel.value?.emptyToNull() ?: throw RuntimeException("请输入手机号")
            val verf = verf.value?.emptyToNull() ?: throw RuntimeException("请输入验证码")
            // Passwords are only null-checked, so empty strings pass these two lines.
            val pwd = pwd.value ?: throw RuntimeException("请输入密码")
            val cfmPwd = cfmPwd.value ?: throw RuntimeException("请输入确认密码")
            // Plain string equality; two empty passwords match and go on to the request.
            if (pwd != cfmPwd) {
                throw RuntimeException("密码与确认密码不一致！")
            }
            apiService.resetPwd(mobile = phone, code = verf, password = pwd, qpassword = cfmPwd).dataOrThrow()

            // Reached only if resetPwd(...).dataOrThrow() returned, so the callback means the
            // reset request went through.
            onGet()
        }
    }
}
