/*
 * Stores and reads LocalInfoMissionary rows through Room on the shared __db. The constructor
 * builds reusable insert, delete and update adapters and one shared delete statement, and each
 * write method runs them inside its own transaction. Reads come in two forms: caller-built
 * SupportSQLiteQuery objects mapped leniently by cursorToLocalInfoMissionary, and a fixed join in
 * findMissionariesByPersonId mapped strictly. Gender passes through one PersonGenderDbConverter
 * instance in both directions, so writes and reads use the same stored genderCode text. The
 * coroutine overloads countAll, save, deleteAll and findAll pass this instance to
 * LocalInfoMissionaryDao.DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.entities.LocalInfoMissionary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoMissionaryDao_Impl implements LocalInfoMissionaryDao {
  // Every public method calls assertNotSuspendingTransaction on this handle before any SQL, so
  // these blocking calls fail fast if they run inside a suspending Room transaction on the same
  // thread.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoMissionary> __insertionAdapterOfLocalInfoMissionary;

  // The same converter instance serves the insert binder, the update binder and both read mappers,
  // so gender text is written and parsed the same way.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final EntityDeletionOrUpdateAdapter<LocalInfoMissionary> __deletionAdapterOfLocalInfoMissionary;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMissionary> __updateAdapterOfLocalInfoMissionary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoMissionariesByPersonId;

  public LocalInfoMissionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoMissionary = new EntityInsertionAdapter<LocalInfoMissionary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique key instead of failing. The column
        // order here fixes parameter indices 1 to 6 used by bind below.
        return "INSERT OR REPLACE INTO `LocalInfoMissionary` (`missionaryId`,`lastName`,`areaId`,`genderCode`,`langId`,`email`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoMissionary value) {
        // bindLong and bindString take primitives and non-null strings, so each nullable field is
        // checked and bound as SQL NULL when absent.
        if (value.getMissionaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMissionaryId());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAreaId());
        }
        // Gender is turned into its stored string before binding. A null from the converter
        // becomes SQL NULL in column 4.
        final String _tmp = __personGenderDbConverter.personGenderToString(value.getGenderCode());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getLangId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLangId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoMissionary = new EntityDeletionOrUpdateAdapter<LocalInfoMissionary>(__db) {
      @Override
      public String createQuery() {
        // Matches only on missionaryId. If the entity's id is null, the bound NULL makes = NULL
        // never true in SQL, so no row is deleted.
        return "DELETE FROM `LocalInfoMissionary` WHERE `missionaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoMissionary value) {
        if (value.getMissionaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMissionaryId());
        }
      }
    };
    this.__updateAdapterOfLocalInfoMissionary = new EntityDeletionOrUpdateAdapter<LocalInfoMissionary>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all six columns of the row whose key equals the entity's missionaryId. OR
        // REPLACE resolves a unique-constraint clash on the new values by replacing the
        // conflicting row.
        return "UPDATE OR REPLACE `LocalInfoMissionary` SET `missionaryId` = ?,`lastName` = ?,`areaId` = ?,`genderCode` = ?,`langId` = ?,`email` = ? WHERE `missionaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoMissionary value) {
        if (value.getMissionaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMissionaryId());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAreaId());
        }
        final String _tmp = __personGenderDbConverter.personGenderToString(value.getGenderCode());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getLangId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLangId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // Parameter 7 is the WHERE key and reuses the same missionaryId bound at parameter 1, so
        // this update never moves a row to a different id.
        if (value.getMissionaryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMissionaryId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocalInfoMissionariesByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes missionaries whose areaId is not listed in LocalInfoPersonArea. By SQL NOT IN
        // rules, a row with a NULL areaId is kept. If the subquery returns any NULL areaId, no row
        // is deleted.
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM LocalInfoMissionary \n"
                + "        WHERE areaId NOT IN (SELECT areaId FROM LocalInfoPersonArea)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // The caller's query must put the count in column 0 of its first row. An empty result gives 0,
    // and the cursor is closed even if reading throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object countAll(final Class<LocalInfoMissionary> c,
      final Continuation<? super Integer> continuation) {
    // The default body lives on the interface; this instance is passed in so that code can call
    // back into the query methods here.
    return LocalInfoMissionaryDao.DefaultImpls.countAll(this, c, continuation);
  }

  @Override
  public long insert(final LocalInfoMissionary localInfoMissionary) {
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction. The id is returned only after
    // setTransactionSuccessful. endTransaction in finally rolls back if insertAndReturnId throws.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalInfoMissionary.insertAndReturnId(localInfoMissionary);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoMissionary> localInfoMissionaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part-way commits none of the
      // rows.
      __insertionAdapterOfLocalInfoMissionary.insert(localInfoMissionaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final LocalInfoMissionary localInfoMissionary,
      final Continuation<? super Boolean> continuation) {
    return LocalInfoMissionaryDao.DefaultImpls.save(this, localInfoMissionary, continuation);
  }

  @Override
  public void delete(final LocalInfoMissionary localInfoMissionary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but that count is discarded here. A missionaryId
      // that matches nothing completes without error.
      __deletionAdapterOfLocalInfoMissionary.handle(localInfoMissionary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoMissionary localInfoMissionary) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows the UPDATE changed: 0 when no row has this missionaryId.
      _total +=__updateAdapterOfLocalInfoMissionary.handle(localInfoMissionary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalInfoMissionariesByPersonId() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // even when the delete or transaction throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoMissionariesByPersonId.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocalInfoMissionariesByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoMissionary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is mapped and any further rows are ignored. No row at all gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final LocalInfoMissionary _result;
      if(_cursor.moveToFirst()) {
        _result = cursorToLocalInfoMissionary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs through a cursor rather than an update execution, so the return value is
    // whatever the query yields in column 0 of its first row, or 0 when it yields no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // This overload works the same way as the query-based update above: it returns column 0 of the
    // first row, or 0 for an empty result.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object deleteAll(final Class<LocalInfoMissionary> c,
      final Continuation<? super Unit> continuation) {
    return LocalInfoMissionaryDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public List<LocalInfoMissionary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is presized to the cursor's row count. Each row goes through the lenient mapper,
      // so columns left out of the caller's projection leave those fields unset.
      final List<LocalInfoMissionary> _result = new ArrayList<LocalInfoMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoMissionary _item;
        _item = cursorToLocalInfoMissionary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(final Class<LocalInfoMissionary> c,
      final Continuation<? super List<? extends LocalInfoMissionary>> continuation) {
    return LocalInfoMissionaryDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public List<LocalInfoMissionary> findMissionariesByPersonId(final String personId) {
    // The person links to missionaries through shared areaIds. A missionary appears once per
    // matching LocalInfoPersonArea row, so two such rows for the same person and area return that
    // missionary twice.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM LocalInfoMissionary m\n"
            + "        JOIN LocalInfoPersonArea pa ON pa.areaId = m.areaId\n"
            + "        WHERE pa.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The query selects m.*, so all six columns must be present. getColumnIndexOrThrow throws
      // IllegalArgumentException instead of silently skipping a missing one.
      final int _cursorIndexOfMissionaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionaryId");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "genderCode");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final List<LocalInfoMissionary> _result = new ArrayList<LocalInfoMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoMissionary _item;
        _item = new LocalInfoMissionary();
        final Long _tmpMissionaryId;
        if (_cursor.isNull(_cursorIndexOfMissionaryId)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(_cursorIndexOfMissionaryId);
        }
        _item.setMissionaryId(_tmpMissionaryId);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final org.valnoria.areabook.core.data.dto.people.PersonGender _tmpGenderCode;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGenderCode)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGenderCode);
        }
        // The converter also receives null when the column is NULL. What that maps to is decided
        // inside the converter.
        _tmpGenderCode = __personGenderDbConverter.fromGenderString(_tmp);
        _item.setGenderCode(_tmpGenderCode);
        final Long _tmpLangId;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _tmpLangId = null;
        } else {
          _tmpLangId = _cursor.getLong(_cursorIndexOfLangId);
        }
        _item.setLangId(_tmpLangId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor is closed. Both happen even if
      // mapping throws.
      _statement.release();
    }
  }

  // This mapper accepts arbitrary projections. getColumnIndex returns -1 for an absent column, and
  // that field is skipped rather than throwing. Example: for SELECT missionaryId, email, only
  // those two fields are set and the other four keep whatever new LocalInfoMissionary() gives
  // them.
  private LocalInfoMissionary cursorToLocalInfoMissionary(final Cursor cursor) {
    final int _indexOfMissionaryId = CursorUtil.getColumnIndex(cursor, "missionaryId");
    final int _indexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _indexOfAreaId = CursorUtil.getColumnIndex(cursor, "areaId");
    final int _indexOfGenderCode = CursorUtil.getColumnIndex(cursor, "genderCode");
    final int _indexOfLangId = CursorUtil.getColumnIndex(cursor, "langId");
    final int _indexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final LocalInfoMissionary _item;
    _item = new LocalInfoMissionary();
    if (_indexOfMissionaryId != -1) {
      final Long _tmpMissionaryId;
      if (cursor.isNull(_indexOfMissionaryId)) {
        _tmpMissionaryId = null;
      } else {
        _tmpMissionaryId = cursor.getLong(_indexOfMissionaryId);
      }
      _item.setMissionaryId(_tmpMissionaryId);
    }
    if (_indexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_indexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_indexOfLastName);
      }
      _item.setLastName(_tmpLastName);
    }
    if (_indexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(_indexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_indexOfAreaId);
      }
      _item.setAreaId(_tmpAreaId);
    }
    if (_indexOfGenderCode != -1) {
      final org.valnoria.areabook.core.data.dto.people.PersonGender _tmpGenderCode;
      final String _tmp;
      if (cursor.isNull(_indexOfGenderCode)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_indexOfGenderCode);
      }
      _tmpGenderCode = __personGenderDbConverter.fromGenderString(_tmp);
      _item.setGenderCode(_tmpGenderCode);
    }
    if (_indexOfLangId != -1) {
      final Long _tmpLangId;
      if (cursor.isNull(_indexOfLangId)) {
        _tmpLangId = null;
      } else {
        _tmpLangId = cursor.getLong(_indexOfLangId);
      }
      _item.setLangId(_tmpLangId);
    }
    if (_indexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_indexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_indexOfEmail);
      }
      _item.setEmail(_tmpEmail);
    }
    return _item;
  }

  // This DAO declares no extra converter classes; the two converters it needs are created directly
  // as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
