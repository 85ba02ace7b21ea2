/*
 * Loads a list through the subclass's requestData. getList raises isLoading and hands each
 * delivered result to loadList. On completion it lowers isLoading, notifies adapters and runs the
 * caller's callback. refresh simply starts getList.
 */
package com.obtarel.framework.data.source

import androidx.lifecycle.MutableLiveData
import com.obtarel.framework.ext.getEmptyAction
import com.obtarel.framework.ext.reset

/**
 * ListViewModel 数据源
 */
abstract class ListDataSource<T: Any>: DataSource<T>() {
    val isLoading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Pair<Int, String>>()
    protected fun getList(onComplete: () -> Unit) {
        isLoading.postValue(true)
        // loadList runs for each onGet delivery, but adapters are notified only when requestData
        // calls onComplete.
        requestData({
            loadList(it)
        }) {
            isLoading.postValue(false) //请求完成取消加载中装填
            notifyAdapters()
            onComplete()
        }
    }
    /**
     * 请求数据
     * @param onGet 回调接口，把请求到的数据传回去
     * @param onComplete 请求完成回调
     */
    abstract fun requestData(onGet: (value: List<T>) -> Unit, onComplete: () -> Unit)
    /**
     * 用获取到的数据重置列表数据
     * 也可以继承后重写方法, 进行分页处理
     */
    open fun loadList(data: List<T>) {
        getData().reset(data)
    }
    /**
     * 重新加载数据
     */
    open fun refresh(onComplete: () -> Unit = getEmptyAction()) {
        getList(onComplete)
    }

}
