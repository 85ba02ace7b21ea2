/*
 * Drives the spectrum chart from the activity-scoped MainViewModel: each observed LiveData value
 * becomes a call to a chart setter, and explainData opens an ExplainDialog once X5 is initialised.
 * Both view models come from activityViewModels, so this fragment shares their state with the host
 * activity and any other fragment using them.
 */
package com.obtarel.music_spectrum.ui.spectrum

import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.ViewUtils
import com.obtarel.framework.BaseFragment
import com.obtarel.music_spectrum.MainViewModel
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.FragmentSpectrumBinding
import com.obtarel.music_spectrum.ui.explain.ExplainDialog
import com.obtarel.music_spectrum.x5.X5ViewModel

class SpectrumFragment :BaseFragment<FragmentSpectrumBinding, MainViewModel>() {

    private val x5ViewModel by activityViewModels<X5ViewModel>()

    override val getViewModel: MainViewModel
        get() = activityViewModels<MainViewModel>().value

    override fun initView() {
        super.initView()
        mBinding.viewModel = mViewModel
    }

    override val bindLifecycleToViewModel: Boolean
        get() = false
    override val getLayoutId: Int
        get() = R.layout.fragment_spectrum

    override fun MainViewModel.observe() {
        // Each colour label maps to a lamp colour mode: for example "橙色" gives 3, and any label
        // not listed falls through to -1.
        colorBtnText.observe(owner){
            mBinding.chart.setLampColorMode(
                when (it) {
                    "红色" -> 1
                    "绿色" -> 0
                    "灰色" -> 2
                    "橙色" -> 3
                    else -> -1
                }
            )
        }
        explainData.observe(owner){
            // The dialog is shown 50 ms later on the UI thread, and only from inside the initX5
            // callback, so nothing appears unless x5ViewModel calls it back.
            ViewUtils.runOnUiThreadDelayed({
                x5ViewModel.initX5 {
                    ExplainDialog().data(it).show(requireActivity().supportFragmentManager)
                }
            },50)
        }
        isKeepMax.observe(owner){
            mBinding.chart.setDrawMax(it)
        }
        twinkleMode.observe(owner){
            // Mode 0 draws only the high difference, and every other value draws only the top
            // difference, so exactly one of the two is on at a time.
            when(it){
                0 -> {
                    mBinding.chart.setDrawTopDiff(false)
                    mBinding.chart.setDrawHighDiff(true)
                }
                else -> {
                    mBinding.chart.setDrawTopDiff(true)
                    mBinding.chart.setDrawHighDiff(false)
                }
            }
        }
    }
}
