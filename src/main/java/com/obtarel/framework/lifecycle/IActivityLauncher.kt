/*
 * Offers callback methods to start an activity for a result and to request one or several runtime
 * permissions, plus suspend versions of the same three. Each suspend version passes its argument
 * and the matching callback method to suspendLaunch, which calls that method and returns the value
 * the callback receives. An implementation therefore only has to supply the three callback
 * methods.
 */
package com.obtarel.framework.lifecycle

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * activity 中获取使用的功能
 * 跳转页面并且返回数据
 * 运行时权限申请
 *
 */
interface IActivityLauncher {
    /**
     * 传入Intent以便于跳转页面，并且返回数据交给回调函数处理
     */
    fun launch(i: Intent, onActivityResult: ActivityResultCallback<ActivityResult>)

    /**
     * 请求权限的传参是权限名，回调函数处理逻辑和跳转页面类似
     */
    fun requestPermission(permission: String, onActivityResult: ActivityResultCallback<Boolean>)

    /**
     * 请求多个权限和请求单个权限类似，因为参数不同，所以分开定义
     */
    fun requestMultiPermission(permissions: Array<String>, onActivityResult: ActivityResultCallback<Map<String, Boolean>>)

    /**
     * 将结果回调函数封装为协程方式
     */
    suspend fun launch(i: Intent): ActivityResult = suspendLaunch(i) { intent, callback -> launch(intent, callback) }

    suspend fun requestPermission(permission: String): Boolean = suspendLaunch(permission) { it, callback -> requestPermission(it, callback) }

    suspend fun requestMultiPermission(permissions: Array<String>): Map<String, Boolean> = suspendLaunch(permissions) { it, callback -> requestMultiPermission(it, callback) }

    /**
     * The coroutine stays suspended until the callback fires, so if the callback is never called,
     * the caller waits indefinitely.
     */
    private suspend fun <I, O> suspendLaunch(
            i: I,
            launcher: (I, ActivityResultCallback<O>) -> Unit
    ): O = suspendCoroutine { continuation ->
        launcher(i) {
            continuation.resume(it)
        }
    }
}
