/*
 * Helpers for starting activities through an ILaunchOwner's launcher and for handing RESULT_OK
 * back to the caller.
 */
package com.obtarel.framework.ext

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.obtarel.framework.BaseActivity
import com.obtarel.framework.lifecycle.ILaunchOwner

/**
 * The top BaseActivity, null when there is none.
 */
fun getTopBaseActivity(): ILaunchOwner? =
    ActivityUtils.getActivityList().firstOrNull { it is BaseActivity<*, *> } as ILaunchOwner?

/**
 * Starts the intent through the launcher; onOk runs only when the result is RESULT_OK.
 */
fun ILaunchOwner.startActivityForResultOk(intent: Intent, onOk: () -> Unit) {
    // Any other result code, such as RESULT_CANCELED, is dropped.
    launcher.launch(intent) {
        if (it.resultCode == Activity.RESULT_OK) onOk()
    }
}

/**
 * 返回RESULT_OK并关闭
 */
fun Activity.finishOk() {
    // The result must be set before finish, or the caller does not receive it.
    setResult(Activity.RESULT_OK)
    finish()
}
