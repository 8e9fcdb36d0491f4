/*
 * Stores and loads PersonProgressCovenantPath rows through Room. Writes use three statement
 * adapters built once in the constructor, and each write runs in its own transaction that commits
 * only if the statement returns normally. Reads turn cursor rows back into entities. The three
 * date fields go through one shared LocalDateDbConverter in both directions. findByPersonId
 * requires every column and throws if one is missing. The raw-query readers (find, findAll,
 * findById) skip any column the caller's SQL leaves out, so those fields keep the values a new
 * entity starts with.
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
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonProgressCovenantPathDao_Impl implements PersonProgressCovenantPathDao {
  // Every adapter and query runs against this database, which also provides the begin/commit/end
  // transaction calls used by the write methods.
  private final RoomDatabase __db;

  // Turns an entity into an INSERT OR REPLACE. insert and insertAll both use it.
  private final EntityInsertionAdapter<PersonProgressCovenantPath> __insertionAdapterOfPersonProgressCovenantPath;

  private final EntityDeletionOrUpdateAdapter<PersonProgressCovenantPath> __deletionAdapterOfPersonProgressCovenantPath;

  private final EntityDeletionOrUpdateAdapter<PersonProgressCovenantPath> __updateAdapterOfPersonProgressCovenantPath;

  // The same converter instance serves the binders and the cursor mappers, so a date is written
  // and read back through one matching pair of conversions.
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  public PersonProgressCovenantPathDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressCovenantPath = new EntityInsertionAdapter<PersonProgressCovenantPath>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. This lets the table pick the key for a new
        // entity, while a nonzero id is written as given. Example: id 0 is sent as NULL; id 7 is
        // sent as 7 and, because of OR REPLACE, replaces any existing row that conflicts with it
        // instead of failing.
        return "INSERT OR REPLACE INTO `PersonProgressCovenantPath` (`id`,`scheduledBaptismDate`,`baptismDate`,`confirmationDate`,`personId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonProgressCovenantPath entity) {
        // Parameter 1 is the raw id that the nullif above tests against 0.
        statement.bindLong(1, entity.getId());
        // If the converter returns null, SQL NULL is bound, so an unset date stays NULL in the
        // column. The same pattern repeats for the other two dates.
        final String _tmp = __localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // A null personId is written as NULL rather than as text.
        if (entity.getPersonId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressCovenantPath = new EntityDeletionOrUpdateAdapter<PersonProgressCovenantPath>(__db) {
      @Override
      protected String createQuery() {
        // Matches on the primary key alone; no other field of the entity affects which row is
        // removed.
        return "DELETE FROM `PersonProgressCovenantPath` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonProgressCovenantPath entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonProgressCovenantPath = new EntityDeletionOrUpdateAdapter<PersonProgressCovenantPath>(__db) {
      @Override
      protected String createQuery() {
        // The SET and WHERE clauses both take the entity's own id, so an update never moves a row
        // to a different key. OR REPLACE handles a conflict on another constraint by replacing the
        // clashing row rather than aborting.
        return "UPDATE OR REPLACE `PersonProgressCovenantPath` SET `id` = ?,`scheduledBaptismDate` = ?,`baptismDate` = ?,`confirmationDate` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PersonProgressCovenantPath entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __localDateDbConverter.localDateToString(entity.getScheduledBaptismDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPersonId());
        }
        // Parameter 6 is the WHERE key and holds the same value as parameter 1.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final PersonProgressCovenantPath entity) {
    // Checks that this blocking call is not running inside a suspending transaction. Every method
    // in this class makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the stored row. With id 0 this is the key the table just assigned.
      final long _result = __insertionAdapterOfPersonProgressCovenantPath.insertAndReturnId(entity);
      // The transaction must be marked successful before endTransaction in the finally block. If
      // the insert throws first, the finally block ends the transaction unmarked and the write is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonProgressCovenantPath> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so a failure part way through rolls back every
      // row of the list.
      __insertionAdapterOfPersonProgressCovenantPath.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonProgressCovenantPath entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting an entity whose id has no row completes
      // without error.
      __deletionAdapterOfPersonProgressCovenantPath.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonProgressCovenantPath entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has the entity's
      // id.
      _total += __updateAdapterOfPersonProgressCovenantPath.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PersonProgressCovenantPath findByPersonId(final String personId) {
    // If several rows share the personId, only the first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM PersonProgressCovenantPath WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL. In SQL, personId = NULL is never true, so a null argument always
    // produces a null result.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw when a column is absent, unlike the raw-query readers further down,
      // which tolerate missing columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduledBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledBaptismDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final PersonProgressCovenantPath _result;
      // An empty result gives null instead of an entity.
      if (_cursor.moveToFirst()) {
        _result = new PersonProgressCovenantPath();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
        _result.setPersonId(_cursor.getString(_cursorIndexOfPersonId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement object is handed back to Room. The
      // statement must not be used after release.
      _statement.release();
    }
  }

  // Runs the caller's SQL as a query and returns the int in the first column of the first row, or
  // 0 when no row comes back. The value is therefore whatever that SQL selects first.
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

  // Uses the same first-column-of-first-row pattern as update(SupportSQLiteQuery): an empty result
  // is 0, and otherwise the caller's query decides the number.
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

  // getColumnIndex returns -1 for a column the query did not select, and that field is then not
  // set. Example: SELECT id, personId yields an entity with its three dates left at their initial
  // values.
  @Override
  public PersonProgressCovenantPath find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnScheduledBaptismDate = _cursor.getColumnIndex("scheduledBaptismDate");
      final int columnBaptismDate = _cursor.getColumnIndex("baptismDate");
      final int columnConfirmationDate = _cursor.getColumnIndex("confirmationDate");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final PersonProgressCovenantPath _result;
      // Only the first row is mapped; any further rows are ignored, and no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new PersonProgressCovenantPath();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnScheduledBaptismDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnScheduledBaptismDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnScheduledBaptismDate);
          }
          _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnBaptismDate != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnBaptismDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnBaptismDate);
          }
          _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        }
        if (columnConfirmationDate != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnConfirmationDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnConfirmationDate);
          }
          _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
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

  // The list is presized to the cursor's row count, and each row is mapped with the same
  // absent-column rule as find. An empty result gives an empty list, not null.
  @Override
  public List<PersonProgressCovenantPath> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnScheduledBaptismDate = _cursor.getColumnIndex("scheduledBaptismDate");
      final int columnBaptismDate = _cursor.getColumnIndex("baptismDate");
      final int columnConfirmationDate = _cursor.getColumnIndex("confirmationDate");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final List<PersonProgressCovenantPath> _result = new ArrayList<PersonProgressCovenantPath>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressCovenantPath _item;
        _item = new PersonProgressCovenantPath();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnScheduledBaptismDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnScheduledBaptismDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnScheduledBaptismDate);
          }
          _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnBaptismDate != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnBaptismDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnBaptismDate);
          }
          _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        }
        if (columnConfirmationDate != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnConfirmationDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnConfirmationDate);
          }
          _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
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

  // Reads the first column of the first row, so the caller's SQL must put the count there. An
  // empty result counts as 0.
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

  // Mapping is the same as in find; which row comes back depends entirely on the filter in the
  // caller's query.
  @Override
  public PersonProgressCovenantPath findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnScheduledBaptismDate = _cursor.getColumnIndex("scheduledBaptismDate");
      final int columnBaptismDate = _cursor.getColumnIndex("baptismDate");
      final int columnConfirmationDate = _cursor.getColumnIndex("confirmationDate");
      final int columnPersonId = _cursor.getColumnIndex("personId");
      final PersonProgressCovenantPath _result;
      if (_cursor.moveToFirst()) {
        _result = new PersonProgressCovenantPath();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnScheduledBaptismDate != -1) {
          final String _tmp;
          if (_cursor.isNull(columnScheduledBaptismDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(columnScheduledBaptismDate);
          }
          _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
        }
        if (columnBaptismDate != -1) {
          final String _tmp_1;
          if (_cursor.isNull(columnBaptismDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(columnBaptismDate);
          }
          _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        }
        if (columnConfirmationDate != -1) {
          final String _tmp_2;
          if (_cursor.isNull(columnConfirmationDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(columnConfirmationDate);
          }
          _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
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
