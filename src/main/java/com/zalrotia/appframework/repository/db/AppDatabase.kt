package com.zalrotia.appframework.repository.db

import androidx.room.RoomDatabase

import com.zalrotia.appframework.repository.db.dao.MessageDao

/**
 * The concrete class is AppDatabase_Impl, kept in the tree like MessageDao_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
