package com.zalrotia.appframework.repository.db

import androidx.room.RoomDatabase

import com.zalrotia.appframework.repository.db.dao.MessageDao

/**
 * Room generates the concrete class, including the messageDao implementation.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
