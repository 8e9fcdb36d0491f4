/*
 * Maps PersonSocialMedia rows to and from SQLite through Room, pairing each person with a profile
 * name on a SocialMedia platform. Writes go through three statement adapters built once in the
 * constructor, each wrapped in its own transaction, while reads either run caller-supplied queries
 * or fixed joins against SocialMedia that drop rows without a profile name and sort by platform
 * order, then name. One join is also exposed as a Flow that re-runs whenever either table changes.
 * The suspending members only delegate to the interface's default bodies, which receive this
 * object and can call back into it.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.entities.PersonSocialMedia;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * Every blocking method here first asserts it is not inside a suspending Room transaction, so
 * these calls must run off such transactions, normally on a background thread.
 */
public final class PersonSocialMediaDao_Impl implements PersonSocialMediaDao {
  /**
   * Shared by every adapter and query below; all reads and writes go through this one database
   * handle.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE used by both insert paths, so inserting a row whose key already
   * exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<PersonSocialMedia> __insertionAdapterOfPersonSocialMedia;

  /**
   * Deletes match on id alone, so only the id of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<PersonSocialMedia> __deletionAdapterOfPersonSocialMedia;

  /**
   * Rewrites all six columns of the row whose id matches, including id itself, which is bound a
   * second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<PersonSocialMedia> __updateAdapterOfPersonSocialMedia;

  public PersonSocialMediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonSocialMedia = new EntityInsertionAdapter<PersonSocialMedia>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind positions 1 to 6 used in bind below; adding a column
        // means changing both together.
        return "INSERT OR REPLACE INTO `PersonSocialMedia` (`personId`,`socialMediaId`,`profileName`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonSocialMedia entity) {
        statement.bindString(1, entity.getPersonId());
        statement.bindLong(2, entity.getSocialMediaId());
        // profileName and lastUpdatedTimestamp are nullable and get SQL NULL, while personId and
        // id are bound as strings with no null check.
        if (entity.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileName());
        }
        statement.bindString(4, entity.getId());
        // SQLite has no boolean type, so isDeleted is stored as 1 or 0; the read paths turn any
        // nonzero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfPersonSocialMedia = new EntityDeletionOrUpdateAdapter<PersonSocialMedia>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PersonSocialMedia` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonSocialMedia entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonSocialMedia = new EntityDeletionOrUpdateAdapter<PersonSocialMedia>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE means a clash with another row's unique key removes that other row
        // rather than failing the update.
        return "UPDATE OR REPLACE `PersonSocialMedia` SET `personId` = ?,`socialMediaId` = ?,`profileName` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonSocialMedia entity) {
        statement.bindString(1, entity.getPersonId());
        statement.bindLong(2, entity.getSocialMediaId());
        if (entity.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileName());
        }
        statement.bindString(4, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdatedTimestamp());
        }
        // Position 7 is the WHERE id, taken from the same entity, so changing an entity's id
        // through this update cannot find its old row.
        statement.bindString(7, entity.getId());
      }
    };
  }

  /**
   * Returns the SQLite row id of the inserted or replacing row; the transaction rolls back if the
   * adapter throws, because endTransaction runs without setTransactionSuccessful having been
   * called.
   */
  @Override
  public long insert(@NonNull final PersonSocialMedia instance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPersonSocialMedia.insertAndReturnId(instance);
      // Must come before endTransaction in finally, otherwise the insert would be rolled back even
      // on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All instances go in one transaction, so a failure part way through leaves none of them stored;
   * an empty list commits an empty transaction.
   */
  @Override
  public void insertAll(@NonNull final List<? extends PersonSocialMedia> instances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonSocialMedia.insert(instances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes by id inside a transaction; a missing row is not an error, since the adapter simply
   * affects zero rows.
   */
  @Override
  public void delete(@NonNull final PersonSocialMedia instance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonSocialMedia.handle(instance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update touched, for example 1 when the id exists and 0 when it does
   * not.
   */
  @Override
  public int update(@NonNull final PersonSocialMedia instance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPersonSocialMedia.handle(instance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending members such as this one return Object because Kotlin suspend functions compile to
   * a Continuation parameter and return either the result or a suspension marker.
   */
  @Override
  public Object exists(@NonNull final PersonSocialMedia instance,
      final Continuation<? super Boolean> continuation) {
    return PersonSocialMediaDao.DefaultImpls.exists(this, instance, continuation);
  }

  @Override
  public Object save(@NonNull final PersonSocialMedia instance,
      final Continuation<? super Boolean> continuation) {
    return PersonSocialMediaDao.DefaultImpls.save(this, instance, continuation);
  }

  /**
   * Runs the caller's query and builds an entity from the first row only; extra rows are ignored
   * and an empty result gives null.
   */
  @Override
  public PersonSocialMedia find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonSocialMedia _result;
      if (_cursor.moveToFirst()) {
        // The converter looks columns up by name, so the query may select any subset of the
        // entity's columns.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonSocialMedia(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same behaviour as find: first row or null, with the cursor closed in finally even if
   * conversion throws.
   */
  @Override
  public PersonSocialMedia findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonSocialMedia _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonSocialMedia(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads every row in cursor order into a list presized from the row count; an empty result gives
   * an empty list, never null.
   */
  @Override
  public List<PersonSocialMedia> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<PersonSocialMedia> _result = new ArrayList<PersonSocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonSocialMedia _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonSocialMedia(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Unlike the adapter-based update, this runs a raw query and reports the integer in the first
   * column of the first row, or 0 when there is no row.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // getInt truncates to 32 bits, so only queries returning int-range counts give meaningful
        // values here.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as the result, 0 when the query yields nothing; the
   * value depends entirely on what the supplied query selects.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Built for COUNT-style queries: for example a query returning a single row with 3 gives 3, and
   * a query returning no rows gives 0.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-integer read as count, kept as a separate member of the interface so callers can
   * pass an id-filtered query.
   */
  @Override
  public int countById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The five members that follow all hand over to the interface's default bodies with this DAO as
   * receiver, so changing the query methods above changes their results too.
   */
  @Override
  public Object deleteAll(final Class<PersonSocialMedia> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonSocialMediaDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findById(final Class<PersonSocialMedia> entityClass, final String id,
      final Continuation<? super PersonSocialMedia> continuation) {
    return PersonSocialMediaDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public Object findAll(final Class<PersonSocialMedia> entityClass,
      final Continuation<? super List<? extends PersonSocialMedia>> continuation) {
    return PersonSocialMediaDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonSocialMedia> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonSocialMediaDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonSocialMedia> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends PersonSocialMedia>> continuation) {
    return PersonSocialMediaDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  @Override
  public Object findPersonSocialMediasWithPlatformByPersonId(final String personId,
      final Continuation<? super List<PersonSocialMedia>> continuation) {
    return PersonSocialMediaDao.DefaultImpls.findPersonSocialMediasWithPlatformByPersonId(this, personId, continuation);
  }

  @Override
  public List<PersonSocialMedia> findAllPersonSocialMediasForPerson(@NonNull final String personId) {
    // Joins to SocialMedia only for its sortOrder, and the inner join drops any link whose
    // socialMediaId has no matching platform row.
    final String _sql = "\n"
            + "        SELECT psm.* FROM PersonSocialMedia psm\n"
            + "        JOIN SocialMedia sm ON psm.socialMediaId = sm.id\n"
            + "        WHERE psm.personId = ?\n"
            + "        AND psm.profileName IS NOT NULL\n"
            + "        ORDER BY sm.sortOrder ASC, psm.profileName ASC\n"
            + "    ";
    // One bind argument is reserved for the personId placeholder; the pooled statement must be
    // released in finally once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookups throw if a name is missing, unlike the lenient converter used by find,
      // because this query always selects every entity column via psm.*.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfSocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaId");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<PersonSocialMedia> _result = new ArrayList<PersonSocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonSocialMedia _item;
        _item = new PersonSocialMedia();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final long _tmpSocialMediaId;
        _tmpSocialMediaId = _cursor.getLong(_cursorIndexOfSocialMediaId);
        _item.setSocialMediaId(_tmpSocialMediaId);
        final String _tmpProfileName;
        // Checked for NULL although the WHERE clause excludes NULL names, so the same reading code
        // also fits rows where the column can be null.
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        _item.setProfileName(_tmpProfileName);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Reverses the 1/0 storage used on write; any nonzero stored value reads as deleted.
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release after closing the cursor returns the statement to Room's pool; skipping it would
      // leak the pooled object.
      _statement.release();
    }
  }

  @Override
  public List<PersonSocialMediaWithSocialMedia> findPersonSocialMediasWithSocialMediaByPersonId(
      @NonNull final String personId) {
    // Same join and ordering as the entity query, but selects platform fields under aliases,
    // giving seven columns read below by position 0 to 6.
    final String _sql = "\n"
            + "        SELECT psm.id, psm.personId, psm.profileName, psm.socialMediaId,\n"
            + "        sm.link as socialMediaLink, sm.name as socialMediaName, sm.sortOrder as socialMediaSortOrder\n"
            + "        FROM PersonSocialMedia psm\n"
            + "        JOIN SocialMedia sm ON psm.socialMediaId = sm.id\n"
            + "        WHERE psm.personId = ?\n"
            + "        AND psm.profileName IS NOT NULL\n"
            + "        ORDER BY sm.sortOrder ASC, psm.profileName ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PersonSocialMediaWithSocialMedia> _result = new ArrayList<PersonSocialMediaWithSocialMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonSocialMediaWithSocialMedia _item;
        final String _tmpId;
        // Reading by position ties this code to the SELECT order: id, personId, profileName,
        // socialMediaId, link, name, sortOrder.
        _tmpId = _cursor.getString(0);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(1);
        final String _tmpProfileName;
        // No null check is needed because the WHERE clause keeps only rows with a profile name.
        _tmpProfileName = _cursor.getString(2);
        final long _tmpSocialMediaId;
        _tmpSocialMediaId = _cursor.getLong(3);
        final String _tmpSocialMediaLink;
        // The platform link is the only column treated as nullable here; a NULL link gives a null
        // field in the result.
        if (_cursor.isNull(4)) {
          _tmpSocialMediaLink = null;
        } else {
          _tmpSocialMediaLink = _cursor.getString(4);
        }
        final String _tmpSocialMediaName;
        _tmpSocialMediaName = _cursor.getString(5);
        final long _tmpSocialMediaSortOrder;
        _tmpSocialMediaSortOrder = _cursor.getLong(6);
        // Constructor argument order differs from column order: socialMediaId comes before
        // profileName, and name before link, so reordering either side must keep them matched.
        _item = new PersonSocialMediaWithSocialMedia(_tmpId,_tmpPersonId,_tmpSocialMediaId,_tmpProfileName,_tmpSocialMediaName,_tmpSocialMediaLink,_tmpSocialMediaSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PersonSocialMediaWithSocialMedia>> findPersonSocialMediasWithSocialMediaByPersonIdFlow(
      @NonNull final String personId) {
    // The same query as the blocking variant, but delivered as a Flow that emits a fresh list each
    // time it runs.
    final String _sql = "\n"
            + "        SELECT psm.id, psm.personId, psm.profileName, psm.socialMediaId,\n"
            + "        sm.link as socialMediaLink, sm.name as socialMediaName, sm.sortOrder as socialMediaSortOrder\n"
            + "        FROM PersonSocialMedia psm\n"
            + "        JOIN SocialMedia sm ON psm.socialMediaId = sm.id\n"
            + "        WHERE psm.personId = ?\n"
            + "        AND psm.profileName IS NOT NULL\n"
            + "        ORDER BY sm.sortOrder ASC, psm.profileName ASC\n"
            + "    ";
    // The statement is acquired and bound once here and then reused by every run of the callable,
    // so it cannot be released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Watching both table names means a change to a person's links or to any platform's name, link
    // or sort order triggers a re-query; false runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonSocialMedia","SocialMedia"}, new Callable<List<PersonSocialMediaWithSocialMedia>>() {
      @Override
      public List<PersonSocialMediaWithSocialMedia> call() throws Exception {
        // Runs once when collection starts and again after each invalidation of a watched table,
        // each time with a new cursor that is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<PersonSocialMediaWithSocialMedia> _result = new ArrayList<PersonSocialMediaWithSocialMedia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonSocialMediaWithSocialMedia _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(1);
            final String _tmpProfileName;
            _tmpProfileName = _cursor.getString(2);
            final long _tmpSocialMediaId;
            _tmpSocialMediaId = _cursor.getLong(3);
            final String _tmpSocialMediaLink;
            if (_cursor.isNull(4)) {
              _tmpSocialMediaLink = null;
            } else {
              _tmpSocialMediaLink = _cursor.getString(4);
            }
            final String _tmpSocialMediaName;
            _tmpSocialMediaName = _cursor.getString(5);
            final long _tmpSocialMediaSortOrder;
            _tmpSocialMediaSortOrder = _cursor.getLong(6);
            // Built the same way as in the blocking variant, with the same argument order that
            // differs from column order.
            _item = new PersonSocialMediaWithSocialMedia(_tmpId,_tmpPersonId,_tmpSocialMediaId,_tmpProfileName,_tmpSocialMediaName,_tmpSocialMediaLink,_tmpSocialMediaSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only when the callable itself is finalized,
      // because the Flow may re-run the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to a type SQLite stores directly: strings, longs, a 0/1
   * boolean and a nullable long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds an entity from the current cursor row using lenient lookups: getColumnIndex gives -1
   * for an absent column, and that field is left at the entity's default. For example, a query
   * selecting only id and profileName sets those two and skips the other four setters.
   */
  private PersonSocialMedia __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonSocialMedia(
      @NonNull final Cursor cursor) {
    final PersonSocialMedia entity;
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfSocialMediaId = CursorUtil.getColumnIndex(cursor, "socialMediaId");
    final int _cursorIndexOfProfileName = CursorUtil.getColumnIndex(cursor, "profileName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    entity = new PersonSocialMedia();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfSocialMediaId != -1) {
      final long _tmpSocialMediaId;
      _tmpSocialMediaId = cursor.getLong(_cursorIndexOfSocialMediaId);
      entity.setSocialMediaId(_tmpSocialMediaId);
    }
    if (_cursorIndexOfProfileName != -1) {
      final String _tmpProfileName;
      // A NULL profileName stays null instead of being read through getString.
      if (cursor.isNull(_cursorIndexOfProfileName)) {
        _tmpProfileName = null;
      } else {
        _tmpProfileName = cursor.getString(_cursorIndexOfProfileName);
      }
      entity.setProfileName(_tmpProfileName);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero integer maps to true, matching the 1/0 written by the insert and update
      // adapters.
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmpLastUpdatedTimestamp;
      // The timestamp is boxed so that a NULL column is kept as null rather than becoming 0.
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      entity.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return entity;
  }
}
