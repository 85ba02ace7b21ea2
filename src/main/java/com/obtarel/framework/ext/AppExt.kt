/*
 * App-wide helpers: the Application held by BaseApplication, a debuggable check read from the
 * application flags, and an IO scope that lives as long as the application. Nothing shown cancels
 * that scope, so work launched there outlives any screen.
 */
package com.obtarel.framework.ext

import android.app.Application
import android.content.pm.ApplicationInfo
import com.obtarel.framework.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 获取全局的[Application]实例
 */
fun getAppInstance(): Application = BaseApplication.instance

/**
 * Whether the application is debuggable.
 */
val isDebug: Boolean
    get() = (getAppInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * Lives as long as the application; one failed coroutine does not cancel the others.
 */
private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * 在IO线程执行
 */
fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)

/**
 * One shared lambda, so every getEmptyAction call returns the same instance.
 */
private val emptyAction: () -> Unit = {}

/**
 * An action that does nothing.
 */
fun getEmptyAction(): () -> Unit = emptyAction
