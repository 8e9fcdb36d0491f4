/*
 * Maps rows of the Message table to Message objects and back through Room, and offers live queries
 * that check MessageRead to report which current messages the user has read. The constructor
 * builds one insert adapter, one delete adapter and one update adapter, plus a shared statement
 * for deleting expired rows. Each write method opens and closes its own transaction around its
 * adapter. Raw-query methods take a SupportSQLiteQuery built by the caller and either map rows
 * through messageFromCursor or return the first column of the first row as an int. The Flow
 * methods bind their arguments once and re-run the same statement whenever Room reports a change
 * to Message or MessageRead. Suspending methods hand off to the interface's default bodies, which
 * receive this DAO so they can call back into it.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.messages.MessageInfo;
import org.valnoria.areabook.database.converters.MessageTypeDbConverter;
import org.valnoria.areabook.database.entities.Message;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database on which every query and transaction runs; it also drives invalidation for the Flow
  // queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Converts between the entity's type field and the integer stored in the type column, in both
  // directions; the write adapters and both row readers share it.
  private final MessageTypeDbConverter __messageTypeDbConverter = new MessageTypeDbConverter();

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // Reusable statement for deleteExpiredMessages; each acquire must be matched by a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredMessages;

  // Builds every adapter and shared statement up front against the same database; their SQL is
  // compiled on first use and reused by later calls.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique constraint is removed and the new one
        // written, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `Message` (`id`,`note`,`startDate`,`endDate`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // id is bound with bindString and no null check, so a Message needs a non-null id before
        // it is inserted.
        stmt.bindString(1, value.getId());
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndDate());
        }
        // A null type, or one the converter maps to null, is stored as SQL NULL rather than as a
        // default number.
        final Integer _tmp = __messageTypeDbConverter.messageTypeToInt(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed Message have no effect on which
        // row is removed.
        return "DELETE FROM `Message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Message` SET `id` = ?,`note` = ?,`startDate` = ?,`endDate` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindString(1, value.getId());
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndDate());
        }
        final Integer _tmp = __messageTypeDbConverter.messageTypeToInt(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Parameter 6 is the WHERE key and reuses value.getId(), the same value written to id in
        // parameter 1, so the matched row keeps its id.
        stmt.bindString(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteExpiredMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with a NULL endDate never match, because a comparison with NULL yields NULL, so
        // open-ended messages survive every purge.
        final String _query = "DELETE FROM Message WHERE endDate < ?";
        return _query;
      }
    };
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // Throws if called while a suspending Room transaction is running on this thread, which keeps
    // blocking calls out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Returns the first column of the first row; the caller's query decides what that number
      // means, and an empty result gives 0.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Message> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the cursor count up front; an empty result yields an empty list,
      // not null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      // Each row is mapped by messageFromCursor, so the query may select any subset of the Message
      // columns.
      while(_cursor.moveToNext()) {
        _result.add(messageFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Message find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is mapped; any extra rows are ignored, and an empty result returns
      // null.
      if(_cursor.moveToFirst()) {
        return messageFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Message findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same first-row mapping as find; the id filter is whatever the caller's query contains.
      if(_cursor.moveToFirst()) {
        return messageFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Like deleteAll, this reports the first column of the first row as an int, or 0 when the
      // query yields no rows.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // For a query such as SELECT COUNT(*) FROM Message, the first column of the single row is
      // the count; a cursor with no rows yields 0.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Message findById(final String id) {
    final String _sql = "SELECT * FROM Message WHERE id = ?";
    // acquire takes a pooled query object sized for one argument; the finally block below returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing from the SELECT * result,
      // unlike the lenient lookup in messageFromCursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final Message _result;
      if(_cursor.moveToFirst()) {
        _result = new Message();
        final String _tmpId;
        // id is read without a null check, while every other column maps SQL NULL to a Java null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        // The converter receives null when the column is NULL, so the converter decides which type
        // such a row gets.
        _result.setType(__messageTypeDbConverter.fromMessageTypeId(_tmpType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool here, so _statement must not be used after this method
      // returns.
      _statement.release();
    }
  }

  @Override
  public void delete(final Message message) {
    __db.assertNotSuspendingTransaction();
    // The delete runs in its own transaction: setTransactionSuccessful before endTransaction
    // commits it, and an exception skips that call so the work rolls back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, not the string id.
      final long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Message> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure partway through writes none of the
      // list.
      __insertionAdapterOfMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; 0 means no row had this id.
      final int _total = __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final Message message, final Continuation<? super Boolean> continuation) {
    // Kotlin compiles the interface's default suspend body into DefaultImpls, and passing this
    // lets that body call back into this DAO; the Object return may be the coroutine suspension
    // marker rather than the result.
    return MessageDao.DefaultImpls.save(this, message, continuation);
  }

  @Override
  public Object deleteAll(final Class<Message> c, final Continuation<? super Unit> continuation) {
    // Same delegation; the Class argument is passed through unchanged for the default body to use.
    return MessageDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<Message> c,
      final Continuation<? super List<? extends Message>> continuation) {
    return MessageDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<Message> c, final Continuation<? super Integer> continuation) {
    return MessageDao.DefaultImpls.countAll(this, c, continuation);
  }

  @Override
  public void deleteExpiredMessages(final long now) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredMessages.acquire();
    int _argIndex = 1;
    // Example: with now = 1000, a row with endDate 999 is deleted, but one with endDate 1000 is
    // kept; the active queries also skip that row, because they require endDate > now.
    _stmt.bindLong(_argIndex, now);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExpiredMessages.release(_stmt);
    }
  }

  @Override
  public Flow<List<MessageInfo>> findActiveMessagesFlow(final long now) {
    // A message counts as active when now falls in [startDate, endDate), and a NULL bound means
    // the range is open on that side. For example, with now = 1000, a row with startDate 1000 is
    // included but a row with endDate 1000 is not. SQLite sorts NULL lowest, so DESC lists
    // messages without a startDate last.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            m.id,\n"
            + "            m.note,\n"
            + "            m.startDate,\n"
            + "            CASE WHEN EXISTS (SELECT 1 FROM MessageRead u WHERE u.id = m.id) THEN 1 ELSE 0 END as isReadByUser\n"
            + "        FROM Message m\n"
            + "        WHERE (m.startDate IS NULL OR m.startDate <= ?)\n"
            + "        AND (m.endDate IS NULL OR m.endDate > ?)\n"
            + "        AND m.note IS NOT NULL\n"
            + "        ORDER BY m.startDate DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same now fills both placeholders: the first for the start check, the second for the end
    // check.
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    // The table list tells Room which writes invalidate this query, so any change to Message or
    // MessageRead re-runs call and emits a fresh list; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MessageRead","Message"}, new Callable<List<MessageInfo>>() {
      @Override
      public List<MessageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageInfo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final String _tmpNote;
            // The WHERE clause already drops rows with a NULL note, so column 1 is read without a
            // null check.
            _tmpNote = _cursor.getString(1);
            final Long _tmpStartDate;
            if (_cursor.isNull(2)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(2);
            }
            final boolean _tmpIsReadByUser;
            final int _tmp;
            // The CASE expression yields 1 when a MessageRead row shares this id and 0 otherwise;
            // here it becomes a boolean.
            _tmp = _cursor.getInt(3);
            _tmpIsReadByUser = _tmp != 0;
            _item = new MessageInfo(_tmpId,_tmpNote,_tmpStartDate,_tmpIsReadByUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run of call, so it is released only when the
        // callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MessageInfo> findInfoByIdFlow(final String id) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            m.id,\n"
            + "            m.note,\n"
            + "            m.startDate,\n"
            + "            CASE WHEN EXISTS (SELECT 1 FROM MessageRead u WHERE u.id = m.id) THEN 1 ELSE 0 END as isReadByUser        \n"
            + "        FROM Message m\n"
            + "        WHERE m.id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Emits null when no Message has this id, and emits again whenever Message or MessageRead
    // changes, so recording a read updates isReadByUser.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MessageRead","Message"}, new Callable<MessageInfo>() {
      @Override
      public MessageInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final MessageInfo _result;
          // Only the first row is used; when no row matches, null is emitted.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final String _tmpNote;
            _tmpNote = _cursor.getString(1);
            final Long _tmpStartDate;
            if (_cursor.isNull(2)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(2);
            }
            final boolean _tmpIsReadByUser;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsReadByUser = _tmp != 0;
            _result = new MessageInfo(_tmpId,_tmpNote,_tmpStartDate,_tmpIsReadByUser);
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

  @Override
  public Flow<Integer> countActiveNotReadFlow(final long now) {
    // Counts messages in the same date window as findActiveMessagesFlow whose id has no
    // MessageRead entry; for example, three active messages with one read give 2.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Message\n"
            + "        WHERE (startDate IS NULL OR startDate <= ?)\n"
            + "        AND (endDate IS NULL OR endDate > ?)\n"
            + "        AND id NOT IN (SELECT id FROM MessageRead)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Message","MessageRead"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // COUNT(*) with no GROUP BY returns one row even when nothing matches, so the case of
            // no messages arrives here as 0.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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

  // Reads only the columns present in the cursor, so it works for arbitrary raw queries.
  private Message messageFromCursor(Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing, which is why each field
    // below is set only when its column exists.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "endDate");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final Message _item;
    _item = new Message();
    // A field whose column is absent keeps whatever value new Message() gives it.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
      _item.setNote(_tmpNote);
    }
    if (_cursorIndexOfStartDate != -1) {
      final Long _tmpStartDate;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmpStartDate = null;
      } else {
        _tmpStartDate = cursor.getLong(_cursorIndexOfStartDate);
      }
      _item.setStartDate(_tmpStartDate);
    }
    if (_cursorIndexOfEndDate != -1) {
      final Long _tmpEndDate;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmpEndDate = null;
      } else {
        _tmpEndDate = cursor.getLong(_cursorIndexOfEndDate);
      }
      _item.setEndDate(_tmpEndDate);
    }
    if (_cursorIndexOfType != -1) {
      final Integer _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getInt(_cursorIndexOfType);
      }
      // As in findById, a NULL type column passes null to the converter.
      _item.setType(__messageTypeDbConverter.fromMessageTypeId(_tmpType));
    }
    return _item;
  }

  // Reports an empty list of converters to be supplied from outside; this class creates its own
  // MessageTypeDbConverter in its field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
