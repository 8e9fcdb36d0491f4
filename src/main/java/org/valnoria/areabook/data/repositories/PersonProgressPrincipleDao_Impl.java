/*
 * Stores and reads PersonProgressPrinciple rows (id, teachingItemId, lastTaught, personId) through
 * a Room database. Each write method runs one prepared-statement adapter inside a transaction that
 * commits only if setTransactionSuccessful is reached before endTransaction. The fixed queries
 * bind their arguments to a pooled RoomSQLiteQuery and look up columns with getColumnIndexOrThrow.
 * The methods taking a caller-built SupportSQLiteQuery map rows through
 * cursorToPersonProgressPrinciple, which tolerates missing columns. Every read closes its cursor
 * in a finally block.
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

import org.valnoria.areabook.data.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.data.dto.event.TeachingItemType;
import org.valnoria.areabook.data.entities.PersonProgressPrinciple;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonProgressPrincipleDao_Impl implements PersonProgressPrincipleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonProgressPrinciple> __insertionAdapterOfPersonProgressPrinciple;

  private final EntityDeletionOrUpdateAdapter<PersonProgressPrinciple> __deletionAdapterOfPersonProgressPrinciple;

  private final EntityDeletionOrUpdateAdapter<PersonProgressPrinciple> __updateAdapterOfPersonProgressPrinciple;

  // Turns a TeachingItemType into the string stored in TeachingItem rows, so the enum can be bound
  // as a query argument.
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  public PersonProgressPrincipleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressPrinciple = new EntityInsertionAdapter<PersonProgressPrinciple>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 lets the database assign
        // its key, while any other id is written as given. OR REPLACE makes a row with a clashing
        // key be overwritten instead of failing.
        return "INSERT OR REPLACE INTO `PersonProgressPrinciple` (`id`,`teachingItemId`,`lastTaught`,`personId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressPrinciple value) {
        // Bind positions 1 to 4 follow the column order in the INSERT text; nullable fields bind
        // NULL explicitly.
        stmt.bindLong(1, value.getId());
        if (value.getTeachingItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeachingItemId());
        }
        if (value.getLastTaught() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastTaught());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressPrinciple = new EntityDeletionOrUpdateAdapter<PersonProgressPrinciple>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, so the entity's other fields do not affect which row goes.
        return "DELETE FROM `PersonProgressPrinciple` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressPrinciple value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPersonProgressPrinciple = new EntityDeletionOrUpdateAdapter<PersonProgressPrinciple>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 rewrites it and position 5 selects the row by the same
        // value, so the key stays unchanged.
        return "UPDATE OR REPLACE `PersonProgressPrinciple` SET `id` = ?,`teachingItemId` = ?,`lastTaught` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonProgressPrinciple value) {
        stmt.bindLong(1, value.getId());
        if (value.getTeachingItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeachingItemId());
        }
        if (value.getLastTaught() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastTaught());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
        // Position 5 feeds the WHERE clause; without it the statement would have an unbound
        // parameter.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(PersonProgressPrinciple entity) {
    // Room refuses this blocking call while a coroutine-suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonProgressPrinciple.insertAndReturnId(entity);
      // If the adapter throws, this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends PersonProgressPrinciple> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on a later element also undoes the
      // earlier ones.
      __insertionAdapterOfPersonProgressPrinciple.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonProgressPrinciple entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removing an id that has no row changes nothing and raises no error.
      __deletionAdapterOfPersonProgressPrinciple.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PersonProgressPrinciple entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has the entity's
      // id and 1 when one does.
      _total +=__updateAdapterOfPersonProgressPrinciple.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonProgressPrinciple> findAllPersonProgressPrinciplesWithEmptyByPersonId(
      final String personId, final TeachingItemType teachingItemType) {
    // The LEFT JOIN yields one row per core TeachingItem of the given type. Putting the personId
    // test in ON rather than WHERE keeps items the person has no record for; their ppp columns
    // come back NULL. Example: 3 core items of a type, with progress on 1 of them, gives 3 rows, 2
    // of them empty.
    final String _sql = "\n"
            + "        SELECT ppp.* \n"
            + "        FROM TeachingItem as ti \n"
            + "        LEFT JOIN PersonProgressPrinciple ppp ON ti.id = ppp.teachingItemId AND ppp.personId = ? \n"
            + "        WHERE type = ? AND isCore = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null personId binds NULL, and `= NULL` never matches, so every returned row is then an
    // empty placeholder.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    // If the converter yields null, NULL is bound and `type = NULL` matches nothing, so the list
    // is empty.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfLastTaught = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaught");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      // The cursor's row count sizes the list, so it needs no growth while filling.
      final List<PersonProgressPrinciple> _result = new ArrayList<PersonProgressPrinciple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressPrinciple _item;
        _item = new PersonProgressPrinciple();
        final long _tmpId;
        // For an unmatched item the id column is NULL, and getLong yields 0. Insert's nullif later
        // treats that 0 as "assign a new key".
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Long _tmpLastTaught;
        // The explicit NULL check keeps "never taught" as null; getLong alone would report 0.
        if (_cursor.isNull(_cursorIndexOfLastTaught)) {
          _tmpLastTaught = null;
        } else {
          _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
        }
        _item.setLastTaught(_tmpLastTaught);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, so it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<PersonProgressPrinciple> findByPersonId(final String personId) {
    // A null personId binds NULL, which matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM PersonProgressPrinciple WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfLastTaught = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTaught");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<PersonProgressPrinciple> _result = new ArrayList<PersonProgressPrinciple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressPrinciple _item;
        _item = new PersonProgressPrinciple();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final Long _tmpLastTaught;
        if (_cursor.isNull(_cursorIndexOfLastTaught)) {
          _tmpLastTaught = null;
        } else {
          _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
        }
        _item.setLastTaught(_tmpLastTaught);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only the first row is mapped; extra rows are ignored, and null is returned when there are
  // none.
  @Override
  public PersonProgressPrinciple find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return cursorToPersonProgressPrinciple(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonProgressPrinciple> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonProgressPrinciple> _result = new ArrayList<PersonProgressPrinciple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressPrinciple _item = cursorToPersonProgressPrinciple(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the first column of the first row as an int, such as the result of SELECT COUNT(*), and
  // returns 0 when the cursor has no rows.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Works like find: it maps the first row of whatever query the caller supplies, or returns null.
  @Override
  public PersonProgressPrinciple findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return cursorToPersonProgressPrinciple(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // getColumnIndex returns -1 for a column absent from the caller's projection. Such fields are
  // skipped and keep whatever value the no-argument constructor gave them. This lets the raw-query
  // methods accept partial SELECT lists.
  private PersonProgressPrinciple cursorToPersonProgressPrinciple(final Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfTeachingItemId = _cursor.getColumnIndex("teachingItemId");
    final int _cursorIndexOfLastTaught = _cursor.getColumnIndex("lastTaught");
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    final PersonProgressPrinciple _item = new PersonProgressPrinciple();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      final String _tmpTeachingItemId;
      _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
      _item.setTeachingItemId(_tmpTeachingItemId);
    }
    if (_cursorIndexOfLastTaught != -1) {
      final Long _tmpLastTaught;
      // A NULL lastTaught stays null instead of becoming 0.
      if (_cursor.isNull(_cursorIndexOfLastTaught)) {
        _tmpLastTaught = null;
      } else {
        _tmpLastTaught = _cursor.getLong(_cursorIndexOfLastTaught);
      }
      _item.setLastTaught(_tmpLastTaught);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      _item.setPersonId(_tmpPersonId);
    }
    return _item;
  }
}
