/*
 * Base fragment that ties a data-binding layout to a view model. onCreateView runs a fixed order:
 * inject arguments, inflate the binding and take the view model (mvvmInit), optionally hook the
 * view model to the lifecycle, drive a blocking loading dialog from progressStatus, then call the
 * subclass hooks observe, onDebug when isDebug is set, and initView. mBinding and mViewModel are
 * lateinit, so hooks that touch them only work once mvvmInit has run, which is from this ordering
 * onward.
 */
package com.obtarel.framework

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.obtarel.framework.config.ProgressStatus
import com.obtarel.framework.ext.injectArgs
import com.obtarel.framework.ext.isDebug

abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel> : Fragment(), View.OnClickListener {
    protected lateinit var mBinding: VDB
    protected lateinit var mViewModel: VM
    /**
     * Defaults to the runtime subclass's simple name, not BaseFragment.
     */
    protected var TAG: String = javaClass.simpleName
    /**
     * viewLifecycleOwner throws IllegalStateException outside the onCreateView to onDestroyView
     * window, so use owner only while the view exists.
     */
    protected val owner: LifecycleOwner get() = viewLifecycleOwner

    protected abstract val getLayoutId: Int
    protected abstract val getViewModel: VM
    /**
     * Built on first use (SHOW_PROGRESS or onDestroyView), so the fragment must be attached then;
     * it cannot be cancelled by back or outside touch.
     */
    private val mLoading by lazy {
        Dialog(requireContext(), R.style.dialog_style).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * When false, the view model is neither added as a lifecycle observer nor given
     * observe(owner).
     */
    protected open val bindLifecycleToViewModel = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        injectArgs(this)
        mvvmInit(inflater)
        if (bindLifecycleToViewModel) {
            mViewModel.observe(owner)
        }
        mViewModel.progressStatus.observe(owner) {
            when (it) {
                ProgressStatus.SHOW_PROGRESS -> mLoading.show()
                // dismiss() keeps the same dialog for the next SHOW_PROGRESS.
                ProgressStatus.CANCEL_PROGRESS -> mLoading.dismiss()
                else -> {}
            }
        }
        mViewModel.observe()
        if (isDebug) {
            onDebug()
        }
        initView()

        return mBinding.root
    }

    private fun mvvmInit(inflater: LayoutInflater) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId, null, true)
        // Ties binding expressions to the view lifecycle, not the fragment's.
        mBinding.lifecycleOwner = owner
        // getViewModel is read once here; mViewModel keeps that instance.
        mViewModel = getViewModel
        if (bindLifecycleToViewModel) {
            lifecycle.addObserver(mViewModel)
        }
        mViewModel.setOnClick(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog left up by a SHOW_PROGRESS with no later CANCEL_PROGRESS.
        mLoading.dismiss()
    }

    /**
     * Declared as an extension on VM so an override can call view-model members without a
     * receiver.
     */
    open fun VM.observe() {}

    override fun onClick(v: View) {

    }

    open fun initView() {}
    open fun onDebug() {}
}
