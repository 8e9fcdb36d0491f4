/*
 * Maps rows of the PersonSocialMedia table on a Room database to and from PersonSocialMedia
 * objects. The constructor builds three statement adapters once, for insert, delete and update.
 * Each adapter holds its SQL and binds an entity's fields to numbered placeholders, and each write
 * method wraps one adapter call in its own transaction. Two fixed reads join SocialMedia so that a
 * person's profiles come out ordered by platform. The raw-query methods run a caller-built
 * SupportSQLiteQuery and either map rows through the shared row reader or read a single integer
 * from the first column.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.PersonSocialMedia;

/**
 * Every adapter and query here runs against the one database handed to the constructor, so this
 * object holds no state of its own beyond those statements.
 */
@SuppressWarnings("unchecked")
public final class PersonSocialMediaDao_Impl implements PersonSocialMediaDao {
  /**
   * Each write opens and ends its own transaction on this database. Each method asserts it is not
   * inside a suspending transaction before touching it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE. A new row that clashes with an existing row on a primary or
   * unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<PersonSocialMedia> __insertionAdapterOfPersonSocialMedia;

  /**
   * Deletes by id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PersonSocialMedia> __deletionAdapterOfPersonSocialMedia;

  /**
   * Rewrites every column of the row matched by id. Because of OR REPLACE, another row whose
   * unique key clashes with the new values is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PersonSocialMedia> __updateAdapterOfPersonSocialMedia;

  public PersonSocialMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonSocialMedia = new EntityInsertionAdapter<PersonSocialMedia>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below, 1 for personId through 9 for
        // errorCode. Adding a column means changing both.
        return "INSERT OR REPLACE INTO `PersonSocialMedia` (`personId`,`socialMediaId`,`profileName`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonSocialMedia value) {
        // Each nullable object field is checked first and bound as SQL NULL when it is absent.
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        // socialMediaId is bound with no null check, so this column always receives a number.
        statement.bindLong(2, value.getSocialMediaId());
        if (value.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProfileName());
        }
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncActionSent());
        }
        // syncActionId is the only nullable numeric field. A present value binds as a long and an
        // absent one as NULL.
        if (value.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false. The
        // readers below treat any non-zero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonSocialMedia = new EntityDeletionOrUpdateAdapter<PersonSocialMedia>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonSocialMedia` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonSocialMedia value) {
        // A null id binds NULL, and in SQL `id` = NULL never matches. Deleting an entity that has
        // no id therefore removes nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonSocialMedia = new EntityDeletionOrUpdateAdapter<PersonSocialMedia>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: 1 to 9 set the columns in insert order, and 10 is the WHERE
        // id. The id is written back to itself, so this statement never changes which id a row
        // has.
        return "UPDATE OR REPLACE `PersonSocialMedia` SET `personId` = ?,`socialMediaId` = ?,`profileName` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersonSocialMedia value) {
        if (value.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPersonId());
        }
        statement.bindLong(2, value.getSocialMediaId());
        if (value.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProfileName());
        }
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getSyncAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getErrorCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getErrorCode());
        }
        // Index 10 repeats the id for the WHERE clause. With a null id no row matches, and update
        // returns 0.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
      }
    };
  }

  /**
   * Returns the rowid of the written row. The transaction commits only if setTransactionSuccessful
   * is reached, so an exception in the insert is rolled back by endTransaction.
   */
  @Override
  public long insert(final PersonSocialMedia personSocialMedia) {
    // Throws if a suspending transaction is open on this thread, because this blocking method must
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPersonSocialMedia.insertAndReturnId(personSocialMedia);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in under one transaction, so a failure on any item rolls back every
   * earlier item of the same call.
   */
  @Override
  public void insertAll(final List<? extends PersonSocialMedia> personSocialMedias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonSocialMedia.insert(personSocialMedias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count of deleted rows returned by handle is dropped, so callers cannot tell whether a row
   * existed.
   */
  @Override
  public void delete(final PersonSocialMedia personSocialMedia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonSocialMedia.handle(personSocialMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed: 1 when a row with that id exists and 0 when none
   * does.
   */
  @Override
  public int update(final PersonSocialMedia personSocialMedia) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonSocialMedia.handle(personSocialMedia);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a person's profiles as full entities. Rows with no profileName are left out, and so is
   * any row whose socialMediaId has no SocialMedia match, because the JOIN is inner. Rows sort by
   * platform sortOrder and then by profileName, so two profiles on the same platform come out
   * alphabetically.
   */
  @Override
  public List<PersonSocialMedia> findAllPersonSocialMediasForPerson(final String personId) {
    final String _sql = "\n        SELECT psm.* FROM PersonSocialMedia psm\n        JOIN SocialMedia sm ON psm.socialMediaId = sm.id\n        WHERE psm.personId = ?\n        AND psm.profileName IS NOT NULL\n        ORDER BY sm.sortOrder ASC, psm.profileName ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and psm.personId = NULL matches nothing, so the result is an
    // empty list.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow fails at once if
      // the psm.* projection ever lacks one of these columns.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfSocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaId");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is sized to the row count. A cursor with no rows gives an empty list, never null.
      final List<PersonSocialMedia> _result = new ArrayList<PersonSocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonSocialMedia _item;
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final long _tmpSocialMediaId;
        _tmpSocialMediaId = _cursor.getLong(_cursorIndexOfSocialMediaId);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        _item = new PersonSocialMedia();
        _item.setPersonId(_tmpPersonId);
        _item.setSocialMediaId(_tmpSocialMediaId);
        _item.setProfileName(_tmpProfileName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        _item.setSyncAction(_tmpSyncAction);
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        _item.setSyncActionSent(_tmpSyncActionSent);
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        _item.setSyncActionId(_tmpSyncActionId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to RoomSQLiteQuery's pool even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows in the same order as findAllPersonSocialMediasForPerson. Each row
   * carries only id, personId, profileName and socialMediaId from the person's side, plus the
   * platform's link, name and sortOrder under alias names.
   */
  @Override
  public List<PersonSocialMediaWithSocialMedia> findPersonSocialMediasWithPlatformByPersonId(
      final String personId) {
    final String _sql = "\n        SELECT psm.id, psm.personId, psm.profileName, psm.socialMediaId,\n        sm.link as socialMediaLink, sm.name as socialMediaName, sm.sortOrder as socialMediaSortOrder\n        FROM PersonSocialMedia psm\n        JOIN SocialMedia sm ON psm.socialMediaId = sm.id\n        WHERE psm.personId = ?\n        AND psm.profileName IS NOT NULL\n        ORDER BY sm.sortOrder ASC, psm.profileName ASC\n    ";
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
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfSocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaId");
      // These names are the aliases in the SELECT. Renaming one side without the other makes this
      // lookup throw.
      final int _cursorIndexOfSocialMediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaLink");
      final int _cursorIndexOfSocialMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaName");
      final int _cursorIndexOfSocialMediaSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaSortOrder");
      final List<PersonSocialMediaWithSocialMedia> _result = new ArrayList<PersonSocialMediaWithSocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonSocialMediaWithSocialMedia _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final long _tmpSocialMediaId;
        _tmpSocialMediaId = _cursor.getLong(_cursorIndexOfSocialMediaId);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpSocialMediaLink;
        if (_cursor.isNull(_cursorIndexOfSocialMediaLink)) {
          _tmpSocialMediaLink = null;
        } else {
          _tmpSocialMediaLink = _cursor.getString(_cursorIndexOfSocialMediaLink);
        }
        final String _tmpSocialMediaName;
        if (_cursor.isNull(_cursorIndexOfSocialMediaName)) {
          _tmpSocialMediaName = null;
        } else {
          _tmpSocialMediaName = _cursor.getString(_cursorIndexOfSocialMediaName);
        }
        final long _tmpSocialMediaSortOrder;
        _tmpSocialMediaSortOrder = _cursor.getLong(_cursorIndexOfSocialMediaSortOrder);
        // Arguments are positional: id, personId, socialMediaId, profileName, name, link,
        // sortOrder. Name comes before link, unlike the SELECT, so any change to the constructor's
        // parameter order must be mirrored here.
        _item = new PersonSocialMediaWithSocialMedia(_tmpId,_tmpPersonId,_tmpSocialMediaId,_tmpProfileName,_tmpSocialMediaName,_tmpSocialMediaLink,_tmpSocialMediaSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps only the first row of the caller's query and returns null when there are no rows; later
   * rows are ignored. The query need not select every column, because the row reader skips the
   * ones it does not find.
   */
  @Override
  public PersonSocialMedia find(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
    try {
      final PersonSocialMedia _result;
      if (_cursor.moveToFirst()) {
        _result = __readEntityPersonSocialMedia(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row of the caller's query through the shared reader. With no rows the result is an
   * empty list.
   */
  @Override
  public List<PersonSocialMedia> findAll(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
    try {
      final List<PersonSocialMedia> _result = new ArrayList<PersonSocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonSocialMedia _item;
        _item = __readEntityPersonSocialMedia(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads the first column of the first row as an int, so the query must put its count there. For
   * example, SELECT COUNT(*) yielding 3 returns 3, and a query with no rows returns 0.
   */
  @Override
  public int count(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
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

  /**
   * Follows the same read path as count: it returns the int in the first column of the first row,
   * or 0 when the query yields no rows. No transaction is opened here.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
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

  /**
   * Returns the first row's first column as an int, or 0 with no rows. This is separate from
   * update(PersonSocialMedia), which goes through the update adapter.
   */
  @Override
  public int update(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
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

  /**
   * Maps results the same way as find: the first row, or null when there are none.
   */
  @Override
  public PersonSocialMedia findById(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
    try {
      final PersonSocialMedia _result;
      if (_cursor.moveToFirst()) {
        _result = __readEntityPersonSocialMedia(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like count: the first column of the first row, or 0 with no rows.
   */
  @Override
  public int countById(final SupportSQLiteQuery queryString) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryString, false, null);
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

  /**
   * Fills a new PersonSocialMedia from the cursor's current row. getColumnIndex gives -1 for a
   * column the query did not select, and such fields are left at the entity's defaults. For
   * example, a query selecting only id and personId yields an entity with just those two fields
   * set. Indexes are looked up again for every row, unlike in the fixed queries.
   */
  private PersonSocialMedia __readEntityPersonSocialMedia(final Cursor _cursor) {
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    final int _cursorIndexOfSocialMediaId = _cursor.getColumnIndex("socialMediaId");
    final int _cursorIndexOfProfileName = _cursor.getColumnIndex("profileName");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = _cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = _cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = _cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = _cursor.getColumnIndex("errorCode");
    final PersonSocialMedia _entity;
    _entity = new PersonSocialMedia();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      if (_cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      }
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfSocialMediaId != -1) {
      final long _tmpSocialMediaId;
      _tmpSocialMediaId = _cursor.getLong(_cursorIndexOfSocialMediaId);
      _entity.setSocialMediaId(_tmpSocialMediaId);
    }
    if (_cursorIndexOfProfileName != -1) {
      final String _tmpProfileName;
      if (_cursor.isNull(_cursorIndexOfProfileName)) {
        _tmpProfileName = null;
      } else {
        _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
      }
      _entity.setProfileName(_tmpProfileName);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      if (_cursor.isNull(_cursorIndexOfSyncAction)) {
        _tmpSyncAction = null;
      } else {
        _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
      }
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
        _tmpSyncActionSent = null;
      } else {
        _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
      }
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    // isDeleted reads 0 as false and any other integer as true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      if (_cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
      }
      _entity.setErrorCode(_tmpErrorCode);
    }
    return _entity;
  }
}
