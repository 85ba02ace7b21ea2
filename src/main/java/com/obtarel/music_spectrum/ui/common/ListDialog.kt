/*
 * Shows a single-choice list inside a popup dialog and reports the checked position and item to a
 * callback when confirm is pressed. Subclasses supply the data array and the row holder. Callers
 * chain default and confirm before showing. The adapter is built lazily on its first use in
 * initView, so defaultChecked must be set before then to take effect.
 */
package com.obtarel.music_spectrum.ui.common

import androidx.databinding.ViewDataBinding
import com.obtarel.framework.DataBindingViewHolder
import com.obtarel.framework.data.adapter.SingleChoiceDataAdapter
import com.obtarel.framework.data.source.DataSource
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ContentListBinding
import com.obtarel.music_spectrum.databinding.ItemRadioBinding

abstract class ListDialog<T,VDB:ViewDataBinding> : PopupDialog<ContentListBinding>() {
    protected var defaultChecked:T? = null
    private var onGet:((Int,T) -> Unit)? = null
    private val adapter : SingleChoiceDataAdapter<T> by lazy {
        // getData is read once here into the data source, and requireContext needs the fragment to
        // be attached.
        SingleChoiceDataAdapter(requireContext(),DataSource.fromArray(getData()),::onCheckChanged,defaultChecked){
            createHolder()
        }
    }

    protected abstract fun getData(): Array<T>


    override fun initView() {
        super.initView()
        // This is the first access to the adapter, which creates it and binds it to the content
        // layout's recycler view.
        adapter.bind(this,mContentBinding.recyclerView)
    }

    /**
     * Passed to the adapter as its check-change listener; the default does nothing.
     */
    open fun onCheckChanged(model: T, position: Int) {

    }

    protected abstract fun createHolder(): DataBindingViewHolder<T, ItemRadioBinding>

    override val getContentId: Int
        get() = R.layout.content_list

    override fun onConfirm() {
        // The callback runs before super dismisses the dialog, so it sees the adapter's current
        // selection.
        onGet?.invoke(adapter.position,adapter.checked as T)
        super.onConfirm()
    }
    /**
     * Returns this so calls can be chained.
     */
    open fun default(value : T?):ListDialog<T,VDB>{
        defaultChecked = value
        return this
    }
    open fun confirm(onGet:(Int,T)->Unit):ListDialog<T,VDB>{
        this.onGet = onGet
        return this
    }
}
