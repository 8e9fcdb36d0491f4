/*
 * Stores, reads and deletes LocalInfoPersonArea rows through Room. Each row links a person id to
 * an area id and carries a best-match flag that may be null. The constructor builds four reusable
 * statements over the one RoomDatabase: an insert and an update that bind every column, a delete
 * keyed by id, and a delete keyed by person id. Each write runs inside its own transaction. The
 * query methods run a SupportSQLiteQuery built by the caller and turn its cursor rows into
 * entities through one shared converter.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.LocalInfoPersonArea;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoPersonAreaDao_Impl implements LocalInfoPersonAreaDao {
  // Owns the statements built below and supplies every transaction and cursor used in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoPersonArea> __insertionAdapterOfLocalInfoPersonArea;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonArea> __deletionAdapterOfLocalInfoPersonArea;

  private final EntityDeletionOrUpdateAdapter<LocalInfoPersonArea> __updateAdapterOfLocalInfoPersonArea;

  // Pooled statement for deleting by person; every acquire must be matched by a release, as
  // deleteLocalInfoPersonAreasByPersonId does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoPersonAreasByPersonId;

  public LocalInfoPersonAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoPersonArea = new EntityInsertionAdapter<LocalInfoPersonArea>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an entity that has no id yet is
        // inserted without an explicit key. Any other id is written as given, and OR REPLACE then
        // overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `LocalInfoPersonArea` (`id`,`areaId`,`isBestMatch`,`personId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAreaId());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, so all three states survive a round trip through the converter below.
        _tmp = value.isBestMatch() == null ? null : (value.isBestMatch() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoPersonArea = new EntityDeletionOrUpdateAdapter<LocalInfoPersonArea>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalInfoPersonArea` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonArea value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalInfoPersonArea = new EntityDeletionOrUpdateAdapter<LocalInfoPersonArea>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LocalInfoPersonArea` SET `id` = ?,`areaId` = ?,`isBestMatch` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalInfoPersonArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAreaId());
        }
        final Integer _tmp;
        _tmp = value.isBestMatch() == null ? null : (value.isBestMatch() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
        // Slot 5 feeds the WHERE clause, while slots 1 to 4 repeat the insert bindings. The row is
        // matched and rewritten by the same id, so this statement never changes the key itself.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalInfoPersonAreasByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalInfoPersonArea WHERE personId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(LocalInfoPersonArea localInfoPersonArea) {
    // Room's check that this blocking call is not made inside a suspending transaction; every
    // method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. setTransactionSuccessful follows the
      // insert, so an exception skips it and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfLocalInfoPersonArea.insertAndReturnId(localInfoPersonArea);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends LocalInfoPersonArea> localInfoPersonAreas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception part way through also undoes
      // every row inserted before it.
      __insertionAdapterOfLocalInfoPersonArea.insert(localInfoPersonAreas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LocalInfoPersonArea localInfoPersonArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id alone; the entity's other fields are ignored, and an id with no row deletes
      // nothing.
      __deletionAdapterOfLocalInfoPersonArea.handle(localInfoPersonArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(LocalInfoPersonArea localInfoPersonArea) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle gives the number of rows changed: 0 when no row has the entity's id, 1 when one
      // does.
      int _tmpResult = __updateAdapterOfLocalInfoPersonArea.handle(localInfoPersonArea);
      _total +=_tmpResult;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteLocalInfoPersonAreasByPersonId(String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoPersonAreasByPersonId.acquire();
    int _argIndex = 1;
    // A null personId binds SQL NULL; because personId = NULL is never true in SQL, such a call
    // deletes no rows.
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    // The argument is bound before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Placed in the same finally as endTransaction, so the pooled statement goes back even when
      // the delete throws.
      __preparedStmtOfDeleteLocalInfoPersonAreasByPersonId.release(_stmt);
    }
  }

  @Override
  public LocalInfoPersonArea find(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      // Reads only the first row: an empty result gives null and any further rows are ignored.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonArea(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalInfoPersonArea> findAll(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      // getCount sizes the list in advance; an empty result gives an empty list, never null.
      final List<LocalInfoPersonArea> _entityResult = new ArrayList<LocalInfoPersonArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalInfoPersonArea _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonArea(_cursor);
        _entityResult.add(_item);
      }
      return _entityResult;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // The number must sit in the first column of the first row; a query that returns no row
        // gives 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Returns the first column of the first row as an int, or 0 when there is no row; what
        // that number means depends entirely on the query passed in.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // Same single-int read as count, applied to a query supplied by the caller.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LocalInfoPersonArea findById(SupportSQLiteQuery _supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _supportQuery, false, null);
    try {
      // Same lookup as find: the first row is mapped, and an empty result gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonArea(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private LocalInfoPersonArea __entityCursorConverter_orgLdsAreabookDataEntitiesLocalInfoPersonArea(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the result. Each field below is
    // therefore set only when the query selected its column, and otherwise keeps the value a new
    // entity starts with.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAreaId = cursor.getColumnIndex("areaId");
    final int _cursorIndexOfIsBestMatch = cursor.getColumnIndex("isBestMatch");
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final LocalInfoPersonArea _entity = new LocalInfoPersonArea();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      // isNull is checked first so that a NULL areaId stays null; reading it with getLong would
      // turn it into a number.
      if (cursor.isNull(_cursorIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
      }
      _entity.setAreaId(_tmpAreaId);
    }
    if (_cursorIndexOfIsBestMatch != -1) {
      final Boolean _tmpIsBestMatch;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsBestMatch)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsBestMatch);
      }
      // Any nonzero value reads as true: 1 or 2 give true, 0 gives false and NULL gives null.
      _tmpIsBestMatch = _tmp == null ? null : _tmp != 0;
      _entity.setBestMatch(_tmpIsBestMatch);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    return _entity;
  }
}
