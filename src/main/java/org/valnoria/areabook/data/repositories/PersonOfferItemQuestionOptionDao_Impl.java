/*
 * Stores and reads PersonOfferItemQuestionOption rows in the database held by __db. The
 * constructor builds three statement adapters once, which turn an entity into bound SQL for
 * insert, delete and update, and each write method wraps its adapter call in its own transaction.
 * Two fixed queries find options by item id, or by question id plus item id, and map each row by
 * column name. The remaining methods run a caller-built SupportSQLiteQuery and either map rows
 * through entityCursorConverter or read one integer from the first column. Every read closes its
 * cursor in a finally block, and the fixed queries also return their pooled statement there.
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

import org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonOfferItemQuestionOptionDao_Impl implements PersonOfferItemQuestionOptionDao {
  // Every statement and query runs against this database, and the three adapters are bound to it
  // as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonOfferItemQuestionOption> insertionAdapterOfPersonOfferItemQuestionOption;

  private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption> deletionAdapterOfPersonOfferItemQuestionOption;

  private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption> updateAdapterOfPersonOfferItemQuestionOption;

  public PersonOfferItemQuestionOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfPersonOfferItemQuestionOption = new EntityInsertionAdapter<PersonOfferItemQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key, such as an existing id, is
        // deleted and rewritten instead of failing the insert. nullif(?, 0) turns an id of 0 into
        // NULL, so an entity whose id was never set is not written with id 0.
        return "INSERT OR REPLACE INTO `PersonOfferItemQuestionOption` (`id`,`personOfferItemQuestionId`,`personOfferItemId`,`option`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestionOption value) {
        // Parameters bind in the order of the column list: 1 id, 2 question id, 3 item id, 4
        // option, 5 isSelected.
        stmt.bindLong(1, value.getId());
        // Each nullable string column binds SQL NULL when its getter returns null, and the text
        // otherwise.
        if (value.getPersonOfferItemQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonOfferItemQuestionId());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonOfferItemId());
        }
        if (value.getOption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOption());
        }
        final int _tmp;
        // The boolean is stored as an integer, so true binds 1 and false binds 0.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.deletionAdapterOfPersonOfferItemQuestionOption = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone, so the entity's other fields do not change which row is
        // removed.
        return "DELETE FROM `PersonOfferItemQuestionOption` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestionOption value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfPersonOfferItemQuestionOption = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestionOption>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, once in SET and once in WHERE. OR REPLACE means that if the new values
        // collide with another row's unique key, that other row is removed first.
        return "UPDATE OR REPLACE `PersonOfferItemQuestionOption` SET `id` = ?,`personOfferItemQuestionId` = ?,`personOfferItemId` = ?,`option` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestionOption value) {
        stmt.bindLong(1, value.getId());
        if (value.getPersonOfferItemQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonOfferItemQuestionId());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonOfferItemId());
        }
        if (value.getOption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOption());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth parameter is the WHERE id and comes from the same getter as parameter 1, so
        // the row keeps its id. An entity whose id matches no row updates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final PersonOfferItemQuestionOption personOfferItemQuestionOption) {
    // Fails fast if the caller is inside a suspending transaction, which this blocking write must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      long _result = insertionAdapterOfPersonOfferItemQuestionOption.insertAndReturnId(personOfferItemQuestionOption);
      // Marking success before endTransaction is what commits the write. If the insert throws,
      // this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonOfferItemQuestionOption> personOfferItemQuestionOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items in the list are written in one transaction, so a failure partway through also
      // rolls back the earlier ones. An empty list writes nothing.
      insertionAdapterOfPersonOfferItemQuestionOption.insert(personOfferItemQuestionOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonOfferItemQuestionOption personOfferItemQuestionOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an id that is not present
      // raises no error.
      deletionAdapterOfPersonOfferItemQuestionOption.handle(personOfferItemQuestionOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonOfferItemQuestionOption personOfferItemQuestionOption) {
    // _total counts the rows changed. For example, it stays 0 when no row has the entity's id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=updateAdapterOfPersonOfferItemQuestionOption.handle(personOfferItemQuestionOption);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonOfferItemQuestionOption> findPersonOfferItemQuestionOptionsByPersonOfferItemId(
      final String personOfferItemId) {
    final String _sql = "SELECT * FROM PersonOfferItemQuestionOption WHERE personOfferItemId = ?";
    // acquire takes a statement from a shared pool, sized for one argument. The release in the
    // finally block hands it back, so the statement must not be kept after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and personOfferItemId = NULL is never true in SQL. A null
    // argument therefore yields an empty list, not the rows whose item id is null.
    if (personOfferItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personOfferItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so a renamed column fails here instead of leaving fields at their
      // defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonOfferItemQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemQuestionId");
      final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemId");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The list is sized from the row count up front. A query with no matches returns an empty
      // list, never null.
      final List<PersonOfferItemQuestionOption> _result = new ArrayList<PersonOfferItemQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestionOption _item;
        _item = new PersonOfferItemQuestionOption();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPersonOfferItemQuestionId;
        _tmpPersonOfferItemQuestionId = _cursor.getString(_cursorIndexOfPersonOfferItemQuestionId);
        _item.setPersonOfferItemQuestionId(_tmpPersonOfferItemQuestionId);
        final String _tmpPersonOfferItemId;
        _tmpPersonOfferItemId = _cursor.getString(_cursorIndexOfPersonOfferItemId);
        _item.setPersonOfferItemId(_tmpPersonOfferItemId);
        final String _tmpOption;
        _tmpOption = _cursor.getString(_cursorIndexOfOption);
        _item.setOption(_tmpOption);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value reads as true, not only 1.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItemQuestionOption> findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(
      final String personOfferItemQuestionId, final String personOfferItemId) {
    // Both conditions must hold. As with the single-id query, a null for either argument makes the
    // result empty.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM PersonOfferItemQuestionOption \n"
            + "        WHERE personOfferItemQuestionId = ? \n"
            + "        AND personOfferItemId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (personOfferItemQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personOfferItemQuestionId);
    }
    // The index moves to 2 for the second placeholder, which is personOfferItemId.
    _argIndex = 2;
    if (personOfferItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personOfferItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPersonOfferItemQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemQuestionId");
      final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemId");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<PersonOfferItemQuestionOption> _result = new ArrayList<PersonOfferItemQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestionOption _item;
        _item = new PersonOfferItemQuestionOption();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPersonOfferItemQuestionId;
        _tmpPersonOfferItemQuestionId = _cursor.getString(_cursorIndexOfPersonOfferItemQuestionId);
        _item.setPersonOfferItemQuestionId(_tmpPersonOfferItemQuestionId);
        final String _tmpPersonOfferItemId;
        _tmpPersonOfferItemId = _cursor.getString(_cursorIndexOfPersonOfferItemId);
        _item.setPersonOfferItemId(_tmpPersonOfferItemId);
        final String _tmpOption;
        _tmpOption = _cursor.getString(_cursorIndexOfOption);
        _item.setOption(_tmpOption);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonOfferItemQuestionOption find(final SupportSQLiteQuery query) {
    // Only the first row of the caller's query is mapped. Further rows are ignored, and an empty
    // result gives null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return entityCursorConverter(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonOfferItemQuestionOption> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row goes through entityCursorConverter, which skips missing columns, so a query that
      // selects only some columns still yields entities.
      final List<PersonOfferItemQuestionOption> _result = new ArrayList<PersonOfferItemQuestionOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestionOption _item = entityCursorConverter(_cursor);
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
      // Returns the integer in column 0 of the first row, such as the value of SELECT COUNT(*). An
      // empty result gives 0.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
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
      // The caller's statement runs as a query. The value returned is column 0 of its first row,
      // or 0 when no row comes back, so the number is whatever that query selects.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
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
      // Reads the result the same way as count: first row and first column, or 0 when there are no
      // rows.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonOfferItemQuestionOption findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Behaves like find: the first row is mapped, and the result is null when the query returns
      // no rows.
      if(_cursor.moveToFirst()) {
        return entityCursorConverter(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row by column name. getColumnIndex gives -1 for a column the query
  // did not select, and that field keeps the value set by the no-argument constructor. Positions
  // are looked up on every call, so findAll repeats the lookup for each row.
  private PersonOfferItemQuestionOption entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfPersonOfferItemQuestionId = cursor.getColumnIndex("personOfferItemQuestionId");
    final int _cursorIndexOfPersonOfferItemId = cursor.getColumnIndex("personOfferItemId");
    final int _cursorIndexOfOption = cursor.getColumnIndex("option");
    final int _cursorIndexOfIsSelected = cursor.getColumnIndex("isSelected");
    final org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption _entity = new org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption();
    // For example, after SELECT id, option, only id and option are set, while both id strings and
    // isSelected are skipped.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfPersonOfferItemQuestionId != -1) {
      final String _tmpPersonOfferItemQuestionId;
      _tmpPersonOfferItemQuestionId = cursor.getString(_cursorIndexOfPersonOfferItemQuestionId);
      _entity.setPersonOfferItemQuestionId(_tmpPersonOfferItemQuestionId);
    }
    if (_cursorIndexOfPersonOfferItemId != -1) {
      final String _tmpPersonOfferItemId;
      _tmpPersonOfferItemId = cursor.getString(_cursorIndexOfPersonOfferItemId);
      _entity.setPersonOfferItemId(_tmpPersonOfferItemId);
    }
    if (_cursorIndexOfOption != -1) {
      final String _tmpOption;
      _tmpOption = cursor.getString(_cursorIndexOfOption);
      _entity.setOption(_tmpOption);
    }
    if (_cursorIndexOfIsSelected != -1) {
      final boolean _tmpIsSelected;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
      _entity.setSelected(_tmpIsSelected);
    }
    return _entity;
  }
}
