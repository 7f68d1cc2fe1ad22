/*
 * Watches a PagingDataAdapter's refresh state and drives loadingViewState, isEndOfPaging and a
 * toast from it. isRefresh is set when refresh goes Loading and cleared on the next NotLoading or
 * Error callback, which lets the first NotLoading after a load show the empty view, while later
 * NotLoading callbacks set the end-of-paging flag. loadingViewState is never set to LOADING here,
 * and an Error only shows a toast.
 */
package com.zalrotia.layer_modules.pub.cyconfig.loading

import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.layer_modules.pub.component.loading.BaseViewState
import com.zalrotia.layer_modules.pub.excepiton.ExceptionProcessor

/**
 * 封装了Paging数据为空，有限错误的通用处理
 * 如果pagingDataAdapter.addLoadStateListener如果添加多个需要参与修改，可以参考以上方法添加
 * 稍加注意需要将LoadState参数之间的关系梳理清楚
 * source, mediator, refresh, append, prepend为组合使用，refresh，append进行封装判定
 * source是多个mediator组合使用得到的状态
 */


class Paging3MineOpusListPaingMediator(
    private val pagingDataAdapter: PagingDataAdapter<*, *>,
    private val loadingViewState: MutableLiveData<BaseViewState>,
    private val isEndOfPaging: MutableLiveData<Boolean>
) {

    var isRefresh = false

    /**
     * 主要是为了监听两个状态值，Paging3特性
     */
    init {
        pagingDataAdapter.addLoadStateListener {
            val refreshState = it.refresh
            LogUtils.vTag("MineOpusListPagingViewModel",
                refreshState.endOfPaginationReached,
                refreshState.javaClass,
                it.append.endOfPaginationReached)
            when (refreshState) {
                is LoadState.NotLoading -> {
                    // IDLE is set first and may be replaced by the empty view in the same
                    // callback.
                    loadingViewState.value = BaseViewState.IDLE
                    // Right after a refresh, append at its end with no items is treated as empty.
                    // The button posts "MineFragment" on the toMakeWorks key.
                    if (it.append.endOfPaginationReached && isRefresh && pagingDataAdapter.itemCount == 0) {
                        loadingViewState.value = LoadingViewFactory.createMineOpusListEmpty("暂无作品") {
                            LiveEventBus.get<String>("toMakeWorks").post("MineFragment")
                        }
                    }
                    // Example: Loading sets isRefresh; the first NotLoading with append at its end
                    // skips this branch and clears the flag, so isEndOfPaging becomes true only on
                    // a later NotLoading callback.
                    if (it.append.endOfPaginationReached && !isRefresh) {
                        /* 已经加载完所有数据处理 */
                        isEndOfPaging.value = true
                        // Logged under Paging3Mediator's tag.
                        LogUtils.iTag(Paging3Mediator.TAG, isEndOfPaging.value)
                    }
                    isRefresh = false
                }
                LoadState.Loading -> {
                    /* 正在刷新后者加载数据 */
                    isEndOfPaging.value = false
                    isRefresh = true
                }
                is LoadState.Error -> {
                    /* 刷新、加载失败 */
                    ToastUtils.showShort(ExceptionProcessor.getExceptionHint(refreshState.error))
                    isRefresh = false
                }
            }
        }
    }
}
