/*
 * Gives extensions such as startActivityForResultOk both the launcher and its host activity.
 */
package com.obtarel.framework.lifecycle

import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that starts pages and asks permissions through its [launcher].
 */
interface ILaunchOwner {
    val launcher: IActivityLauncher
    val activity: AppCompatActivity
}
