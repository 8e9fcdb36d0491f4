/*
 * Stores and reads PersonOfferItemQuestion rows on a RoomDatabase. Deletes and updates match rows
 * on both id and personOfferItemId. The constructor builds insert, delete and update adapters
 * whose bind methods share one OfferQuestionTypeDbConverter, which writes the type as a string
 * column; isEditable is stored as 1 or 0. Each write runs in its own transaction.
 * findPersonOfferItemQuestionsByPersonOfferItemId runs a fixed query that requires every column,
 * while the methods taking a SupportSQLiteQuery map rows through a converter that skips absent
 * columns.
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

import org.valnoria.areabook.data.converters.OfferQuestionTypeDbConverter;
import org.valnoria.areabook.data.entities.PersonOfferItemQuestion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonOfferItemQuestionDao_Impl implements PersonOfferItemQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonOfferItemQuestion> __insertionAdapterOfPersonOfferItemQuestion;

  private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion> __deletionAdapterOfPersonOfferItemQuestion;

  private final EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion> __updateAdapterOfPersonOfferItemQuestion;

  // One converter instance serves both directions: offerQuestionTypeToString when binding and
  // fromOfferQuestionTypeId when reading rows back.
  private final OfferQuestionTypeDbConverter __offerQuestionTypeDbConverter = new OfferQuestionTypeDbConverter();

  public PersonOfferItemQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonOfferItemQuestion = new EntityInsertionAdapter<PersonOfferItemQuestion>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind positions 1 to 7 below. OR REPLACE turns an insert with a
        // clashing key into an overwrite.
        return "INSERT OR REPLACE INTO `PersonOfferItemQuestion` (`id`,`label`,`personOfferItemId`,`type`,`isEditable`,`sortOrder`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonOfferItemId());
        }
        // A null result from the converter is stored as SQL NULL in the type column.
        final String _tmp = __offerQuestionTypeDbConverter.offerQuestionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // SQLite has no boolean type, so isEditable is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // findPersonOfferItemQuestionsByPersonOfferItemId orders by this column.
        stmt.bindLong(6, value.getSortOrder());
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfPersonOfferItemQuestion = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both id and personOfferItemId match, so an object whose
        // personOfferItemId differs from the stored one deletes nothing.
        return "DELETE FROM `PersonOfferItemQuestion` WHERE `id` = ? AND `personOfferItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonOfferItemId());
        }
      }
    };
    this.__updateAdapterOfPersonOfferItemQuestion = new EntityDeletionOrUpdateAdapter<PersonOfferItemQuestion>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 7 carry the new values and positions 8 and 9 carry the WHERE key. Both
        // the key values and the SET values come from the same getters, so the key columns are
        // rewritten with their current values.
        return "UPDATE OR REPLACE `PersonOfferItemQuestion` SET `id` = ?,`label` = ?,`personOfferItemId` = ?,`type` = ?,`isEditable` = ?,`sortOrder` = ?,`value` = ? WHERE `id` = ? AND `personOfferItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItemQuestion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersonOfferItemId());
        }
        final String _tmp = __offerQuestionTypeDbConverter.offerQuestionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1 = value.isEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getSortOrder());
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        // These repeat the id and personOfferItemId binds for the WHERE clause, with the same null
        // handling as the SET part.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getPersonOfferItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPersonOfferItemId());
        }
      }
    };
  }

  @Override
  public long insert(final PersonOfferItemQuestion obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On failure the transaction ends without being marked successful, and the insert is rolled
      // back.
      long _result = __insertionAdapterOfPersonOfferItemQuestion.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonOfferItemQuestion> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: a failing row rolls back all of them, and a later
      // duplicate of a key replaces the earlier one.
      __insertionAdapterOfPersonOfferItemQuestion.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonOfferItemQuestion obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonOfferItemQuestion.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonOfferItemQuestion obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this object's id and
      // personOfferItemId.
      _total += __updateAdapterOfPersonOfferItemQuestion.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonOfferItemQuestion> findPersonOfferItemQuestionsByPersonOfferItemId(
      final String personOfferItemId) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM PersonOfferItemQuestion \n"
            + "        WHERE personOfferItemId = ?\n"
            + "        ORDER BY sortOrder ASC\n"
            + "    ";
    // The query comes from a shared pool sized for one argument. It must be released, which the
    // finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, personOfferItemId = NULL is never true, so the result is
    // then an empty list.
    if (personOfferItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personOfferItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the cursor converter below, these lookups throw when a column is missing; SELECT *
      // supplies every column of the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPersonOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOfferItemId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Rows arrive in ascending sortOrder. The query fixes no order among rows that share a
      // sortOrder value.
      final List<PersonOfferItemQuestion> _result = new ArrayList<PersonOfferItemQuestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonOfferItemQuestion _item;
        _item = new PersonOfferItemQuestion();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        _item.setPersonOfferItemId(_cursor.getString(_cursorIndexOfPersonOfferItemId));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(__offerQuestionTypeDbConverter.fromOfferQuestionTypeId(_tmpType));
        final boolean _tmpIsEditable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEditable);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIsEditable = _tmp != 0;
        _item.setEditable(_tmpIsEditable);
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        _item.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonOfferItemQuestion find(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // Only the first row is mapped, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItemQuestion(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonOfferItemQuestion> findAll(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // The list is presized to the row count and is empty, not null, when nothing matches.
      final List<PersonOfferItemQuestion> _result = new ArrayList<PersonOfferItemQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItemQuestion _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItemQuestion(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // Returns the int in the first column of the first row, or 0 when there are no rows.
      // Example: COUNT(*) over 4 matching questions returns 4.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // Same shape as count: the first column of the first row as an int, or 0 when the query
      // returns no rows.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // Same cursor pattern again: the result is whatever int the supplied query puts in its first
      // column.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PersonOfferItemQuestion findById(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // Behaves exactly like find: the first row is mapped, or null is returned when there is
      // none.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItemQuestion(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  private PersonOfferItemQuestion __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItemQuestion(
      Cursor cursor) {
    // Each index is -1 when the supplied query did not select that column, and the matching field
    // is then left untouched. Example: a query selecting only id and label yields entities whose
    // type, isEditable, sortOrder and value were never set.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLabel = cursor.getColumnIndex("label");
    final int _cursorIndexOfPersonOfferItemId = cursor.getColumnIndex("personOfferItemId");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIsEditable = cursor.getColumnIndex("isEditable");
    final int _cursorIndexOfSortOrder = cursor.getColumnIndex("sortOrder");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");

    final PersonOfferItemQuestion _entity = new PersonOfferItemQuestion();
    if (_cursorIndexOfId != -1) {
      final String _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfLabel != -1) {
      final String _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      _entity.setLabel(_tmpLabel);
    }
    if (_cursorIndexOfPersonOfferItemId != -1) {
      final String _tmpPersonOfferItemId = cursor.getString(_cursorIndexOfPersonOfferItemId);
      _entity.setPersonOfferItemId(_tmpPersonOfferItemId);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(__offerQuestionTypeDbConverter.fromOfferQuestionTypeId(_tmpType));
    }
    if (_cursorIndexOfIsEditable != -1) {
      final boolean _tmpIsEditable;
      // Same mapping as in the fixed query: any nonzero stored value becomes true.
      final int _tmp = cursor.getInt(_cursorIndexOfIsEditable);
      _tmpIsEditable = _tmp != 0;
      _entity.setEditable(_tmpIsEditable);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final long _tmpSortOrder = cursor.getLong(_cursorIndexOfSortOrder);
      _entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue = cursor.getString(_cursorIndexOfValue);
      _entity.setValue(_tmpValue);
    }
    return _entity;
  }
}
