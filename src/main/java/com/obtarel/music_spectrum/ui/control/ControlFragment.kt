/*
 * Main control screen: it routes button taps to the view model it shares with its activity, drops
 * taps that clickOrRepeat rejects, and asks for audio permissions before toggling. It also opens
 * the pay, options, level and keep-max dialogs. During setup it shows a pay dialog when the
 * logged-in user has not paid, and it shows a forced one whenever needForcePay emits true. Choices
 * made in the option dialogs are written back into view-model state.
 */
package com.obtarel.music_spectrum.ui.control

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.PermissionUtils
import com.obtarel.framework.BaseActivity
import com.obtarel.framework.BaseFragment
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.toast
import com.obtarel.framework.ext.toggle
import com.obtarel.music_spectrum.MainViewModel
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.common.UserManager
import com.obtarel.music_spectrum.databinding.FragmentControlBinding
import com.obtarel.music_spectrum.ui.login.LoginActivity
import com.obtarel.music_spectrum.ui.options.KeepDialog
import com.obtarel.music_spectrum.ui.options.LevelDialog
import com.obtarel.music_spectrum.ui.options.OptionsDialog
import com.obtarel.music_spectrum.ui.pay.PayDialog

class ControlFragment : BaseFragment<FragmentControlBinding, MainViewModel>() {

    /**
     * Adds two debug entries that open the pay dialog: the first passes force false and the second
     * passes force true.
     */
    override fun onDebug() {
        super.onDebug()
        (activity as? BaseActivity<*, *>)?.addDebugOpt(
            "体验付费" to { showPay(false) },
            "强制付费" to { showPay(true) },
        )
    }

    override fun initView() {
        super.initView()
        mBinding.onClick = this
        mBinding.viewModel = mViewModel

        val info = UserManager.loginInfo
        if (info != null && !info.isPay()) {
            // An experienceTime of zero or less gives a forced dialog. For example, 0 gives force
            // true and 5 gives force false.
            showPay(info.experienceTime <= 0)
        }

        // The observer runs for as long as the owner lives, so each true emission asks for a
        // forced dialog again. Null and false are ignored.
        mViewModel.needForcePay.observe(owner) { need ->
            if (need == true) {
                showPay(true)
            }
        }
    }

    private fun showPay(isForce: Boolean = false) {
        // Only one PayDialog is kept among the child fragments. If one is already there, the call
        // does nothing, even when its force flag differs.
        val dialog = childFragmentManager.fragments.filterIsInstance<PayDialog>()
        if (dialog.isEmpty()) {
            PayDialog().apply {
                arguments = bundleOf("force" to isForce)
            }.show(this)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_desc -> {
                // A null result from clickOrRepeat ends the handler early. Each button passes its
                // own number here: 300 for this one and 50 for toggle and color.
                v.clickOrRepeat(300) ?: return
                mViewModel.explainUrl()
            }
            R.id.btn_toggle -> {
                v.clickOrRepeat(50) ?: return
                checkPermission {
                    mViewModel.toggle()
                }
            }
            R.id.btn_unbind -> {
                v.clickOrRepeat(300) ?: return
                // The callback starts LoginActivity and then finishes this activity.
                mViewModel.unbind {
                activity?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    // Together these flags clear the existing task, so LoginActivity becomes the
                    // only screen on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    it.startActivity(intent)
                }
                activity?.finish()
                }
            }
            R.id.btn_menu -> {
                v.clickOrRepeat(200) ?: return
                showOptions()
            }
            R.id.btn_color -> {
                v.clickOrRepeat(50) ?: return
                mViewModel.toggleColor()
            }
            else -> {
            }
        }
    }

    /**
     * The four permissions are requested together, and the callback decides whether isGrant runs.
     */
    private fun checkPermission(isGrant: () -> Unit) {
        PermissionUtils.permission(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).callback { isAll, granted, deniedForever, denied ->
            // Recording permission alone is enough to start
            if (isAll) isGrant()
            else if (granted.contains(Manifest.permission.RECORD_AUDIO)) isGrant()
            else toast("请赋予App录音权限!")
        }.request()
    }

    private fun showOptions() {
        // Position 0 opens the level dialog, 1 opens keep-max and 2 toggles twinkle mode. Any
        // other position does nothing.
        OptionsDialog().confirm { position, radio ->
            when (position) {
                0 -> {
                    showLevel()
                }
                1 -> {
                    showKeepMax()
                }
                2 -> {
                    toggleTwinkleMode()
                }
            }
        }.show(requireActivity())
    }

    private fun showLevel() {
        LevelDialog().default(mViewModel.currentLevel.toLong()).confirm { position, radio ->
            radio?.let {
                // The chosen radio's id becomes the level. A null radio leaves the level
                // unchanged.
                mViewModel.setLevel(it.id.toInt())
            }
        }.show(requireActivity())
    }

    private fun showKeepMax() {
        // The dialog preselects 1 when isKeepMax is true. On confirm, the value is true only if
        // the radio id is 1, so a null radio gives false.
        KeepDialog().default(if (mViewModel.isKeepMax.value == true) 1 else 0).confirm { position, radio ->
            mViewModel.isKeepMax.value = radio?.let { 1L == it.id } ?: false
        }.show(requireActivity())
    }

    private fun toggleTwinkleMode() {
        mViewModel.twinkleMode.toggle()
    }

    override val bindLifecycleToViewModel: Boolean
        get() = false

    override val getLayoutId: Int
        get() = R.layout.fragment_control

    /**
     * The model is scoped to the activity, so every fragment in that activity gets the same
     * MainViewModel instance.
     */
    override val getViewModel: MainViewModel
        get() = activityViewModels<MainViewModel>().value
}
