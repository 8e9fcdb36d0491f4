/*
 * Maps PersonPlanNote objects to and from rows of the PersonPlanNote table through the
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters
 * (insert-or-replace, delete by id, update-or-replace by id), and the insert and update adapters
 * share one bind layout and the note-type converter. The write methods run each adapter in its own
 * begin, mark-successful, end transaction. Reads take either a caller-built SupportSQLiteQuery,
 * whose rows convertCursorToPersonPlanNote turns into objects, or one of two fixed SQL queries
 * keyed by note id or person id. Every blocking method first asserts it is not running inside a
 * suspending transaction, while the Continuation-taking methods hand their work to the interface's
 * default bodies.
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

import org.valnoria.areabook.database.converters.PersonPlanNoteTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonPlanNote;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonPlanNoteDao_Impl implements PersonPlanNoteDao {
  // Shared by the adapters and every query, so all transactions and cursors in this DAO go through
  // this one database.
  private final RoomDatabase db;

  // Binds the eight columns in the order listed in its SQL. With OR REPLACE, a row that clashes on
  // a uniqueness constraint is removed and the new row written, so an insert of an already stored
  // note acts as an overwrite instead of failing.
  private final EntityInsertionAdapter<PersonPlanNote> __insertionAdapterOfPersonPlanNote;

  // Binds only the id, so every other field of the passed object is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<PersonPlanNote> __deletionAdapterOfPersonPlanNote;

  // Binds the same eight columns as the insertion adapter plus the id a second time for the WHERE
  // clause; both come from getId, so the id column is rewritten with its own value.
  private final EntityDeletionOrUpdateAdapter<PersonPlanNote> __updateAdapterOfPersonPlanNote;

  // One instance serves all adapters and readers: writes use personPlanNotTypeToInt and reads use
  // fromPlanNoteTypeId, so the two must stay inverse for a stored type to read back unchanged.
  private final PersonPlanNoteTypeDbConverter __personPlanNoteTypeDbConverter = new PersonPlanNoteTypeDbConverter();

  public PersonPlanNoteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPersonPlanNote = new EntityInsertionAdapter<PersonPlanNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonPlanNote` (`personId`,`note`,`noteType`,`date`,`modBy`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPlanNote value) {
        // personId, note and id are bound with bindString and no null check, unlike date, modBy
        // and lastUpdatedTimestamp, which bind SQL NULL when absent.
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getNote());
        stmt.bindLong(3, __personPlanNoteTypeDbConverter.personPlanNotTypeToInt(value.getNoteType()));
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getModBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModBy());
        }
        stmt.bindString(6, value.getId());
        // Stored as 0 or 1; readers treat any nonzero value as true, so a row holding 2 would
        // still read back as deleted.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonPlanNote = new EntityDeletionOrUpdateAdapter<PersonPlanNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonPlanNote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPlanNote value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonPlanNote = new EntityDeletionOrUpdateAdapter<PersonPlanNote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonPlanNote` SET `personId` = ?,`note` = ?,`noteType` = ?,`date` = ?,`modBy` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPlanNote value) {
        stmt.bindString(1, value.getPersonId());
        stmt.bindString(2, value.getNote());
        stmt.bindLong(3, __personPlanNoteTypeDbConverter.personPlanNotTypeToInt(value.getNoteType()));
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getModBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModBy());
        }
        stmt.bindString(6, value.getId());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastUpdatedTimestamp());
        }
        // Index 9 fills the WHERE id = ? placeholder; a note whose id matches no row changes
        // nothing.
        stmt.bindString(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final PersonPlanNote newPersonNote) {
    db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful runs; an exception from the adapter skips
    // that call, so endTransaction in finally rolls the write back.
    db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the written row, which is not the String id
      // field.
      long _result = __insertionAdapterOfPersonPlanNote.insertAndReturnId(newPersonNote);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonPlanNote> personNotes) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure on any item rolls back the whole
      // batch; an empty list commits with no rows written.
      __insertionAdapterOfPersonPlanNote.insert(personNotes);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonPlanNote personNote) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards, so deleting a note
      // that is not stored raises no error.
      __deletionAdapterOfPersonPlanNote.handle(personNote);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final PersonPlanNote personNote) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Rows changed by the id match, 0 when no row has that id, so callers can tell whether the
      // note was stored.
      int _total = __updateAdapterOfPersonPlanNote.handle(personNote);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object exists(final PersonPlanNote personNote, final Continuation<? super Boolean> continuation) {
    // Following the Kotlin Continuation convention, the return value is either the result or the
    // suspension marker; the body lives in the interface's default implementation with this DAO as
    // receiver, as with the methods below.
    return PersonPlanNoteDao.DefaultImpls.exists(this, personNote, continuation);
  }

  @Override
  public Object save(final PersonPlanNote personNote, final Continuation<? super Boolean> continuation) {
    return PersonPlanNoteDao.DefaultImpls.save(this, personNote, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonPlanNote> entityClass, final Continuation<? super Unit> continuation) {
    return PersonPlanNoteDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonPlanNote> entityClass, final String id,
      final Continuation<? super PersonPlanNote> continuation) {
    return PersonPlanNoteDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonPlanNote> entityClass,
      final Continuation<? super List<? extends PersonPlanNote>> continuation) {
    return PersonPlanNoteDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonPlanNote> entityClass, final Continuation<? super Integer> continuation) {
    return PersonPlanNoteDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonPlanNote> entityClass,
      final List<? extends SyncActionType> actionTypes, final boolean include,
      final Continuation<? super List<? extends PersonPlanNote>> continuation) {
    return PersonPlanNoteDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actionTypes, include, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // The number returned is read from the first column of the query's result, so the caller's SQL
    // decides what it means; the same holds for update, count and countById.
    return queryFirstInt(query);
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    return queryFirstInt(query);
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    return queryFirstInt(query);
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    return queryFirstInt(query);
  }

  // Runs a raw query and returns the first column of the first row, or 0 when there is no row
  private int queryFirstInt(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The cursor is closed in finally even when reading throws, so it is never left open.
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonPlanNote> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // The row count pre-sizes the list; an empty result gives an empty list, never null.
      final List<PersonPlanNote> _result = new ArrayList<PersonPlanNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Rows are mapped leniently, so a projection such as SELECT id, note yields objects with
        // only id and note set and every other field left at the entity's default.
        _result.add(convertCursorToPersonPlanNote(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonPlanNote find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // Only the first row is read; extra rows are ignored, and no row gives null.
      if (_cursor.moveToFirst()) {
        return convertCursorToPersonPlanNote(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonPlanNote findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // Behaves exactly like find: first row only, null when none; the id filter comes entirely
      // from the caller's query.
      if (_cursor.moveToFirst()) {
        return convertCursorToPersonPlanNote(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<PersonPlanNote> findByIdFlow(final String personNoteId) {
    final String _sql = "SELECT * FROM PersonPlanNote WHERE id = ?";
    // acquire takes a pooled statement sized for one argument; arguments are numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personNoteId);
    // createFlow re-runs the callable each time the PersonPlanNote table is reported changed and
    // emits the freshly read note; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"PersonPlanNote"}, new Callable<PersonPlanNote>() {
      @Override
      public PersonPlanNote call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // getColumnIndexOrThrow fails at once if SELECT * lacks a column, unlike the lenient
          // mapper used for caller queries, because this query's shape is fixed.
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final PersonPlanNote _result;
          // No matching row emits null instead of ending the flow, so collectors see a deleted
          // note as a null value.
          if(_cursor.moveToFirst()) {
            _result = new PersonPlanNote();
            _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
            _result.setNote(_cursor.getString(_cursorIndexOfNote));
            final int _tmpNoteType;
            _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
            _result.setNoteType(__personPlanNoteTypeDbConverter.fromPlanNoteTypeId(_tmpNoteType));
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            _result.setModBy(_cursor.isNull(_cursorIndexOfModBy) ? null : _cursor.getString(_cursorIndexOfModBy));
            _result.setId(_cursor.getString(_cursorIndexOfId));
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _result.setDeleted(_tmpIsDeleted != 0);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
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
        // The statement is reused by every re-run of the query, so it goes back to the pool only
        // once the callable itself is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public List<PersonPlanNote> findByPersonId(final String personId) {
    // Notes for one person sorted by note text ascending; this query runs once, so its statement
    // is released in finally right after the cursor closes.
    final String _sql = "SELECT * FROM PersonPlanNote WHERE personId = ? ORDER BY note ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // A person with no notes gives an empty list.
      final List<PersonPlanNote> _result = new ArrayList<PersonPlanNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonPlanNote _item;
        _item = new PersonPlanNote();
        _item.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        final int _tmpNoteType;
        _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
        _item.setNoteType(__personPlanNoteTypeDbConverter.fromPlanNoteTypeId(_tmpNoteType));
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _item.setModBy(_cursor.isNull(_cursorIndexOfModBy) ? null : _cursor.getString(_cursorIndexOfModBy));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setDeleted(_tmpIsDeleted != 0);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lenient row mapper for caller-built queries: getColumnIndex gives -1 for a column absent from
  // the projection, and each field is set only when its column is present. It reads the current
  // row without moving the cursor, so callers must position the cursor first.
  private PersonPlanNote convertCursorToPersonPlanNote(Cursor _cursor) {
    PersonPlanNote _result;
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
    final int _cursorIndexOfNoteType = CursorUtil.getColumnIndex(_cursor, "noteType");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
    final int _cursorIndexOfModBy = CursorUtil.getColumnIndex(_cursor, "modBy");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(_cursor, "lastUpdatedTimestamp");
    _result = new PersonPlanNote();
    if (_cursorIndexOfPersonId != -1) {
      _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
    }
    if (_cursorIndexOfNote != -1) {
      _result.setNote(_cursor.getString(_cursorIndexOfNote));
    }
    if (_cursorIndexOfNoteType != -1) {
      final int _tmpNoteType;
      _tmpNoteType = _cursor.getInt(_cursorIndexOfNoteType);
      _result.setNoteType(__personPlanNoteTypeDbConverter.fromPlanNoteTypeId(_tmpNoteType));
    }
    if (_cursorIndexOfDate != -1) {
      final Long _tmpDate;
      // Nullable columns are checked with isNull before reading, so an absent date stays null
      // instead of becoming a number.
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
      }
      _result.setDate(_tmpDate);
    }
    if (_cursorIndexOfModBy != -1) {
      _result.setModBy(_cursor.isNull(_cursorIndexOfModBy) ? null : _cursor.getString(_cursorIndexOfModBy));
    }
    if (_cursorIndexOfId != -1) {
      _result.setId(_cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmpIsDeleted;
      _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
      _result.setDeleted(_tmpIsDeleted != 0);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _result;
  }

  // The empty list means this DAO asks for no converters to be supplied from outside; it creates
  // its own note-type converter when the field is initialized.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
