/*
 * Binds a Radio to a checkable row, showing its text and whether it is the selected choice.
 */
package com.obtarel.music_spectrum.ui.options

import com.obtarel.framework.CheckableViewHolder
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ItemRadioBinding
import com.obtarel.music_spectrum.model.Radio

class RadioOptionItem : CheckableViewHolder<Radio, ItemRadioBinding>() {

    override val getLayoutId: Int get() = R.layout.item_radio

    override fun handleData(model: Radio?, position: Int) {
        super.handleData(model, position)
        // The holder's check state is copied to the binding on every bind, so a reused row shows
        // the current selection.
        mBinding.isChecked = isChecked
        // A null model leaves the title null.
        mBinding.title = model?.text
    }
}
