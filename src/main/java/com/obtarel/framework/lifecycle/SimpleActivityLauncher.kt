/*
 * Backs the launcher with an AppCompatActivity, whose constructor registers three result
 * launchers: one for activity results using the given contract, and one each for single and
 * multiple permission requests. Each method stores the caller's callback in a field, then
 * launches. The registered lambda forwards the result to whatever callback the field holds when
 * the result arrives. Only one callback is kept per kind, so a second call before the first result
 * arrives replaces the earlier callback.
 */
package com.obtarel.framework.lifecycle

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * activity 的简单实现类
 */
class SimpleActivityLauncher(activity: AppCompatActivity, contract: ActivityResultContract<Intent, ActivityResult> = ActivityResultContracts.StartActivityForResult()) : IActivityLauncher {

    /**
     * Stays null until the first launch, and a result delivered while it is null is dropped by the
     * safe call.
     */
    private var callback: ActivityResultCallback<ActivityResult>? = null

    private var permissionCallback: ActivityResultCallback<Boolean>? = null

    private var multiplePermissionCallback: ActivityResultCallback<Map<String, Boolean>>? = null


    private var launcher: ActivityResultLauncher<Intent>? = null

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * AndroidX allows registerForActivityResult only before the activity is STARTED, so this
     * object must be constructed before then.
     */
    init {
        launcher = activity.registerForActivityResult(contract) { callback?.onActivityResult(it) }

        permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionCallback?.onActivityResult(it) }

        multiplePermissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { multiplePermissionCallback?.onActivityResult(it) }
    }



    override fun launch(i: Intent, onActivityResult: ActivityResultCallback<ActivityResult>) {
        callback = onActivityResult
        launcher?.launch(i)
    }

    override fun requestPermission(permission: String, onActivityResult: ActivityResultCallback<Boolean>) {
        permissionCallback = onActivityResult
        permissionLauncher?.launch(permission)
    }

    override fun requestMultiPermission(permissions: Array<String>, onActivityResult: ActivityResultCallback<Map<String, Boolean>>) {
        multiplePermissionCallback = onActivityResult
        multiplePermissionLauncher?.launch(permissions)
    }
}
