/*
 * Maps SendHouseholdReferral objects to and from rows of the SendHouseholdReferral table through a
 * RoomDatabase. The constructor builds three statement adapters: insert, delete by id and update
 * by id. insert, insertAll, delete and update each run one adapter inside a transaction that
 * commits only if no exception escapes. findByHouseholdId runs a fixed query. The other read
 * methods execute a caller-supplied SupportSQLiteQuery and read either the first column of the
 * first row or whole entities through the private cursor converter, and every cursor is closed in
 * a finally block.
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

import org.valnoria.areabook.data.entities.SendHouseholdReferral;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SendHouseholdReferralDao_Impl implements SendHouseholdReferralDao {
  // Database shared by the adapters and every method. It opens and ends the transactions and runs
  // each query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SendHouseholdReferral> __insertionAdapterOfSendHouseholdReferral;

  private final EntityDeletionOrUpdateAdapter<SendHouseholdReferral> __deletionAdapterOfSendHouseholdReferral;

  private final EntityDeletionOrUpdateAdapter<SendHouseholdReferral> __updateAdapterOfSendHouseholdReferral;

  public SendHouseholdReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSendHouseholdReferral = new EntityInsertionAdapter<SendHouseholdReferral>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing row on a uniqueness
        // constraint makes SQLite delete the old row and insert this one. Saving an entity whose
        // key already exists therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SendHouseholdReferral` (`householdId`,`prosAreaId`,`referAddress`,`referralNote`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendHouseholdReferral value) {
        // Placeholders are bound in the statement's column order. A null field becomes SQL NULL
        // because bindString does not accept null and bindLong takes a primitive, so unboxing a
        // null Long would throw.
        if (value.getHouseholdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHouseholdId());
        }
        if (value.getProsAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProsAreaId());
        }
        if (value.getReferAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferAddress());
        }
        if (value.getReferralNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferralNote());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncActionId());
        }
        // The boolean is stored as an integer, with true bound as 1 and false as 0. This matches
        // the read side, which treats any non-zero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
      }
    };
    // Rows are deleted by id alone, and every other field of the passed entity is ignored.
    this.__deletionAdapterOfSendHouseholdReferral = new EntityDeletionOrUpdateAdapter<SendHouseholdReferral>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SendHouseholdReferral` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendHouseholdReferral value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSendHouseholdReferral = new EntityDeletionOrUpdateAdapter<SendHouseholdReferral>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 set the columns and placeholder 11 picks the row. With OR REPLACE,
        // if the new values clash with another row on a uniqueness constraint, that other row is
        // deleted instead of the update failing.
        return "UPDATE OR REPLACE `SendHouseholdReferral` SET `householdId` = ?,`prosAreaId` = ?,`referAddress` = ?,`referralNote` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SendHouseholdReferral value) {
        if (value.getHouseholdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHouseholdId());
        }
        if (value.getProsAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProsAreaId());
        }
        if (value.getReferAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferAddress());
        }
        if (value.getReferralNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferralNote());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncActionId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
        // The id is bound twice: in slot 5 as the new value and in slot 11 as the WHERE key. The
        // update therefore keeps the id it matched on, and an entity with a null id matches no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final SendHouseholdReferral entity) {
    // This rejects calls made while a suspending transaction is open on this database, because the
    // method blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfSendHouseholdReferral.insertAndReturnId(entity);
      // This marks the transaction for commit. If the insert throws, the line is skipped and
      // endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SendHouseholdReferral> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in this one transaction, so an exception on any one of them rolls
      // back the whole list. An empty list writes nothing.
      __insertionAdapterOfSendHouseholdReferral.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SendHouseholdReferral entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfSendHouseholdReferral.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SendHouseholdReferral entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, which is 0 when no row has the entity's
      // id.
      _total += __updateAdapterOfSendHouseholdReferral.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SendHouseholdReferral findByHouseholdId(final String householdId) {
    final String _sql = "SELECT * FROM SendHouseholdReferral WHERE householdId = ?";
    // This takes a pooled statement with one argument slot. The release in the finally block hands
    // it back to the pool, so it must run even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null householdId binds NULL, and `householdId = NULL` matches no row, so the method then
    // returns null.
    if (householdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, householdId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the converter, this path needs all ten columns in the result and throws
      // IllegalArgumentException if one is absent.
      final int _cursorIndexOfHouseholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "householdId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfReferAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "referAddress");
      final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndexOrThrow(_cursor, "referralNote");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final SendHouseholdReferral _result;
      // Only the first matching row is read, so further rows with the same householdId are
      // ignored. When nothing matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SendHouseholdReferral();
        _result.setHouseholdId(_cursor.getString(_cursorIndexOfHouseholdId));
        final Long _tmpProsAreaId;
        // isNull is checked first so that a NULL column becomes a null Long rather than a number.
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _result.setProsAreaId(_tmpProsAreaId);
        _result.setReferAddress(_cursor.getString(_cursorIndexOfReferAddress));
        _result.setReferralNote(_cursor.getString(_cursorIndexOfReferralNote));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setSyncAction(_cursor.getString(_cursorIndexOfSyncAction));
        _result.setSyncActionSent(_cursor.getString(_cursorIndexOfSyncActionSent));
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _result.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero stored value counts as deleted: 1 gives true and 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        _result.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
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
  public SendHouseholdReferral find(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final SendHouseholdReferral _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesSendHouseholdReferral(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SendHouseholdReferral> findAll(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
    // The list is sized to the row count up front. moveToNext starts before the first row, so the
    // loop visits every row, and an empty result gives an empty list, not null.
    List<SendHouseholdReferral> _result = new ArrayList<SendHouseholdReferral>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SendHouseholdReferral _item;
      _item = __entityCursorConverter_orgLdsAreabookDataEntitiesSendHouseholdReferral(_cursor);
      _result.add(_item);
    }
    return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // This reads column 0 of the first row. For example, a SELECT COUNT(*) that finds seven
        // rows gives 7, and a query that yields no row gives 0.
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
  public int deleteAll(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller's statement runs as a query, and the result is the first column of its first row,
    // not a changed-rows count. A statement that yields no row returns 0.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
  public int update(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // As in deleteAll, the returned int is the first column of the first result row, or 0 when the
    // statement yields no row.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
  public SendHouseholdReferral findById(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // This works like find: the first row is mapped through the converter, and null is returned
    // when there is none.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final SendHouseholdReferral _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesSendHouseholdReferral(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      // As in count, column 0 of the first row is the answer, and a query with no rows gives 0.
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

  // Builds one entity from the cursor's current row, which the caller must already have moved to.
  // Each column is looked up by name with getColumnIndex, which returns -1 when the query did not
  // select that column. Such fields are skipped and keep the defaults of new
  // SendHouseholdReferral(). For example, a query selecting only id and syncAction yields an
  // entity with just those two fields set.
  private SendHouseholdReferral __entityCursorConverter_orgLdsAreabookDataEntitiesSendHouseholdReferral(
      Cursor cursor) {
    final int _cursorIndexOfHouseholdId = cursor.getColumnIndex("householdId");
    final int _cursorIndexOfProsAreaId = cursor.getColumnIndex("prosAreaId");
    final int _cursorIndexOfReferAddress = cursor.getColumnIndex("referAddress");
    final int _cursorIndexOfReferralNote = cursor.getColumnIndex("referralNote");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final SendHouseholdReferral _entity = new SendHouseholdReferral();
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmpHouseholdId;
      _tmpHouseholdId = cursor.getString(_cursorIndexOfHouseholdId);
      _entity.setHouseholdId(_tmpHouseholdId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmpProsAreaId;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmpProsAreaId = null;
      } else {
        _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      _entity.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfReferAddress != -1) {
      final String _tmpReferAddress;
      _tmpReferAddress = cursor.getString(_cursorIndexOfReferAddress);
      _entity.setReferAddress(_tmpReferAddress);
    }
    if (_cursorIndexOfReferralNote != -1) {
      final String _tmpReferralNote;
      _tmpReferralNote = cursor.getString(_cursorIndexOfReferralNote);
      _entity.setReferralNote(_tmpReferralNote);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    // This uses the same rule as findByHouseholdId: a non-zero stored value means deleted.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
