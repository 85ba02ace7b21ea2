/*
 * Renders a plain string as a row in a checkable list, with the radio button hidden so the row
 * reads as a menu entry.
 */
package com.obtarel.music_spectrum.ui.options

import android.view.View
import com.obtarel.framework.CheckableViewHolder
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ItemRadioBinding

class OptionItem : CheckableViewHolder<String, ItemRadioBinding>() {

    override val getLayoutId: Int get() = R.layout.item_radio

    override fun setViews() {
        super.setViews()
        // With the radio hidden at setup, handleData only has to set the title text.
        mBinding.radio.visibility = View.GONE
    }

    override fun handleData(model: String?, position: Int) {
        super.handleData(model, position)
        mBinding.title = model
    }
}
