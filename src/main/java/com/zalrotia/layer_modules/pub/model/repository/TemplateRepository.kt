/*
 * Creates the template list stream for a category, in which Room is the paging source and
 * TemplateMediator fills it from the server.
 */
package com.zalrotia.layer_modules.pub.model.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.blankj.utilcode.util.LogUtils
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.model.db.AppDatabase
import com.zalrotia.layer_modules.pub.model.paging.TemplateMediator
import com.zalrotia.layer_modules.pub.model.service.TemplateService

import kotlinx.coroutines.flow.Flow

/**
 * 模板分页请求
 *
 */
class TemplateRepository(
    private val service: TemplateService,
    private val database: AppDatabase
) {
    companion object {
        const val TAG = "TemplateRepository"
    }

    /**
     * Each call makes a new TemplateMediator, so its in-memory next page belongs to that stream
     * alone.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getTemplateListStream(query: Int): Flow<PagingData<TemplateListBean.TemplateItem>> {
        LogUtils.iTag(TAG,"query"+query)
        // With prefetchDistance 16 and pageSize 20, APPEND is requested once the list is within 16
        // items of the loaded end. The factory returns a new Room source after each invalidation,
        // which is how rows inserted by the mediator reach the list.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 16,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            remoteMediator = TemplateMediator(query, database, service),
            //重声明一个PagingSource对象
            pagingSourceFactory = {
                val source = database.templateListDAO().pagingSource(query)
                LogUtils.iTag(TAG,source)

                source
            }
        ).flow
    }
}
