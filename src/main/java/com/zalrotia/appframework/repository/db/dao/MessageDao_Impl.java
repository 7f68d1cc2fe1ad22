/*
 * Maps message rows between the MessageTable SQLite table and MessageItemVo objects using Room and
 * Kotlin coroutines. Writes go through two adapters built once in the constructor: an insert
 * adapter that skips conflicting rows, and an update adapter that matches rows on id plus
 * createTime. Both adapters flatten four optional nested objects (game info, red-money item, text
 * item, user item) into nullable columns. Reads rebuild those objects from the same columns: three
 * queries return Flows that re-run whenever MessageTable changes, and one suspend query returns a
 * single row.
 */
package com.zalrotia.appframework.repository.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrotia.appframework.repository.db.bean.MessageItemVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method shares the one RoomDatabase. Each write opens and closes its own transaction, so
 * callers never manage transactions themselves.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Used by every adapter and query. Write transactions and the table-change tracking that drives
   * the Flow methods both run through it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. The statement it compiles binds columns in the fixed order
   * given by its createQuery.
   */
  private final EntityInsertionAdapter<MessageItemVo> __insertionAdapterOfMessageItemVo;

  /**
   * Used only by updateMsg. Its bind fills thirteen SET values and then two WHERE values.
   */
  private final EntityDeletionOrUpdateAdapter<MessageItemVo> __updateAdapterOfMessageItemVo;

  /**
   * Builds both adapters against the given database. The SQL and bind logic stay fixed for the
   * life of this object.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageItemVo = new EntityInsertionAdapter<MessageItemVo>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a unique or primary-key constraint of the table is
        // skipped without an error. Inserting a message whose key already exists leaves the stored
        // row as it was, and a batch goes on with its other rows.
        return "INSERT OR IGNORE INTO `MessageTable` (`createTime`,`id`,`msgType`,`hasGetRedBag`,`qunId`,`gameId`,`gameName`,`gameImg`,`redMoneyContent`,`textContent`,`userDeviceId`,`userImg`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemVo value) {
        // Placeholder indexes 1 to 13 must follow the column list in createQuery exactly. Adding
        // or reordering a column means changing both places together.
        stmt.bindLong(1, value.getCreateTime());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        // The boolean is stored as an integer, true as 1 and false as 0. The read side turns any
        // non-zero value back into true.
        final int _tmp = value.getHasGetRedBag() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getQunId());
        // When the nested game object is absent, all three of its columns are bound NULL. When it
        // is present, each string field that is null is bound NULL on its own.
        final MessageItemVo.LocalGameInfo _tmpLocalGameInfo = value.getLocalGameInfo();
        if (_tmpLocalGameInfo != null) {
          if (_tmpLocalGameInfo.getGameId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLocalGameInfo.getGameId());
          }
          if (_tmpLocalGameInfo.getGameName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLocalGameInfo.getGameName());
          }
          if (_tmpLocalGameInfo.getGameImg() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLocalGameInfo.getGameImg());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Red-money content shares this null-handling pattern, with its single string going to
        // column 9.
        final MessageItemVo.RedMoneyItem _tmpRedMoneyItem = value.getRedMoneyItem();
        if (_tmpRedMoneyItem != null) {
          if (_tmpRedMoneyItem.getContent() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpRedMoneyItem.getContent());
          }
        } else {
          stmt.bindNull(9);
        }
        // Text content follows the same rule and goes to column 10. A message can carry both
        // red-money and text columns, since neither branch checks the other.
        final MessageItemVo.TextItemVo _tmpTextItemVo = value.getTextItemVo();
        if (_tmpTextItemVo != null) {
          if (_tmpTextItemVo.getContent() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTextItemVo.getContent());
          }
        } else {
          stmt.bindNull(10);
        }
        // The user object covers columns 11 to 13. Its device id is an int, so it is always bound
        // as a number when the object is present, and is NULL only when the whole object is null.
        final MessageItemVo.UserItemVo _tmpUserItemVo = value.getUserItemVo();
        if (_tmpUserItemVo != null) {
          stmt.bindLong(11, _tmpUserItemVo.getDeviceId());
          if (_tmpUserItemVo.getImg() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUserItemVo.getImg());
          }
          if (_tmpUserItemVo.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUserItemVo.getName());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__updateAdapterOfMessageItemVo = new EntityDeletionOrUpdateAdapter<MessageItemVo>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches a row on the pair (id, createTime). If no row has that pair,
        // the update changes nothing and raises no error. OR ABORT means a constraint violation
        // undoes only this statement.
        return "UPDATE OR ABORT `MessageTable` SET `createTime` = ?,`id` = ?,`msgType` = ?,`hasGetRedBag` = ?,`qunId` = ?,`gameId` = ?,`gameName` = ?,`gameImg` = ?,`redMoneyContent` = ?,`textContent` = ?,`userDeviceId` = ?,`userImg` = ?,`userName` = ? WHERE `id` = ? AND `createTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemVo value) {
        // Indexes 1 to 13 follow the SET list, which has the same order as the insert adapter. Any
        // column change must be made in both adapters.
        stmt.bindLong(1, value.getCreateTime());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        final int _tmp = value.getHasGetRedBag() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getQunId());
        final MessageItemVo.LocalGameInfo _tmpLocalGameInfo = value.getLocalGameInfo();
        if (_tmpLocalGameInfo != null) {
          if (_tmpLocalGameInfo.getGameId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLocalGameInfo.getGameId());
          }
          if (_tmpLocalGameInfo.getGameName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLocalGameInfo.getGameName());
          }
          if (_tmpLocalGameInfo.getGameImg() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLocalGameInfo.getGameImg());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final MessageItemVo.RedMoneyItem _tmpRedMoneyItem = value.getRedMoneyItem();
        if (_tmpRedMoneyItem != null) {
          if (_tmpRedMoneyItem.getContent() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpRedMoneyItem.getContent());
          }
        } else {
          stmt.bindNull(9);
        }
        final MessageItemVo.TextItemVo _tmpTextItemVo = value.getTextItemVo();
        if (_tmpTextItemVo != null) {
          if (_tmpTextItemVo.getContent() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTextItemVo.getContent());
          }
        } else {
          stmt.bindNull(10);
        }
        final MessageItemVo.UserItemVo _tmpUserItemVo = value.getUserItemVo();
        if (_tmpUserItemVo != null) {
          stmt.bindLong(11, _tmpUserItemVo.getDeviceId());
          if (_tmpUserItemVo.getImg() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUserItemVo.getImg());
          }
          if (_tmpUserItemVo.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUserItemVo.getName());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The WHERE values come from the same object as the SET values, so id and createTime are
        // written back unchanged. This method can therefore change every column except the two key
        // columns.
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getCreateTime());
      }
    };
  }

  /**
   * Writes every message in the list inside one transaction. If one insert throws, none of the
   * list is kept. Rows skipped by OR IGNORE do not count as a failure.
   */
  @Override
  public Object insertAll(final List<MessageItemVo> messages,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the Callable as a transactional write. The suspend function resumes with
    // Unit once the transaction has ended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end-in-finally order is what commits the work. If insert
        // throws, setTransactionSuccessful is skipped, and endTransaction then rolls back
        // everything done since beginTransaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageItemVo.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a single message with the same OR IGNORE behaviour and transaction handling as
   * insertAll.
   */
  @Override
  public Object insert(final MessageItemVo message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageItemVo.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates one stored message, found by its id and createTime, inside its own transaction.
   */
  @Override
  public Object updateMsg(final MessageItemVo message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed. Here that count is dropped, so a message
          // matching no row finishes just as a successful update does.
          __updateAdapterOfMessageItemVo.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Emits up to 100 messages for one group, newest createTime first. It emits again after every
   * change to MessageTable, including changes to other groups. Example: a group with 150 stored
   * rows gives the 100 most recent, and a group with none gives an empty list.
   */
  @Override
  public Flow<List<MessageItemVo>> getGroupMsg(final int groupId) {
    // LIMIT 0,100 means offset 0 and at most 100 rows. The group id is bound as an integer to the
    // LIKE placeholder.
    final String _sql = "SELECT * FROM MessageTable where qunId LIKE ? order by createTime DESC  LIMIT 0,100 ";
    // The 1 reserves exactly one bind slot, which matches the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The table name array tells Room which table changes trigger a re-query. The false flag runs
    // the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MessageTable"}, new Callable<List<MessageItemVo>>() {
      @Override
      public List<MessageItemVo> call() throws Exception {
        // Each emission runs the same bound statement again and opens a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than per row. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfHasGetRedBag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGetRedBag");
          final int _cursorIndexOfQunId = CursorUtil.getColumnIndexOrThrow(_cursor, "qunId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameImg = CursorUtil.getColumnIndexOrThrow(_cursor, "gameImg");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redMoneyContent");
          final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          // The list is sized from the row count, which is never more than 100 here.
          final List<MessageItemVo> _result = new ArrayList<MessageItemVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItemVo _item;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final MessageItemVo.LocalGameInfo _tmpLocalGameInfo;
            // The game object is rebuilt only when at least one of its three columns is non-NULL.
            // A message saved with a game object whose three fields were all null therefore reads
            // back with no game object.
            if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfGameName) && _cursor.isNull(_cursorIndexOfGameImg))) {
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final String _tmpGameName;
              if (_cursor.isNull(_cursorIndexOfGameName)) {
                _tmpGameName = null;
              } else {
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
              }
              final String _tmpGameImg;
              if (_cursor.isNull(_cursorIndexOfGameImg)) {
                _tmpGameImg = null;
              } else {
                _tmpGameImg = _cursor.getString(_cursorIndexOfGameImg);
              }
              _tmpLocalGameInfo = new MessageItemVo.LocalGameInfo(_tmpGameId,_tmpGameName,_tmpGameImg);
            } else {
              _tmpLocalGameInfo = null;
            }
            final MessageItemVo.RedMoneyItem _tmpRedMoneyItem;
            // The red-money object exists only when its content column is non-NULL. A stored
            // object with null content reads back as null, just like a message that never had one.
            if (!_cursor.isNull(_cursorIndexOfContent)) {
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpRedMoneyItem = new MessageItemVo.RedMoneyItem(_tmpContent);
            } else {
              _tmpRedMoneyItem = null;
            }
            final MessageItemVo.TextItemVo _tmpTextItemVo;
            // The text object follows the same rule: a NULL textContent column yields no text
            // object at all.
            if (!_cursor.isNull(_cursorIndexOfContent_1)) {
              final String _tmpContent_1;
              if (_cursor.isNull(_cursorIndexOfContent_1)) {
                _tmpContent_1 = null;
              } else {
                _tmpContent_1 = _cursor.getString(_cursorIndexOfContent_1);
              }
              _tmpTextItemVo = new MessageItemVo.TextItemVo(_tmpContent_1);
            } else {
              _tmpTextItemVo = null;
            }
            final MessageItemVo.UserItemVo _tmpUserItemVo;
            // The user object is rebuilt when any of its three columns is non-NULL. Its device id
            // is then read as an int, while image and name may each still be null.
            if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfImg) && _cursor.isNull(_cursorIndexOfName))) {
              final int _tmpDeviceId;
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
              final String _tmpImg;
              if (_cursor.isNull(_cursorIndexOfImg)) {
                _tmpImg = null;
              } else {
                _tmpImg = _cursor.getString(_cursorIndexOfImg);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpUserItemVo = new MessageItemVo.UserItemVo(_tmpDeviceId,_tmpImg,_tmpName);
            } else {
              _tmpUserItemVo = null;
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpHasGetRedBag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasGetRedBag);
            // Turns the stored integer back into a boolean. Example: 1 gives true and 0 gives
            // false.
            _tmpHasGetRedBag = _tmp != 0;
            final int _tmpQunId;
            _tmpQunId = _cursor.getInt(_cursorIndexOfQunId);
            // The constructor takes its arguments in a different order from the table columns.
            // Check it against MessageItemVo's parameter list whenever a field is added.
            _item = new MessageItemVo(_tmpCreateTime,_tmpLocalGameInfo,_tmpId,_tmpRedMoneyItem,_tmpTextItemVo,_tmpType,_tmpUserItemVo,_tmpHasGetRedBag,_tmpQunId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws partway through
          // mapping.
          _cursor.close();
        }
      }

      // The statement is reused for every re-emission, so it cannot be released after each call.
      // It is released only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MessageItemVo> getLatestGroupMsg(final int groupId) {
    // Emits the single newest message of a group, or null while the group has none. It re-runs on
    // every MessageTable change.
    final String _sql = "SELECT *  FROM MessageTable  where qunId LIKE ? ORDER BY createTime DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MessageTable"}, new Callable<MessageItemVo>() {
      @Override
      public MessageItemVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfHasGetRedBag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGetRedBag");
          final int _cursorIndexOfQunId = CursorUtil.getColumnIndexOrThrow(_cursor, "qunId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameImg = CursorUtil.getColumnIndexOrThrow(_cursor, "gameImg");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redMoneyContent");
          final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final MessageItemVo _result;
          // An empty result leaves the cursor unpositioned, and the Flow then emits null instead
          // of throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final MessageItemVo.LocalGameInfo _tmpLocalGameInfo;
            if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfGameName) && _cursor.isNull(_cursorIndexOfGameImg))) {
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final String _tmpGameName;
              if (_cursor.isNull(_cursorIndexOfGameName)) {
                _tmpGameName = null;
              } else {
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
              }
              final String _tmpGameImg;
              if (_cursor.isNull(_cursorIndexOfGameImg)) {
                _tmpGameImg = null;
              } else {
                _tmpGameImg = _cursor.getString(_cursorIndexOfGameImg);
              }
              _tmpLocalGameInfo = new MessageItemVo.LocalGameInfo(_tmpGameId,_tmpGameName,_tmpGameImg);
            } else {
              _tmpLocalGameInfo = null;
            }
            final MessageItemVo.RedMoneyItem _tmpRedMoneyItem;
            if (!_cursor.isNull(_cursorIndexOfContent)) {
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpRedMoneyItem = new MessageItemVo.RedMoneyItem(_tmpContent);
            } else {
              _tmpRedMoneyItem = null;
            }
            final MessageItemVo.TextItemVo _tmpTextItemVo;
            if (!_cursor.isNull(_cursorIndexOfContent_1)) {
              final String _tmpContent_1;
              if (_cursor.isNull(_cursorIndexOfContent_1)) {
                _tmpContent_1 = null;
              } else {
                _tmpContent_1 = _cursor.getString(_cursorIndexOfContent_1);
              }
              _tmpTextItemVo = new MessageItemVo.TextItemVo(_tmpContent_1);
            } else {
              _tmpTextItemVo = null;
            }
            final MessageItemVo.UserItemVo _tmpUserItemVo;
            if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfImg) && _cursor.isNull(_cursorIndexOfName))) {
              final int _tmpDeviceId;
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
              final String _tmpImg;
              if (_cursor.isNull(_cursorIndexOfImg)) {
                _tmpImg = null;
              } else {
                _tmpImg = _cursor.getString(_cursorIndexOfImg);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpUserItemVo = new MessageItemVo.UserItemVo(_tmpDeviceId,_tmpImg,_tmpName);
            } else {
              _tmpUserItemVo = null;
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpHasGetRedBag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasGetRedBag);
            _tmpHasGetRedBag = _tmp != 0;
            final int _tmpQunId;
            _tmpQunId = _cursor.getInt(_cursorIndexOfQunId);
            // Built from the first row only. LIMIT 1 already guarantees there is at most one row.
            _result = new MessageItemVo(_tmpCreateTime,_tmpLocalGameInfo,_tmpId,_tmpRedMoneyItem,_tmpTextItemVo,_tmpType,_tmpUserItemVo,_tmpHasGetRedBag,_tmpQunId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every stored message, with no group filter and no limit, each time MessageTable changes.
   */
  @Override
  public Flow<List<MessageItemVo>> getAllMsg() {
    // There is no ORDER BY, so the list is in whatever order SQLite returns rows. Callers that
    // need chronological order must sort it themselves.
    final String _sql = "SELECT *  FROM MessageTable";
    // The 0 means this statement has no bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MessageTable"}, new Callable<List<MessageItemVo>>() {
      @Override
      public List<MessageItemVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfHasGetRedBag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGetRedBag");
          final int _cursorIndexOfQunId = CursorUtil.getColumnIndexOrThrow(_cursor, "qunId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameImg = CursorUtil.getColumnIndexOrThrow(_cursor, "gameImg");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redMoneyContent");
          final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          // Unlike getGroupMsg, this list's size grows with the whole table.
          final List<MessageItemVo> _result = new ArrayList<MessageItemVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItemVo _item;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final MessageItemVo.LocalGameInfo _tmpLocalGameInfo;
            if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfGameName) && _cursor.isNull(_cursorIndexOfGameImg))) {
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final String _tmpGameName;
              if (_cursor.isNull(_cursorIndexOfGameName)) {
                _tmpGameName = null;
              } else {
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
              }
              final String _tmpGameImg;
              if (_cursor.isNull(_cursorIndexOfGameImg)) {
                _tmpGameImg = null;
              } else {
                _tmpGameImg = _cursor.getString(_cursorIndexOfGameImg);
              }
              _tmpLocalGameInfo = new MessageItemVo.LocalGameInfo(_tmpGameId,_tmpGameName,_tmpGameImg);
            } else {
              _tmpLocalGameInfo = null;
            }
            final MessageItemVo.RedMoneyItem _tmpRedMoneyItem;
            if (!_cursor.isNull(_cursorIndexOfContent)) {
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpRedMoneyItem = new MessageItemVo.RedMoneyItem(_tmpContent);
            } else {
              _tmpRedMoneyItem = null;
            }
            final MessageItemVo.TextItemVo _tmpTextItemVo;
            if (!_cursor.isNull(_cursorIndexOfContent_1)) {
              final String _tmpContent_1;
              if (_cursor.isNull(_cursorIndexOfContent_1)) {
                _tmpContent_1 = null;
              } else {
                _tmpContent_1 = _cursor.getString(_cursorIndexOfContent_1);
              }
              _tmpTextItemVo = new MessageItemVo.TextItemVo(_tmpContent_1);
            } else {
              _tmpTextItemVo = null;
            }
            final MessageItemVo.UserItemVo _tmpUserItemVo;
            if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfImg) && _cursor.isNull(_cursorIndexOfName))) {
              final int _tmpDeviceId;
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
              final String _tmpImg;
              if (_cursor.isNull(_cursorIndexOfImg)) {
                _tmpImg = null;
              } else {
                _tmpImg = _cursor.getString(_cursorIndexOfImg);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpUserItemVo = new MessageItemVo.UserItemVo(_tmpDeviceId,_tmpImg,_tmpName);
            } else {
              _tmpUserItemVo = null;
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpHasGetRedBag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasGetRedBag);
            _tmpHasGetRedBag = _tmp != 0;
            final int _tmpQunId;
            _tmpQunId = _cursor.getInt(_cursorIndexOfQunId);
            // Each row becomes one MessageItemVo built by the same rules as the group queries.
            _item = new MessageItemVo(_tmpCreateTime,_tmpLocalGameInfo,_tmpId,_tmpRedMoneyItem,_tmpTextItemVo,_tmpType,_tmpUserItemVo,_tmpHasGetRedBag,_tmpQunId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A one-shot suspend read: it returns the newest message of the group whose msgType matches 1,
   * or null if none does. Unlike the Flow methods it does not watch the table for later changes.
   */
  @Override
  public Object getLatestMsg(final int groupId,
      final Continuation<? super MessageItemVo> continuation) {
    // Two filters apply: msgType compared with the literal 1, and qunId compared with the bound
    // group id. Rows are sorted by createTime descending and only the first is kept.
    final String _sql = "SELECT *  FROM MessageTable  where  msgType  like 1 And qunId LIKE ?  ORDER BY createTime DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The signal is handed to execute along with the Callable. The suspend function resumes with
    // the Callable's result or with the exception it throws.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageItemVo>() {
      @Override
      public MessageItemVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfHasGetRedBag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGetRedBag");
          final int _cursorIndexOfQunId = CursorUtil.getColumnIndexOrThrow(_cursor, "qunId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameImg = CursorUtil.getColumnIndexOrThrow(_cursor, "gameImg");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "redMoneyContent");
          final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceId");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final MessageItemVo _result;
          // With no matching row the method returns null rather than throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final MessageItemVo.LocalGameInfo _tmpLocalGameInfo;
            if (!(_cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfGameName) && _cursor.isNull(_cursorIndexOfGameImg))) {
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              }
              final String _tmpGameName;
              if (_cursor.isNull(_cursorIndexOfGameName)) {
                _tmpGameName = null;
              } else {
                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
              }
              final String _tmpGameImg;
              if (_cursor.isNull(_cursorIndexOfGameImg)) {
                _tmpGameImg = null;
              } else {
                _tmpGameImg = _cursor.getString(_cursorIndexOfGameImg);
              }
              _tmpLocalGameInfo = new MessageItemVo.LocalGameInfo(_tmpGameId,_tmpGameName,_tmpGameImg);
            } else {
              _tmpLocalGameInfo = null;
            }
            final MessageItemVo.RedMoneyItem _tmpRedMoneyItem;
            if (!_cursor.isNull(_cursorIndexOfContent)) {
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpRedMoneyItem = new MessageItemVo.RedMoneyItem(_tmpContent);
            } else {
              _tmpRedMoneyItem = null;
            }
            final MessageItemVo.TextItemVo _tmpTextItemVo;
            if (!_cursor.isNull(_cursorIndexOfContent_1)) {
              final String _tmpContent_1;
              if (_cursor.isNull(_cursorIndexOfContent_1)) {
                _tmpContent_1 = null;
              } else {
                _tmpContent_1 = _cursor.getString(_cursorIndexOfContent_1);
              }
              _tmpTextItemVo = new MessageItemVo.TextItemVo(_tmpContent_1);
            } else {
              _tmpTextItemVo = null;
            }
            final MessageItemVo.UserItemVo _tmpUserItemVo;
            if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfImg) && _cursor.isNull(_cursorIndexOfName))) {
              final int _tmpDeviceId;
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
              final String _tmpImg;
              if (_cursor.isNull(_cursorIndexOfImg)) {
                _tmpImg = null;
              } else {
                _tmpImg = _cursor.getString(_cursorIndexOfImg);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpUserItemVo = new MessageItemVo.UserItemVo(_tmpDeviceId,_tmpImg,_tmpName);
            } else {
              _tmpUserItemVo = null;
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpHasGetRedBag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasGetRedBag);
            _tmpHasGetRedBag = _tmp != 0;
            final int _tmpQunId;
            _tmpQunId = _cursor.getInt(_cursorIndexOfQunId);
            // The object is built with the same column-to-field mapping as the Flow queries.
            _result = new MessageItemVo(_tmpCreateTime,_tmpLocalGameInfo,_tmpId,_tmpRedMoneyItem,_tmpTextItemVo,_tmpType,_tmpUserItemVo,_tmpHasGetRedBag,_tmpQunId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement runs only once, so it is released in the same finally that closes the
          // cursor. The Flow methods instead defer release to finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to a primitive, a boolean or a String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
