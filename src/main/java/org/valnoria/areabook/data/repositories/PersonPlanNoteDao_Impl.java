/*
 * Implements PersonPlanNoteDao on a Room database. Three statement adapters are built once in the
 * constructor and turn a PersonPlanNote into bound SQL: insert-or-replace, delete by id, and
 * update-or-replace by id. Each write method runs one of them inside its own transaction. Reads go
 * the other way, copying each cursor row into a new PersonPlanNote. findByPersonId uses a fixed
 * query and strict column lookup, while the methods taking a caller-built SupportSQLiteQuery share
 * the lenient toPersonPlanNote. A single PersonPlanNoteTypeDbConverter maps noteType to and from
 * its stored integer on every path.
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

import org.valnoria.areabook.data.converters.PersonPlanNoteTypeDbConverter;
import org.valnoria.areabook.data.entities.PersonPlanNote;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonPlanNoteDao_Impl implements PersonPlanNoteDao {
  // The database that every adapter and query in this class runs against, supplied by the caller.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonPlanNote> __insertionAdapterOfPersonPlanNote;

  private final EntityDeletionOrUpdateAdapter<PersonPlanNote> __deletionAdapterOfPersonPlanNote;

  private final EntityDeletionOrUpdateAdapter<PersonPlanNote> __updateAdapterOfPersonPlanNote;

  // One converter is shared by the bind code and both read paths, so noteType is encoded and
  // decoded the same way everywhere.
  private final PersonPlanNoteTypeDbConverter __personPlanNoteTypeDbConverter = new PersonPlanNoteTypeDbConverter();

  public PersonPlanNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with a uniqueness constraint is replaced instead
    // of making the insert fail.
    this.__insertionAdapterOfPersonPlanNote = new EntityInsertionAdapter<PersonPlanNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonPlanNote` (`personId`,`note`,`noteType`,`date`,`modBy`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPlanNote value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        // noteType has no null check; whatever getNoteType returns goes straight to the converter,
        // whose integer is always bound.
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
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSyncActionId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorCode());
        }
      }
    };
    // Only the id identifies the row to delete; every other field of the passed entity is ignored.
    this.__deletionAdapterOfPersonPlanNote = new EntityDeletionOrUpdateAdapter<PersonPlanNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonPlanNote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPlanNote value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a delete removes no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Parameters 1 to 11 set the columns in the same order as the insert, and parameter 12 is the
    // WHERE id. OR REPLACE resolves a constraint clash by replacing the conflicting row.
    this.__updateAdapterOfPersonPlanNote = new EntityDeletionOrUpdateAdapter<PersonPlanNote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonPlanNote` SET `personId` = ?,`note` = ?,`noteType` = ?,`date` = ?,`modBy` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPlanNote value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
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
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorCode());
        }
        // The WHERE value comes from the same getId as the SET value, so an update always rewrites
        // the row under the id it already has.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final PersonPlanNote personPlanNote) {
    // Throws if a Room suspending transaction is active, because this blocking call cannot take
    // part in it.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful ran; an
    // exception from the adapter skips that call, so the work is rolled back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonPlanNote.insertAndReturnId(personPlanNote);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonPlanNote> personPlanNoteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonPlanNote.insert(personPlanNoteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonPlanNote personPlanNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonPlanNote.handle(personPlanNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonPlanNote personPlanNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfPersonPlanNote.handle(personPlanNote);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonPlanNote> findByPersonId(final String personId) {
    final String _sql = "SELECT * FROM PersonPlanNote WHERE personId = ? ORDER BY note ASC";
    // Takes a pooled statement with one argument slot; the release in the finally block returns it
    // to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor, so rows are read directly from it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, unlike the -1 checks in toPersonPlanNote.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modBy");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is sized up front from the row count.
      final List<PersonPlanNote> _result = new ArrayList<PersonPlanNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonPlanNote _item;
        _item = new PersonPlanNote();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNoteType);
        _item.setNoteType(__personPlanNoteTypeDbConverter.fromPlanNoteTypeId(_tmp));
        final Long _tmpDate;
        // date is checked with isNull first because getLong cannot express NULL, and the field is
        // a nullable Long.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpModBy;
        _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
        _item.setModBy(_tmpModBy);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero value counts as deleted, so 1 gives true and 0 gives false.
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonPlanNote find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return toPersonPlanNote(_cursor);
      }
    } finally {
      _cursor.close();
    }
    return null;
  }

  @Override
  public List<PersonPlanNote> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonPlanNote> _result = new ArrayList<PersonPlanNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(toPersonPlanNote(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
       return _cursor.getInt(0);
      } else {
       return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
       return _cursor.getInt(0);
      } else {
       return 0;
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
      if(_cursor.moveToFirst()) {
       return _cursor.getInt(0);
      } else {
       return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonPlanNote findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return toPersonPlanNote(_cursor);
      }
    } finally {
      _cursor.close();
    }
    return null;
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
       return _cursor.getInt(0);
      } else {
       return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Reads only the row the cursor is positioned on, so the caller must have moved it there first.
  // getColumnIndex gives -1 for a column the query did not select, and that field keeps the value
  // it has on a new PersonPlanNote. For example, a query selecting only id and note yields an
  // entity with just those two set.
  private PersonPlanNote toPersonPlanNote(final Cursor _cursor) {
    final PersonPlanNote _entity;
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    final int _cursorIndexOfNote = _cursor.getColumnIndex("note");
    final int _cursorIndexOfNoteType = _cursor.getColumnIndex("noteType");
    final int _cursorIndexOfDate = _cursor.getColumnIndex("date");
    final int _cursorIndexOfModBy = _cursor.getColumnIndex("modBy");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = _cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = _cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = _cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = _cursor.getColumnIndex("errorCode");
    _entity = new PersonPlanNote();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      _tmpNote = _cursor.getString(_cursorIndexOfNote);
      _entity.setNote(_tmpNote);
    }
    // The stored integer is decoded through the shared converter, mirroring how bind encoded it.
    if (_cursorIndexOfNoteType != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfNoteType);
      _entity.setNoteType(__personPlanNoteTypeDbConverter.fromPlanNoteTypeId(_tmp));
    }
    if (_cursorIndexOfDate != -1) {
      final Long _tmpDate;
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
      }
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfModBy != -1) {
      final String _tmpModBy;
      _tmpModBy = _cursor.getString(_cursorIndexOfModBy);
      _entity.setModBy(_tmpModBy);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    // syncActionId is checked with isNull, like date, so NULL stays null instead of becoming a
    // number.
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
