/*
 * Sets up a generic activity base that joins a data-binding layout to a view model in a fixed
 * order during onCreate. First the window flags are set, then intent injection runs, then mvvmInit
 * inflates the subclass layout inside the shared base layout and gets the view model. After that,
 * the view model's observers are bound. The view model's progress status drives a loading
 * indicator. FrameworkConfig.useLocalLoading picks between an overlay in the base layout and a
 * dialog that can't be cancelled. When isDebug and isEnableDebug are both true, a floating button
 * lists named debug actions.
 */
package com.obtarel.framework

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.obtarel.framework.config.FrameworkConfig
import com.obtarel.framework.config.ProgressStatus
import com.obtarel.framework.databinding.ActivityBaseBinding
import com.obtarel.framework.dialog.BottomSelectDialog
import com.obtarel.framework.ext.gone
import com.obtarel.framework.ext.inject
import com.obtarel.framework.ext.injectIntent
import com.obtarel.framework.ext.isDebug
import com.obtarel.framework.ext.visible
import com.obtarel.framework.lifecycle.IActivityLauncher
import com.obtarel.framework.lifecycle.ILaunchOwner
import com.obtarel.framework.lifecycle.SimpleActivityLauncher

/**
 * Subclasses supply the layout id and the view model, and VDB has to match the binding class of
 * getLayoutId's layout, since the inflated binding is assigned to mBinding.
 */
abstract class BaseActivity<VDB : ViewDataBinding, VM : BaseViewModel> : AbsActivity(),
    ILaunchOwner, View.OnClickListener {
    protected var TAG: String = javaClass.simpleName
    protected val context: Context = this
    protected val owner: LifecycleOwner = this
    protected val mLauncher = SimpleActivityLauncher(this)
    override val launcher: IActivityLauncher get() = mLauncher
    override val activity: AppCompatActivity get() = this
    /**
     * These three are only set inside mvvmInit during onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBaseBinding: ActivityBaseBinding
    protected lateinit var mBinding: VDB
    protected lateinit var mViewModel: VM
    /**
     * Created on first use, and only when the global loading mode is used; back presses and
     * outside taps can't close it, so every showLoading needs a matching hideLoading.
     */
    private val mLoading by lazy {
        Dialog(context, R.style.dialog_style).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * debugOpts is read once and cached here, so the default getter, which returns a new list on
     * each call, doesn't throw away entries added through addDebugOpt.
     */
    private val mDebugOpts by lazy { debugOpts }
    /**
     * Can be called on any BaseViewModel, not just mViewModel, so a subclass can bind extra view
     * models; statuses other than show and cancel are ignored.
     */
    fun BaseViewModel.bindToSelf() {
        this.observe(owner)
        progressStatus.observe(owner) {
            when (it) {
                ProgressStatus.SHOW_PROGRESS -> showLoading()
                ProgressStatus.CANCEL_PROGRESS -> hideLoading()
                else -> {}
            }
        }
    }

    protected open fun showLoading() {
        if (FrameworkConfig.useLocalLoading) mBaseBinding.layoutLoading.visible() else mLoading.show()
    }
    protected open fun hideLoading() {
        if (FrameworkConfig.useLocalLoading) mBaseBinding.layoutLoading.gone() else mLoading.dismiss()
    }

    /**
     * Both abstract values are read once in mvvmInit; if getViewModel builds a new instance on
     * each read, only the first one is kept and observed.
     */
    protected abstract val getLayoutId: Int
    protected abstract val getViewModel: VM

    /**
     * initWindow runs before mvvmInit sets the content view, and bindToSelf runs before the
     * subclass hook, so the loading handling is in place before subclass observers are added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        injectIntent()
        mvvmInit()
        mViewModel.bindToSelf()
        mViewModel.observe()
        if (isDebug && isEnableDebug) onDebug()
    }

    /**
     * 初始化DataBinding与ViewModel
     */
    private fun mvvmInit() {
        // activity_base becomes the content view, and the subclass layout is attached inside
        // layoutContent, so layoutLoading and fab from the base layout sit alongside it.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        //加载内容布局
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            getLayoutId,
            mBaseBinding.layoutContent,
            true
        )
        //接收器绑定到自身，无需每次在布局绑定
        mBaseBinding.lifecycleOwner = owner
        // Both bindings need a lifecycle owner, or LiveData used in their layouts won't refresh.
        mBinding.lifecycleOwner = owner
        //获取ViewModel
        mViewModel = getViewModel
        //将ViewModel生命周期绑定到Activity生命周期
        lifecycle.addObserver(mViewModel)
        //简易绑定点击事件给BaseViewModel
        mViewModel.setOnClick(this)
    }

    /**
     * 初始化窗口
     */
    open fun initWindow() {
        // On API 23+ with isStatusBarDark false, the light-status-bar flag gives dark icons; for
        // example, the defaults on API 30 give only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and API 22
        // gives LAYOUT_STABLE.
        var option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isStatusBarDark)
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isSecure) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Immersive mode alone adds the three UI flags but not the window FLAG_FULLSCREEN, which
        // only isFullScreen adds.
        if (isImmersiveMode || isFullScreen) {
            option =
                option or (//沉浸式模式
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                        //全屏 注意设置了此项，getWindow.setStatusBarColor将不起作用
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                        //布局延伸到状态栏区域
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        if (isFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (isStatusBarTranslate) window.statusBarColor = Color.TRANSPARENT
        //保持屏幕长亮
        if (isKeepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.attributes.screenBrightness = screenBrightness
        // Set last, after all the flags above have been combined into option.
        window.decorView.systemUiVisibility = option
    }

    /**
     * 是否开启透明状态栏
     */
    protected open val isStatusBarTranslate: Boolean get() = false

    /**
     * 是否开启沉浸式模式，会隐藏系统UI，界面占满全屏
     */
    protected open val isImmersiveMode: Boolean get() = false

    /**
     * 是否全屏
     */
    protected open val isFullScreen: Boolean get() = false

    /**
     * 深色状态栏(黑底白字)，不隐藏状态栏的情况有效
     */
    protected open val isStatusBarDark: Boolean get() = false

    /**
     * 是否防止截屏
     */
    protected open val isSecure: Boolean get() = false

    /**
     * 是否保持亮屏
     */
    protected open val isKeepScreenOn: Boolean get() = false

    /**
     * 设置屏幕亮度 0 - 1
     */
    protected open val screenBrightness: Float get() = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

    /**
     * 是否开启Debug功能
     */
    protected open val isEnableDebug: Boolean get() = false

    /**
     * Shows the fab from the base layout and opens a bottom list of the cached option labels when
     * it is tapped.
     */
    open fun onDebug() {
        // 初始化浮动按钮
        val fab = mBaseBinding.fab
        fab.visibility = View.VISIBLE
        fab.setOnClickListener {
            //弹出选择列表
            BottomSelectDialog()
                .content(mDebugOpts.map { it.first })
                .onConfirm { dialog, position, text ->
                    dialog.dismiss()
                    // position indexes the same list that supplied the labels, so the tapped label
                    // and the action it runs stay lined up.
                    mDebugOpts[position].second.invoke()
                }.show(supportFragmentManager)
        }
    }

    /**
     * 设置调试选项
     */
    fun addDebugOpt(vararg opts: Pair<String, () -> Unit>) = mDebugOpts.addAll(opts)
    /**
     * Subclasses override this to give the first set of options; it is read only once, through
     * mDebugOpts.
     */
    open val debugOpts: ArrayList<Pair<String, () -> Unit>> get() = arrayListOf()

    /**
     * Receives clicks routed through mViewModel.setOnClick(this); it does nothing unless
     * overridden.
     */
    override fun onClick(v: View) {}
    open fun VM.observe() {}

    /**
     * Injection runs again only when the new intent carries extras; a null intent or one with no
     * extras leaves the current values as they are.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let { inject(it) }
    }
}
