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
    override fun getGetLayoutId(): Int =R.layout.activity_main

    /**
     * Activity-scoped: this is the same instance a by-viewModels lookup would return, and it
     * survives configuration changes.
     */
    override fun getGetViewModel(): MainViewModel =	ViewModelProvider(this)[MainViewModel::class.java]

    override fun isKeepScreenOn(): Boolean =true

    override fun isStatusBarDark(): Boolean =true

    override fun isStatusBarTranslate(): Boolean =true

    override fun isEnableDebug(): Boolean = true

    private val x5ViewModel by viewModels<X5ViewModel>()
    private val explainViewModel by viewModels<ExplainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The by-viewModels delegates are lazy, so both view models are first created here, after
        // super.onCreate has attached the activity.
        bindToSelf(x5ViewModel)
        bindToSelf(explainViewModel)
    }

    override fun initWindow() {
        super.initWindow()
        // Lay content out behind the status bar
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                ) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
