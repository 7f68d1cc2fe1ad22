/*
 * Watches a PagingDataAdapter's load states from construction on and turns them into two LiveData
 * values. One listener copies append.endOfPaginationReached into isEndOfPaging on every callback;
 * the other logs all five states and maps only refresh onto loadingViewState: LOADING while
 * loading, an Error with the exception hint on failure, and IDLE or an empty view once done. Both
 * the error and empty views retry with pagingDataAdapter.refresh().
 */
package com.zalrotia.layer_modules.pub.cyconfig.loading

import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.LogUtils
import com.zalrotia.layer_modules.pub.component.loading.BaseViewState
import com.zalrotia.layer_modules.pub.excepiton.ExceptionProcessor

/**
 * 封装了Paging数据为空，有限错误的通用处理
 * 如果pagingDataAdapter.addLoadStateListener如果添加多个需要参与修改，可以参考以上方法添加
 * 稍加注意需要将LoadState参数之间的关系梳理清楚
 * source, mediator, refresh, append, prepend为组合使用，refresh，append进行封装判定
 * source是多个mediator组合使用得到的状态
 */

class Paging3Mediator(
    private val pagingDataAdapter: PagingDataAdapter<*, *>,
    private val loadingViewState: MutableLiveData<BaseViewState>,
    private val isEndOfPaging: MutableLiveData<Boolean>
) {

    var isRefresh = false

    companion object {
        const val TAG = "Paging3Mediator"
    }

    init {
        pagingDataAdapter.addLoadStateListener {
            // Posted on every callback, true or false, so isEndOfPaging turns false again once a
            // refresh makes more pages loadable.
            if (it.append.endOfPaginationReached) {
                /* 已经加载完所有数据处理 */
                isEndOfPaging.postValue(true)
            } else {
                isEndOfPaging.postValue(false)
            }
        }
        pagingDataAdapter.addLoadStateListener { loadState ->
            LogUtils.vTag("AdapterListener",
                "source  :${loadState.source}",
                "mediator:${loadState.mediator}",
                "refresh :${loadState.refresh}",
                "append  :${loadState.append}",
                "prepend :${loadState.prepend}")
            val refreshState = loadState.refresh
            val appendState = loadState.append
            when (refreshState) {
                is LoadState.NotLoading -> {
                    // A refresh that left no items and reached the end is treated here as an
                    // empty list, and the empty view's button refreshes again.
                    if (appendState.endOfPaginationReached && pagingDataAdapter.itemCount == 0) {
                        loadingViewState.value = LoadingViewFactory.createEmpty("暂时没有模板~") {
                            pagingDataAdapter.refresh()
                        }
                    } else {
                        loadingViewState.value = BaseViewState.IDLE
                    }
                }
                // LoadState.Loading is a single object, so it is matched by equality rather than
                // with is.
                LoadState.Loading -> {
                    loadingViewState.value = BaseViewState.LOADING
                }
                is LoadState.Error -> {
                    // Retry calls refresh, which reloads the data, so this listener next sees
                    // Loading and shows LOADING again.
                    loadingViewState.value =
                        LoadingViewFactory.createError(ExceptionProcessor.getExceptionHint(refreshState.error)) {
                            pagingDataAdapter.refresh()
                        }
                }
            }
        }
    }
}
