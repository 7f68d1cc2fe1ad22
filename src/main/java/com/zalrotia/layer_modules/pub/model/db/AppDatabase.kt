/*
 * Declares the Room database over four entity tables and hands out the three DAOs that read and
 * write them. Room generates the implementation, so instances come from Room's builder rather than
 * direct construction.
 */
package com.zalrotia.layer_modules.pub.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalrotia.layer_modules.pub.model.bean.SourceDataBean
import com.zalrotia.layer_modules.pub.model.bean.TemplateCategoriesKeys
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.model.bean.TplCateBean
import com.zalrotia.layer_modules.pub.model.db.dao.HomeDAO
import com.zalrotia.layer_modules.pub.model.db.dao.TemplateDao
import com.zalrotia.layer_modules.pub.model.db.dao.TemplateListKeyDAO

/**
 * Schema export is off. Changing any listed entity's columns needs a version bump and a migration,
 * or Room refuses to open the existing database.
 */
@Database(
    entities = [
        TplCateBean::class,
        SourceDataBean::class,
        TemplateListBean.TemplateItem::class,
        TemplateCategoriesKeys::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun homeDao(): HomeDAO
    abstract fun templateListDAO(): TemplateDao
    abstract fun templateListKeyDAO(): TemplateListKeyDAO
}
