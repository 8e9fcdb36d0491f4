/*
 * Stores and reads CDESignature rows in an SQLite table through Room. The constructor builds three
 * adapters and one shared statement, and each write method wraps its own call to one of them in a
 * transaction that commits only if setTransactionSuccessful runs before endTransaction. Methods
 * that take a SupportSQLiteQuery run the caller's SQL as is, and either read an int from the first
 * column of the first row or map rows to entities through the private cursor converter. The
 * methods that take a Continuation pass this DAO to the interface's default bodies, which can then
 * call the blocking methods here.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.valnoria.areabook.database.entities.CDESignature;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CDESignatureDao_Impl implements CDESignatureDao {
  // Owns the connection and the transactions; every adapter and statement below is bound to it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting an id that already exists replaces the old row instead of
  // failing.
  private final EntityInsertionAdapter<CDESignature> __insertionAdapterOfCDESignature;

  private final EntityDeletionOrUpdateAdapter<CDESignature> __deletionAdapterOfCDESignature;

  private final EntityDeletionOrUpdateAdapter<CDESignature> __updateAdapterOfCDESignature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public CDESignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCDESignature = new EntityInsertionAdapter<CDESignature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CDESignature` (`saved`,`signature`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDESignature value) {
        // SQLite has no boolean type, so saved is written as 1 or 0, as is isDeleted below; the
        // converter reads any nonzero value back as true.
        final int _tmp = value.getSaved() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Signature and timestamp may be null and are bound as SQL NULL; id is bound with no null
        // check.
        if (value.getSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getSignature());
        }
        stmt.bindString(3, value.getId());
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfCDESignature = new EntityDeletionOrUpdateAdapter<CDESignature>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key alone, so only the entity's id matters; handle returns the
        // number of rows removed, which delete discards.
        return "DELETE FROM `CDESignature` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDESignature value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfCDESignature = new EntityDeletionOrUpdateAdapter<CDESignature>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, id included, and the row is found by the id bound as parameter 6;
        // OR REPLACE makes a uniqueness conflict replace the other row instead of aborting.
        return "UPDATE OR REPLACE `CDESignature` SET `saved` = ?,`signature` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDESignature value) {
        final int _tmp = value.getSaved() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getSignature());
        }
        stmt.bindString(3, value.getId());
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedTimestamp());
        }
        // Parameter 6 is the WHERE key; it is the same id as parameter 3, so the row keeps its
        // key.
        stmt.bindString(6, value.getId());
      }
    };
    // Compiled once and reused; each acquire must be matched by a release so later callers can
    // reuse the statement.
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the argument with the id column, the same key the deletion adapter uses.
        String _query = "DELETE FROM CDESignature WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends CDESignature> entities) {
    // Fails at once if a suspending transaction is open on this thread, because blocking calls are
    // not allowed inside one.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so the list is stored all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCDESignature.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CDESignature entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new or replacing row, or -1 if SQLite reports the insert failed.
      long _result = __insertionAdapterOfCDESignature.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CDESignature entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCDESignature.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CDESignature entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows changed: 1 when a row with this id exists, 0 when none does.
      int _total = __updateAdapterOfCDESignature.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens; the outer finally releases the statement
    // even if begin or execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, personId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is dropped; a missing id deletes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Only the first column of the first row is read, so the query must put the number there; an
      // empty result gives 0.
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
  public CDESignature find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CDESignature _result;
      // Only the first row is mapped and any further rows are ignored; no match gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCDESignature(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CDESignature> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized from the row count; an empty result gives an empty list, never null.
      final List<CDESignature> _result = new ArrayList<CDESignature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CDESignature _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCDESignature(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Whatever the caller's SQL selects, the first column of the first row comes back as an int,
      // and 0 when no row is returned.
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Same first-row, first-column read as count; the returned number is whatever the query puts
      // in that column.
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
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // An empty result gives 0, so a missing id reads the same as a count of zero.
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
  public CDESignature findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final CDESignature _result;
      if (_cursor.moveToFirst()) {
        // The first matching row is mapped, or null when there is none.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCDESignature(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The following delegate to the default implementations of the Kotlin interface.

  @Override
  public Object exists(final CDESignature entity, final Continuation<? super Boolean> continuation) {
    // The default body receives this DAO, so it reaches the blocking methods above; the Object
    // result is either the coroutine's value or the suspension marker.
    return CDESignatureDao.DefaultImpls.exists(this, entity, continuation);
  }

  @Override
  public Object save(final CDESignature entity, final Continuation<? super Boolean> continuation) {
    return CDESignatureDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<CDESignature> entityClass, final Continuation<? super Unit> continuation) {
    return CDESignatureDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<CDESignature> entityClass, final String id,
      final Continuation<? super CDESignature> continuation) {
    return CDESignatureDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<CDESignature> entityClass,
      final Continuation<? super List<? extends CDESignature>> continuation) {
    return CDESignatureDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<CDESignature> entityClass, final Continuation<? super Integer> continuation) {
    return CDESignatureDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<CDESignature> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends CDESignature>> continuation) {
    // The actions list and flag are passed on unchanged; how they filter rows is decided in the
    // default body.
    return CDESignatureDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  private CDESignature __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCDESignature(
      Cursor cursor) {
    // Columns are looked up by name, so a query may select them in any order or leave some out; a
    // missing column gives -1, and that field keeps the value a new CDESignature starts with.
    final int _cursorIndexOfSaved = CursorUtil.getColumnIndex(cursor, "saved");
    final int _cursorIndexOfSignature = CursorUtil.getColumnIndex(cursor, "signature");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final CDESignature entity = new CDESignature();
    if (_cursorIndexOfSaved != -1) {
      entity.setSaved(cursor.getInt(_cursorIndexOfSaved) != 0);
    }
    if (_cursorIndexOfSignature != -1) {
      // Checking isNull first keeps a NULL blob as null.
      final byte[] _tmp = cursor.isNull(_cursorIndexOfSignature) ? null : cursor.getBlob(_cursorIndexOfSignature);
      entity.setSignature(_tmp);
    }
    if (_cursorIndexOfId != -1) {
      entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      entity.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmp_1;
      // Boxed Long, so a NULL timestamp stays null instead of turning into 0.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmp_1);
    }
    return entity;
  }

  // Returns an empty list: every column uses a built-in mapping (boolean as int, byte[] as blob,
  // Long, String), so no converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
