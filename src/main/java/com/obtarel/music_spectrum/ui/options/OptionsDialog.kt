/*
 * Shows the three option names as a list of rows without radio buttons, and treats a tap as the
 * answer: any check change runs the confirm path at once.
 */
package com.obtarel.music_spectrum.ui.options

import android.view.View
import com.obtarel.framework.DataBindingViewHolder
import com.obtarel.music_spectrum.databinding.ItemRadioBinding
import com.obtarel.music_spectrum.ui.common.ListDialog

/**
 * @desc    :选项
 */
class OptionsDialog : ListDialog<String, ItemRadioBinding>() {

    override val getTitle: String get() = "选项"

    private val options: Array<String> by lazy { arrayOf("选择阶的数", "设置的峰值模式", "切换闪烁模式") }

    override fun createHolder(): DataBindingViewHolder<String, ItemRadioBinding> {
        return OptionItem()
    }

    override fun getData(): Array<String> = options

    override fun initView() {
        super.initView()
        // Hides the base dialog's layoutOptions area, because a tap already confirms here.
        mBinding.layoutOptions.visibility = View.GONE
    }

    override fun confirm(onGet: (position: Int, data: String) -> Unit): OptionsDialog {
        super.confirm(onGet)
        // Returns this as OptionsDialog so a caller can keep chaining calls on the subclass type.
        return this
    }

    override fun onCheckChanged(model: String, position: Int) {
        super.onCheckChanged(model, position)
        // Confirms on every check change, so one tap both selects a row and submits it.
        onConfirm()
    }
}
