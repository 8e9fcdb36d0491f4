/*
 * Stores and reads a "last viewed" time per person in the SQLite table PersonLastViewed, keyed by
 * a string id, through Room. Each write runs a prepared adapter or statement inside its own
 * transaction. Reads either run the fixed lookup by id or a query supplied by the caller, and rows
 * are turned into entities through one shared cursor mapper. The class-based suspending helpers
 * pass this instance to the interface's default implementations, which can then call back into the
 * blocking methods here. Every blocking method first asserts that it is not inside a suspending
 * transaction.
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

import org.valnoria.areabook.database.entities.PersonLastViewed;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonLastViewedDao_Impl implements PersonLastViewedDao {
  // All adapters and the shared statement are bound to this database at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonLastViewed> __insertionAdapterOfPersonLastViewed;

  private final EntityDeletionOrUpdateAdapter<PersonLastViewed> __deletionAdapterOfPersonLastViewed;

  private final EntityDeletionOrUpdateAdapter<PersonLastViewed> __updateAdapterOfPersonLastViewed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  public PersonLastViewedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting an id that already exists replaces that row instead of
    // failing on the key.
    this.__insertionAdapterOfPersonLastViewed = new EntityInsertionAdapter<PersonLastViewed>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PersonLastViewed entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getLastViewed());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersonLastViewed` (`id`,`lastViewed`) VALUES (?,?)";
      }
    };
    // Rows are matched by id only, so the entity's lastViewed value plays no part in deletion.
    this.__deletionAdapterOfPersonLastViewed = new EntityDeletionOrUpdateAdapter<PersonLastViewed>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PersonLastViewed entity) {
        statement.bindString(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `PersonLastViewed` WHERE `id` = ?";
      }
    };
    // The id is bound twice: position 1 is the new id and position 3 is the WHERE match. Because
    // both come from the same getter, the id stays unchanged and only lastViewed is written. OR
    // REPLACE resolves any constraint conflict by replacing the clashing row.
    this.__updateAdapterOfPersonLastViewed = new EntityDeletionOrUpdateAdapter<PersonLastViewed>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PersonLastViewed entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getLastViewed());
        statement.bindString(3, entity.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PersonLastViewed` SET `id` = ?,`lastViewed` = ? WHERE `id` = ?";
      }
    };
    // Removes rows whose id no longer appears in the Person table. The statement is shared and
    // reused through acquire and release.
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM PersonLastViewed\n"
                + "        WHERE id NOT IN (SELECT id FROM Person)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonLastViewed personLastViewed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is SQLite's row id for the inserted row, not the entity's string id.
      final long _result = __insertionAdapterOfPersonLastViewed.insertAndReturnId(personLastViewed);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so if any element fails, none of the list is kept.
  @Override
  public void insertAll(final List<? extends PersonLastViewed> personLastVieweds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonLastViewed.insert(personLastVieweds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonLastViewed obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row is deleted if no stored id matches, and that case raises no error.
      __deletionAdapterOfPersonLastViewed.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonLastViewed obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. With one entity this is 0 when no row has its
      // id and 1 otherwise.
      _total +=__updateAdapterOfPersonLastViewed.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final PersonLastViewed obj, final Continuation<? super Boolean> continuation) {
    // this is passed so the default logic runs against this DAO's own methods.
    return PersonLastViewedDao.DefaultImpls.save(this, obj, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonLastViewed> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonLastViewedDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<PersonLastViewed> entityClass,
      final Continuation<? super List<? extends PersonLastViewed>> continuation) {
    return PersonLastViewedDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonLastViewed> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonLastViewedDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public void deleteOrphans() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphans.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOrphans.release(_stmt);
    }
  }

  // Only the first row is mapped. Further rows are ignored, and an empty result gives null.
  @Override
  public PersonLastViewed find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonLastViewed _result;
      if(_cursor.moveToFirst()) {
        _result = __PersonLastViewed_readItemPersonLastViewed(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonLastViewed> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is sized to the cursor's row count, so it need not grow while rows are read.
      final List<PersonLastViewed> _result = new ArrayList<PersonLastViewed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonLastViewed _item;
        _item = __PersonLastViewed_readItemPersonLastViewed(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // The count is read from the first column of the first row. For example, a SELECT COUNT(*)
      // that yields 7 returns 7, and a query with no rows returns 0.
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
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is run as a read through a cursor, not as an update statement. The result
    // is the first column of the first row as an int, or 0 when the query returns no rows.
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
    // As with update, the result is the first column of the first row read as an int, or 0 if no
    // row comes back.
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
  public PersonLastViewed findById(final String id) {
    // The statement is taken from Room's pool with one argument slot and must be released once the
    // cursor is closed.
    final String _sql = "SELECT * FROM PersonLastViewed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow makes this lookup throw if a column is missing. The shared mapper is
      // lenient and leaves such fields unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewed");
      final PersonLastViewed _result;
      if(_cursor.moveToFirst()) {
        _result = new PersonLastViewed();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpLastViewed;
        _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
        _result.setLastViewed(_tmpLastViewed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, which returns the pooled statement for reuse.
      _statement.release();
    }
  }

  @Override
  public PersonLastViewed findById(final SupportSQLiteQuery query) {
    // Same mapping as find: the first row or null, but the caller decides what the query matches.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonLastViewed _result;
      if(_cursor.moveToFirst()) {
        _result = __PersonLastViewed_readItemPersonLastViewed(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row and tolerates missing columns. getColumnIndex returns -1 for an
  // absent column, and that field keeps the value new PersonLastViewed() gave it. For example, a
  // query selecting only id yields an entity whose lastViewed is left as constructed.
  private PersonLastViewed __PersonLastViewed_readItemPersonLastViewed(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfLastViewed = CursorUtil.getColumnIndex(_cursor, "lastViewed");
    final PersonLastViewed _item = new PersonLastViewed();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfLastViewed != -1) {
      final long _tmpLastViewed;
      _tmpLastViewed = _cursor.getLong(_cursorIndexOfLastViewed);
      _item.setLastViewed(_tmpLastViewed);
    }
    return _item;
  }

  // PersonLastViewed needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
