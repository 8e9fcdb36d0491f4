/*
 * Reads and writes InsightsUncontactedReferral rows through Room, where a row is identified by the
 * pair personId and prosAreaId. The constructor builds three statement adapters: insert-or-replace
 * over all six columns, delete by that pair, and update-or-replace by that pair. The write methods
 * run each adapter in its own transaction on the shared database. findCountByProsAreaId builds an
 * IN query sized to its list at call time, while the remaining reads run queries the caller builds
 * and map rows through the private converter. Cursors, and any pooled statements, are closed or
 * released in finally blocks.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.InsightsUncontactedReferral;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsightsUncontactedReferralDao_Impl implements InsightsUncontactedReferralDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a new row that clashes with an existing row's unique key replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<InsightsUncontactedReferral> __insertionAdapterOfInsightsUncontactedReferral;

  // Deletes by personId and prosAreaId together; the entity's id, names and status are not
  // consulted.
  private final EntityDeletionOrUpdateAdapter<InsightsUncontactedReferral> __deletionAdapterOfInsightsUncontactedReferral;

  // Binds eight parameters: the six column values, then personId and prosAreaId again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<InsightsUncontactedReferral> __updateAdapterOfInsightsUncontactedReferral;

  public InsightsUncontactedReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsightsUncontactedReferral = new EntityInsertionAdapter<InsightsUncontactedReferral>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InsightsUncontactedReferral` (`id`,`personId`,`prosAreaId`,`firstName`,`lastName`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsightsUncontactedReferral value) {
        // Indexes match the column order in the INSERT text: id, personId, prosAreaId, firstName,
        // lastName, status. Nullable strings bind SQL NULL; prosAreaId and status are primitives
        // and always bind a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonId());
        }
        stmt.bindLong(3, value.getProsAreaId());
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        stmt.bindLong(6, value.getStatus());
      }
    };
    this.__deletionAdapterOfInsightsUncontactedReferral = new EntityDeletionOrUpdateAdapter<InsightsUncontactedReferral>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `InsightsUncontactedReferral` WHERE `personId` = ? AND `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsightsUncontactedReferral value) {
        // A null personId binds NULL, and personId = NULL is never true, so such an entity deletes
        // nothing.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        stmt.bindLong(2, value.getProsAreaId());
      }
    };
    this.__updateAdapterOfInsightsUncontactedReferral = new EntityDeletionOrUpdateAdapter<InsightsUncontactedReferral>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a row that would otherwise clash on a unique
        // column, removing the clashing row.
        return "UPDATE OR REPLACE `InsightsUncontactedReferral` SET `id` = ?,`personId` = ?,`prosAreaId` = ?,`firstName` = ?,`lastName` = ?,`status` = ? WHERE `personId` = ? AND `prosAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsightsUncontactedReferral value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonId());
        }
        stmt.bindLong(3, value.getProsAreaId());
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        stmt.bindLong(6, value.getStatus());
        // Parameters 7 and 8 come from the same getters as 2 and 3, so the row is found by its
        // current key and that key is written back unchanged; only id, names and status can
        // change.
        if (value.getPersonId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonId());
        }
        stmt.bindLong(8, value.getProsAreaId());
      }
    };
  }

  @Override
  public long insert(final InsightsUncontactedReferral obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; if the insert throws, the transaction ends
      // without being marked successful and rolls back.
      long _result = __insertionAdapterOfInsightsUncontactedReferral.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends InsightsUncontactedReferral> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements share one transaction, so one failing row undoes the ones written before
      // it.
      __insertionAdapterOfInsightsUncontactedReferral.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InsightsUncontactedReferral obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded; having no matching row is not an error.
      __deletionAdapterOfInsightsUncontactedReferral.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final InsightsUncontactedReferral obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the number of rows the adapter changed: 0 if no row has this personId and prosAreaId.
      _total +=__updateAdapterOfInsightsUncontactedReferral.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int findCountByProsAreaId(final List<Long> prosAreaId) {
    // The SQL is built at call time because the number of ? placeholders must equal the list size;
    // for [4, 7] the text becomes ... IN (?,?), with 4 bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT count() AS count FROM InsightsUncontactedReferral WHERE prosAreaId IN (");
    final int _inputSize = prosAreaId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size alone; no other parameters appear in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : prosAreaId) {
      // A null element binds NULL, which matches no row, since prosAreaId IN (NULL) is never true
      // in SQL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An aggregate without GROUP BY returns one row; the 0 branch covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      // Both the cursor and the pooled statement are freed, even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InsightsUncontactedReferral find(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Maps only the first row; further rows are ignored and an empty result gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesInsightsUncontactedReferral(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<InsightsUncontactedReferral> findAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Rows are mapped in the order the caller's query returns them; the list is sized from the row
    // count up front.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<InsightsUncontactedReferral> _result = new ArrayList<InsightsUncontactedReferral>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsightsUncontactedReferral _item = __entityCursorConverter_orgLdsAreabookDataEntitiesInsightsUncontactedReferral(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Returns column 0 of the first row, so the supplied query must select the count first; no
      // row gives 0.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The supplied query runs as a read; the result is the int in column 0 of its first row, or
      // 0 when it returns no row.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Like deleteAll, this returns the int in column 0 of the first row of the supplied query,
      // or 0 when there is no row.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public InsightsUncontactedReferral findById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Same mapping as find, first row or null; which row counts as matching is set entirely by
      // the supplied query.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesInsightsUncontactedReferral(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Like count, this reads column 0 of the first row and falls back to 0.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  private InsightsUncontactedReferral __entityCursorConverter_orgLdsAreabookDataEntitiesInsightsUncontactedReferral(
      final Cursor cursor) {
    // getColumnIndex gives -1 for an unselected column, and each field is set only when its column
    // is present, so a partial projection leaves the rest at the values the no-arg constructor
    // gives.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfProsAreaId = cursor.getColumnIndex("prosAreaId");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final InsightsUncontactedReferral _entity = new InsightsUncontactedReferral();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      }
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final long _tmpProsAreaId;
      // prosAreaId is read as long and status below as int, matching the setter types; neither
      // goes through an isNull check.
      _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      _entity.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    return _entity;
  }
}
