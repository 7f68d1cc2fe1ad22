/*
 * Pages the opus list from the membership-center service for Paging 3, keyed by a page number
 * starting at 1. Each load builds a body with page and pageSize, requests the list, then marks
 * which items show their creation date before returning the page. Any exception thrown while
 * loading is returned as LoadResult.Error.
 */
package com.zalrotia.layer_modules.module_home.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.LogUtils
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody

class MineOpusListPagingSource() : PagingSource<Int, MineOpusListBean.OpusList>() {

    /**
     * Holds only the items of the latest load; every call to load reassigns it before reading it.
     */
    lateinit var list: List<MineOpusListBean.OpusList>
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MineOpusListBean.OpusList> {
        return try {
            // A null key means the first load or a refresh, so paging starts at page 1.
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            val body = createRequestBody(
                "page" to currentPage, "pageSize" to pageSize
            )

            var networkData = CYRepository.mMembershipCenterService.fetchOpusList(body)
            // Code 650 skips the second request and gives an empty page
            if (networkData.code != 650) {
                networkData = CYRepository.mMembershipCenterService.fetchOpusList(body)
                val data = networkData.check()
                list = data.list
            } else {
                list = emptyList()
            }
            LogUtils.iTag("MineOpusListPaging", currentPage, pageSize, list.size)
            //遍历处理（给创建日期是否显示字段赋值）
            if (list.isNotEmpty() && currentPage == 1) {
                // The first item of page 1 always shows its date and is flagged as first.
                list[0].setShow(true)
                list[0].setFrist(true)
            }
            if (list.isNotEmpty()) {
                for (i in 1 until list.size) {
                    // An item shows its date only when its date differs from the item before it on
                    // the same page; dates A, A, B give index 1 false and index 2 true.
                    list[i].setShow(list[i].createDate != list[i - 1].createDate)
                    list[i].setFrist(false)
                }
            }
            // An empty page ends appending because the next key becomes null; otherwise page n
            // leads to n + 1.
            LoadResult.Page(
                list, if (currentPage > 2) currentPage - 1 else null, //上一页
                if (list.isNotEmpty()) currentPage + 1 else null //下一页
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MineOpusListBean.OpusList>): Int? {
        // Returning null makes a refresh load with a null key, which load turns into page 1.
        return null
    }
}
