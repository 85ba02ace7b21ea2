package com.obtarel.framework.ext

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.obtarel.framework.BaseActivity
import com.obtarel.framework.lifecycle.ILaunchOwner

/**
 * Keeps the live activities, the most recently resumed last. BaseApplication registers it.
 */
internal object ActivityStack : Application.ActivityLifecycleCallbacks {
    val activities = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * The top BaseActivity, null when there is none.
 */
fun getTopBaseActivity(): ILaunchOwner? =
    ActivityStack.activities.lastOrNull { it is BaseActivity<*, *> } as ILaunchOwner?

/**
 * Starts the intent through the launcher; onOk runs only when the result is RESULT_OK.
 */
fun ILaunchOwner.startActivityForResultOk(intent: Intent, onOk: () -> Unit) {
    launcher.launch(intent) {
        if (it.resultCode == Activity.RESULT_OK) onOk()
    }
}

/**
 * 返回RESULT_OK并关闭
 */
fun Activity.finishOk() {
    setResult(Activity.RESULT_OK)
    finish()
}
