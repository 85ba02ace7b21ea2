package com.obtarel.framework.config

/**
 * 框架全局配置
 */
object FrameworkConfig {
    /**
     * true: loading is shown by the overlay in the base layout; false: by a loading dialog.
     */
    var useLocalLoading = false
}
