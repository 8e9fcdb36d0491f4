/*
 * Stores FollowPerson rows through Room. Insertion, deletion and update adapters, built in the
 * constructor, bind entity fields to SQL, and the query methods map cursor rows back through one
 * shared converter. Rows are keyed by a String id that may be null. Besides the flags follow,
 * byOthers and byCompanion, each row holds the syncAction, syncActionSent, syncActionId and
 * errorCode columns and an isDeleted flag. Each entity write runs in a transaction, and the raw
 * queries run the caller's SQL and close the cursor before returning.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.FollowPerson;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowPersonDao_Impl implements FollowPersonDao {
  // Database that runs every statement and query and owns the write transactions.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, an insert that conflicts on a unique column
  // replaces the stored row rather than failing.
  private final EntityInsertionAdapter<FollowPerson> __insertionAdapterOfFollowPerson;

  // Deletes by the String id alone.
  private final EntityDeletionOrUpdateAdapter<FollowPerson> __deletionAdapterOfFollowPerson;

  // Overwrites all nine columns of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<FollowPerson> __updateAdapterOfFollowPerson;

  public FollowPersonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowPerson = new EntityInsertionAdapter<FollowPerson>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in this column order; bind must fill positions 1 to 9 in the same
        // order.
        return "INSERT OR REPLACE INTO `FollowPerson` (`follow`,`byOthers`,`byCompanion`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowPerson value) {
        // follow, byOthers, byCompanion and isDeleted are written as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isFollow() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isByOthers() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isByCompanion() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        // The String id may be null, in which case it is stored as NULL.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is boxed, so it is checked for null before bindLong would unbox it.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfFollowPerson = new EntityDeletionOrUpdateAdapter<FollowPerson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FollowPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowPerson value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFollowPerson = new EntityDeletionOrUpdateAdapter<FollowPerson>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the nine SET values, then the id in the WHERE clause.
        return "UPDATE OR REPLACE `FollowPerson` SET `follow` = ?,`byOthers` = ?,`byCompanion` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowPerson value) {
        final int _tmp;
        _tmp = value.isFollow() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isByOthers() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isByCompanion() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyncActionId());
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorCode());
        }
        // Position 10 repeats the id for the WHERE clause; a null id matches no row, so update
        // then returns 0.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final FollowPerson followPerson) {
    // Throws if called from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      long _result = __insertionAdapterOfFollowPerson.insertAndReturnId(followPerson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends FollowPerson> followPersonList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway through keeps none of it.
      __insertionAdapterOfFollowPerson.insert(followPersonList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FollowPerson followPerson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so a missing id passes quietly.
      __deletionAdapterOfFollowPerson.handle(followPerson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FollowPerson followPerson) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and stays 0 when no row matches, so a 0 result tells the caller nothing was
    // updated.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFollowPerson.handle(followPerson);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FollowPerson find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final FollowPerson _result;
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesFollowPerson(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FollowPerson> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; rows are mapped by the shared converter, so partial projections
      // work, and no rows gives an empty list.
      final List<FollowPerson> _result = new ArrayList<FollowPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowPerson _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesFollowPerson(_cursor);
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
      if (_cursor.moveToFirst()) {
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
      if (_cursor.moveToFirst()) {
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
      if (_cursor.moveToFirst()) {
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
  public FollowPerson findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final FollowPerson _result;
        _result = __entityCursorConverter_orgLdsAreabookDataEntitiesFollowPerson(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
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

  // Absent columns get index -1 and are skipped, leaving those fields as the new FollowPerson set
  // them; lookups repeat for every row.
  private FollowPerson __entityCursorConverter_orgLdsAreabookDataEntitiesFollowPerson(
      final Cursor cursor) {
    final int _cursorIndexOfFollow = cursor.getColumnIndex("follow");
    final int _cursorIndexOfByOthers = cursor.getColumnIndex("byOthers");
    final int _cursorIndexOfByCompanion = cursor.getColumnIndex("byCompanion");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    // The column named isDeleted is read back into setDeleted, pairing with isDeleted() on the
    // write side.
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final FollowPerson _entity = new FollowPerson();
    if (_cursorIndexOfFollow != -1) {
      final boolean _tmpFollow;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfFollow);
      _tmpFollow = _tmp != 0;
      _entity.setFollow(_tmpFollow);
    }
    if (_cursorIndexOfByOthers != -1) {
      final boolean _tmpByOthers;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfByOthers);
      _tmpByOthers = _tmp_1 != 0;
      _entity.setByOthers(_tmpByOthers);
    }
    if (_cursorIndexOfByCompanion != -1) {
      final boolean _tmpByCompanion;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfByCompanion);
      _tmpByCompanion = _tmp_2 != 0;
      _entity.setByCompanion(_tmpByCompanion);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // getString returns null for a NULL id, matching how a null id was written.
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      // The isNull guard keeps a NULL syncActionId as null rather than turning it into a number.
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_3 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
