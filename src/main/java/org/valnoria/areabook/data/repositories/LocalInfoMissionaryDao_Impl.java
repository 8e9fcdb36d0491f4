/*
 * Stores and reads LocalInfoMissionary rows in the local SQLite database through Room. Each write
 * runs its statement inside a transaction that commits only after the statement returns, and each
 * read maps cursor rows back into LocalInfoMissionary objects. The constructor builds the insert,
 * delete, update and area-cleanup statements once, and the DAO methods reuse them for the object's
 * lifetime. The gender value passes through one shared converter in both directions and is held as
 * a string in the genderCode column. The query-taking methods run caller-built SQL and map
 * whatever columns it returns.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.entities.LocalInfoMissionary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoMissionaryDao_Impl implements LocalInfoMissionaryDao {
  private final RoomDatabase __db;

  // One converter instance serves every bind and every read, turning the gender value to and from
  // the genderCode string for the insert and update adapters and for both row mappers.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  private final EntityInsertionAdapter<LocalInfoMissionary> __insertionAdapterOfLocalInfoMissionary;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMissionary> __deletionAdapterOfLocalInfoMissionary;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMissionary> __updateAdapterOfLocalInfoMissionary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoMissionariesByPersonId;

  public LocalInfoMissionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoMissionary = new EntityInsertionAdapter<LocalInfoMissionary>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite
        // delete the clashing row first. Re-inserting a missionary with an existing key therefore
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `LocalInfoMissionary` (`missionaryId`,`lastName`,`areaId`,`genderCode`,`langId`,`email`) VALUES (?,?,?,?,?,?)";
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
        // A null result from the converter is stored as NULL in genderCode.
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
        // Deletion matches on missionaryId alone. A null id binds NULL, and `missionaryId = NULL`
        // is never true in SQL, so nothing is deleted.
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
        // Rewrites every column, the id included, of the row whose current missionaryId equals the
        // entity's. On a uniqueness conflict, SQLite removes the clashing row instead of failing.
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
        // The seventh placeholder repeats the id for the WHERE clause. With a null id the WHERE
        // clause matches no row and the update count is 0.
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
        // Removes every missionary whose areaId occurs in no LocalInfoPersonArea row, and takes no
        // person id. Under SQL NOT IN rules, a missionary with a NULL areaId is kept unless the
        // area table is empty. If any area row has a NULL areaId, no missionary is deleted.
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
  public long insert(final LocalInfoMissionary localInfoMissionary) {
    // The insert commits only if setTransactionSuccessful is reached. If anything throws first,
    // endTransaction in the finally block rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfLocalInfoMissionary.insertAndReturnId(localInfoMissionary);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalInfoMissionary> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are written inside one transaction, so a failure part way through rolls back
      // the whole batch.
      __insertionAdapterOfLocalInfoMissionary.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoMissionary localInfoMissionary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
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
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block. This lets the compiled statement be reused even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoMissionariesByPersonId.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalInfoMissionariesByPersonId.release(_stmt);
    }
  }

  @Override
  public List<LocalInfoMissionary> findMissionariesByPersonId(final String personId) {
    // Inner join: a missionary appears once for each of this person's LocalInfoPersonArea rows
    // with its areaId, so duplicate area rows give duplicate results. A missionary with a NULL
    // areaId never matches.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM LocalInfoMissionary m\n"
            + "        JOIN LocalInfoPersonArea pa ON pa.areaId = m.areaId\n"
            + "        WHERE pa.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and `pa.personId = NULL` is never true, so the result is then an
    // empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks any entity column, unlike the lenient mapper used
      // by the query-taking methods.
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
        // Numeric columns are checked for NULL first because getLong cannot express NULL. The
        // check keeps "no id" distinct from an id of 0.
        if (_cursor.isNull(_cursorIndexOfMissionaryId)) {
          _tmpMissionaryId = null;
        } else {
          _tmpMissionaryId = _cursor.getLong(_cursorIndexOfMissionaryId);
        }
        _item.setMissionaryId(_tmpMissionaryId);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGenderCode);
        _item.setGenderCode(__personGenderDbConverter.fromGenderString(_tmp));
        final Long _tmpLangId;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _tmpLangId = null;
        } else {
          _tmpLangId = _cursor.getLong(_cursorIndexOfLangId);
        }
        _item.setLangId(_tmpLangId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query object are freed in the finally block, whether
      // mapping succeeds or throws.
      _statement.release();
    }
  }

  @Override
  public LocalInfoMissionary find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LocalInfoMissionary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoMissionary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoMissionary> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LocalInfoMissionary> _result = new ArrayList<LocalInfoMissionary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoMissionary _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoMissionary(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Looks up each column with getColumnIndex, which gives -1 when the query did not select that
  // column. Such fields are skipped, so partial projections map without error.
  private LocalInfoMissionary __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoMissionary(
      final Cursor cursor) {
    final LocalInfoMissionary entity;
    final int _cursorIndexOfMissionaryId = cursor.getColumnIndex("missionaryId");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfAreaId = cursor.getColumnIndex("areaId");
    final int _cursorIndexOfGenderCode = cursor.getColumnIndex("genderCode");
    final int _cursorIndexOfLangId = cursor.getColumnIndex("langId");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    entity = new LocalInfoMissionary();
    if (_cursorIndexOfMissionaryId != -1) {
      final Long _tmpMissionaryId;
      if (cursor.isNull(_cursorIndexOfMissionaryId)) {
        _tmpMissionaryId = null;
      } else {
        _tmpMissionaryId = cursor.getLong(_cursorIndexOfMissionaryId);
      }
      entity.setMissionaryId(_tmpMissionaryId);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(_cursorIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
      }
      entity.setAreaId(_tmpAreaId);
    }
    if (_cursorIndexOfGenderCode != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGenderCode);
      entity.setGenderCode(__personGenderDbConverter.fromGenderString(_tmp));
    }
    if (_cursorIndexOfLangId != -1) {
      final Long _tmpLangId;
      if (cursor.isNull(_cursorIndexOfLangId)) {
        _tmpLangId = null;
      } else {
        _tmpLangId = cursor.getLong(_cursorIndexOfLangId);
      }
      entity.setLangId(_tmpLangId);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      entity.setEmail(_tmpEmail);
    }
    return entity;
  }
}
