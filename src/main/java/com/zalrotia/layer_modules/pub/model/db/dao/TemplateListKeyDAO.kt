/*
 * Reads, bulk-upserts and deletes rows of remote_keys by categoryId, with Room's conflict
 * replacement on insert.
 */
package com.zalrotia.layer_modules.pub.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrotia.layer_modules.pub.model.bean.TemplateCategoriesKeys

@Dao
interface TemplateListKeyDAO {
    /**
     * Returns null when no row matches. If several match, Room returns the first.
     */
    @Query("SELECT * FROM remote_keys WHERE categoryId = :categoriesId")
    suspend fun remoteKeysRepoId(categoriesId: Int): TemplateCategoriesKeys?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<TemplateCategoriesKeys>)

    /**
     * Leaves the keys of other categories untouched.
     */
    @Query("DELETE FROM remote_keys where categoryId = :categoriesId")
    suspend fun clearRemoteKeys(categoriesId: Int)
}
