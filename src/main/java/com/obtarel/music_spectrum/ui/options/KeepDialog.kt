/*
 * Offers the two peak modes as a single-choice list dialog: auto release has id 0 and hold maximum
 * has id 1.
 */
package com.obtarel.music_spectrum.ui.options

import com.obtarel.music_spectrum.model.Radio
import com.obtarel.music_spectrum.ui.common.RadioListDialog

/**
 * @desc    :设置的峰值模式
 */
class KeepDialog : RadioListDialog() {

    override val getTitle: String get() = "设置的峰值模式"

    private val levels: Array<Radio> by lazy { arrayOf(Radio(0, "自动释放"), Radio(1, "持有最大")) }

    override fun getData(): Array<Radio> = levels
}
