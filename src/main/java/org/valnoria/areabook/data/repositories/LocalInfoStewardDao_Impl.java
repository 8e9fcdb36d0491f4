/*
 * Stores, reads and deletes LocalInfoSteward rows through a RoomDatabase, with one fixed SQL
 * statement for each of insert, delete-by-id and update-by-id, plus typed queries by personId. The
 * three statement adapters are built once in the constructor and reused. Every write runs inside
 * its own begin/setSuccessful/end transaction, so a failure part way rolls the whole call back.
 * The methods that take a SupportSQLiteQuery run whatever SQL the caller built and map the
 * resulting cursor columns by name. For the single-row lookups, only the first row counts.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.valnoria.areabook.data.entities.LocalInfoSteward;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoStewardDao_Impl implements LocalInfoStewardDao {
  // Database shared by all the adapters and queries; every method checks transaction state and
  // opens cursors through it.
  private final RoomDatabase __db;

  // Binds all seven entity fields into the INSERT OR REPLACE statement that insert and insertAll
  // use.
  private final EntityInsertionAdapter<LocalInfoSteward> __insertionAdapterOfLocalInfoSteward;

  // Deletes by primary key only; the other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<LocalInfoSteward> __deletionAdapterOfLocalInfoSteward;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<LocalInfoSteward> __updateAdapterOfLocalInfoSteward;

  public LocalInfoStewardDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound in the order they appear in the query text: id at 1, then firstName
    // through personId at 2 to 7.
    this.__insertionAdapterOfLocalInfoSteward = new EntityInsertionAdapter<LocalInfoSteward>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given an id is
        // inserted without one; if id is an integer primary key, SQLite then assigns the next
        // rowid. OR REPLACE removes any existing row that clashes on a unique column, such as the
        // same id, before inserting.
        return "INSERT OR REPLACE INTO `LocalInfoSteward` (`id`,`firstName`,`lastName`,`gender`,`emailAddress`,`phoneNumber`,`personId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalInfoSteward entity) {
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL explicitly, because bindString does not take a null
        // value.
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getEmailAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmailAddress());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoSteward = new EntityDeletionOrUpdateAdapter<LocalInfoSteward>(__db) {
      @Override
      protected String createQuery() {
        // The single placeholder is filled from entity.getId(), so passing an entity with an
        // unsaved id of 0 matches no row.
        return "DELETE FROM `LocalInfoSteward` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalInfoSteward entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalInfoSteward = new EntityDeletionOrUpdateAdapter<LocalInfoSteward>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: once as a SET value and once in WHERE. Both come from the same
        // getter, so the id never changes. OR REPLACE means that if the new values clash with
        // another row's unique column, that other row is deleted.
        return "UPDATE OR REPLACE `LocalInfoSteward` SET `id` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`emailAddress` = ?,`phoneNumber` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalInfoSteward entity) {
        // The bind order must match the placeholders above: 1 to 7 are SET values and 8 is the
        // WHERE key.
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getEmailAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmailAddress());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonId());
        }
        // Same id as position 1. For example, an entity with id 5 produces SET id = 5 ... WHERE id
        // = 5.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // Returns the rowid SQLite reports for the inserted row, which is the newly assigned key when a
  // zero id was turned into NULL.
  @Override
  public long insert(final LocalInfoSteward entity) {
    // Room rejects this blocking call if a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocalInfoSteward.insertAndReturnId(entity);
      // The transaction is marked successful only after the insert returns. If the adapter throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are written in one transaction, so one failing row undoes the rows already
  // inserted by this call. An empty list commits nothing.
  @Override
  public void insertAll(final List<? extends LocalInfoSteward> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalInfoSteward.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoSteward entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reports how many rows were removed, but this method discards that count, so a
      // missing row gives no signal.
      __deletionAdapterOfLocalInfoSteward.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id. The count goes
  // through _total so it can be returned from inside the try block.
  @Override
  public int update(final LocalInfoSteward entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLocalInfoSteward.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a fully populated steward for the first row whose personId matches, or null when no
  // row matches.
  @Override
  public LocalInfoSteward findStewardByPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT * FROM LocalInfoSteward\n"
            + "        WHERE personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId is bound as NULL. In SQL, personId = NULL is never true, so the lookup then
    // returns null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs as a plain read without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the table's column set no longer includes a name, instead of
      // silently leaving the field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final LocalInfoSteward _result;
      // Only the first row is used, so if several rows share a personId, which one comes back
      // depends on the order SQLite returns them in.
      if (_cursor.moveToFirst()) {
        _result = new LocalInfoSteward();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setEmailAddress(_cursor.getString(_cursorIndexOfEmailAddress));
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is released only after the cursor is closed, and this happens on
      // every path, including a thrown exception.
      _statement.release();
    }
  }

  // Compiles the statement on each call and runs it in its own transaction. As with the lookup, a
  // null personId deletes nothing.
  @Override
  public void deleteLocalInfoStewardByPersonId(final String personId) {
    final String _sql = "\n"
            + "        DELETE FROM LocalInfoSteward\n"
            + "        WHERE personId = ?\n"
            + "    ";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The caller's SQL runs through a read cursor, so the result is the integer in the first column
  // of the first returned row. A statement that returns no rows yields 0, not the number of rows
  // it changed.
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

  // Same mechanism as update(SupportSQLiteQuery): the returned int is read from the query's first
  // result column, with 0 when the cursor is empty.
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

  // Maps the first row of an arbitrary caller query into a steward, or returns null when the query
  // yields no rows.
  @Override
  public LocalInfoSteward find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. Each field below is set
      // only when its column is present, so a query selecting just id and personId leaves the
      // other fields at their constructor defaults.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnFirstName = _cursor.getColumnIndex("firstName");
      final int columnLastName = _cursor.getColumnIndex("lastName");
      final int columnGender = _cursor.getColumnIndex("gender");
      final int columnEmailAddress = _cursor.getColumnIndex("emailAddress");
      final int columnPhoneNumber = _cursor.getColumnIndex("phoneNumber");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final LocalInfoSteward _result;
      if (_cursor.moveToFirst()) {
        _result = new LocalInfoSteward();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnFirstName != -1) {
          _result.setFirstName(_cursor.getString(columnFirstName));
        }
        if (columnLastName != -1) {
          _result.setLastName(_cursor.getString(columnLastName));
        }
        if (columnGender != -1) {
          _result.setGender(_cursor.getString(columnGender));
        }
        if (columnEmailAddress != -1) {
          _result.setEmailAddress(_cursor.getString(columnEmailAddress));
        }
        if (columnPhoneNumber != -1) {
          _result.setPhoneNumber(_cursor.getString(columnPhoneNumber));
        }
        if (columnPersonId != -1) {
          _result.setPersonId(_cursor.getString(columnPersonId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the caller's query, in cursor order, into a new steward. The list is empty,
  // never null, when nothing matches.
  @Override
  public List<LocalInfoSteward> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnFirstName = _cursor.getColumnIndex("firstName");
      final int columnLastName = _cursor.getColumnIndex("lastName");
      final int columnGender = _cursor.getColumnIndex("gender");
      final int columnEmailAddress = _cursor.getColumnIndex("emailAddress");
      final int columnPhoneNumber = _cursor.getColumnIndex("phoneNumber");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      // getCount is used only to presize the list, so the backing array is not resized while rows
      // are added.
      final List<LocalInfoSteward> _result = new ArrayList<LocalInfoSteward>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoSteward _item;
        _item = new LocalInfoSteward();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnFirstName != -1) {
          _item.setFirstName(_cursor.getString(columnFirstName));
        }
        if (columnLastName != -1) {
          _item.setLastName(_cursor.getString(columnLastName));
        }
        if (columnGender != -1) {
          _item.setGender(_cursor.getString(columnGender));
        }
        if (columnEmailAddress != -1) {
          _item.setEmailAddress(_cursor.getString(columnEmailAddress));
        }
        if (columnPhoneNumber != -1) {
          _item.setPhoneNumber(_cursor.getString(columnPhoneNumber));
        }
        if (columnPersonId != -1) {
          _item.setPersonId(_cursor.getString(columnPersonId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Expects a query whose first column holds a count, such as SELECT COUNT(*), and returns 0 if
  // the cursor has no row.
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

  // Identical mapping to find; it matches by id only if the caller's query filters on id.
  @Override
  public LocalInfoSteward findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnFirstName = _cursor.getColumnIndex("firstName");
      final int columnLastName = _cursor.getColumnIndex("lastName");
      final int columnGender = _cursor.getColumnIndex("gender");
      final int columnEmailAddress = _cursor.getColumnIndex("emailAddress");
      final int columnPhoneNumber = _cursor.getColumnIndex("phoneNumber");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final LocalInfoSteward _result;
      if (_cursor.moveToFirst()) {
        _result = new LocalInfoSteward();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnFirstName != -1) {
          _result.setFirstName(_cursor.getString(columnFirstName));
        }
        if (columnLastName != -1) {
          _result.setLastName(_cursor.getString(columnLastName));
        }
        if (columnGender != -1) {
          _result.setGender(_cursor.getString(columnGender));
        }
        if (columnEmailAddress != -1) {
          _result.setEmailAddress(_cursor.getString(columnEmailAddress));
        }
        if (columnPhoneNumber != -1) {
          _result.setPhoneNumber(_cursor.getString(columnPhoneNumber));
        }
        if (columnPersonId != -1) {
          _result.setPersonId(_cursor.getString(columnPersonId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
