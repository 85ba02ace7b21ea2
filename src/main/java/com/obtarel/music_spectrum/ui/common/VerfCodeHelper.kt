/*
 * Guards a send-code button with two LiveData the layout binds to. sendVerf disables the button
 * and runs the request block on the view model with loading shown. When a code was requested it
 * then starts a per-second countdown in the label. observe ties cancelling that countdown to the
 * owner's destruction.
 */
package com.obtarel.music_spectrum.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.doOnDestroy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 验证码发送: runs the send request through the view model, then disables the button for a
 * 60 s countdown. A failed request enables it again at once.
 */
class VerfCodeHelper(private val viewModel: BaseViewModel) {
    val enableSMS = MutableLiveData(true)
    val sendVerfText = MutableLiveData(DEFAULT_TEXT)
    private var countdown: Job? = null

    fun observe(owner: LifecycleOwner) {
        owner.lifecycle.doOnDestroy { countdown?.cancel() }
    }

    /**
     * @param reqCode true when the block requests a code, so the countdown starts after it succeeds
     */
    fun sendVerf(reqCode: Boolean, block: suspend () -> Unit) {
        // Taps while disabled are ignored, so a second request cannot start during a request or
        // countdown.
        if (enableSMS.value == false) return
        enableSMS.value = false
        // countdown is still null here if the block threw or reqCode was false, so the button
        // comes back at once; otherwise reset does it when the countdown ends.
        viewModel.launchOnUI(showLoading = true, onComplete = { if (countdown == null) enableSMS.value = true }) {
            block()
            if (reqCode) countdown = viewModel.launchOnUI(onComplete = { reset() }) {
                // The label reads 60s, then 59s, one step per second, down to 1s, after which
                // reset restores the default text.
                for (second in COUNTDOWN downTo 1) {
                    sendVerfText.value = "${second}s"
                    delay(1000)
                }
            }
        }
    }

    private fun reset() {
        // Clearing the job lets the next send's onComplete enable the button again.
        countdown = null
        sendVerfText.value = DEFAULT_TEXT
        enableSMS.value = true
    }

    companion object {
        private const val COUNTDOWN = 60
        private const val DEFAULT_TEXT = "获取验证码"
    }
}
