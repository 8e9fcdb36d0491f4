/*
 * Stores and reads LocalInfoMission rows, each keyed by a nullable missionId with a phone and a
 * name, through Room. The constructor builds insert, delete and update adapters and a shared
 * statement that prunes missions no person links to. Writes run in transactions and roll back on
 * failure. The lookup by person joins through LocalInfoPersonMission and maps columns strictly,
 * while the raw-query methods map leniently through cursorToLocalInfoMission. The Continuation
 * methods pass this DAO to the interface's default implementations.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.LocalInfoMission;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalInfoMissionDao_Impl implements LocalInfoMissionDao {
  // The database every adapter, statement and transaction in this class is bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalInfoMission> __insertionAdapterOfLocalInfoMission;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMission> __deletionAdapterOfLocalInfoMission;

  private final EntityDeletionOrUpdateAdapter<LocalInfoMission> __updateAdapterOfLocalInfoMission;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereNotInLocalinfoPersonMission;

  public LocalInfoMissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalInfoMission = new EntityInsertionAdapter<LocalInfoMission>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike an id passed through nullif, missionId is bound as given. A null missionId is
        // inserted as NULL, and a non-null one under OR REPLACE displaces the row it conflicts
        // with.
        return "INSERT OR REPLACE INTO `LocalInfoMission` (`missionId`,`phone`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoMission entity) {
        // A null missionId is bound as SQL NULL. Passing the null Long to bindLong would unbox it
        // and throw.
        if (entity.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMissionId());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfLocalInfoMission = new EntityDeletionOrUpdateAdapter<LocalInfoMission>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null missionId this becomes missionId = NULL, which matches no row in SQL, so
        // such an entity is never deleted here.
        return "DELETE FROM `LocalInfoMission` WHERE `missionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoMission entity) {
        if (entity.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMissionId());
        }
      }
    };
    this.__updateAdapterOfLocalInfoMission = new EntityDeletionOrUpdateAdapter<LocalInfoMission>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // missionId is both the new value and the WHERE key, so the key itself never changes. A
        // null missionId matches nothing, and the update reports 0.
        return "UPDATE OR REPLACE `LocalInfoMission` SET `missionId` = ?,`phone` = ?,`name` = ? WHERE `missionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalInfoMission entity) {
        if (entity.getMissionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMissionId());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhone());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Parameter 4 repeats missionId for the WHERE clause. For example, missionId 12 updates
        // only the row with missionId 12.
        if (entity.getMissionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMissionId());
        }
      }
    };
    this.__preparedStmtOfDeleteWhereNotInLocalinfoPersonMission = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Prunes missions not referenced by any person link. If any
        // LocalInfoPersonMission.missionId is NULL, NOT IN yields NULL for every row and nothing
        // is deleted. A mission with a NULL missionId is removed only when the link table is
        // empty.
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM LocalInfoMission \n"
                + "        WHERE missionId NOT IN (select missionId from LocalInfoPersonMission)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends LocalInfoMission> localInfoMission) {
    // Throws if reached from inside a suspending Room transaction, where this blocking call could
    // stall.
    __db.assertNotSuspendingTransaction();
    // All missions in the list are stored together. An exception skips setTransactionSuccessful,
    // so endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalInfoMission.insert(localInfoMission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LocalInfoMission localInfoMission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert.
      long _result = __insertionAdapterOfLocalInfoMission.insertAndReturnId(localInfoMission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalInfoMission localInfoMission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so a mission without a matching row is quietly
      // ignored.
      __deletionAdapterOfLocalInfoMission.handle(localInfoMission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalInfoMission localInfoMission) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total counts changed rows: 0 when no row has this missionId, which lets callers tell a
      // missed update apart.
      _total +=__updateAdapterOfLocalInfoMission.handle(localInfoMission);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereNotInLocalinfoPersonMission() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is shared between calls and must be handed back through release when
    // done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereNotInLocalinfoPersonMission.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release is in the outer finally, so the statement returns to the pool even when execution
      // or the transaction throws.
      __preparedStmtOfDeleteWhereNotInLocalinfoPersonMission.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<LocalInfoMission> findMissionsByPersonId(final String personId) {
    // m.* keeps only mission columns in the result. There is no DISTINCT, so a mission linked to
    // the same person by two link rows appears twice.
    final String _sql = "\n"
            + "        SELECT m.* \n"
            + "        FROM LocalInfoMission m\n"
            + "        JOIN LocalInfoPersonMission pm ON pm.missionId = m.missionId\n"
            + "        WHERE pm.personId = ?\n"
            + "    ";
    // A pooled query with one bound argument. It is released in the finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These throw if a column is missing, because the fixed SELECT must always return all three
      // mission columns.
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "missionId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized from the row count; a person with no missions gets an empty list.
      final List<LocalInfoMission> _result = new ArrayList<LocalInfoMission>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalInfoMission _item;
        _item = new LocalInfoMission();
        final Long _tmpMissionId;
        // isNull is checked so a NULL missionId stays null instead of taking getLong's value for
        // NULL.
        if (_cursor.isNull(_cursorIndexOfMissionId)) {
          _tmpMissionId = null;
        } else {
          _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
        }
        _item.setMissionId(_tmpMissionId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Executes the caller's query and returns the int in the first column of the first row, or 0 if
  // there is no row. There is no transaction around it.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Rows go through the lenient mapper, so a query returning only some columns still produces
  // entities.
  @Override
  public List<LocalInfoMission> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<LocalInfoMission> _result = new ArrayList<LocalInfoMission>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(cursorToLocalInfoMission(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and returns null when there are none; extra rows are ignored.
  @Override
  public LocalInfoMission find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? cursorToLocalInfoMission(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Same single-value read as count: the first column of the first row, or 0.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  // Kotlin suspend calling convention: the return is the result or the suspension marker, and the
  // work is done by the interface's DefaultImpls.
  @Override
  public Object save(final LocalInfoMission localInfoMission,
      final Continuation<? super Boolean> continuation) {
    return LocalInfoMissionDao.DefaultImpls.save(this, localInfoMission, continuation);
  }

  @Override
  public Object deleteAll(final Class<LocalInfoMission> entityClass,
      final Continuation<? super Unit> continuation) {
    return LocalInfoMissionDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<LocalInfoMission> entityClass,
      final Continuation<? super List<? extends LocalInfoMission>> continuation) {
    return LocalInfoMissionDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<LocalInfoMission> entityClass,
      final Continuation<? super Integer> continuation) {
    return LocalInfoMissionDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // A column index of -1 means the query did not return that column, and the matching field keeps
  // the value from the new LocalInfoMission.
  private LocalInfoMission cursorToLocalInfoMission(@NonNull final Cursor cursor) {
    final int indexMissionId = CursorUtil.getColumnIndex(cursor, "missionId");
    final int indexPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int indexName = CursorUtil.getColumnIndex(cursor, "name");
    final LocalInfoMission item = new LocalInfoMission();
    if (indexMissionId != -1) {
      item.setMissionId(cursor.isNull(indexMissionId) ? null : cursor.getLong(indexMissionId));
    }
    if (indexPhone != -1) {
      item.setPhone(cursor.isNull(indexPhone) ? null : cursor.getString(indexPhone));
    }
    if (indexName != -1) {
      item.setName(cursor.isNull(indexName) ? null : cursor.getString(indexName));
    }
    return item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
