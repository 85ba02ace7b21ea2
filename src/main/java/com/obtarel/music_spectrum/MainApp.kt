/*
 * Application class whose behaviour all comes unchanged from BaseApplication.
 */
package com.obtarel.music_spectrum

import com.obtarel.framework.BaseApplication

class MainApp:BaseApplication() {
}
