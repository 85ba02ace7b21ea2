/*
 * Adds paging to ListDataSource: refresh resets mPage to 1 and loadMore increments it. loadList
 * clears the list only on page 1 and otherwise appends. Each adapter notification sets isNoMore
 * from the list size.
 */
package com.obtarel.framework.data.source

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.obtarel.framework.ext.getEmptyAction

/**
 * 请求数据回调数据源类型
 * 用于自动分页请求的UI, 自动处理data to list 填充逻辑
 */
abstract class PageDataSource<T: Any>: ListDataSource<T>() {
    /**
     * 页码
     */
    protected var mPage = 1
    /**
     * 每页数量
     */
    protected var mPageSize = 20
    val isNoMore = MutableLiveData<Boolean>()//更多内容查询判定字段
    /**
     * 初次加载或刷新时，重新获取一页数据
     * 也可以继承后重写方法, 进行分页处理
     */
    override fun refresh(onComplete: () -> Unit) {
        mPage = 1
        super.refresh(onComplete)
    }
    /**
     * 加载下一页数据
     */
    open fun loadMore(onComplete: () -> Unit = getEmptyAction()) {
        // The page is incremented before requesting, so loadList already sees the new page and
        // appends rather than clears.
        mPage += 1
        getList(onComplete)
    }

    override fun loadList(data: List<T>) {
        when(mPage) {
            1 -> getData().clear()
        }
        if (data.isNotEmpty()) getData().addAll(data)
    }
    /**
     * 通知适配器刷新，并更新是否没有更多数据
     */
    override fun notifyAdapters(action: (RecyclerView.Adapter<*>) -> Unit) {
        // For example, page 2 with size 20 expects 40 items, so holding 35 sets isNoMore true.
        isNoMore.postValue(getData().size < mPage * mPageSize)
        super.notifyAdapters(action)
    }

}
