/*
 * Maps LocalInfoAreaOrg rows (id, areaId, orgId) to and from SQLite through Room. The constructor
 * builds an insert adapter, a delete adapter, an update adapter and one reusable delete statement,
 * all tied to the RoomDatabase kept in __db. Every method that uses one of these adapters or the
 * shared statement runs that call inside a transaction on the same database. Reads either run
 * fixed SQL with bound arguments and map columns by required index, or run a SupportSQLiteQuery
 * built by the caller and map rows through __convertCursorToLocalInfoAreaOrg, which tolerates
 * missing columns.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.data.entities.LocalInfoAreaOrg;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoAreaOrgDao_Impl implements LocalInfoAreaOrgDao {
  // Database that every adapter, statement and query in this class runs against, and on which the
  // transactions below are begun and ended.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoAreaOrg> __insertionAdapterOfLocalInfoAreaOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg> __deletionAdapterOfLocalInfoAreaOrg;

  private final EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg> __updateAdapterOfLocalInfoAreaOrg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId;

  public LocalInfoAreaOrgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is removed and the new one
    // written, instead of the insert failing. nullif(?, 0) sends an id of 0 as NULL, so an unsaved
    // entity (id 0) gets its key from the database, while any other id is written as given.
    this.__insertionAdapterOfLocalInfoAreaOrg = new EntityInsertionAdapter<LocalInfoAreaOrg>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalInfoAreaOrg` (`id`,`areaId`,`orgId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaOrg entity) {
        // Bind positions follow the column list: 1 is id, 2 is areaId, 3 is orgId. A null boxed id
        // is bound as SQL NULL, because bindLong takes only a primitive long.
        statement.bindLong(1, entity.getId());
        if (entity.getAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAreaId());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOrgId());
        }
      }
    };
    // Deletes match on id alone, so the other fields of the passed entity play no part.
    this.__deletionAdapterOfLocalInfoAreaOrg = new EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LocalInfoAreaOrg` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaOrg entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The id is bound twice, at position 1 for SET and at position 4 for WHERE, so the matched row
    // keeps its id: an entity with id 7 gives SET id = 7 ... WHERE id = 7. OR REPLACE lets the
    // update remove another row that would clash on a unique column.
    this.__updateAdapterOfLocalInfoAreaOrg = new EntityDeletionOrUpdateAdapter<LocalInfoAreaOrg>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `LocalInfoAreaOrg` SET `id` = ?,`areaId` = ?,`orgId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoAreaOrg entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAreaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAreaId());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOrgId());
        }
        statement.bindLong(4, entity.getId());
      }
    };
    // Removes link rows whose areaId no longer appears in LocalInfoAreaDetail. Under SQL NOT IN
    // rules, a row with a NULL areaId is kept, and if any LocalInfoAreaDetail.areaId is NULL the
    // test is never true, so nothing is deleted.
    this.__preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM LocalInfoAreaOrg \n"
                + "        WHERE areaId NOT IN (SELECT areaId FROM LocalInfoAreaDetail)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocalInfoAreaOrg localInfoAreaOrg) {
    // Returns the rowid of the written row, which is the new row even when OR REPLACE removed an
    // old one. If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction
    // rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocalInfoAreaOrg.insertAndReturnId(localInfoAreaOrg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so a failure partway leaves none of it saved. An empty
  // list commits with no rows written.
  @Override
  public void insertAll(final List<? extends LocalInfoAreaOrg> localInfoAreaOrgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalInfoAreaOrg.insert(localInfoAreaOrgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An entity whose id matches no row changes nothing, and the row count from handle is discarded.
  @Override
  public void delete(final LocalInfoAreaOrg localInfoAreaOrg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalInfoAreaOrg.handle(localInfoAreaOrg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id. Nothing is
  // inserted in that case.
  @Override
  public int update(final LocalInfoAreaOrg localInfoAreaOrg) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfLocalInfoAreaOrg.handle(localInfoAreaOrg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released after endTransaction in the
  // finally block, so the shared compiled statement is returned for reuse even if the delete
  // throws. It takes no argument and runs the orphan delete over the whole table.
  @Override
  public void deleteLocalInfoAreaOrgsByPersonId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalInfoAreaOrgsByPersonId.release(_stmt);
    }
  }

  // Joins each link row to LocalInfoPersonArea on areaId and keeps those whose personId matches. A
  // null personId binds NULL, and pa.personId = NULL is never true, so the result is then empty.
  // If several LocalInfoPersonArea rows link the person to the same area, each matching
  // LocalInfoAreaOrg row appears once per link.
  @Override
  public List<LocalInfoAreaOrg> findAreaOrgsByPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT ao.* \n"
            + "        FROM LocalInfoAreaOrg ao\n"
            + "        JOIN LocalInfoPersonArea pa ON pa.areaId = ao.areaId\n"
            + "        WHERE pa.personId = ?\n"
            + "    ";
    // Takes a pooled query with one argument slot. The finally block below gives it back to the
    // pool after the cursor is closed.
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
      // getColumnIndexOrThrow throws if the result lacks a column, unlike the lenient converter
      // used for caller-built queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      // The list is sized up front to the cursor's row count.
      final List<LocalInfoAreaOrg> _result = new ArrayList<LocalInfoAreaOrg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoAreaOrg _item;
        _item = new LocalInfoAreaOrg();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        // areaId and orgId are nullable and map to a boxed Long. isNull is checked first so that
        // an SQL NULL stays null rather than being read as a number.
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpOrgId;
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and closes only the cursor, leaving the query object with the
  // caller. Only the first row is mapped, and an empty result gives null.
  @Override
  public LocalInfoAreaOrg find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LocalInfoAreaOrg _result;
      if (_cursor.moveToFirst()) {
        _result = __convertCursorToLocalInfoAreaOrg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query, so an empty result gives an empty list rather than
  // null.
  @Override
  public List<LocalInfoAreaOrg> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LocalInfoAreaOrg> _result = new ArrayList<LocalInfoAreaOrg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoAreaOrg _item;
        _item = __convertCursorToLocalInfoAreaOrg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads column 0 of the first row as an int: for example, SELECT COUNT(*) over 42 rows gives 42.
  // A query that returns no row gives 0.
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

  // Sends the caller's statement down the same read path as count. It returns the int in column 0
  // of the first result row, or 0 when no row comes back, and opens no transaction.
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

  // Takes the same path as deleteAll: the result is column 0 of the first row, or 0 when there is
  // none.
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

  // Lenient mapping for caller-built queries. getColumnIndex returns -1 for an absent column, and
  // that field then keeps whatever the no-argument constructor set, so a query that selects only
  // id and orgId still maps.
  private LocalInfoAreaOrg __convertCursorToLocalInfoAreaOrg(final Cursor cursor) {
    final LocalInfoAreaOrg item = new LocalInfoAreaOrg();
    int index;
    index = cursor.getColumnIndex("id");
    if (index != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(index);
      item.setId(_tmpId);
    }

    index = cursor.getColumnIndex("areaId");
    if (index != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(index)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(index);
      }
      item.setAreaId(_tmpAreaId);
    }

    index = cursor.getColumnIndex("orgId");
    if (index != -1) {
      final Long _tmpOrgId;
      if (cursor.isNull(index)) {
        _tmpOrgId = null;
      } else {
        _tmpOrgId = cursor.getLong(index);
      }
      item.setOrgId(_tmpOrgId);
    }

    return item;
  }
}
