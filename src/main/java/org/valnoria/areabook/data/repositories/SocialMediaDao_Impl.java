/*
 * Stores SocialMedia rows in a Room database and reads them back, in the same pattern as the other
 * data-access classes: three statement adapters built once, with each entity write in its own
 * transaction. The entity's id is a primitive long, so it is always bound as a number and never as
 * NULL. Three fixed, parameterless SELECT queries borrow a RoomSQLiteQuery, resolve columns with
 * getColumnIndexOrThrow so a missing column fails loudly, and release the query in finally. The
 * methods that take a caller-built query instead tolerate missing columns and return null, an
 * empty list or 0 when no rows come back.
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
import org.valnoria.areabook.data.entities.SocialMedia;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialMediaDao_Impl implements SocialMediaDao {
  // Database used by every adapter and query; all transactions and cursors in this class are
  // opened on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SocialMedia> __insertionAdapterOfSocialMedia;

  // Builds and binds the delete-by-id statement; the delete method runs it inside a transaction.
  private final EntityDeletionOrUpdateAdapter<SocialMedia> __deletionAdapterOfSocialMedia;

  private final EntityDeletionOrUpdateAdapter<SocialMedia> __updateAdapterOfSocialMedia;

  public SocialMediaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialMedia = new EntityInsertionAdapter<SocialMedia>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row whose unique key already exists instead of failing.
        // The column order here fixes the bind indices 1 to 6 used below.
        return "INSERT OR REPLACE INTO `SocialMedia` (`id`,`name`,`sortOrder`,`active`,`link`,`isAllowedForPrivacyNotice`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SocialMedia entity) {
        // id is a primitive, so it is bound directly with no null branch; an unset id writes
        // whatever default value the entity holds.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSortOrder());
        // Both booleans are stored as the integer 1 or 0, and the privacy-notice query below
        // depends on exactly 1 meaning true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLink());
        }
        final int _tmp_1 = entity.isAllowedForPrivacyNotice() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deletionAdapterOfSocialMedia = new EntityDeletionOrUpdateAdapter<SocialMedia>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SocialMedia` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SocialMedia entity) {
        // Deletes by numeric id only; no other column is compared.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSocialMedia = new EntityDeletionOrUpdateAdapter<SocialMedia>(__db) {
      @Override
      protected String createQuery() {
        // id appears both in SET and in the WHERE clause. Both take the same getId value, so the
        // row keeps its key.
        return "UPDATE OR REPLACE `SocialMedia` SET `id` = ?,`name` = ?,`sortOrder` = ?,`active` = ?,`link` = ?,`isAllowedForPrivacyNotice` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SocialMedia entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSortOrder());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLink());
        }
        final int _tmp_1 = entity.isAllowedForPrivacyNotice() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Parameter 7 is the WHERE key and repeats the id bound at position 1.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public long insert(final SocialMedia entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row. The transaction commits only if no
      // exception is thrown, and finally ends it in either case.
      final long _result = __insertionAdapterOfSocialMedia.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SocialMedia> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element rolls back the others;
      // an empty list writes nothing.
      __insertionAdapterOfSocialMedia.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SocialMedia entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is not passed back to the caller.
      __deletionAdapterOfSocialMedia.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SocialMedia entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no stored row has this id.
      _total += __updateAdapterOfSocialMedia.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SocialMedia> findAllSocialMediasSorted() {
    // The query keeps rows whose status is not 'REMOVED' and orders them by label. In SQL a NULL
    // status makes the comparison unknown, so those rows are excluded too.
    final String _sql = "SELECT * FROM SocialMedia WHERE status != 'REMOVED' ORDER BY label";
    // The acquired query takes 0 bind arguments because the SQL has no placeholders. It is
    // released in finally, after the cursor is closed, even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if SELECT * does not return the named column, so schema drift
      // fails here instead of silently leaving fields at defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
      // Rows are copied in cursor order, so the list keeps the ORDER BY from the SQL; no rows
      // gives an empty list.
      final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMedia _item;
        _item = new SocialMedia();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero integer in active reads as true.
        _item.setActive(_tmp != 0);
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
        _item.setAllowedForPrivacyNotice(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SocialMedia> findAllSocialMediasAllowedForPrivacyNotice() {
    // Only rows that store exactly 1 match. Because bind writes 1 for true, this returns entities
    // saved with the flag set, sorted by sortOrder ascending.
    final String _sql = "SELECT * FROM SocialMedia WHERE isAllowedForPrivacyNotice = 1 ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
      final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMedia _item;
        _item = new SocialMedia();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmp != 0);
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
        _item.setAllowedForPrivacyNotice(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SocialMedia> findAllActiveSorted() {
    // Matches only rows whose status is exactly 'ACTIVE', ordered by label. This filter reads the
    // status column, not the boolean active column written by the adapters.
    final String _sql = "SELECT * FROM SocialMedia WHERE status = 'ACTIVE' ORDER BY label";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIsAllowedForPrivacyNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedForPrivacyNotice");
      final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMedia _item;
        _item = new SocialMedia();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSortOrder(_cursor.getLong(_cursorIndexOfSortOrder));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmp != 0);
        _item.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowedForPrivacyNotice);
        _item.setAllowedForPrivacyNotice(_tmp_1 != 0);
        _result.add(_item);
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
    // Returns the integer in column 0 of the first result row, or 0 when the query returns no
    // rows; no transaction is opened here.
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
    // Same pattern as update(query): the first row's first column, or 0 for an empty result.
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
  public SocialMedia find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Missing columns give -1 and their setters are skipped, so a projection such as `SELECT id,
      // name` still maps, leaving the remaining fields at the defaults of a new SocialMedia.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnActive = _cursor.getColumnIndex("active");
      final int columnLink = _cursor.getColumnIndex("link");
      final int columnIsAllowedForPrivacyNotice = _cursor.getColumnIndex("isAllowedForPrivacyNotice");
      final SocialMedia _result;
      // Only the first row is used; an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = new SocialMedia();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnSortOrder != -1) {
          _result.setSortOrder(_cursor.getLong(columnSortOrder));
        }
        if (columnActive != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(columnActive);
          _result.setActive(_tmp != 0);
        }
        if (columnLink != -1) {
          _result.setLink(_cursor.getString(columnLink));
        }
        if (columnIsAllowedForPrivacyNotice != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsAllowedForPrivacyNotice);
          // Any nonzero stored value reads as allowed.
          _result.setAllowedForPrivacyNotice(_tmp_1 != 0);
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
  public List<SocialMedia> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnActive = _cursor.getColumnIndex("active");
      final int columnLink = _cursor.getColumnIndex("link");
      final int columnIsAllowedForPrivacyNotice = _cursor.getColumnIndex("isAllowedForPrivacyNotice");
      // Each row becomes a new SocialMedia, added in cursor order; an empty result gives an empty
      // list.
      final List<SocialMedia> _result = new ArrayList<SocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMedia _item;
        _item = new SocialMedia();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnName != -1) {
          _item.setName(_cursor.getString(columnName));
        }
        if (columnSortOrder != -1) {
          _item.setSortOrder(_cursor.getLong(columnSortOrder));
        }
        if (columnActive != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(columnActive);
          _item.setActive(_tmp != 0);
        }
        if (columnLink != -1) {
          _item.setLink(_cursor.getString(columnLink));
        }
        if (columnIsAllowedForPrivacyNotice != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsAllowedForPrivacyNotice);
          _item.setAllowedForPrivacyNotice(_tmp_1 != 0);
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
    // Returns column 0 of the first row, or 0 when the caller's query returns no rows.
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
  public SocialMedia findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnName = _cursor.getColumnIndex("name");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnActive = _cursor.getColumnIndex("active");
      final int columnLink = _cursor.getColumnIndex("link");
      final int columnIsAllowedForPrivacyNotice = _cursor.getColumnIndex("isAllowedForPrivacyNotice");
      final SocialMedia _result;
      if (_cursor.moveToFirst()) {
        _result = new SocialMedia();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnName != -1) {
          _result.setName(_cursor.getString(columnName));
        }
        if (columnSortOrder != -1) {
          _result.setSortOrder(_cursor.getLong(columnSortOrder));
        }
        if (columnActive != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(columnActive);
          _result.setActive(_tmp != 0);
        }
        if (columnLink != -1) {
          _result.setLink(_cursor.getString(columnLink));
        }
        if (columnIsAllowedForPrivacyNotice != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsAllowedForPrivacyNotice);
          _result.setAllowedForPrivacyNotice(_tmp_1 != 0);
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
