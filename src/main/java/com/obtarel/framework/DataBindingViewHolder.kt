/*
 * An item object that is not itself a RecyclerView.ViewHolder: an adapter wraps it and does the
 * inflation. Subclasses supply the layout and override setViews and handleData.
 */
package com.obtarel.framework

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * One list item: its adapter inflates [getLayoutId] into [mBinding], calls setViews once, then
 * handleData on every bind.
 */
abstract class DataBindingViewHolder<D, VDB : ViewDataBinding> {
    @get:LayoutRes
    abstract val getLayoutId: Int

    /**
     * Assigned by the adapter; reading it before then throws.
     */
    lateinit var mBinding: VDB

    /**
     * The model of the last bind; null before the first.
     */
    var model: D? = null

    /**
     * 初始化视图，mBinding创建后调用一次
     */
    open fun setViews() {}

    /**
     * 绑定数据
     */
    open fun handleData(model: D?, position: Int) {
        this.model = model
    }
}
