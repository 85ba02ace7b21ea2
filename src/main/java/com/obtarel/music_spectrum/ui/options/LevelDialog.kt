/*
 * Lists the band-count choices for a single-choice dialog. Each Radio id is the label's leading
 * number divided by ten, minus one, so 60 bands gets id 5 and 120 gets id 11.
 */
package com.obtarel.music_spectrum.ui.options

import com.obtarel.music_spectrum.model.Radio
import com.obtarel.music_spectrum.ui.common.RadioListDialog

/**
 * @desc    :选择阶的数
 */
class LevelDialog : RadioListDialog() {

    override val getTitle: String get() = "选择阶的数"

    private val levels: Array<Radio> by lazy {
        arrayOf(
            Radio(0, "10-一个八度"), Radio(1, "20-1 2 八度"),
            Radio(2,"30-1 3 倍频程"), Radio(3, "40-1 4 八度"),
            Radio(5, "60-1 6 八度"), Radio(11, "120-1 12 八度")
        )
    }

    override fun getData(): Array<Radio> = levels
}
