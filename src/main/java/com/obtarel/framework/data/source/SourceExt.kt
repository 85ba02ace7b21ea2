/*
 * Adapts suspend loaders into list and page data sources for a view model: each request runs the
 * loader through launchOnUI, passes its result to onGet and forwards onComplete.
 */
package com.obtarel.framework.data.source

import com.obtarel.framework.BaseViewModel

fun<T: Any> BaseViewModel.newListDataSource(get:suspend ()->MutableList<T>): ListDataSource<T> {
    return object : ListDataSource<T>() {
        override fun requestData(onGet: (List<T>) -> Unit, onComplete: () -> Unit) {
            launchOnUI(onComplete = onComplete){
                onGet(get())
            }
        }
    }
}
fun <T: Any> BaseViewModel.newPageDataSource(pageLimit: Int = 20, get:suspend (page: Int, limit: Int)->MutableList<T>): PageDataSource<T> {
    return object : PageDataSource<T>() {
        init { mPageSize = pageLimit }
        override fun requestData(onGet: (List<T>) -> Unit, onComplete: () -> Unit) {
            launchOnUI(onComplete = onComplete){
                // Reads mPage and mPageSize when requestData runs, so the values they hold at that
                // moment are the ones sent to the loader.
                onGet(get(mPage, mPageSize))
            }
        }
    }
}
