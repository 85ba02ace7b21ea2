/*
 * Toast helpers over ToastUtils; toastOnDebug shows nothing unless the app is debuggable.
 */
package com.obtarel.framework.ext

import com.blankj.utilcode.util.ToastUtils

fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

fun longToast(msg: String) {
    ToastUtils.showLong(msg)
}

/**
 * Shown only in debug builds.
 */
fun toastOnDebug(msg: String) {
    if (isDebug) toast(msg)
}
