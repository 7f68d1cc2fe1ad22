/*
 * Keeps the Room cache for one template category in step with the paged server API, acting as the
 * Paging library's remote mediator. For each load the page comes from the stored key row or from
 * mNextPage, and that page is requested from the server. The returned items are indexed and
 * written, together with a new key row, in one transaction. PREPEND returns at once, and an empty
 * first page wipes the category.
 */
package com.zalrotia.layer_modules.pub.model.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.blankj.utilcode.util.LogUtils
import com.zalrotia.layer_modules.pub.CYRules
import com.zalrotia.layer_modules.pub.model.bean.TemplateCategoriesKeys
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.model.db.AppDatabase
import com.zalrotia.layer_modules.pub.model.service.TemplateService
import com.zalrotia.layer_modules.pub.net.createRequestBody

/**
 * 模板分页远程服务中介者
 *
 * @param categoryId 分类id
 * @param database 数据库
 * @param networkService 网络服务
 */
@OptIn(ExperimentalPagingApi::class)
class TemplateMediator(
    private val categoryId: Int,
    private val database: AppDatabase,
    private val networkService: TemplateService
) : RemoteMediator<Int, TemplateListBean.TemplateItem>() {

    /**
     * 下一页
     */
    private var mNextPage: Int = TEMPLATE_STARTING_PAGING_INDEX

    /**
     * 跳过初始刷新，直接使用本地缓存数据
     */
    override suspend fun initialize(): InitializeAction {

        // With this action Paging does not call load with REFRESH when the stream starts, so rows
        // already in the database are shown first. The server is then reached through APPEND or an
        // explicit refresh.
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    /**
     * 用于加载更多
     *
     * @param loadType [LoadType]
     * @param state [PagingState]
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TemplateListBean.TemplateItem>
    ): MediatorResult {
        LogUtils.iTag(
            TAG,
            "into",
            loadType,
            state.anchorPosition,
            state.lastItemOrNull(),
            mNextPage
        )
        // 计算服务中的页码
        val page = when (loadType) {
            // 1. 刷新则加载初始页
            LoadType.REFRESH -> TEMPLATE_STARTING_PAGING_INDEX
            // 2. 需要追加到列表前端，直接结束分页
            LoadType.PREPEND ->
                return MediatorResult.Success(endOfPaginationReached = true)
            // 3. 向列表末尾追加新加载的项; the stored key outlives this mediator
            LoadType.APPEND ->
                database.templateListKeyDAO().remoteKeysRepoId(categoryId)?.nextKey ?: mNextPage
        }
        // Everything from the request to the database writes sits in this try, so an exception
        // from the request, check() or Room becomes MediatorResult.Error instead of escaping to
        // Paging.
        try {
            // pageSize comes from the PagingConfig, which TemplateRepository sets to 20, so the
            // server's page size matches the localIndex arithmetic below.
            val requestData = createRequestBody(
                Pair("catId", categoryId),
                Pair("page", page),
                Pair("pageSize", state.config.pageSize)
            )
            val response =
                networkService.fetchTemplateList(requestData).check()
            // 终点的定义很简单：服务没有数据返回
            val endOfPaginationReached = response.list.isEmpty()
            // 第一页没有数据时，删除数据库的当前分类数据
            when {
                // 第一页没有数据，不需要分页
                (endOfPaginationReached && page == TEMPLATE_STARTING_PAGING_INDEX) -> {
                    // Removing the key row as well means a later APPEND finds no stored key and
                    // falls back to mNextPage.
                    database.templateListDAO().clearCategory(categoryId)
                    database.templateListKeyDAO().clearRemoteKeys(categoryId)
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                else -> {
                    // Receives the item count of this page. An empty page other than the first
                    // also lands in this branch and passes 0.
                    CYRules.RetainDialogRule.addTemplateListRetainData(response.list.size)
                    response.list.forEachIndexed { index, item ->
                        item.apply {
                            // Position across all pages: with pageSize 20, item 5 of page 3 gets 5
                            // + 2 * 20 = 45.
                            localIndex = index + (page - 1) * state.config.pageSize
                            requestCategoryId = categoryId
                        }
                    }
                    // Doing the clear, the insert and the key write in one transaction keeps the
                    // category's rows and its key row consistent for the Room PagingSource.
                    database.withTransaction {
                        val dao = database.templateListDAO()
                        // 刷新需要清除当前分类数据
                        if (loadType == LoadType.REFRESH) {
                            dao.clearCategory(categoryId)
                        }
                        dao.insertAll(response.list)
                        // Page 1 stores prevKey null and nextKey 2, and page 3 stores 2 and 4.
                        // APPEND reads nextKey from this row.
                        database.templateListKeyDAO().insertAll(
                            listOf(TemplateCategoriesKeys(categoryId, if (page > 1) page - 1 else null, page + 1))
                        )
                    }
                    // The next APPEND asks for the page after the last one stored; a failed load
                    // leaves it as it was, so the same page is asked again.
                    mNextPage = page + 1
                }
            }
            LogUtils.iTag(TAG + "1", loadType, page, endOfPaginationReached)
            // An empty page after the first still returns true here, so Paging stops requesting
            // APPEND.
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            LogUtils.iTag(TAG, e)
            return MediatorResult.Error(e)
        }
    }

    companion object {
        const val TAG = "TemplateMediator"

        // 服务端页码从1开始
        const val TEMPLATE_STARTING_PAGING_INDEX = 1

    }
}
