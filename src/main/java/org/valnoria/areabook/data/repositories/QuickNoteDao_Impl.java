/*
 * Stores QuickNote objects in the QuickNote table and reads them back, using Room's statement
 * adapters and cursor helpers. The constructor builds three adapters on the shared RoomDatabase:
 * an insert that replaces on conflict, a delete keyed by id, and an update keyed by id. Each write
 * method wraps one adapter call in its own transaction. Reads run SQL through DBUtil.query and
 * copy cursor columns into new QuickNote objects. The fixed-SQL finders require every column,
 * while the raw-query finders go through the private converter, which skips any column the query
 * did not return. Each public method asserts it is not inside a suspending transaction before
 * running SQL, and every cursor is closed in a finally block.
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

import org.valnoria.areabook.data.entities.QuickNote;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickNoteDao_Impl implements QuickNoteDao {
  // Single database that all three adapters and every query run against, so the transactions begun
  // here enclose the adapter statements.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a note whose id already exists replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<QuickNote> __insertionAdapterOfQuickNote;

  // Deletes match on id alone, so the other fields of the passed note do not affect which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<QuickNote> __deletionAdapterOfQuickNote;

  // Updates locate the row by id, so changing a note's other fields and calling update rewrites
  // that row.
  private final EntityDeletionOrUpdateAdapter<QuickNote> __updateAdapterOfQuickNote;

  public QuickNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickNote = new EntityInsertionAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: 1 id, 2 nameOrTitle, 3 note, 4
        // isUnused, 5 createdDate.
        return "INSERT OR REPLACE INTO `QuickNote` (`id`,`nameOrTitle`,`note`,`isUnused`,`createdDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        // A null string field is bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNameOrTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameOrTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; reads turn any nonzero
        // value back into true.
        _tmp = value.isUnused() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // createdDate is a boxed Long, so an unset date becomes NULL. Such rows never satisfy
        // findAllPastDate's comparison.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedDate());
        }
      }
    };
    this.__deletionAdapterOfQuickNote = new EntityDeletionOrUpdateAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; one placeholder.
        return "DELETE FROM `QuickNote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfQuickNote = new EntityDeletionOrUpdateAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id with the same value that the WHERE clause matches, so a row
        // keeps its key. Six placeholders in all.
        return "UPDATE OR REPLACE `QuickNote` SET `id` = ?,`nameOrTitle` = ?,`note` = ?,`isUnused` = ?,`createdDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNameOrTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameOrTitle());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        final int _tmp;
        _tmp = value.isUnused() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedDate());
        }
        // Parameter 6 feeds the WHERE clause and comes from the same getId call as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(QuickNote note) {
    // Room checks the calling context before this blocking call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written row.
      long _result = __insertionAdapterOfQuickNote.insertAndReturnId(note);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends QuickNote> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through leaves none of
      // the notes written.
      __insertionAdapterOfQuickNote.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(QuickNote note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded; deleting an id that is absent is not
      // an error.
      __deletionAdapterOfQuickNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(QuickNote note) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when the id exists, 0 when it does not.
      _total +=__updateAdapterOfQuickNote.handle(note);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuickNote> findAllPastDate(long time) {
    // Strict less-than, oldest first. With time 1000, notes dated 999 and 500 come back as 500
    // then 999, while a note dated exactly 1000 or with a NULL date is left out.
    final String _sql = "SELECT * FROM QuickNote WHERE createdDate < ? ORDER BY createdDate ASC";
    // Statement taken from Room's pool with one argument slot; released in finally so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every entity column, so these lookups throw only if the table itself
      // lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // List sized to the row count up front; an empty result gives an empty list, not null.
      final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickNote _item;
        _item = new QuickNote();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameOrTitle;
        _tmpNameOrTitle = _cursor.getString(_cursorIndexOfNameOrTitle);
        _item.setNameOrTitle(_tmpNameOrTitle);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final boolean _tmpIsUnused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnused);
        _tmpIsUnused = _tmp != 0;
        _item.setUnused(_tmpIsUnused);
        final Long _tmpCreatedDate;
        // The isNull check keeps a NULL date as null instead of whatever getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickNote findById(String id) {
    final String _sql = "SELECT * FROM QuickNote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final QuickNote _result;
      // Only the first row is read; with no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new QuickNote();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpNameOrTitle;
        _tmpNameOrTitle = _cursor.getString(_cursorIndexOfNameOrTitle);
        _result.setNameOrTitle(_tmpNameOrTitle);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final boolean _tmpIsUnused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnused);
        _tmpIsUnused = _tmp != 0;
        _result.setUnused(_tmpIsUnused);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickNote find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesQuickNote(queryCursor);
      }  else {
        return null;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public List<QuickNote> findAll(SupportSQLiteQuery query) {
    final List<QuickNote> _resultList;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      _resultList = new ArrayList<>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickNote _item = __entityCursorConverter_orgLdsAreabookDataEntitiesQuickNote(_cursor);
        _resultList.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _resultList;
  }

  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return queryCursor.getInt(0);
      }  else {
        return 0;
      }
    } finally {
      queryCursor.close();
    }
  }

  @Override
  public QuickNote findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor queryCursor = DBUtil.query(__db, query, false, null);
    try {
      if (queryCursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesQuickNote(queryCursor);
      }  else {
        return null;
      }
    } finally {
      queryCursor.close();
    }
  }

  // Builds one QuickNote from the cursor's current row without moving it. getColumnIndex gives -1
  // for a column the query did not select, and that field is left at QuickNote's default.
  private QuickNote __entityCursorConverter_orgLdsAreabookDataEntitiesQuickNote(
      final Cursor cursor) {
    final int cursorIndexOfId = cursor.getColumnIndex("id");
    final int cursorIndexOfNameOrTitle = cursor.getColumnIndex("nameOrTitle");
    final int cursorIndexOfNote = cursor.getColumnIndex("note");
    final int cursorIndexOfIsUnused = cursor.getColumnIndex("isUnused");
    final int cursorIndexOfCreatedDate = cursor.getColumnIndex("createdDate");
    QuickNote entity = new QuickNote();
    if (cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (cursorIndexOfNameOrTitle != -1) {
      final String _tmpNameOrTitle;
      _tmpNameOrTitle = cursor.getString(cursorIndexOfNameOrTitle);
      entity.setNameOrTitle(_tmpNameOrTitle);
    }
    if (cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = cursor.getString(cursorIndexOfNote);
      entity.setNote(_tmpNote);
    }
    if (cursorIndexOfIsUnused != -1) {
      final boolean _tmpIsUnused;
      final int _tmp;
      _tmp = cursor.getInt(cursorIndexOfIsUnused);
      _tmpIsUnused = _tmp != 0;
      entity.setUnused(_tmpIsUnused);
    }
    if (cursorIndexOfCreatedDate != -1) {
      final Long _tmpCreatedDate;
      // As in the fixed finders, a NULL date stays null.
      if (cursor.isNull(cursorIndexOfCreatedDate)) {
        _tmpCreatedDate = null;
      } else {
        _tmpCreatedDate = cursor.getLong(cursorIndexOfCreatedDate);
      }
      entity.setCreatedDate(_tmpCreatedDate);
    }
    return entity;
  }
}
