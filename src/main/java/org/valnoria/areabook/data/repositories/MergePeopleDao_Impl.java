/*
 * Persists MergePeople rows, each pairing a source and a target person id along with sync fields,
 * and answers queries about merges waiting to be sent. Three adapters built in the constructor
 * handle insert-or-replace, delete by string id and update by string id, and each write runs in
 * its own transaction. Two typed queries list all queued source/target pairs and count merges for
 * a target. The methods that take a SupportSQLiteQuery map caller-built SQL by column name. The
 * boolean isDeleted is stored as 1 or 0 and read back as non-zero means true.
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
import org.valnoria.areabook.data.dto.people.MergePair;
import org.valnoria.areabook.data.entities.MergePeople;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MergePeopleDao_Impl implements MergePeopleDao {
  // Database shared by the adapters and by every query method.
  private final RoomDatabase __db;

  // Binds all eight MergePeople columns for insert and insertAll.
  private final EntityInsertionAdapter<MergePeople> __insertionAdapterOfMergePeople;

  // Deletes by the string id only.
  private final EntityDeletionOrUpdateAdapter<MergePeople> __deletionAdapterOfMergePeople;

  // Overwrites all columns of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<MergePeople> __updateAdapterOfMergePeople;

  public MergePeopleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMergePeople = new EntityInsertionAdapter<MergePeople>(__db) {
      @Override
      protected String createQuery() {
        // Unlike an integer key, the string id is bound as given, with no nullif, so the caller
        // supplies it. OR REPLACE swaps out any existing row that clashes on a unique column.
        return "INSERT OR REPLACE INTO `MergePeople` (`srcPersonId`,`targetPersonId`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MergePeople entity) {
        if (entity.getSrcPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSrcPersonId());
        }
        if (entity.getTargetPersonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTargetPersonId());
        }
        // A null id is bound as NULL rather than rejected here; whether the table accepts it
        // depends on its schema.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncActionSent());
        }
        // syncActionId is a boxed Long, so null is kept as SQL NULL rather than stored as 0.
        if (entity.getSyncActionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSyncActionId());
        }
        // The boolean is stored as 1 for true and 0 for false, because SQLite has no boolean type.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getErrorCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfMergePeople = new EntityDeletionOrUpdateAdapter<MergePeople>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `MergePeople` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MergePeople entity) {
        // A null id binds NULL, and id = NULL never matches, so no row is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMergePeople = new EntityDeletionOrUpdateAdapter<MergePeople>(__db) {
      @Override
      protected String createQuery() {
        // The id is written in SET and repeated in WHERE from the same getter, so the matched row
        // keeps its id.
        return "UPDATE OR REPLACE `MergePeople` SET `srcPersonId` = ?,`targetPersonId` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MergePeople entity) {
        if (entity.getSrcPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSrcPersonId());
        }
        if (entity.getTargetPersonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTargetPersonId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSyncActionId());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getErrorCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getErrorCode());
        }
        // Position 9 is the WHERE key. It must stay last to line up with the final placeholder.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
  }

  // The returned long is the rowid SQLite reports for the insert, not the string id column.
  @Override
  public long insert(final MergePeople entity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMergePeople.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so all rows are stored or none are.
  @Override
  public void insertAll(final List<? extends MergePeople> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMergePeople.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MergePeople entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's count of deleted rows is dropped, so deleting an absent row looks the same
      // as deleting one that existed.
      __deletionAdapterOfMergePeople.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed, which is 0 when no row has the entity's id.
  @Override
  public int update(final MergePeople entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMergePeople.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MergePair> findAllPeopleIdsQueuedToMerge() {
    // The AS aliases fix the result column names that the index lookups below depend on.
    final String _sql = "SELECT mp.targetPersonId AS targetPersonId, mp.srcPersonId AS srcPersonId FROM MergePeople mp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if an alias is renamed, instead of leaving pair fields
      // null.
      final int _cursorIndexOfSrcPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "srcPersonId");
      final int _cursorIndexOfTargetPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPersonId");
      final List<MergePair> _result = new ArrayList<MergePair>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MergePair _item;
        _item = new MergePair();
        _item.setSrcPersonId(_cursor.getString(_cursorIndexOfSrcPersonId));
        _item.setTargetPersonId(_cursor.getString(_cursorIndexOfTargetPersonId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement goes back to Room only after the cursor is closed, on every path.
      _statement.release();
    }
  }

  @Override
  public int countMergePeopleForTargetPersonId(final String personId) {
    final String _sql = "SELECT COUNT(*) FROM MergePeople WHERE targetPersonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument becomes NULL, and targetPersonId = NULL matches no row.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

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

  @Override
  public MergePeople find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnSrcPersonId = _cursor.getColumnIndex("srcPersonId");
      final int columnTargetPersonId = _cursor.getColumnIndex("targetPersonId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final MergePeople _result;
      if (_cursor.moveToFirst()) {
        _result = new MergePeople();
        if (columnSrcPersonId != -1) {
          _result.setSrcPersonId(_cursor.getString(columnSrcPersonId));
        }
        if (columnTargetPersonId != -1) {
          _result.setTargetPersonId(_cursor.getString(columnTargetPersonId));
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          // The null check keeps an absent syncActionId as null instead of reading it as 0.
          final Long _tmp;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsDeleted);
          // Any non-zero value reads as deleted; for example, 1 gives true and 0 gives false.
          _result.setDeleted(_tmp_1 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MergePeople> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnSrcPersonId = _cursor.getColumnIndex("srcPersonId");
      final int columnTargetPersonId = _cursor.getColumnIndex("targetPersonId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      // getCount only presizes the list before the rows are read.
      final List<MergePeople> _result = new ArrayList<MergePeople>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MergePeople _item;
        _item = new MergePeople();
        if (columnSrcPersonId != -1) {
          _item.setSrcPersonId(_cursor.getString(columnSrcPersonId));
        }
        if (columnTargetPersonId != -1) {
          _item.setTargetPersonId(_cursor.getString(columnTargetPersonId));
        }
        if (columnId != -1) {
          _item.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _item.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _item.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSyncActionId);
          }
          _item.setSyncActionId(_tmp);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsDeleted);
          _item.setDeleted(_tmp_1 != 0);
        }
        if (columnErrorCode != -1) {
          _item.setErrorCode(_cursor.getString(columnErrorCode));
        }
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
  public MergePeople findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnSrcPersonId = _cursor.getColumnIndex("srcPersonId");
      final int columnTargetPersonId = _cursor.getColumnIndex("targetPersonId");
      final int columnId = _cursor.getColumnIndex("id");
      final int columnSyncAction = _cursor.getColumnIndex("syncAction");
      final int columnSyncActionSent = _cursor.getColumnIndex("syncActionSent");
      final int columnSyncActionId = _cursor.getColumnIndex("syncActionId");
      final int columnIsDeleted = _cursor.getColumnIndex("isDeleted");
      final int columnErrorCode = _cursor.getColumnIndex("errorCode");
      final MergePeople _result;
      if (_cursor.moveToFirst()) {
        _result = new MergePeople();
        if (columnSrcPersonId != -1) {
          _result.setSrcPersonId(_cursor.getString(columnSrcPersonId));
        }
        if (columnTargetPersonId != -1) {
          _result.setTargetPersonId(_cursor.getString(columnTargetPersonId));
        }
        if (columnId != -1) {
          _result.setId(_cursor.getString(columnId));
        }
        if (columnSyncAction != -1) {
          _result.setSyncAction(_cursor.getString(columnSyncAction));
        }
        if (columnSyncActionSent != -1) {
          _result.setSyncActionSent(_cursor.getString(columnSyncActionSent));
        }
        if (columnSyncActionId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnSyncActionId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSyncActionId);
          }
          _result.setSyncActionId(_tmp);
        }
        if (columnIsDeleted != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsDeleted);
          _result.setDeleted(_tmp_1 != 0);
        }
        if (columnErrorCode != -1) {
          _result.setErrorCode(_cursor.getString(columnErrorCode));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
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
}
