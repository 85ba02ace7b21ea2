/*
 * Base class for bottom-sheet dialogs built with data binding: a subclass supplies a layout id,
 * which is inflated inside a shared dialog_base layout, and may override size, dim, cancel and
 * theme values. onCreateDialog drives the setup in order: bindings are inflated first, injectArgs
 * runs, then the BottomSheetDialog is configured by initDialog and initWindow, and only then
 * initView is called, so subclasses can use mBinding there. The show overloads register the
 * fragment under TAG.
 */
package com.obtarel.framework.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import com.obtarel.framework.R
import com.obtarel.framework.databinding.DialogBaseBinding
import com.obtarel.framework.ext.injectArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 基础dialog
 */
abstract class BaseBottomFragment<VDB:ViewDataBinding>:BottomSheetDialogFragment(),View.OnClickListener {

    /**
     * dialog的根局
     */
    protected lateinit var mBaseBinding: DialogBaseBinding
    /**
     * Holds the subclass layout binding; it is lateinit and set in onCreateDialog, so reading it
     * earlier throws.
     */
    protected lateinit var mBinding:VDB
    protected var TAG:String = javaClass.simpleName
    protected val owner:LifecycleOwner = this

    /**
     * 布局id
     */
    @get:LayoutRes
    protected abstract val getLayoutId:Int

    /**
     * dialog宽度
     */
    protected open val getWidth:Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * dialog高度
     */
    protected open val getHeight:Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 背景透明度
     */
    protected open val getDimAmount:Float
        get() = 0.7f

    /**
     * 是否能取消
     */
    protected open fun getCanCancel():Boolean=true

    protected open val getThemeId:Int
        get() = R.style.default_dialog_style

    /**
     * Not open, so every subclass gets the same window animation.
     */
    protected val getAnimId:Int
        get() = R.style.main_menu_animStyle

    /**
     * 初始化布局
     */
    open fun initView(){ }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Must run before initDialog, which reads mBaseBinding.root.
        mvvmInit(context)
        injectArgs(this)
        return BottomSheetDialog(context,getThemeId).apply {
            initDialog(this)
            initView()
        }
    }

    private fun mvvmInit(context: Context){
        // Inflated with no parent so it can become the dialog's content view in initDialog.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base, null, false)
        // Inflates the subclass layout into the base layout's layoutContent container.
        mBinding = DataBindingUtil.inflate<VDB>(LayoutInflater.from(context), getLayoutId, mBaseBinding.layoutContent, true)
        mBaseBinding.lifecycleOwner = owner
        mBinding.lifecycleOwner = owner
    }

    open fun initDialog(dialog:Dialog){
        dialog.setContentView(mBaseBinding.root)
        dialog.setCancelable(getCanCancel())
        dialog.setCanceledOnTouchOutside(getCanCancel())
        dialog.window?.apply { initWindow(this) }
        // The fragment keeps its own cancelable flag as well; setting it to the same value keeps
        // the two in step.
        this.isCancelable = getCanCancel()
    }

    open fun initWindow(window: Window){
        window.setWindowAnimations(getAnimId)
        window.setLayout(getWidth, getHeight)
        window.attributes.dimAmount = getDimAmount//背景变暗程度
    }

    override fun onClick(v: View) {


    }

    /**
     * TAG is the runtime class's simple name, so two instances of one subclass share a tag.
     */
    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    fun show(transaction: FragmentTransaction): Int {
        return this.show(transaction, TAG)
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager)
    }

}
