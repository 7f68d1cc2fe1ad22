package com.zalrotia.appframework.repository.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.zalrotia.appframework.repository.db.dao.MessageDao;
import com.zalrotia.appframework.repository.db.dao.MessageDao_Impl;

import java.util.HashMap;

/**
 * Room's implementation of AppDatabase, which Room.databaseBuilder looks up by this name. Like
 * MessageDao_Impl it is kept in the tree: it creates MessageTable with the 13 columns that
 * MessageDao_Impl binds and reads, keyed on id and createTime as its update matches rows.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "message_table_v1";

  private volatile MessageDao _messageDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MessageTable` (`createTime` INTEGER NOT NULL, `id` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `hasGetRedBag` INTEGER NOT NULL, `qunId` INTEGER NOT NULL, `gameId` TEXT, `gameName` TEXT, `gameImg` TEXT, `redMoneyContent` TEXT, `textContent` TEXT, `userDeviceId` INTEGER, `userImg` TEXT, `userName` TEXT, PRIMARY KEY(`id`, `createTime`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MessageTable`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "MessageTable");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "MessageTable");
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
