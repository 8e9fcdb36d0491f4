/*
 * Stores PersonProgressPrinciple rows in a Room database and reads them back as entities. Writes
 * go through three statement adapters built once in the constructor, and each write runs in its
 * own transaction. The SupportSQLiteQuery methods run SQL supplied by the caller and map each row
 * with a helper that tolerates missing columns. The two fixed queries bind their arguments into
 * pooled RoomSQLiteQuery statements and map their known columns directly. Several suspend-style
 * methods pass this DAO to the interface's DefaultImpls bodies.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonProgressPrinciple;

public final class PersonProgressPrincipleDao_Impl implements PersonProgressPrincipleDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert, so a single SQL string and binding routine serve both
   * insert and insertAll.
   */
  private final EntityInsertionAdapter<PersonProgressPrinciple> __insertionAdapterOfPersonProgressPrinciple;

  private final EntityDeletionOrUpdateAdapter<PersonProgressPrinciple> __deletionAdapterOfPersonProgressPrinciple;

  private final EntityDeletionOrUpdateAdapter<PersonProgressPrinciple> __updateAdapterOfPersonProgressPrinciple;

  /**
   * Turns a TeachingItemType into the string stored in the database; only the core-principles
   * query uses it.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  public PersonProgressPrincipleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressPrinciple = new EntityInsertionAdapter<PersonProgressPrinciple>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never saved gets a row id
        // picked by SQLite, provided id is an integer primary key. OR REPLACE removes any row that
        // conflicts on a key before inserting.
        return "INSERT OR REPLACE INTO `PersonProgressPrinciple` (`id`,`teachingItemId`,`lastTaught`,`personId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonProgressPrinciple entity) {
        // Binds the id even when it is 0; the nullif in the SQL handles that case, so no null
        // check is needed here.
        statement.bindLong(1, entity.getId());
        if (entity.getTeachingItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeachingItemId());
        }
        if (entity.getLastTaught() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLastTaught());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressPrinciple = new EntityDeletionOrUpdateAdapter<PersonProgressPrinciple>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the entity passed in do not
        // matter for a delete.
        return "DELETE FROM `PersonProgressPrinciple` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonProgressPrinciple entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonProgressPrinciple = new EntityDeletionOrUpdateAdapter<PersonProgressPrinciple>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as the new value and once in WHERE. Because both come from
        // the same entity, the row keeps its id. OR REPLACE deletes any other row that would
        // conflict after the update.
        return "UPDATE OR REPLACE `PersonProgressPrinciple` SET `id` = ?,`teachingItemId` = ?,`lastTaught` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonProgressPrinciple entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTeachingItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeachingItemId());
        }
        if (entity.getLastTaught() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLastTaught());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPersonId());
        }
        // Parameter 5 fills the WHERE clause. If no row has this id, nothing changes and update
        // returns 0.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public long insert(final PersonProgressPrinciple record) {
    // Throws if the calling thread is inside a suspended coroutine transaction, where a blocking
    // transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. For an entity with id 0, this is the id SQLite assigned, not the 0
      // it was given.
      long result = __insertionAdapterOfPersonProgressPrinciple.insertAndReturnId(record);
      // Without this mark, endTransaction in the finally block rolls the insert back. If the
      // adapter throws, the mark is skipped and the row is not kept.
      __db.setTransactionSuccessful();
      return result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonProgressPrinciple record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped, so deleting an id that does not exist is
      // silent.
      __deletionAdapterOfPersonProgressPrinciple.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonProgressPrinciple record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 1 when the id exists, 0 when it does not.
      int _total = __updateAdapterOfPersonProgressPrinciple.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final PersonProgressPrinciple record, final Continuation<? super Boolean> continuation) {
    // Has no body of its own here. It hands this DAO to the interface's default implementation as
    // the receiver.
    return PersonProgressPrincipleDao.DefaultImpls.save(this, record, continuation);
  }

  @Override
  public Object deleteAll(final Class<PersonProgressPrinciple> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonProgressPrincipleDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<PersonProgressPrinciple> entityClass,
      final Continuation<? super List<? extends PersonProgressPrinciple>> continuation) {
    return PersonProgressPrincipleDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonProgressPrinciple> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonProgressPrincipleDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public PersonProgressPrinciple findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller builds the query, so the column set is unknown. The read helper looks columns up
    // by name and skips any that are absent.
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final PersonProgressPrinciple _result;
      // Only the first row is mapped. An empty result gives null, and any further rows are
      // ignored.
      if (cursor.moveToFirst()) {
        _result = __readPersonProgressPrinciple(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public PersonProgressPrinciple find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      final PersonProgressPrinciple _result;
      if (cursor.moveToFirst()) {
        _result = __readPersonProgressPrinciple(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<PersonProgressPrinciple> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false);
    try {
      // getCount sizes the list up front. An empty result gives an empty list, never null.
      final List<PersonProgressPrinciple> _result = new ArrayList<PersonProgressPrinciple>(cursor.getCount());
      while (cursor.moveToNext()) {
        final PersonProgressPrinciple _item;
        _item = __readPersonProgressPrinciple(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery deleteQuery) {
    __db.assertNotSuspendingTransaction();
    // The statement runs through a cursor. The result is the int in the first column of the first
    // row it returns, and 0 when it returns no row.
    final Cursor cursor = DBUtil.query(__db, deleteQuery, false);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery updateQuery) {
    __db.assertNotSuspendingTransaction();
    // Same cursor path as deleteAll: the first column of the first row, or 0 when no row comes
    // back.
    final Cursor cursor = DBUtil.query(__db, updateQuery, false);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int count(SupportSQLiteQuery countQuery) {
    __db.assertNotSuspendingTransaction();
    // A count query that returns no row gives 0, not an exception.
    final Cursor cursor = DBUtil.query(__db, countQuery, false);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<PersonProgressPrinciple> findAllPersonProgressPrinciplesWithEmptyByPersonId(
      final String personId, final TeachingItemType type) {
    // Because personId is tested in the ON clause and not in WHERE, every core TeachingItem of the
    // type is kept even when this person has no matching row. Moving that test into WHERE would
    // drop those items.
    final String _sql = "\n"
            + "        SELECT ppp.* \n"
            + "        FROM TeachingItem as ti \n"
            + "        LEFT JOIN PersonProgressPrinciple ppp ON ti.id = ppp.teachingItemId AND ppp.personId = ? \n"
            + "        WHERE type = ? AND isCore = 1 ";
    // Two placeholders: 1 is personId and 2 is the converted type string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // The enum is stored as text, so it is converted before binding. Binding the enum another way
    // would not match stored values.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(type);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false);
    try {
      // The fixed SELECT ppp.* always yields these columns, so a missing one is a real error and
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(cursor, "teachingItemId");
      final int _cursorIndexOfLastTaught = CursorUtil.getColumnIndexOrThrow(cursor, "lastTaught");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(cursor, "personId");
      final List<PersonProgressPrinciple> _result = new ArrayList<PersonProgressPrinciple>(cursor.getCount());
      while (cursor.moveToNext()) {
        final PersonProgressPrinciple _item;
        _item = new PersonProgressPrinciple();
        // For a teaching item with no progress row, every ppp column is NULL and getLong returns
        // 0. For example, 3 core items where the person has progress on 1 give 3 entities, and 2
        // of them have id 0 and a null teachingItemId.
        _item.setId(cursor.getLong(_cursorIndexOfId));
        if (cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _item.setTeachingItemId(null);
        } else {
          _item.setTeachingItemId(cursor.getString(_cursorIndexOfTeachingItemId));
        }
        if (cursor.isNull(_cursorIndexOfLastTaught)) {
          _item.setLastTaught(null);
        } else {
          _item.setLastTaught(cursor.getLong(_cursorIndexOfLastTaught));
        }
        if (cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(cursor.getString(_cursorIndexOfPersonId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      // Returns the statement to Room's shared pool. It sits in finally so the statement is
      // released even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<PersonProgressPrinciple> findByPersonId(final String personId) {
    // Rows with a null personId never match equality, so they are not returned.
    final String _sql = "SELECT * FROM PersonProgressPrinciple WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false);
    try {
      // Lookups happen once, before the loop, so each row only reads by index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(cursor, "teachingItemId");
      final int _cursorIndexOfLastTaught = CursorUtil.getColumnIndexOrThrow(cursor, "lastTaught");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(cursor, "personId");
      final List<PersonProgressPrinciple> _result = new ArrayList<PersonProgressPrinciple>(cursor.getCount());
      while (cursor.moveToNext()) {
        final PersonProgressPrinciple _item;
        _item = new PersonProgressPrinciple();
        _item.setId(cursor.getLong(_cursorIndexOfId));
        if (cursor.isNull(_cursorIndexOfTeachingItemId)) {
          _item.setTeachingItemId(null);
        } else {
          _item.setTeachingItemId(cursor.getString(_cursorIndexOfTeachingItemId));
        }
        if (cursor.isNull(_cursorIndexOfLastTaught)) {
          _item.setLastTaught(null);
        } else {
          _item.setLastTaught(cursor.getLong(_cursorIndexOfLastTaught));
        }
        if (cursor.isNull(_cursorIndexOfPersonId)) {
          _item.setPersonId(null);
        } else {
          _item.setPersonId(cursor.getString(_cursorIndexOfPersonId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonProgressPrinciple> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All values are inserted in one transaction, so if any row throws, the whole batch is
      // rolled back.
      __insertionAdapterOfPersonProgressPrinciple.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * getColumnIndex gives -1 for a column the query did not select. That field is then left at the
   * entity's default, not set to null, which lets partial projections map without error.
   */
  private PersonProgressPrinciple __readPersonProgressPrinciple(final Cursor cursor) {
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfTeachingItemId = CursorUtil.getColumnIndex(cursor, "teachingItemId");
    final int _columnIndexOfLastTaught = CursorUtil.getColumnIndex(cursor, "lastTaught");
    final int _columnIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final PersonProgressPrinciple _item;
    _item = new PersonProgressPrinciple();
    if (_columnIndexOfId != -1) {
      // id is read without a null check, so a NULL id becomes 0.
      _item.setId(cursor.getLong(_columnIndexOfId));
    }
    if (_columnIndexOfTeachingItemId != -1) {
      if (cursor.isNull(_columnIndexOfTeachingItemId)) {
        _item.setTeachingItemId(null);
      } else {
        _item.setTeachingItemId(cursor.getString(_columnIndexOfTeachingItemId));
      }
    }
    if (_columnIndexOfLastTaught != -1) {
      if (cursor.isNull(_columnIndexOfLastTaught)) {
        _item.setLastTaught(null);
      } else {
        _item.setLastTaught(cursor.getLong(_columnIndexOfLastTaught));
      }
    }
    if (_columnIndexOfPersonId != -1) {
      if (cursor.isNull(_columnIndexOfPersonId)) {
        _item.setPersonId(null);
      } else {
        _item.setPersonId(cursor.getString(_columnIndexOfPersonId));
      }
    }
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, since the only converter this class uses is created directly in a
    // field.
    return Collections.emptyList();
  }
}
