/*
 * Keeps a static reference to the application and sets up logging, MMKV storage and the toast
 * style at startup. The instance is assigned in the init block, so instance can be used as soon as
 * the object is built, before onCreate. LogUtils, Logger and Timber are all set up in initLog, and
 * debug-only paths copy console output and messages into the log through addToLog.
 */
package com.obtarel.framework

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.obtarel.framework.ext.addToLog
import com.obtarel.framework.ext.e
import com.obtarel.framework.ext.isDebug
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import timber.log.Timber

/**
 * Description:
 *      在Application保存自身实例
 */
open class BaseApplication : MultiDexApplication() {
    companion object {
        /**
         * Reading instance before any BaseApplication has been built throws, because this lateinit
         * field is still unset.
         */
        private lateinit var sInstance: BaseApplication
        /**
         * 获取全局的[Application]实例，注意内存泄漏
         */
        val instance: BaseApplication get() = sInstance
    }

    init {
        sInstance = this
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        initLog()
        MMKV.initialize(this)
    }

    /**
     * 初始化日志
     */
    private fun initLog() {
        // Console output from LogUtils is switched on only in debug builds.
        LogUtils.getConfig()
            .setLogSwitch(isDebug)
        if (isDebug) {//将控制台的输出添加到Log日志，方便排错
            LogUtils.getConfig().setOnConsoleOutputListener { _, _, content ->
                content.addToLog()
            }
        }
        LogUtils.getConfig()
            .setGlobalTag("LogByOu")
        // Logger prints three stack frames and skips the five innermost ones, so its own wrapper
        // frames don't fill the trace.
        val strategy: PrettyFormatStrategy = PrettyFormatStrategy.newBuilder()
            .methodCount(3)
            .methodOffset(5)
            .tag("LogByOu")
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(strategy) {
            // The result ignores priority and tag, so every Logger message is dropped in release
            // builds and every one is printed in debug builds.
            override fun isLoggable(priority: Int, tag: String?): Boolean = isDebug
        })
        // Every Timber call is passed on to Logger, which is silenced in release; messages and
        // throwables are copied into the log only in debug.
        Timber.plant(object : Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (isDebug) {
                    message.addToLog()
                    t?.toString()?.addToLog()
                }
                Logger.log(priority, tag, message, t)
            }
        })
        // Only in debug builds, uncaught exceptions are passed to e() before the previous
        // default handler.
        if (isDebug) Thread.getDefaultUncaughtExceptionHandler().let { previous ->
            Thread.setDefaultUncaughtExceptionHandler { t, e -> e?.e(); previous?.uncaughtException(t, e) }
        }
        // Sets the dark style on the default ToastUtils maker for toasts shown through it.
        ToastUtils.getDefaultMaker()
            .setMode("dark")
    }
}
