/*
 * Maps AreaNote objects to rows of the AreaNote table through Room. Writes go through three
 * statement adapters built once in the constructor: insert-or-replace, delete by id, and
 * update-or-replace by id. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads take one of three forms: the
 * fixed join in findAllSorted, which orders notes by the AreaNoteSortOrder table; a caller-built
 * SupportSQLiteQuery mapped to entities through one shared converter; or such a query reduced to a
 * single integer. Each DAO method first checks that it is not being called inside a suspending
 * transaction.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.AreaNote;

@SuppressWarnings("unchecked")
public final class AreaNoteDao_Impl implements AreaNoteDao {
  /**
   * Database shared by all three adapters and every query below; transactions and cursors all run
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine columns. When a write clashes with an existing row under a unique constraint,
   * the stored row is replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter<AreaNote> __insertionAdapterOfAreaNote;

  /**
   * Removes rows whose id matches the entity's id; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AreaNote> __deletionAdapterOfAreaNote;

  /**
   * Same nine SET columns as the insert, plus a WHERE on id, so each call binds ten parameters.
   */
  private final EntityDeletionOrUpdateAdapter<AreaNote> __updateAdapterOfAreaNote;

  public AreaNoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaNote = new EntityInsertionAdapter<AreaNote>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 9 used in bind below, so adding or
        // moving a column means changing both together.
        return "INSERT OR REPLACE INTO `AreaNote` (`note`,`title`,`clientDate`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaNote value) {
        // Each nullable field binds SQL NULL when absent, because bindString and bindLong cannot
        // take a null value.
        if (value.getNote() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getClientDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClientDate());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // reads below treat any non-zero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfAreaNote = new EntityDeletionOrUpdateAdapter<AreaNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AreaNote` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaNote value) {
        // Delete keys only on id. A null id binds NULL, and since `id = NULL` is never true in
        // SQL, no row is removed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAreaNote = new EntityDeletionOrUpdateAdapter<AreaNote>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as a SET value at position 4 and as the WHERE key at position 10.
        // Both come from the same getter, so this statement never changes a row's id. OR REPLACE
        // removes any other row that a new value would clash with under a unique constraint.
        return "UPDATE OR REPLACE `AreaNote` SET `note` = ?,`title` = ?,`clientDate` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaNote value) {
        if (value.getNote() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getClientDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClientDate());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
        // Position 10 is the WHERE key. Binding the same id used at position 4 means a note with
        // id "a" runs SET …, id = 'a', … WHERE id = 'a'.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final AreaNote areaNote) {
    // insertAndReturnId gives the SQLite row id of the written row. If it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAreaNote.insertAndReturnId(areaNote);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AreaNote> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any row rolls back the whole list; an
      // empty list writes nothing.
      __insertionAdapterOfAreaNote.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreaNote areaNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so deleting a note that does
      // not exist is not an error.
      __deletionAdapterOfAreaNote.handle(areaNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AreaNote areaNote) {
    __db.assertNotSuspendingTransaction();
    // Ends up holding the number of rows handle updated, which is 0 when no row has this id, so
    // callers can detect a miss.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAreaNote.handle(areaNote);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AreaNote> findAllSorted() {
    // This is an inner join, so only notes that have a row in AreaNoteSortOrder are returned,
    // ordered by that row's sortOrder ascending. A note with no sort-order row is left out
    // entirely.
    final String _sql = "\n"
            + "        SELECT AreaNote.* FROM AreaNote\n"
            + "        JOIN AreaNoteSortOrder ON AreaNoteSortOrder.areaNoteId = AreaNote.id\n"
            + "        ORDER BY AreaNoteSortOrder.sortOrder ASC\n"
            + "        ";
    // Pooled statement with zero bind arguments. It must be released after the cursor closes,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // OrThrow means a missing column raises an error here instead of silently leaving defaults,
      // unlike the shared converter further down.
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfClientDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // Sized from getCount so the list never needs to grow while it is filled.
      final List<AreaNote> _result = new ArrayList<AreaNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaNote _item;
        _item = new AreaNote();
        final String _tmpNote;
        // getString returns null for a NULL column, so the text fields need no isNull check,
        // unlike the Long fields.
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Long _tmpClientDate;
        // isNull is checked first because getLong on a NULL column yields 0, which would make an
        // absent value look like 0.
        if (_cursor.isNull(_cursorIndexOfClientDate)) {
          _tmpClientDate = null;
        } else {
          _tmpClientDate = _cursor.getLong(_cursorIndexOfClientDate);
        }
        _item.setClientDate(_tmpClientDate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Any non-zero stored value reads as true: for example, 1 and 2 both give true, while 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, whether the read succeeded
      // or failed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AreaNote find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller builds the query. Only the first row is mapped, and null is returned when the
    // query yields no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AreaNote _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNote(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AreaNote> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row goes through the column-tolerant converter, so a query that selects only some
      // columns still yields entities, with the other fields left as a new AreaNote has them.
      final List<AreaNote> _result = new ArrayList<AreaNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaNote _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads an int from the first column of the first row; both an empty result and a NULL value
    // become 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the supplied query through a cursor and returns the integer in the first column of its
    // first row, with 0 for no row or NULL, the same way count does.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public AreaNote findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Works the same as find: the id filter lives entirely in the caller's query, and only the
    // first returned row is mapped.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AreaNote _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNote(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first-column integer of the caller's query, or 0 for no row or NULL, exactly
    // like count.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      if (_result == null) {
        return 0;
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses getColumnIndex, which returns -1 for a column the cursor lacks, so each field is set only
   * when its column is present. For example, a query selecting only id fills id, and every other
   * field keeps the value a new AreaNote has.
   */
  private AreaNote __entityCursorConverter_orgLdsAreabookDataEntitiesAreaNote(
      final Cursor cursor) {
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfClientDate = cursor.getColumnIndex("clientDate");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final AreaNote _item;
    _item = new AreaNote();
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(_cursorIndexOfNote);
      _item.setNote(_tmpNote);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _item.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfClientDate != -1) {
      final Long _tmpClientDate;
      // Same NULL check as in findAllSorted, so an absent value stays null instead of becoming 0.
      if (cursor.isNull(_cursorIndexOfClientDate)) {
        _tmpClientDate = null;
      } else {
        _tmpClientDate = cursor.getLong(_cursorIndexOfClientDate);
      }
      _item.setClientDate(_tmpClientDate);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _item.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _item.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _item.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      // Same non-zero test as in findAllSorted, so both reads agree on what counts as deleted.
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _item.setErrorCode(_tmpErrorCode);
    }
    return _item;
  }
}
