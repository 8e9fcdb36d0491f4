/*
 * Stores and reads PersonProgressCommitment rows through Room, and joins them with TeachingItem to
 * show one person's progress. Writes use three statement adapters that the constructor builds
 * once. Each adapter binds entity fields to placeholders, binding nulls as SQL NULL and the
 * boolean as 0 or 1. Each write runs in its own transaction that is marked successful only after
 * the adapter returns, so a thrown exception rolls it back. Reads either run fixed SQL and require
 * every named column, or run a caller's SupportSQLiteQuery and map rows through entityFromCursor.
 * Every method first calls assertNotSuspendingTransaction, and every cursor is closed in a finally
 * block.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.data.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.data.dto.PersonProgressCommitmentTeachingItem;
import org.valnoria.areabook.data.dto.event.TeachingItemType;
import org.valnoria.areabook.data.entities.PersonProgressCommitment;

public final class PersonProgressCommitmentDao_Impl implements PersonProgressCommitmentDao {
  /**
   * Shared by all adapters and queries; it supplies the transactions and runs the cursor queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonProgressCommitment> __insertionAdapterOfPersonProgressCommitment;

  /**
   * Turns a TeachingItemType into the string bound as the type filter in the teaching item query.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  private final EntityDeletionOrUpdateAdapter<PersonProgressCommitment> __deletionAdapterOfPersonProgressCommitment;

  private final EntityDeletionOrUpdateAdapter<PersonProgressCommitment> __updateAdapterOfPersonProgressCommitment;

  public PersonProgressCommitmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressCommitment = new EntityInsertionAdapter<PersonProgressCommitment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id: an entity
        // with id 0 becomes a new row, while one with id 7 replaces row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `PersonProgressCommitment` (`id`,`commitmentId`,`invitedDate`,`keptDate`,`isKeeping`,`personId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonProgressCommitment entity) {
        // Bind positions must follow the column list above: 1 id, 2 commitmentId, 3 invitedDate, 4
        // keptDate, 5 isKeeping, 6 personId.
        statement.bindLong(1, entity.getId());
        if (entity.getCommitmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommitmentId());
        }
        if (entity.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInvitedDate());
        }
        if (entity.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKeptDate());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        final int _tmp = entity.isKeeping() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getPersonId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressCommitment = new EntityDeletionOrUpdateAdapter<PersonProgressCommitment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key matters for deletion; all other fields of the entity are ignored.
        return "DELETE FROM `PersonProgressCommitment` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonProgressCommitment entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonProgressCommitment = new EntityDeletionOrUpdateAdapter<PersonProgressCommitment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, the conflicting
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `PersonProgressCommitment` SET `id` = ?,`commitmentId` = ?,`invitedDate` = ?,`keptDate` = ?,`isKeeping` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonProgressCommitment entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCommitmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommitmentId());
        }
        if (entity.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInvitedDate());
        }
        if (entity.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKeptDate());
        }
        final int _tmp = entity.isKeeping() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getPersonId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPersonId());
        }
        // Position 7 is the WHERE id. It is bound from the same getId as position 1, so this
        // adapter can never change a row's id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public long insert(final PersonProgressCommitment personProgressCommitment) {
    // Room's guard against blocking database work from inside a suspending transaction; it comes
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; for an entity with id 0 this is the id SQLite just
      // assigned.
      long _result = __insertionAdapterOfPersonProgressCommitment.insertAndReturnId(personProgressCommitment);
      // Must come before endTransaction in finally; if the insert throws, this is skipped and the
      // transaction is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PersonProgressCommitment> personProgressCommitments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so it is all or nothing; an empty list
      // writes nothing and still commits.
      __insertionAdapterOfPersonProgressCommitment.insert(personProgressCommitments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonProgressCommitment personProgressCommitment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an entity whose id has no row passes
      // silently.
      __deletionAdapterOfPersonProgressCommitment.handle(personProgressCommitment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonProgressCommitment personProgressCommitment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row has this id, 0 when none does.
      _total +=__updateAdapterOfPersonProgressCommitment.handle(personProgressCommitment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonProgressCommitmentTeachingItem> findPersonProgressCommitmentTeachingItemByPersonId(
      final String personId, final TeachingItemType type) {
    // The LEFT JOIN keeps one row for every core teaching item of the type, even when the person
    // has no commitment for it; in that case the ppc columns come back NULL. The person filter
    // sits in ON rather than WHERE, so it limits the joined rows without dropping teaching items.
    final String _sql = "\n"
            + "        SELECT ti.isRequiredForBaptism, ppc.invitedDate, ppc.keptDate, ppc.isKeeping, ti.id as teachingItemId\n"
            + "        FROM TeachingItem as ti \n"
            + "        LEFT JOIN PersonProgressCommitment ppc ON ti.id = ppc.commitmentId AND ppc.personId = ? \n"
            + "        WHERE type = ? AND isCore = 1 ";
    // Takes a pooled statement sized for two arguments; it is given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null personId binds NULL, and ppc.personId = NULL is never true, so every item then comes
    // back with no commitment data.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(type);
    // If the converter gives null, NULL is bound; type = NULL matches nothing, so the result is an
    // empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsRequiredForBaptism = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredForBaptism");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfIsKeeping = CursorUtil.getColumnIndexOrThrow(_cursor, "isKeeping");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      // Sized to the row count so the list does not grow while it is filled.
      final List<PersonProgressCommitmentTeachingItem> _result = new ArrayList<PersonProgressCommitmentTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final boolean isRequiredForBaptism;
        // isRequiredForBaptism comes from TeachingItem, so it is set whether or not a commitment
        // matched.
        isRequiredForBaptism = _cursor.getInt(_cursorIndexOfIsRequiredForBaptism) != 0;
        final Long invitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          invitedDate = null;
        } else {
          invitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        final Long keptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          keptDate = null;
        } else {
          keptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        final boolean isKeeping;
        // For an unmatched item isKeeping is NULL; getInt reads NULL as 0, so the DTO gets false.
        // The two dates, by contrast, are kept null through isNull.
        isKeeping = _cursor.getInt(_cursorIndexOfIsKeeping) != 0;
        final String teachingItemId;
        // Read from the ti.id alias, so the item id is present even when no commitment row joined.
        teachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _result.add(new PersonProgressCommitmentTeachingItem(isRequiredForBaptism,invitedDate,keptDate,isKeeping,teachingItemId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonProgressCommitment> findByPersonId(final String personId) {
    // With NULL bound, personId = NULL matches no row, so a null personId returns an empty list.
    final String _sql = "SELECT * FROM PersonProgressCommitment WHERE personId = ?";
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
      // getColumnIndexOrThrow makes a column missing from SELECT * fail at once, rather than being
      // silently skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommitmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfIsKeeping = CursorUtil.getColumnIndexOrThrow(_cursor, "isKeeping");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<PersonProgressCommitment> _result = new ArrayList<PersonProgressCommitment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressCommitment _item;
        _item = new PersonProgressCommitment();
        final long _tmpId;
        // Read as a primitive long, so a NULL id would come back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCommitmentId;
        // getString returns null for a NULL column, so no isNull check is needed for strings.
        _tmpCommitmentId = _cursor.getString(_cursorIndexOfCommitmentId);
        _item.setCommitmentId(_tmpCommitmentId);
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item.setInvitedDate(_tmpInvitedDate);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item.setKeptDate(_tmpKeptDate);
        final boolean _tmpIsKeeping;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsKeeping);
        _tmpIsKeeping = _tmp != 0;
        _item.setKeeping(_tmpIsKeeping);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonProgressCommitment find(final SupportSQLiteQuery query) {
    // Only the first row is mapped; later rows are ignored, and an empty result gives null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonProgressCommitment _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PersonProgressCommitment> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Each row goes through entityFromCursor, so a projection without some columns still maps,
    // with those fields left unset.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonProgressCommitment> _result = new ArrayList<PersonProgressCommitment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressCommitment _item;
        _item = entityFromCursor(_cursor);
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
    // Reads the first column of the first row as an int, as in SELECT COUNT(*) …; no rows gives 0.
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
    // Runs the caller's statement through the cursor path, with no transaction of its own here,
    // and returns the int in the first column of the first row, or 0 when there are no rows.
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
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same result rule as deleteAll: the first column of the first row, or 0 when the cursor is
    // empty.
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
  public PersonProgressCommitment findById(final SupportSQLiteQuery query) {
    // Behaves the same as find: the first row is mapped, an empty result gives null, and extra
    // rows are ignored.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final PersonProgressCommitment _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Columns missing from a raw query's result leave the entity's defaults untouched.
  private PersonProgressCommitment entityFromCursor(final Cursor _cursor) {
    // getColumnIndex returns -1 for an absent column. For example, a query selecting only id and
    // personId yields an entity with just those two fields set.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfCommitmentId = _cursor.getColumnIndex("commitmentId");
    final int _cursorIndexOfInvitedDate = _cursor.getColumnIndex("invitedDate");
    final int _cursorIndexOfKeptDate = _cursor.getColumnIndex("keptDate");
    final int _cursorIndexOfIsKeeping = _cursor.getColumnIndex("isKeeping");
    final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
    // Starts from the no-argument constructor, so any skipped field keeps whatever that
    // constructor gives it.
    final PersonProgressCommitment _entity = new PersonProgressCommitment();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCommitmentId != -1) {
      final String _tmpCommitmentId;
      _tmpCommitmentId = _cursor.getString(_cursorIndexOfCommitmentId);
      _entity.setCommitmentId(_tmpCommitmentId);
    }
    if (_cursorIndexOfInvitedDate != -1) {
      final Long _tmpInvitedDate;
      if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
        _tmpInvitedDate = null;
      } else {
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
      }
      _entity.setInvitedDate(_tmpInvitedDate);
    }
    if (_cursorIndexOfKeptDate != -1) {
      final Long _tmpKeptDate;
      if (_cursor.isNull(_cursorIndexOfKeptDate)) {
        _tmpKeptDate = null;
      } else {
        _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
      }
      _entity.setKeptDate(_tmpKeptDate);
    }
    if (_cursorIndexOfIsKeeping != -1) {
      final boolean _tmpIsKeeping;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsKeeping);
      _tmpIsKeeping = _tmp != 0;
      _entity.setKeeping(_tmpIsKeeping);
    }
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    return _entity;
  }
}
