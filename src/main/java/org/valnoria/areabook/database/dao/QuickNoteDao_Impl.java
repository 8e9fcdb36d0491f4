/*
 * Stores, reads and watches QuickNote rows in the QuickNote table of a Room database, all through
 * the one shared __db handle. The entity-based writes insert, insertAll, delete and update each
 * run inside their own transaction and use one of three prebuilt statement adapters that bind the
 * five columns in a fixed order. Reads either run fixed SQL with bound arguments or run a
 * caller-supplied SupportSQLiteQuery whose rows go through a shared cursor converter. The two Flow
 * methods re-run their query whenever Room reports a change to the QuickNote table. The coroutine
 * methods save, deleteAll, findAll and countAll are handed to QuickNoteDao.DefaultImpls with this
 * instance as receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import org.valnoria.areabook.database.entities.QuickNote;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickNoteDao_Impl implements QuickNoteDao {
  // Database handle shared by the three adapters, every transaction and every query in this class.
  private final RoomDatabase __db;

  // Adapter behind insert and insertAll; the OR REPLACE clause makes a row that would break a
  // uniqueness constraint replace the stored row instead of failing the insert.
  private final EntityInsertionAdapter<QuickNote> __insertionAdapterOfQuickNote;

  // Adapter behind delete; it matches rows on id alone, so the other fields of the entity passed
  // in do not matter.
  private final EntityDeletionOrUpdateAdapter<QuickNote> __deletionAdapterOfQuickNote;

  // Adapter behind update(QuickNote); it writes every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<QuickNote> __updateAdapterOfQuickNote;

  // Builds the three adapters once per DAO instance; each one pairs its SQL text with a bind
  // method whose parameter indexes must follow that text's placeholder order.
  public QuickNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickNote = new EntityInsertionAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: id is 1, nameOrTitle 2, note 3, isUnused
        // 4, createdDate 5.
        return "INSERT OR REPLACE INTO `QuickNote` (`id`,`nameOrTitle`,`note`,`isUnused`,`createdDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        // The id is bound with no null check, unlike the three nullable columns below, so the
        // entity must carry an id before it is written.
        stmt.bindString(1, value.getId());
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
        // The boolean is stored as the integer 1 or 0; readers below treat any non-zero value as
        // true.
        stmt.bindLong(4, value.isUnused() ? 1 : 0);
        // A null createdDate becomes SQL NULL, which the date comparisons in findAllPastDate and
        // findOldestUnusedQuickNoteSinceDate never match.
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
        return "DELETE FROM `QuickNote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfQuickNote = new EntityDeletionOrUpdateAdapter<QuickNote>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id too, but it gets the same getId value as the WHERE clause, so
        // the key of the matched row stays the same; if no row has that id nothing changes.
        return "UPDATE OR REPLACE `QuickNote` SET `id` = ?,`nameOrTitle` = ?,`note` = ?,`isUnused` = ?,`createdDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickNote value) {
        stmt.bindString(1, value.getId());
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
        stmt.bindLong(4, value.isUnused() ? 1 : 0);
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedDate());
        }
        // Parameter 6 fills the WHERE id placeholder and repeats the value bound at index 1.
        stmt.bindString(6, value.getId());
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public long insert(QuickNote _entity) {
    // Room throws here if the call comes from inside a suspending transaction's context, where
    // this blocking call could stall on the held connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuickNote.insertAndReturnId(_entity);
      // Must come before endTransaction in the finally block, or the work would be rolled back
      // instead of committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure on any element rolls back the rows
  // already written; an empty list inserts nothing and simply commits.
  @Override
  public void insertAll(List<? extends QuickNote> _entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickNote.insert(_entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the entity's id; the affected-row count from handle is
  // dropped, so a missing row passes silently.
  @Override
  public void delete(QuickNote _entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuickNote.handle(_entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed, which is 0 when no stored row has the entity's id.
  @Override
  public int update(QuickNote _entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfQuickNote.handle(_entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Hands the call to the interface's default body with this DAO as receiver, so that body runs
  // against this database.
  @Override
  public Object save(QuickNote entity, Continuation<? super Boolean> continuation) {
    return QuickNoteDao.DefaultImpls.save(this, entity, continuation);
  }

  // Same delegation as save, passing the entity class through unchanged.
  @Override
  public Object deleteAll(Class<QuickNote> entityClass, Continuation<? super Unit> continuation) {
    return QuickNoteDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(Class<QuickNote> entityClass,
      Continuation<? super List<? extends QuickNote>> continuation) {
    return QuickNoteDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(Class<QuickNote> entityClass, Continuation<? super Integer> continuation) {
    return QuickNoteDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Maps the cursor's current row onto a new QuickNote for caller-supplied queries; getColumnIndex
  // returns -1 for an absent column, so a query such as SELECT id FROM QuickNote yields entities
  // with only id set and the other fields left at QuickNote's defaults rather than an exception.
  private QuickNote __entityCursorConverter_orgLdsAreabookDatabaseEntitiesQuickNote(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndex(cursor, "nameOrTitle");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndex(cursor, "isUnused");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "createdDate");
    final QuickNote _entity = new QuickNote();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfNameOrTitle != -1) {
      _entity.setNameOrTitle(cursor.isNull(_cursorIndexOfNameOrTitle) ? null : cursor.getString(_cursorIndexOfNameOrTitle));
    }
    if (_cursorIndexOfNote != -1) {
      _entity.setNote(cursor.isNull(_cursorIndexOfNote) ? null : cursor.getString(_cursorIndexOfNote));
    }
    if (_cursorIndexOfIsUnused != -1) {
      // Any non-zero stored value reads back as true, matching the 1/0 written by the adapters.
      _entity.setUnused(cursor.getInt(_cursorIndexOfIsUnused) != 0);
    }
    if (_cursorIndexOfCreatedDate != -1) {
      _entity.setCreatedDate(cursor.isNull(_cursorIndexOfCreatedDate) ? null : cursor.getLong(_cursorIndexOfCreatedDate));
    }
    return _entity;
  }

  // Empty because every column maps directly to a string, an integer or a nullable long, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the first column of the first row as an int, for queries such as SELECT COUNT(*) FROM
  // QuickNote; with 3 rows that gives 3, and a query returning no rows gives 0.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when reading the row throws.
      _cursor.close();
    }
  }

  // Converts only the first row and ignores any others; returns null when the query yields no
  // rows.
  @Override
  public QuickNote find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final QuickNote _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesQuickNote(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Sizes the list from the cursor's row count and converts each row in order; an empty result
  // gives an empty list, never null.
  @Override
  public List<QuickNote> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickNote _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesQuickNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first result row, or 0 when the query returns
  // no rows, exactly as count does.
  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Like count, the result is the first column of the first row, or 0 when there are no rows.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns notes created strictly before the cutoff, oldest first; with a cutoff of 1000 a note
  // at 999 is included and one at 1000 is not, and rows whose createdDate is NULL never match.
  @Override
  public List<QuickNote> findAllPastDate(final long unusedQuickNotesCutOffDate) {
    final String _sql = "SELECT * FROM QuickNote WHERE createdDate < ? ORDER BY createdDate ASC";
    // Takes a pooled statement with one argument slot; the release in the finally block hands it
    // back to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unusedQuickNotesCutOffDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * must return every entity column, so the OrThrow lookup raises
      // IllegalArgumentException if the table lacks one instead of silently leaving a field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickNote _item;
        final String _tmpId;
        // Read without an isNull check, in line with the adapters always binding a non-null id.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpNameOrTitle;
        if (_cursor.isNull(_cursorIndexOfNameOrTitle)) {
          _tmpNameOrTitle = null;
        } else {
          _tmpNameOrTitle = _cursor.getString(_cursorIndexOfNameOrTitle);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpIsUnused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnused);
        _tmpIsUnused = _tmp != 0;
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item = new QuickNote();
        _item.setId(_tmpId);
        _item.setNameOrTitle(_tmpNameOrTitle);
        _item.setNote(_tmpNote);
        _item.setUnused(_tmpIsUnused);
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Among rows with isUnused = 1 and createdDate strictly after minTimeBack, returns the earliest
  // one, or null if none qualifies; for unused notes at 5 and 8 with minTimeBack 5 it returns the
  // note at 8.
  @Override
  public QuickNote findOldestUnusedQuickNoteSinceDate(final long minTimeBack) {
    final String _sql = "\n        SELECT *\n        FROM QuickNote\n        WHERE isUnused = 1\n        AND createdDate > ?\n        ORDER BY createdDate ASC\n        LIMIT 1\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minTimeBack);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final QuickNote _result;
      // LIMIT 1 leaves at most one row, so a single moveToFirst covers the whole result.
      if (_cursor.moveToFirst()) {
        _result = new QuickNote();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setNameOrTitle(_cursor.isNull(_cursorIndexOfNameOrTitle) ? null : _cursor.getString(_cursorIndexOfNameOrTitle));
        _result.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
        final boolean _tmpIsUnused;
        _tmpIsUnused = _cursor.getInt(_cursorIndexOfIsUnused) != 0;
        _result.setUnused(_tmpIsUnused);
        _result.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a note up by exact id and returns null when no row matches; if several rows shared an id
  // only the first returned would be read.
  @Override
  public QuickNote findById(String quickNoteId) {
    final String _sql = "SELECT * FROM QuickNote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, quickNoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final QuickNote _result;
      if (_cursor.moveToFirst()) {
        _result = new QuickNote();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setNameOrTitle(_cursor.isNull(_cursorIndexOfNameOrTitle) ? null : _cursor.getString(_cursorIndexOfNameOrTitle));
        _result.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
        final boolean _tmpIsUnused;
        _tmpIsUnused = _cursor.getInt(_cursorIndexOfIsUnused) != 0;
        _result.setUnused(_tmpIsUnused);
        _result.setCreatedDate(_cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Caller-supplied variant that maps its first row through the tolerant cursor converter, so the
  // query may select fewer than all columns.
  @Override
  public QuickNote findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final QuickNote _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesQuickNote(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Emits the current list of notes with isUnused = 1 and emits again each time Room invalidates
  // the QuickNote table; the false argument runs each re-query outside a transaction.
  @Override
  public Flow<List<QuickNote>> findUnusedQuickNotesFlow() {
    final String _sql = "\n        SELECT * FROM QuickNote\n        WHERE isUnused = 1\n    ";
    // This one statement is reused by every re-run of the callable below, so it cannot be released
    // after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"QuickNote"}, new Callable<List<QuickNote>>() {
      @Override
      public List<QuickNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          // Each emission is a fresh list built from a new cursor, so lists already emitted are
          // not changed by later writes.
          final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickNote _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNameOrTitle;
            if (_cursor.isNull(_cursorIndexOfNameOrTitle)) {
              _tmpNameOrTitle = null;
            } else {
              _tmpNameOrTitle = _cursor.getString(_cursorIndexOfNameOrTitle);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpIsUnused;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnused);
            _tmpIsUnused = _tmp != 0;
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item = new QuickNote();
            _item.setId(_tmpId);
            _item.setNameOrTitle(_tmpNameOrTitle);
            _item.setNote(_tmpNote);
            _item.setUnused(_tmpIsUnused);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only when the callable itself is finalized, since
      // every emission of the flow reads through it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Counterpart of findUnusedQuickNotesFlow selecting isUnused = 0; because the adapters only
  // store 1 or 0, each row written through them appears in exactly one of the two flows.
  @Override
  public Flow<List<QuickNote>> findUsedQuickNotesFlow() {
    final String _sql = "\n        SELECT * FROM QuickNote\n        WHERE isUnused = 0\n    ";
    // Acquired once and shared by every emission, like the statement in the unused-notes flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"QuickNote"}, new Callable<List<QuickNote>>() {
      @Override
      public List<QuickNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameOrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nameOrTitle");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfIsUnused = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnused");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final List<QuickNote> _result = new ArrayList<QuickNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickNote _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNameOrTitle;
            if (_cursor.isNull(_cursorIndexOfNameOrTitle)) {
              _tmpNameOrTitle = null;
            } else {
              _tmpNameOrTitle = _cursor.getString(_cursorIndexOfNameOrTitle);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpIsUnused;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnused);
            _tmpIsUnused = _tmp != 0;
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item = new QuickNote();
            _item.setId(_tmpId);
            _item.setNameOrTitle(_tmpNameOrTitle);
            _item.setNote(_tmpNote);
            _item.setUnused(_tmpIsUnused);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement for this flow on finalization, for the same reason as in
      // findUnusedQuickNotesFlow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
