/*
 * Room data access for the ReceivedReferral table, whose rows hold only an id column. Three entity
 * adapters are built once in the constructor around the shared RoomDatabase and compile the
 * insert, delete and update statements. Each write method runs its adapter inside its own
 * transaction. Reads go through DBUtil.query: one fixed SQL query finds referrals for uncontacted
 * people of a given owner status, while the SupportSQLiteQuery methods run caller-built SQL and
 * map rows with a converter that tolerates missing columns. Every public method asserts that it is
 * not running inside a suspending transaction.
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

import org.valnoria.areabook.data.converters.PersonOwnerStatusDBConverter;
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus;
import org.valnoria.areabook.data.entities.ReceivedReferral;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class ReceivedReferralDao_Impl implements ReceivedReferralDao {
  // This is the one database handle that all three adapters are bound to; every query and
  // transaction here goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReceivedReferral> __insertionAdapterOfReceivedReferral;

  private final EntityDeletionOrUpdateAdapter<ReceivedReferral> __deletionAdapterOfReceivedReferral;

  private final EntityDeletionOrUpdateAdapter<ReceivedReferral> __updateAdapterOfReceivedReferral;

  // Turns a PersonOwnerStatus into the integer that is bound as the ownerStatus query argument.
  private final PersonOwnerStatusDBConverter __personOwnerStatusDBConverter = new PersonOwnerStatusDBConverter();

  public ReceivedReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceivedReferral = new EntityInsertionAdapter<ReceivedReferral>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique key replaces it
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ReceivedReferral` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedReferral value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfReceivedReferral = new EntityDeletionOrUpdateAdapter<ReceivedReferral>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReceivedReferral` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedReferral value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReceivedReferral = new EntityDeletionOrUpdateAdapter<ReceivedReferral>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `ReceivedReferral` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedReferral value) {
        // The same id fills both the SET value and the WHERE key, so an update only ever targets
        // the row that already has the entity's id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final ReceivedReferral receivedReferral) {
    // Room's guard that this blocking call is not made from within a suspending transaction; the
    // same guard opens each method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the written row, not the string id.
      final long _result = __insertionAdapterOfReceivedReferral.insertAndReturnId(receivedReferral);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReceivedReferral> receivedReferrals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure part way through leaves none of it
      // written.
      __insertionAdapterOfReceivedReferral.insert(receivedReferrals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReceivedReferral receivedReferral) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReceivedReferral.handle(receivedReferral);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReceivedReferral receivedReferral) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so the result is 0 when no row has this id.
      _total +=__updateAdapterOfReceivedReferral.handle(receivedReferral);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReceivedReferral> findWhereExistingUncontactedPersons(final PersonOwnerStatus ownerStatus) {
    // Keeps only each person's newest PersonReferral. pr2 looks for a later referral of the same
    // person (a later createdDate, or the same date with a higher id), and pr2.id IS NULL keeps pr
    // only when no such referral exists. Example: referrals with ids 3 and 7, both dated 100, pair
    // pr=3 with pr2=7, so only 7 survives and its contactDate decides the result. A row is
    // returned when that newest referral is uncontacted, the person has the requested ownerStatus,
    // and a ReceivedReferral shares the person's id.
    final String _sql = "\n"
            + "        SELECT rr.* FROM ReceivedReferral rr\n"
            + "        JOIN Person p ON p.id = rr.id\n"
            + "        JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL \n"
            + "        AND pr.contactDate IS NULL\n"
            + "        AND p.ownerStatus = ?\n"
            + "    ";
    // The 1 is the count of ? placeholders; acquire takes the statement from Room's pool, so the
    // release in the finally block must hand it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __personOwnerStatusDBConverter.personOwnerStatusToInt(ownerStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only rr.* is selected, so id is the one column read; the OrThrow lookup fails at once if
      // that column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count; no matching rows gives an empty list, never null.
      final List<ReceivedReferral> _result = new ArrayList<ReceivedReferral>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReceivedReferral _item;
        _item = new ReceivedReferral();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReceivedReferral find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesReceivedReferral(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ReceivedReferral> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ReceivedReferral> _result = new ArrayList<ReceivedReferral>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReceivedReferral _item;
        _item = __entityCursorConverter_orgLdsAreabookDataEntitiesReceivedReferral(_cursor);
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
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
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
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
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
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ReceivedReferral findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesReceivedReferral(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // getColumnIndex returns -1 when the caller's SQL did not select id; the entity then keeps its
  // default id instead of the read throwing.
  private org.valnoria.areabook.data.entities.ReceivedReferral __entityCursorConverter_orgLdsAreabookDataEntitiesReceivedReferral(
      @NonNull
      final Cursor cursor) {
    final org.valnoria.areabook.data.entities.ReceivedReferral entity;
    final int entityIdIndex = cursor.getColumnIndex("id");
    entity = new org.valnoria.areabook.data.entities.ReceivedReferral();
    if (entityIdIndex != -1) {
      entity.setId(cursor.getString(entityIdIndex));
    }
    return entity;
  }
}
