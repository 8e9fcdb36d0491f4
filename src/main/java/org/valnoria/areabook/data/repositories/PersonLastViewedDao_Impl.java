/*
 * Stores and reads PersonLastViewed rows, each an id plus a lastViewed long, on a RoomDatabase.
 * The constructor builds one SQL adapter for each kind of write. insert, insertAll, delete and
 * update each run their adapter inside their own transaction, and deleteOrphans does the same with
 * a pooled shared statement. The query methods run a SupportSQLiteQuery supplied by the caller and
 * map rows through a single cursor converter that tolerates missing columns. Each public method
 * first asserts that no suspending transaction is active.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.PersonLastViewed;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonLastViewedDao_Impl implements PersonLastViewedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonLastViewed> __insertionAdapterOfPersonLastViewed;

  private final EntityDeletionOrUpdateAdapter<PersonLastViewed> __deletionAdapterOfPersonLastViewed;

  private final EntityDeletionOrUpdateAdapter<PersonLastViewed> __updateAdapterOfPersonLastViewed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphans;

  public PersonLastViewedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonLastViewed = new EntityInsertionAdapter<PersonLastViewed>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means inserting an id that already exists overwrites that row instead
        // of failing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `PersonLastViewed` (`id`,`lastViewed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonLastViewed value) {
        // A null id is bound as SQL NULL rather than throwing; the same null check recurs for
        // every nullable string below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLastViewed());
      }
    };
    this.__deletionAdapterOfPersonLastViewed = new EntityDeletionOrUpdateAdapter<PersonLastViewed>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only, so the lastViewed value of the passed object plays no part.
        return "DELETE FROM `PersonLastViewed` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonLastViewed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonLastViewed = new EntityDeletionOrUpdateAdapter<PersonLastViewed>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 3 are bound from the same getter, so the id is written back to itself
        // and only lastViewed effectively changes; OR REPLACE resolves any constraint clash by
        // replacing.
        return "UPDATE OR REPLACE `PersonLastViewed` SET `id` = ?,`lastViewed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonLastViewed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLastViewed());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // SharedSQLiteStatement pools this statement, so deleteOrphans must acquire it and later hand
    // it back with release.
    this.__preparedStmtOfDeleteOrphans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only entries whose id still has a matching Person row that is not soft-deleted.
        final String _query = "\n"
                + "        DELETE FROM PersonLastViewed\n"
                + "        WHERE id NOT IN (SELECT id FROM Person WHERE isDeleted = 0)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonLastViewed obj) {
    // If the body throws, endTransaction runs without setTransactionSuccessful and the insert is
    // rolled back; otherwise the row id from the insert is returned.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonLastViewed.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonLastViewed> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row is written in this one transaction, so a failure part way rolls back the whole
      // list. Duplicate ids in the list end with the last one winning because of OR REPLACE. An
      // empty list commits without writing anything.
      __insertionAdapterOfPersonLastViewed.insert(objList);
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
      __deletionAdapterOfPersonLastViewed.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonLastViewed obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports the number of rows changed, which is 0 when no row has the given id.
      _total += __updateAdapterOfPersonLastViewed.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrphans() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in the finally block after the transaction ends, so the pooled statement is
      // returned even when the delete fails.
      __preparedStmtOfDeleteOrphans.release(_stmt);
    }
  }

  @Override
  public PersonLastViewed find(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // Only the first row is mapped, any further rows are ignored, and an empty result gives
      // null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonLastViewed(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonLastViewed> findAll(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      // getCount presizes the list. An empty result yields an empty list, not null.
      final List<PersonLastViewed> _result = new ArrayList<PersonLastViewed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonLastViewed _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesPersonLastViewed(_cursor);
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
      // The result is the first column of the first row, read as an int, or 0 when the query
      // returns no rows. Example: COUNT(*) over 3 rows returns 3.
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
    // Same cursor pattern as count: the int in the first column of the first row, or 0 when there
    // are no rows.
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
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
  public PersonLastViewed findById(final SupportSQLiteQuery sQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sQLiteQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonLastViewed(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  private PersonLastViewed __entityCursorConverter_orgLdsAreabookDataEntitiesPersonLastViewed(
      Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select, and the checks below then
    // skip that field. Example: a query selecting only id yields entities whose lastViewed was
    // never set.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLastViewed = cursor.getColumnIndex("lastViewed");

    final PersonLastViewed _entity = new PersonLastViewed();
    if (_cursorIndexOfId != -1) {
      final String _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfLastViewed != -1) {
      final long _tmpLastViewed = cursor.getLong(_cursorIndexOfLastViewed);
      _entity.setLastViewed(_tmpLastViewed);
    }
    return _entity;
  }
}
