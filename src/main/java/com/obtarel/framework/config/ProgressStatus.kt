/*
 * The two values BaseViewModel posts through progressStatus around a loading launch.
 */
package com.obtarel.framework.config

/**
 * 加载框状态
 */
enum class ProgressStatus {
    SHOW_PROGRESS,
    CANCEL_PROGRESS
}
