/*
 * Makes the X5 web kernel usable once per view model instance, then runs the caller's callback.
 * initX5 sets the download and loader options. When X5 cannot load, it either lifts an outer force
 * of the system WebView or suspends in downloadX5 until the SDK's listeners report a result.
 * isInit and onSuccess are reached only if that suspension ends without an exception.
 */
package com.obtarel.music_spectrum.x5

import android.content.Context
import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.getAppInstance
import com.obtarel.framework.ext.dToast
import com.obtarel.music_spectrum.common.MMKVUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class X5ViewModel: BaseViewModel() {
    /**
     * Set only at the end of the coroutine body, so a failed download leaves it false and a later
     * call tries again.
     */
    private var isInit = false

    fun initX5(onSuccess: () -> Unit) {
        // Calls after a success skip all SDK work and run onSuccess at once on the caller's
        // thread.
        if (isInit) {
            onSuccess()
            return
        }

        val application = getAppInstance()

        launchOnUI(true) {
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.initTbsSettings(mapOf(
                "use_speedy_classloader" to true,
                "use_dexloader_service" to true
            ))

            // X5 是否可用
            if (!QbSdk.canLoadX5(application)) {

                // 系统内核被外部强制使用时解除强制
                if (QbSdk.getIsSysWebViewForcedByOuter()) {
                    // No download happens in this branch, so isInit is set even though canLoadX5
                    // returned false.
                    QbSdk.unForceSysWebView()
                } else {
                    // 需要下载X5内核
                    downloadX5(application)
                }
            }

            isInit = true
            onSuccess()
        }
    }

    private suspend fun downloadX5(context: Context) {
        suspendCancellableCoroutine {
            // The listener is registered before initX5Environment, so its callbacks reach this
            // continuation. Only install code 200 resumes normally; the first callback to resume
            // wins.
            QbSdk.setTbsListener(object : TbsListener {
                override fun onDownloadFinish(errCode: Int) {
                    dToast("X5 -> onDownloadFinish($errCode)")
                    // 100: 下载成功
                    if (100 != errCode && it.isActive) {
                        it.resumeWithException(RuntimeException("下载X5内核失败！errCode: $errCode"))
                    }
                }

                override fun onInstallFinish(errCode: Int) {
                    dToast("X5 -> onInstallFinish($errCode)")
                    // 200: 安装成功
                    if (!it.isActive) return
                    if (200 != errCode) {
                        it.resumeWithException(RuntimeException("安装X5内核失败！errCode: $errCode"))
                    } else {
                        it.resume(Unit)
                    }
                }

                override fun onDownloadProgress(progress: Int) {
                    dToast("X5 -> onDownloadProgress($progress)")
                }
            })

            QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() { dToast("X5 -> onCoreInitFinished()") }

                override fun onViewInitFinished(isFinished: Boolean) {
                    dToast("X5 -> onViewInitFinished($isFinished)")
                    // Stored whatever the later install result turns out to be.
                    MMKVUtils.isX5ViewInit = isFinished
                    if (!isFinished && it.isActive) it.resumeWithException(RuntimeException("X5初始化失败！"))
                }
            })
        }
    }
}
