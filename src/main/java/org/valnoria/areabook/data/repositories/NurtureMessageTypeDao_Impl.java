/*
 * Reads and writes NurtureMessageType rows through one RoomDatabase. Writes go through three
 * statement adapters built in the constructor, and each write runs inside its own transaction, so
 * a failure rolls back. Each adapter pairs the SQL text from createQuery with a bind method that
 * fills the placeholders from an entity. Reads either run fixed SQL that must return the id, name
 * and description columns, or run a SupportSQLiteQuery built by the caller and fill only the
 * columns that query returns. Every cursor is closed in a finally block, and statements taken from
 * the shared pool are released there as well.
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
import org.valnoria.areabook.data.entities.NurtureMessageTemplate;
import org.valnoria.areabook.data.entities.NurtureMessageType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NurtureMessageTypeDao_Impl implements NurtureMessageTypeDao {
  // The one database handle behind every adapter, query and transaction in this DAO.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NurtureMessageType> __insertionAdapterOfNurtureMessageType;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageType> __deletionAdapterOfNurtureMessageType;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageType> __updateAdapterOfNurtureMessageType;

  public NurtureMessageTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that inserting an entity whose id is already stored removes the old
    // row and writes the new one, instead of failing on the key.
    this.__insertionAdapterOfNurtureMessageType = new EntityInsertionAdapter<NurtureMessageType>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NurtureMessageType` (`id`,`name`,`description`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NurtureMessageType entity) {
        statement.bindLong(1, entity.getId());
        // A null string is bound with bindNull because bindString does not accept null. The id is
        // a primitive long, so it is always bound directly.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
      }
    };
    // The delete matches on id only, so the other fields of the passed entity do not change which
    // row is removed.
    this.__deletionAdapterOfNurtureMessageType = new EntityDeletionOrUpdateAdapter<NurtureMessageType>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `NurtureMessageType` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NurtureMessageType entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The id is bound twice, at index 1 in SET and at index 4 in WHERE, so the row keeps its key.
    // With OR REPLACE, a uniqueness conflict raised by the new values replaces the conflicting row
    // instead of aborting.
    this.__updateAdapterOfNurtureMessageType = new EntityDeletionOrUpdateAdapter<NurtureMessageType>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `NurtureMessageType` SET `id` = ?,`name` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NurtureMessageType entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final NurtureMessageType entity) {
    // Fails before doing any work if it is called while a suspending transaction is active,
    // because this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the row written, or -1 if SQLite reports that the
      // insert failed.
      final long _result = __insertionAdapterOfNurtureMessageType.insertAndReturnId(entity);
      // If an exception skips this mark, endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends NurtureMessageType> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element throws, no row from this
      // call is kept. An empty list commits nothing.
      __insertionAdapterOfNurtureMessageType.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NurtureMessageType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an id that is not stored raises
      // no error.
      __deletionAdapterOfNurtureMessageType.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NurtureMessageType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with the entity's id exists and 0
      // when none does.
      _total += __updateAdapterOfNurtureMessageType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NurtureMessageType> findNurtureMessageTypesWithActiveTemplates() {
    // The inner join keeps only types whose linked template has active = 1, ordered by that
    // template's displayOrder. Only the type's own columns are selected.
    final String _sql = "select nurtureMessageType.* from NurtureMessageType nurtureMessageType inner join NurtureMessageTemplate nurtureMessageTemplate on nurtureMessageType.nurtureMessageTemplateId = nurtureMessageTemplate.nurtureMessageTemplateId where nurtureMessageTemplate.active = 1 order by nurtureMessageTemplate.displayOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws at once if the result lacks a column, rather than reading a
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is presized to the row count, so it never has to grow while rows are added.
      final List<NurtureMessageType> _result = new ArrayList<NurtureMessageType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageType _item;
        _item = new NurtureMessageType();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // getString returns null for a NULL column, so name and description may be null on the
        // returned items.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released to Room's pool even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NurtureMessageType findByNurtureMessageTemplateId(final long nurtureMessageTemplateId) {
    // Only the first matching row is mapped. Any further matches are ignored, and no match gives
    // null.
    final String _sql = "select * from NurtureMessageType where nurtureMessageTemplateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nurtureMessageTemplateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final NurtureMessageType _result;
      if (_cursor.moveToFirst()) {
        _result = new NurtureMessageType();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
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
    // Returns the int in the first column of the first row the query produces, or 0 if it produces
    // no rows. For example, a query returning one row holding 4 gives 4.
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
      // Nothing is released here, because the caller built the query and still owns it.
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same first-cell rule as update. The caller's SQL decides what the number means.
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
  public NurtureMessageType find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for any column the query did not select. That field is then left
      // as the no-argument constructor set it, so queries that select only some columns still map.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnDescription = _cursor.getColumnIndex("description");
      final NurtureMessageType _result;
      if (_cursor.moveToFirst()) {
        _result = new NurtureMessageType();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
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
  public List<NurtureMessageType> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Maps every row into one item in cursor order, using the same per-column guards as find. A
    // query that selects only id yields items with just the id set.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnDescription = _cursor.getColumnIndex("description");
      final List<NurtureMessageType> _result = new ArrayList<NurtureMessageType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageType _item;
        _item = new NurtureMessageType();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnDescription != -1) {
          _item.setDescription(_cursor.getString(columnDescription));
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
    // A query such as select count(*) over three matching rows returns one row holding 3, so this
    // returns 3. An empty cursor gives 0.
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
  public NurtureMessageType findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Behaves exactly like find: the caller's query decides which row comes first, only that row
    // is mapped, and an empty cursor gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnDescription = _cursor.getColumnIndex("description");
      final NurtureMessageType _result;
      if (_cursor.moveToFirst()) {
        _result = new NurtureMessageType();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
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
