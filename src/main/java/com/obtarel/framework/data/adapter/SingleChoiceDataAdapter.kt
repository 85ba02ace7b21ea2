/*
 * Shows a DataSource in a RecyclerView with at most one model checked. The adapter registers with
 * its source, so changes to the source reach it. Each new row gets an item object from
 * createHolder, inflated from that item's layout, and a checkable item gets this adapter as its
 * parent. Items call updateChecked, which stores the model and its index, reports the model
 * through onCheckChanged and rebinds every row so isChecked is read again.
 */
package com.obtarel.framework.data.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtarel.framework.CheckableViewHolder
import com.obtarel.framework.DataBindingViewHolder
import com.obtarel.framework.ICheckedParent
import com.obtarel.framework.data.source.DataSource

/**
 * 单选适配器：列表中最多一项被选中
 *
 * @param onCheckChanged called with the newly checked model and its position
 * @param defaultChecked checked at the start
 * @param createHolder makes the item object of each new RecyclerView holder
 */
class SingleChoiceDataAdapter<T>(
    private val context: Context,
    private val dataSource: DataSource<T>,
    private val onCheckChanged: (T, Int) -> Unit,
    defaultChecked: T?,
    private val createHolder: () -> DataBindingViewHolder<T, *>
) : RecyclerView.Adapter<SingleChoiceDataAdapter.ItemHolder<T>>(), ICheckedParent<T> {

    /**
     * The checked model, null when none.
     */
    var checked: T? = defaultChecked
        private set

    /**
     * The position of [checked], -1 when none.
     */
    var position: Int = indexOf(defaultChecked)
        /**
         * Computed from the data the source holds at construction; a default that is null or not
         * in the list gives -1, and the value changes only through updateChecked.
         */
        private set

    /**
     * Null until bind; a row inflated without an owner gets a binding whose LiveData expressions
     * do not update.
     */
    private var owner: LifecycleOwner? = null

    init {
        // After this, DataSource.add and notifyAdapters reach this adapter; nothing here removes
        // it from the source.
        dataSource.addAdapter(this)
    }

    /**
     * RecyclerView holds the item's root view, while the item keeps the binding and the model.
     */
    class ItemHolder<T>(val item: DataBindingViewHolder<T, ViewDataBinding>) :
        RecyclerView.ViewHolder(item.mBinding.root)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<T> {
        /**
         * Unchecked cast: the binding type is erased, and only ViewDataBinding members are used
         * here.
         */
        val item = createHolder() as DataBindingViewHolder<T, ViewDataBinding>
        item.mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), item.getLayoutId, parent, false)
        item.mBinding.lifecycleOwner = owner
        (item as? CheckableViewHolder<T, *>)?.checkedParent = this
        /**
         * Called last, so setViews sees the binding, the owner and the parent already set.
         */
        item.setViews()
        return ItemHolder(item)
    }

    override fun onBindViewHolder(holder: ItemHolder<T>, position: Int) {
        // Indexes the live source list directly; the source's notifications keep the item count
        // and positions in line with it.
        holder.item.handleData(dataSource.getData()[position], position)
        // Applies the new values now instead of at the next frame, so a recycled row never shows
        // the previous model's values.
        holder.item.mBinding.executePendingBindings()
    }

    override fun getItemCount(): Int = dataSource.getData().size

    /**
     * Compares with equals, so every model equal to checked reads as checked; while checked is
     * null, no non-null model matches.
     */
    override fun isChecked(model: T): Boolean = model == checked

    @SuppressLint("NotifyDataSetChanged")
    override fun updateChecked(model: T?) {
        checked = model
        // For example, with data [a, b, c], updateChecked(b) stores 1; a model not in the list
        // gives -1.
        position = indexOf(model)
        // Clearing the choice with null reports nothing.
        model?.let { onCheckChanged(it, position) }
        // Rebinds every row, because the old position was overwritten above and both the old and
        // the new checked rows change.
        notifyDataSetChanged()
    }

    private fun indexOf(model: T?): Int {
        val data: List<T?> = dataSource.getData()
        // Widened to List<T?> so indexOf accepts the nullable model; it returns the first match by
        // equals.
        return data.indexOf(model)
    }

    /**
     * Shows the data source in recyclerView as a vertical list; item bindings follow owner.
     */
    fun bind(owner: LifecycleOwner, recyclerView: RecyclerView) {
        // Stored before the adapter is attached, so every row inflated from now on gets this
        // owner.
        this.owner = owner
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = this
    }
}
