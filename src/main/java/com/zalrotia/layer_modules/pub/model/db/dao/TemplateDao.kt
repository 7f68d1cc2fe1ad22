/*
 * Stores template items per categoryId and exposes them either as a plain list or as a Paging
 * source ordered by localIndex.
 */
package com.zalrotia.layer_modules.pub.model.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean.TemplateItem

@Dao
interface TemplateDao {

    /**
     * This is not suspend, so it blocks its caller and must run off the main thread unless the
     * database allows main-thread queries.
     */
    @Query("SELECT * FROM TemplateItem where categoryId = :categoryId")

    fun queryTest(categoryId: Int):List<TemplateItem>
    /**
     * Writes to TemplateItem invalidate this source and make the pager reload.
     */
    @Query("SELECT * FROM TemplateItem where categoryId = :query ORDER BY localIndex ASC")
    fun pagingSource(query: Int): PagingSource<Int,TemplateItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<TemplateItem>)

    /**
     * Only the given category's items are deleted.
     */
    @Query("DELETE FROM TemplateItem where categoryId = :categoryId")
    suspend fun clearCategory(categoryId:Int)

}
