/*
 * Implements AnnouncementDao on a RoomDatabase. The constructor builds three statement adapters
 * that bind an Announcement's seven columns into INSERT OR REPLACE, DELETE and UPDATE OR REPLACE
 * statements, and insert, insertAll, delete and update run them inside a transaction.
 * findByActiveDate, findInfoById and countActiveNotRead left-join Announcement to
 * UserAnnouncementRead for one cmisId, so each announcement row also reports whether that user has
 * read it. deleteByDeactiveDate removes rows by date. The remaining methods run a caller-built
 * SupportSQLiteQuery and map only the columns it returns.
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
import org.valnoria.areabook.data.dto.AnnouncementInfo;
import org.valnoria.areabook.data.entities.Announcement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  // The database that every adapter and query here shares. It also supplies the begin,
  // mark-successful and end transaction calls that the write methods wrap around their statements.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an id that already exists replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<Announcement> __insertionAdapterOfAnnouncement;

  private final EntityDeletionOrUpdateAdapter<Announcement> __deletionAdapterOfAnnouncement;

  // Updates by primary key and binds the id twice, once for SET and once for WHERE, so the key
  // itself never changes.
  private final EntityDeletionOrUpdateAdapter<Announcement> __updateAdapterOfAnnouncement;

  public AnnouncementDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncement = new EntityInsertionAdapter<Announcement>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order here fixes the bind positions below: 1 is id, 2 note, 3 title, 4
        // summary, 5 sortOrder, 6 startDate and 7 deactiveDate.
        return "INSERT OR REPLACE INTO `Announcement` (`id`,`note`,`title`,`summary`,`sortOrder`,`startDate`,`deactiveDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Announcement entity) {
        // id is a primitive long and is always bound. Each nullable field below is checked first,
        // so a null becomes SQL NULL rather than being passed to bindString or bindLong.
        statement.bindLong(1, entity.getId());
        if (entity.getNote() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNote());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSummary());
        }
        // A null startDate stored here makes "startDate <= ?" unknown, so the row never appears in
        // findByActiveDate or countActiveNotRead. A null deactiveDate means deleteByDeactiveDate
        // never removes the row.
        if (entity.getSortOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSortOrder());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStartDate());
        }
        if (entity.getDeactiveDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDeactiveDate());
        }
      }
    };
    this.__deletionAdapterOfAnnouncement = new EntityDeletionOrUpdateAdapter<Announcement>(__db) {
      @Override
      protected String createQuery() {
        // Only the entity's id is used. The other fields of the passed Announcement play no part
        // in which row is deleted.
        return "DELETE FROM `Announcement` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Announcement entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAnnouncement = new EntityDeletionOrUpdateAdapter<Announcement>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `Announcement` SET `id` = ?,`note` = ?,`title` = ?,`summary` = ?,`sortOrder` = ?,`startDate` = ?,`deactiveDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Announcement entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNote() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNote());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getSummary() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSummary());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSortOrder());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStartDate());
        }
        if (entity.getDeactiveDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDeactiveDate());
        }
        // Slot 8 is the WHERE id. It holds the same id as slot 1, so the update targets and keeps
        // the entity's own row.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the inserted or replacing row.
  @Override
  public long insert(final Announcement entity) {
    // Room rejects this blocking call when it is made from inside a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAnnouncement.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are inserted in one transaction, so a failure partway through undoes the rows
  // already written. An empty list writes nothing.
  @Override
  public void insertAll(final List<? extends Announcement> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncement.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Announcement entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded. Deleting an id that does not
      // exist is simply a no-op.
      __deletionAdapterOfAnnouncement.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Announcement entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. That is 0 when no row has the entity's id, and
      // the method does not insert in that case.
      _total += __updateAdapterOfAnnouncement.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Lists every announcement whose startDate is at or before activeDate, in sortOrder, each
  // flagged with whether userCmisId has a read row for it.
  @Override
  public List<AnnouncementInfo> findByActiveDate(final long activeDate, final long userCmisId) {
    // The cmisId test sits in the ON clause rather than WHERE, so unread announcements are kept
    // with a NULL join. Example: announcement 5 with a read row for cmisId 9 gives isReadByUser 1
    // when called with 9, and 0 when called with 7.
    final String _sql = "\n"
            + "      SELECT \n"
            + "        announcement.id as id, \n"
            + "        announcement.note as note, \n"
            + "        announcement.title as title, \n"
            + "        announcement.summary as summary,\n"
            + "        announcement.startDate as startDate,\n"
            + "        userAnnouncement.id IS NOT NULL as isReadByUser\n"
            + "      FROM \n"
            + "        Announcement announcement \n"
            + "      LEFT OUTER JOIN UserAnnouncementRead userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.cmisId = ?\n"
            + "      WHERE \n"
            + "        announcement.startDate <= ?\n"
            + "      ORDER BY announcement.sortOrder";
    // The first placeholder is the cmisId in the join and the second is the date. userCmisId is
    // therefore bound first even though it is the second parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userCmisId);
    _argIndex++;
    _statement.bindLong(_argIndex, activeDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails if an alias is missing, unlike the getColumnIndex checks in
      // find and findAll. Renaming an alias in the SQL must be matched here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsReadByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadByUser");
      // The list is presized to the cursor's row count, and it stays empty when no announcement
      // has started yet.
      final List<AnnouncementInfo> _result = new ArrayList<AnnouncementInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnnouncementInfo _item;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfNote);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSummary);
        final Long _tmp_4;
        // startDate is tested with isNull so that SQL NULL becomes a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmp_5;
        _tmp_5 = _tmp_4;
        final int _tmp_6;
        // The IS NOT NULL expression comes back as integer 0 or 1, and any nonzero value becomes
        // true.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsReadByUser);
        final boolean _tmp_7;
        _tmp_7 = _tmp_6 != 0;
        _item = new AnnouncementInfo(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_5, _tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes rows whose deactiveDate is at or before the given value. Example: a row with
  // deactiveDate 100 is removed by a call with 100 but kept by a call with 99. Rows with a NULL
  // deactiveDate never match.
  @Override
  public void deleteByDeactiveDate(final long deactiveDate) {
    final String _sql = "\n"
            + "      DELETE FROM \n"
            + "        Announcement \n"
            + "      WHERE \n"
            + "        deactiveDate <= ?";
    // This is compiled as a write statement rather than run as a cursor query, and
    // executeUpdateDelete runs it inside the transaction that follows.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deactiveDate);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AnnouncementInfo findInfoById(final long id, final long userCmisId) {
    // Uses the same join and columns as findByActiveDate but filters only by id. A future or NULL
    // startDate is still returned, so the startDate null check matters here.
    final String _sql = "\n"
            + "      SELECT \n"
            + "        announcement.id as id, \n"
            + "        announcement.note as note, \n"
            + "        announcement.title as title, \n"
            + "        announcement.summary as summary,\n"
            + "        announcement.startDate as startDate,\n"
            + "        userAnnouncement.id IS NOT NULL as isReadByUser\n"
            + "      FROM Announcement announcement\n"
            + "      LEFT OUTER JOIN UserAnnouncementRead userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.cmisId = ?\n"
            + "      WHERE \n"
            + "        announcement.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userCmisId);
    _argIndex++;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsReadByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadByUser");
      final AnnouncementInfo _result;
      // Only the first row is mapped. The method returns null when no announcement has that id.
      if (_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfNote);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSummary);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmp_5;
        _tmp_5 = _tmp_4;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsReadByUser);
        final boolean _tmp_7;
        _tmp_7 = _tmp_6 != 0;
        _result = new AnnouncementInfo(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_5, _tmp_7);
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
  public int countActiveNotRead(final long activeDate, final long userCmisId) {
    // Counts announcements already started by activeDate that have no read row for the user. The
    // IS NULL test on the joined id keeps exactly the left-join rows with no match.
    final String _sql = "\n"
            + "      SELECT \n"
            + "        count(*) \n"
            + "      FROM \n"
            + "        Announcement announcement\n"
            + "      LEFT OUTER JOIN UserAnnouncementRead userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.cmisId = ?\n"
            + "      WHERE\n"
            + "        announcement.startDate <= ?\n"
            + "        AND userAnnouncement.id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userCmisId);
    _argIndex++;
    _statement.bindLong(_argIndex, activeDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row. The else branch only covers an empty cursor and returns 0.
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

  // Runs the caller's query on a cursor and returns the first column of the first row, or 0 if
  // there is none. Unlike update(entity), it opens no transaction of its own.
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

  // Handled exactly like update(query). The result is the first column of the first row, or 0 if
  // the query yields no row.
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

  // getColumnIndex returns -1 for a column the query did not select, and that field then keeps the
  // new Announcement's default. Example: "SELECT id, title FROM Announcement" fills only id and
  // title.
  @Override
  public Announcement find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnNote = _cursor.getColumnIndex("note");
      final int columnTitle = _cursor.getColumnIndex("title");
      final int columnSummary = _cursor.getColumnIndex("summary");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnStartDate = _cursor.getColumnIndex("startDate");
      final int columnDeactiveDate = _cursor.getColumnIndex("deactiveDate");
      final Announcement _result;
      // Only the first row counts. If there are no rows the method returns null rather than an
      // empty object.
      if (_cursor.moveToFirst()) {
        _result = new Announcement();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnNote != -1) {
          _result.setNote(_cursor.getString(columnNote));
        }
        if (columnTitle != -1) {
          _result.setTitle(_cursor.getString(columnTitle));
        }
        if (columnSummary != -1) {
          _result.setSummary(_cursor.getString(columnSummary));
        }
        if (columnSortOrder != -1) {
          final Long _tmp;
          // The three Long columns are read through isNull, so a stored NULL stays null instead of
          // reading as 0.
          if (_cursor.isNull(columnSortOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSortOrder);
          }
          _result.setSortOrder(_tmp);
        }
        if (columnStartDate != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnStartDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnStartDate);
          }
          _result.setStartDate(_tmp_1);
        }
        if (columnDeactiveDate != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnDeactiveDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnDeactiveDate);
          }
          _result.setDeactiveDate(_tmp_2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row with the same per-column checks as find and returns an empty list when the
  // query matches nothing.
  @Override
  public List<Announcement> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnNote = _cursor.getColumnIndex("note");
      final int columnTitle = _cursor.getColumnIndex("title");
      final int columnSummary = _cursor.getColumnIndex("summary");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnStartDate = _cursor.getColumnIndex("startDate");
      final int columnDeactiveDate = _cursor.getColumnIndex("deactiveDate");
      final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Announcement _item;
        _item = new Announcement();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnNote != -1) {
          _item.setNote(_cursor.getString(columnNote));
        }
        if (columnTitle != -1) {
          _item.setTitle(_cursor.getString(columnTitle));
        }
        if (columnSummary != -1) {
          _item.setSummary(_cursor.getString(columnSummary));
        }
        if (columnSortOrder != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnSortOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSortOrder);
          }
          _item.setSortOrder(_tmp);
        }
        if (columnStartDate != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnStartDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnStartDate);
          }
          _item.setStartDate(_tmp_1);
        }
        if (columnDeactiveDate != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnDeactiveDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnDeactiveDate);
          }
          _item.setDeactiveDate(_tmp_2);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first row, so the query must put its count there. An empty
  // cursor gives 0.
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

  // Uses the same mapping as find. Which id is matched depends entirely on the SQL and arguments
  // in the passed query.
  @Override
  public Announcement findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnNote = _cursor.getColumnIndex("note");
      final int columnTitle = _cursor.getColumnIndex("title");
      final int columnSummary = _cursor.getColumnIndex("summary");
      final int columnSortOrder = _cursor.getColumnIndex("sortOrder");
      final int columnStartDate = _cursor.getColumnIndex("startDate");
      final int columnDeactiveDate = _cursor.getColumnIndex("deactiveDate");
      final Announcement _result;
      if (_cursor.moveToFirst()) {
        _result = new Announcement();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnNote != -1) {
          _result.setNote(_cursor.getString(columnNote));
        }
        if (columnTitle != -1) {
          _result.setTitle(_cursor.getString(columnTitle));
        }
        if (columnSummary != -1) {
          _result.setSummary(_cursor.getString(columnSummary));
        }
        if (columnSortOrder != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnSortOrder)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnSortOrder);
          }
          _result.setSortOrder(_tmp);
        }
        if (columnStartDate != -1) {
          final Long _tmp_1;
          if (_cursor.isNull(columnStartDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(columnStartDate);
          }
          _result.setStartDate(_tmp_1);
        }
        if (columnDeactiveDate != -1) {
          final Long _tmp_2;
          if (_cursor.isNull(columnDeactiveDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(columnDeactiveDate);
          }
          _result.setDeactiveDate(_tmp_2);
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
