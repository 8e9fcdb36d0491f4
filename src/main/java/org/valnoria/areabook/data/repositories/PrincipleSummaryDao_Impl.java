/*
 * Stores and reads PrincipleSummary rows (id, revisit, taught) in SQLite through Room. The
 * constructor builds three entity adapters and one shared delete statement against the same
 * database. Each write method wraps its adapter or statement in a transaction. The read methods
 * run either the fixed id lookup or a caller-supplied SupportSQLiteQuery, and rows from caller
 * queries are mapped by one private converter that tolerates missing columns.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.PrincipleSummary;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrincipleSummaryDao_Impl implements PrincipleSummaryDao {
  private final RoomDatabase __db;

  // The insert SQL uses INSERT OR REPLACE, so inserting a summary whose id already exists replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<PrincipleSummary> __insertionAdapterOfPrincipleSummary;

  private final EntityDeletionOrUpdateAdapter<PrincipleSummary> __deletionAdapterOfPrincipleSummary;

  private final EntityDeletionOrUpdateAdapter<PrincipleSummary> __updateAdapterOfPrincipleSummary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public PrincipleSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrincipleSummary = new EntityInsertionAdapter<PrincipleSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PrincipleSummary` (`id`,`revisit`,`taught`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrincipleSummary entity) {
        // Positions 1 to 3 follow the column list of the INSERT. revisit and taught are nullable
        // Integers, so a null becomes SQL NULL.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getRevisit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getRevisit());
        }
        if (entity.getTaught() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getTaught());
        }
      }
    };
    this.__deletionAdapterOfPrincipleSummary = new EntityDeletionOrUpdateAdapter<PrincipleSummary>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrincipleSummary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrincipleSummary entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    // Binds four values: the three SET columns and then the id again for the WHERE clause. Both
    // ids come from getId, so an update never changes a row's id. OR REPLACE resolves a constraint
    // conflict by removing the conflicting row.
    this.__updateAdapterOfPrincipleSummary = new EntityDeletionOrUpdateAdapter<PrincipleSummary>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PrincipleSummary` SET `id` = ?,`revisit` = ?,`taught` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrincipleSummary entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getRevisit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getRevisit());
        }
        if (entity.getTaught() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getTaught());
        }
        if (entity.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getId());
        }
      }
    };
    // A reusable compiled DELETE, borrowed with acquire and handed back with release.
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PrincipleSummary WHERE id = ?";
        return _query;
      }
    };
  }

  // If any step throws, setTransactionSuccessful is skipped and endTransaction rolls back. The
  // returned value is the SQLite rowid of the inserted or replacing row.
  @Override
  public long insert(PrincipleSummary model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrincipleSummary.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All models go in one transaction, so a failure part way through leaves none of them inserted.
  @Override
  public void insertAll(List<? extends PrincipleSummary> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrincipleSummary.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PrincipleSummary model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrincipleSummary.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched, which is 0 if no row has this summary's id.
  @Override
  public int update(PrincipleSummary model) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPrincipleSummary.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id column equals personId; a null personId binds NULL and deletes
  // nothing.
  @Override
  public void deleteByPersonId(String personId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  // Returns null when no row has this id and reads only the first row. SELECT * supplies all three
  // columns, so the OrThrow lookups fail only if the table loses one.
  @Override
  public PrincipleSummary findByPersonId(String personId) {
    final String _sql = "SELECT * FROM PrincipleSummary WHERE id = ?";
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
      final int _cursorIndexOfRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "revisit");
      final int _cursorIndexOfTaught = CursorUtil.getColumnIndexOrThrow(_cursor, "taught");
      final PrincipleSummary _result;
      if(_cursor.moveToFirst()) {
        _result = new PrincipleSummary();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpRevisit;
        if (_cursor.isNull(_cursorIndexOfRevisit)) {
          _tmpRevisit = null;
        } else {
          _tmpRevisit = _cursor.getInt(_cursorIndexOfRevisit);
        }
        _result.setRevisit(_tmpRevisit);
        final Integer _tmpTaught;
        if (_cursor.isNull(_cursorIndexOfTaught)) {
          _tmpTaught = null;
        } else {
          _tmpTaught = _cursor.getInt(_cursorIndexOfTaught);
        }
        _result.setTaught(_tmpTaught);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the first row of the caller's query, or returns null for an empty result; any further
  // rows are ignored. findById below behaves the same way.
  @Override
  public PrincipleSummary find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PrincipleSummary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPrincipleSummary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row; the converter looks up the column indices again for each row.
  @Override
  public List<PrincipleSummary> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PrincipleSummary> _result = new ArrayList<PrincipleSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDataEntitiesPrincipleSummary(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the integer in the first column of the first row, or 0 when there are no rows. For
  // example, "SELECT COUNT(*)" over seven rows gives 7. deleteAll and update below read their
  // result the same way from whatever query they are given.
  @Override
  public int count(SupportSQLiteQuery query) {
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

  @Override
  public int deleteAll(SupportSQLiteQuery query) {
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

  @Override
  public int update(SupportSQLiteQuery query) {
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

  @Override
  public PrincipleSummary findById(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PrincipleSummary _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesPrincipleSummary(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // A column the query did not select is skipped, so a query selecting only id yields an object
  // whose revisit and taught were never set.
  private PrincipleSummary __entityCursorConverter_orgLdsAreabookDataEntitiesPrincipleSummary(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfRevisit = cursor.getColumnIndex("revisit");
    final int _cursorIndexOfTaught = cursor.getColumnIndex("taught");
    final PrincipleSummary _entity = new PrincipleSummary();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfRevisit != -1) {
      final Integer _tmpRevisit;
      if (cursor.isNull(_cursorIndexOfRevisit)) {
        _tmpRevisit = null;
      } else {
        _tmpRevisit = cursor.getInt(_cursorIndexOfRevisit);
      }
      _entity.setRevisit(_tmpRevisit);
    }
    if (_cursorIndexOfTaught != -1) {
      final Integer _tmpTaught;
      if (cursor.isNull(_cursorIndexOfTaught)) {
        _tmpTaught = null;
      } else {
        _tmpTaught = cursor.getInt(_cursorIndexOfTaught);
      }
      _entity.setTaught(_tmpTaught);
    }
    return _entity;
  }
}
