/*
 * Pages template items for one category from the template service, keyed by a page number starting
 * at 1. Each load sends catId, page and pageSize, and the list comes from the result of check();
 * any exception is returned as LoadResult.Error.
 */
package com.zalrotia.layer_modules.module_home.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.LogUtils
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody

/**
 * mTypeId is sent as catId in every request, so one source serves one category.
 */
class TemplatePagingSource(private val mTypeId: Int) :
    PagingSource<Int, TemplateListBean.TemplateItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TemplateListBean.TemplateItem> {
        return try {
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            val body = createRequestBody(
                "catId" to mTypeId,
                "page" to currentPage,
                "pageSize" to pageSize
            )
            val list = CYRepository.mTemplateService.fetchTemplateList(body)
                .check().list
            LogUtils.iTag("TemplatePaging", currentPage, pageSize, list.size)
            // The next key is page + 1 until a page comes back empty; an empty page 4 yields null
            // and stops appending.
            LoadResult.Page(
                list,
                if (currentPage > 2) currentPage - 1 else null,//上一页
                if (list.isNotEmpty()) currentPage + 1 else null//下一页
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TemplateListBean.TemplateItem>): Int? {
        // With no refresh key, a refresh starts again from page 1.
        return null
    }
}
