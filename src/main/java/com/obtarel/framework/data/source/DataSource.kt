/*
 * Holds one list of items that is shared by every adapter registered with it, and passes change
 * notifications to all of them. add appends under the object's lock and reports only the inserted
 * position. notifyAdapters runs any notification on each adapter, whole-list by default.
 */
package com.obtarel.framework.data.source

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据源：一份数据列表，以及展示它的适配器
 */
open class DataSource<T> {
    private val mData = ArrayList<T>()
    private val mAdapters = ArrayList<RecyclerView.Adapter<*>>()

    /**
     * Returns the live list, not a copy; changes made through it reach the adapters only after
     * notifyAdapters.
     */
    fun getData(): MutableList<T> = mData

    /**
     * Adapters added here are notified by [notifyAdapters].
     */
    fun addAdapter(adapter: RecyclerView.Adapter<*>) {
        mAdapters.add(adapter)
    }

    /**
     * 通知适配器刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun notifyAdapters(action: (RecyclerView.Adapter<*>) -> Unit = { it.notifyDataSetChanged() }) {
        mAdapters.forEach(action)
    }

    /**
     * Appends the item and notifies the adapters. Synchronized, because it may be called from
     * several IO threads at once.
     */
    @Synchronized
    fun add(item: T) {
        mData.add(item)
        // Read under the same lock, so it is the index of this call's item.
        val position = mData.size - 1
        notifyAdapters { it.notifyItemInserted(position) }
    }

    companion object {
        fun <T> empty(): DataSource<T> = DataSource()

        fun <T> fromArray(array: Array<T>): DataSource<T> = DataSource<T>().apply { mData.addAll(array) }
    }
}
