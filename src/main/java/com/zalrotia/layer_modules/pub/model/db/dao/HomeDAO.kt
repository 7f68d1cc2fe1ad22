/*
 * Writes category lists and source data into their tables and reads every category row back as
 * HomeBean.
 */
package com.zalrotia.layer_modules.pub.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrotia.layer_modules.pub.model.bean.HomeBean
import com.zalrotia.layer_modules.pub.model.bean.SourceDataBean
import com.zalrotia.layer_modules.pub.model.bean.TplCateBean

@Dao
interface HomeDAO {
    /**
     * REPLACE overwrites a row whose primary key collides instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(cateBean: List<TplCateBean>)

    /**
     * Removes rows that a later REPLACE insert would leave in place because they are missing from
     * the new list.
     */
    @Query("DELETE FROM tpl_cate")
    suspend fun clearCategories()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSourceDate(sourceDataBean: SourceDataBean)

    /**
     * Room maps the tpl_cate columns onto HomeBean's fields.
     */
    @Query("SELECT * FROM tpl_cate")
    suspend fun loadHomeBean(): List<HomeBean>?

}
