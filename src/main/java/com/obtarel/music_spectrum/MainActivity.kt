/*
 * Main screen that hands fixed settings to BaseActivity through overridden properties, then on
 * creation binds two activity-scoped view models and, in initWindow, lets content draw under the
 * status bar.
 */
package com.obtarel.music_spectrum

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.obtarel.framework.BaseActivity
import com.obtarel.music_spectrum.databinding.ActivityMainBinding
import com.obtarel.music_spectrum.ui.explain.ExplainViewModel
import com.obtarel.music_spectrum.x5.X5ViewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    override val getLayoutId: Int get() =R.layout.activity_main

    /**
     * A ViewModelProvider keyed on this activity returns the same MainViewModel on every access,
     * so calling this getter repeatedly does not create duplicates.
     */
    override val getViewModel: MainViewModel get() =	ViewModelProvider(this)[MainViewModel::class.java]

    override val isKeepScreenOn: Boolean get() =true

    override val isStatusBarDark: Boolean get() =true

    override val isStatusBarTranslate: Boolean get() =true

    override val isEnableDebug: Boolean get() = true

    private val x5ViewModel by viewModels<X5ViewModel>()
    private val explainViewModel by viewModels<ExplainViewModel>()
    /**
     * Both delegates are lazy, so reading them here after super.onCreate is what creates them,
     * scoped to this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        x5ViewModel.bindToSelf()
        explainViewModel.bindToSelf()
    }

    override fun initWindow() {
        super.initWindow()
        // Lay content out behind the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
