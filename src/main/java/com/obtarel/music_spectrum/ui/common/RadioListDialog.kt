/*
 * Specializes the list dialog for Radio items shown with RadioOptionItem rows, and overrides the
 * builder methods so chained calls keep the RadioListDialog type.
 */
package com.obtarel.music_spectrum.ui.common

import com.obtarel.framework.DataBindingViewHolder
import com.obtarel.music_spectrum.databinding.ItemRadioBinding
import com.obtarel.music_spectrum.model.Radio
import com.obtarel.music_spectrum.ui.options.RadioOptionItem

abstract class RadioListDialog : ListDialog<Radio, ItemRadioBinding>() {
    override fun createHolder(): DataBindingViewHolder<Radio, ItemRadioBinding> {
        return RadioOptionItem()
    }

    fun default(id:Long):RadioListDialog{
        // Finds the first item with a matching id; if none matches, null is passed on and no item
        // starts checked.
        val defaultChecked = getData().firstOrNull{
            it.id == id
        }
        return default(defaultChecked)
    }

    override fun default(value: Radio?): RadioListDialog {
        // The cast holds because the parent method returns this.
        return super.default(value) as RadioListDialog
    }

    override fun confirm(onGet: (Int, Radio) -> Unit): RadioListDialog {
        return super.confirm(onGet) as RadioListDialog
    }
}
