/*
 * Maps CDESignature objects to and from rows of the CDESignature table through the RoomDatabase
 * given to the constructor. The constructor builds the insert, delete and update adapters and one
 * shared delete statement once, and the public methods reuse them. Each write method wraps its
 * adapter or statement in begin, mark-successful and end steps, so an exception rolls the write
 * back. Read methods run a query built by the caller and either turn rows into objects through
 * convertCursor or return the first column of the first row as an int. Every public method first
 * asserts that it is not running inside a suspending transaction.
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

import org.valnoria.areabook.data.entities.CDESignature;

@SuppressWarnings("unchecked")
public final class CDESignatureDao_Impl implements CDESignatureDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CDESignature> __insertionAdapterOfCDESignature;

  private final EntityDeletionOrUpdateAdapter<CDESignature> __deletionAdapterOfCDESignature;

  private final EntityDeletionOrUpdateAdapter<CDESignature> __updateAdapterOfCDESignature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  public CDESignatureDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE makes a row that conflicts with a key constraint replace the existing row
    // instead of failing the insert.
    this.__insertionAdapterOfCDESignature = new EntityInsertionAdapter<CDESignature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CDESignature` (`saved`,`signature`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDESignature value) {
        // SQLite has no boolean type, so flags are stored as integers: true binds 1 and false
        // binds 0.
        final int _tmp;
        _tmp = value.getSaved() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Each nullable field binds SQL NULL explicitly rather than passing null to a typed bind
        // method.
        if (value.getSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getSignature());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncActionSent());
        }
        // syncActionId is a nullable Long, so a missing id is stored as NULL rather than 0.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSyncActionId());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
      }
    };
    // Deletion matches on id alone and ignores every other field of the passed object; a null id
    // binds NULL, and `id = NULL` matches no row.
    this.__deletionAdapterOfCDESignature = new EntityDeletionOrUpdateAdapter<CDESignature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CDESignature` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDESignature value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The SET list binds the same eight values, in the same order, as the insert adapter, and the
    // id is bound again as parameter 9 for the WHERE clause.
    this.__updateAdapterOfCDESignature = new EntityDeletionOrUpdateAdapter<CDESignature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CDESignature` SET `saved` = ?,`signature` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CDESignature value) {
        final int _tmp;
        _tmp = value.getSaved() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getSignature());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSyncActionId());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorCode());
        }
        // Parameter 9 selects the row, so the row updated is the one whose id equals the object's
        // current id; with a null id no row matches.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    // One compiled statement is shared across calls; callers must acquire it, bind it and release
    // it.
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column: a signature's id is its person's id.
        final String _query = "DELETE FROM CDESignature WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CDESignature signature) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid of the written row, as reported by the insertion adapter.
      final long _result = __insertionAdapterOfCDESignature.insertAndReturnId(signature);
      // The transaction is marked successful only after the write returns, so endTransaction in
      // the finally block commits it; if the write throws, it rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CDESignature> signatures) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back the entire
      // batch.
      __insertionAdapterOfCDESignature.insert(signatures);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final CDESignature signature) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded.
      __deletionAdapterOfCDESignature.handle(signature);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final CDESignature signature) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // _total ends at 1 when a row with the object's id exists and at 0 when none does.
      _total +=__updateAdapterOfCDESignature.handle(signature);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String id) {
    db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins; the release in the finally block
    // returns it for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release runs after endTransaction, so the statement is not handed back while this
      // transaction is still open.
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public CDESignature find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block whether conversion succeeds or throws.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Only the first row is converted and any further rows are ignored; an empty result gives
      // null.
      if (_cursor.moveToFirst()) {
        return convertCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CDESignature> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // The list is sized to the row count up front; a query with no rows returns an empty list,
      // not null.
      final List<CDESignature> _result = new ArrayList<CDESignature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CDESignature _item;
        _item = convertCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // The query is expected to put the count in its first column, as SELECT COUNT(*) does; an
        // empty result gives 0.
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's query as a read and reports the first column of its first row as an int, or
   * 0 when the query yields no rows.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Like deleteAll, this reads the query's first column of its first row as an int, falling back
   * to 0 on an empty result.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Behaves exactly like find: the first matching row becomes an object, and no row gives null.
   */
  @Override
  public CDESignature findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return convertCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row, so the query should select a single count value; no
   * rows gives 0.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Columns are looked up by name and a missing column returns -1, so a query selecting only some
   * columns still converts, and unselected fields keep whatever value the new entity starts with.
   * For example, SELECT id, saved sets only id and saved.
   */
  private CDESignature convertCursor(final Cursor cursor) {
    final CDESignature _entity = new CDESignature();
    final int _columnIndexOfSaved = cursor.getColumnIndex("saved");
    final int _columnIndexOfSignature = cursor.getColumnIndex("signature");
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _columnIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _columnIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _columnIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _columnIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    if (_columnIndexOfSaved != -1) {
      final boolean _tmpSaved;
      final int _tmp;
      _tmp = cursor.getInt(_columnIndexOfSaved);
      // Any nonzero stored value, such as 1 or 2, reads as true; only 0 reads as false.
      _tmpSaved = _tmp != 0;
      _entity.setSaved(_tmpSaved);
    }
    if (_columnIndexOfSignature != -1) {
      final byte[] _tmpSignature;
      // A NULL blob column comes back as a null array.
      _tmpSignature = cursor.getBlob(_columnIndexOfSignature);
      _entity.setSignature(_tmpSignature);
    }
    if (_columnIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_columnIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_columnIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_columnIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_columnIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_columnIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // The NULL check comes first so that a NULL column gives a null Long instead of a number.
      if (cursor.isNull(_columnIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_columnIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_columnIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_columnIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_columnIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
