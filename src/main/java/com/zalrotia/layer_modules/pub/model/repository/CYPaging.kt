/*
 * Builds Paging flows that read straight from network paging sources, with no database or mediator
 * between them.
 */
package com.zalrotia.layer_modules.pub.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalrotia.layer_modules.module_home.model.paging.MineOpusListPagingSource
import com.zalrotia.layer_modules.module_home.model.paging.TemplatePagingSource
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean

import kotlinx.coroutines.flow.Flow

object CYPaging {

    /**
     * 获取模板数据列表
     *
     * @param typeId 模板集合分类id
     * @param pageSize 每页大小
     */
    fun getTemplatePagingData(
        typeId: Int,
        pageSize: Int = 20
    ): Flow<PagingData<TemplateListBean.TemplateItem>> {
        // Setting initialLoadSize to pageSize makes the first load ask for one page instead of
        // Paging's default of three. The factory makes a new TemplatePagingSource each time the
        // previous one is invalidated.
        return Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
            pagingSourceFactory = { TemplatePagingSource(typeId) }
        ).flow
    }

    fun getMineOpusListPagingData(
        pageSize: Int = 10
    ): Flow<PagingData<MineOpusListBean.OpusList>> {
        // Same setup as the template flow, with 10 items per page and a fresh
        // MineOpusListPagingSource after each invalidation.
        return Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
            pagingSourceFactory = { MineOpusListPagingSource() }
        ).flow
    }
}
