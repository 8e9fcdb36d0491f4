/*
 * Stores and reads ReferralInsightsPerson rows in a sixteen-column SQLite table through Room. One
 * shared PersonStatusDbConverter turns status into an int when writing and back into a status when
 * reading. The constructor builds three statement adapters once: insert-or-replace, delete by id,
 * and update-or-replace by id. The entity writes and deleteByAreaIds reuse these or build their
 * own statement, and each runs inside its own transaction. Reads come in two kinds: caller-built
 * SupportSQLiteQuery objects mapped by a lenient cursor reader, and fixed SQL that counts or lists
 * rows by contact state and by area, district or zone id. Four suspending methods hand their work
 * to the interface's DefaultImpls, passing this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.converters.PersonStatusDbConverter;
import org.valnoria.areabook.database.entities.ReferralInsightsPerson;

/**
 * Every public method that runs SQL itself first calls assertNotSuspendingTransaction, which stops
 * this blocking code from running inside a suspending (coroutine) transaction. Blocking access is
 * not allowed there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferralInsightsPersonDao_Impl implements ReferralInsightsPersonDao {
  // The single database that every adapter, query and transaction in this class runs against.
  // Writes here begin and end their transactions on it, so they nest inside any transaction the
  // caller already holds on the same database.
  private final RoomDatabase __db;

  // Reused by insert and insertAll. Its SQL is INSERT OR REPLACE, so a row that clashes with an
  // existing unique value is replaced rather than raising a constraint error.
  private final EntityInsertionAdapter<ReferralInsightsPerson> __insertionAdapterOfReferralInsightsPerson;

  // Binds only the id, so a delete removes whichever row has the entity's id, no matter what the
  // entity's other fields hold.
  private final EntityDeletionOrUpdateAdapter<ReferralInsightsPerson> __deletionAdapterOfReferralInsightsPerson;

  // Rewrites all sixteen columns of the row matched by the entity's id. With UPDATE OR REPLACE, a
  // clash with another row's unique value removes that other row instead of aborting the update.
  private final EntityDeletionOrUpdateAdapter<ReferralInsightsPerson> __updateAdapterOfReferralInsightsPerson;

  // One instance serves both directions: personStatusToInt when binding and fromPersonStatusId
  // when reading. The two must agree on the numbering, or a saved status will not come back
  // unchanged.
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  // Only builds the adapters; no SQL runs here. The anonymous adapters capture
  // __personStatusDbConverter, which its field initializer has already set before this constructor
  // body runs.
  public ReferralInsightsPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralInsightsPerson = new EntityInsertionAdapter<ReferralInsightsPerson>(__db) {
      @Override
      public String createQuery() {
        // The sixteen column names, in this order, must line up with bind indexes 1 to 16 in bind
        // below. Adding a column means changing the column list, the placeholders and the bind
        // calls together.
        return "INSERT OR REPLACE INTO `ReferralInsightsPerson` (`id`,`isDeleted`,`firstName`,`lastName`,`status`,`contactDate`,`contactAttemptDate`,`referralDate`,`referralNote`,`latestOfferItemId`,`prosAreaId`,`prosAreaName`,`districtId`,`districtName`,`zoneId`,`zoneName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralInsightsPerson entity) {
        // The id has no null branch, unlike the other text columns, so an entity must carry an id
        // before it is written.
        stmt.bindString(1, entity.getId());
        // The boolean is stored as 0 or 1. The readers below turn any nonzero value back into
        // true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (entity.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLastName());
        }
        // Status always receives the converter's int; this column has no NULL path.
        final int _tmp_1 = __personStatusDbConverter.personStatusToInt(entity.getStatus());
        stmt.bindLong(5, _tmp_1);
        // contactDate and contactAttemptDate decide which count group a row falls into. Writing
        // null here rather than a number moves the row between the contacted, attempted and
        // uncontacted counts.
        if (entity.getContactDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getContactDate());
        }
        if (entity.getContactAttemptDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getContactAttemptDate());
        }
        if (entity.getReferralDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getReferralDate());
        }
        if (entity.getReferralNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getReferralNote());
        }
        if (entity.getLatestOfferItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getLatestOfferItemId());
        }
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getProsAreaId());
        }
        if (entity.getProsAreaName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getProsAreaName());
        }
        if (entity.getDistrictId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getDistrictId());
        }
        if (entity.getDistrictName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getDistrictName());
        }
        if (entity.getZoneId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getZoneId());
        }
        if (entity.getZoneName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getZoneName());
        }
      }
    };
    this.__deletionAdapterOfReferralInsightsPerson = new EntityDeletionOrUpdateAdapter<ReferralInsightsPerson>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `ReferralInsightsPerson` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralInsightsPerson entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfReferralInsightsPerson = new EntityDeletionOrUpdateAdapter<ReferralInsightsPerson>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: 1 to 16 carry the new values and 17 is the WHERE id. Both take
        // the entity's id, so this statement sets id to the value it already matched and cannot be
        // used to rename a row.
        return "UPDATE OR REPLACE `ReferralInsightsPerson` SET `id` = ?,`isDeleted` = ?,`firstName` = ?,`lastName` = ?,`status` = ?,`contactDate` = ?,`contactAttemptDate` = ?,`referralDate` = ?,`referralNote` = ?,`latestOfferItemId` = ?,`prosAreaId` = ?,`prosAreaName` = ?,`districtId` = ?,`districtName` = ?,`zoneId` = ?,`zoneName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralInsightsPerson entity) {
        // Same binding order and null handling as the insert adapter, so both statements store
        // identical column values for the same entity.
        stmt.bindString(1, entity.getId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (entity.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLastName());
        }
        // Uses the same converter call as the insert path, so an insert and an update store the
        // same number for a given status.
        final int _tmp_1 = __personStatusDbConverter.personStatusToInt(entity.getStatus());
        stmt.bindLong(5, _tmp_1);
        if (entity.getContactDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getContactDate());
        }
        if (entity.getContactAttemptDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getContactAttemptDate());
        }
        if (entity.getReferralDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getReferralDate());
        }
        if (entity.getReferralNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getReferralNote());
        }
        if (entity.getLatestOfferItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getLatestOfferItemId());
        }
        if (entity.getProsAreaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getProsAreaId());
        }
        if (entity.getProsAreaName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getProsAreaName());
        }
        if (entity.getDistrictId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getDistrictId());
        }
        if (entity.getDistrictName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getDistrictName());
        }
        if (entity.getZoneId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getZoneId());
        }
        if (entity.getZoneName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getZoneName());
        }
        // Placeholder 17 feeds the WHERE clause. An unbound parameter is NULL in SQLite, and id =
        // NULL matches no row, so leaving it out would make every update change nothing.
        stmt.bindString(17, entity.getId());
      }
    };
  }

  // Inserts or replaces one row and returns the rowid that insertAndReturnId reports for it.
  @Override
  public long insert(final ReferralInsightsPerson entity) {
    __db.assertNotSuspendingTransaction();
    // Each write runs in its own transaction; if the caller already holds one on this database,
    // this one nests inside it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReferralInsightsPerson.insertAndReturnId(entity);
      // Success is marked only after the adapter returns. If the adapter throws, this line is
      // skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so an exception on any element also undoes the
  // elements written before it. An empty list commits nothing. If two elements share an id, INSERT
  // OR REPLACE lets the later one win: for [A with id x, B with id x], the stored row holds B's
  // fields.
  @Override
  public void insertAll(final List<? extends ReferralInsightsPerson> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReferralInsightsPerson.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id. The adapter's affected-row count is dropped, so callers
  // cannot tell whether a row existed.
  @Override
  public void delete(final ReferralInsightsPerson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReferralInsightsPerson.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched and were rewritten, or 0 when no row has the
  // entity's id. That lets callers detect an update that found nothing.
  @Override
  public int update(final ReferralInsightsPerson entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the update statement, runs it and returns its changed-row
      // count.
      int _total = __updateAdapterOfReferralInsightsPerson.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending save callable from Kotlin. The logic lives in the interface's DefaultImpls, and
  // this instance is passed so that logic runs against the methods of this class. The returned
  // Object is either the Boolean result or the coroutine suspension marker.
  @Override
  public Object save(final ReferralInsightsPerson entity, final Continuation<? super Boolean> continuation) {
    return ReferralInsightsPersonDao.DefaultImpls.save(this, entity, continuation);
  }

  // Same hand-off for the suspending deleteAll; entityClass is passed through unchanged.
  @Override
  public Object deleteAll(final Class<ReferralInsightsPerson> entityClass,
      final Continuation<? super Unit> continuation) {
    return ReferralInsightsPersonDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  // Suspending findAll by class, delegated the same way; it is distinct from the overload below
  // that takes a query.
  @Override
  public Object findAll(final Class<ReferralInsightsPerson> entityClass,
      final Continuation<? super List<? extends ReferralInsightsPerson>> continuation) {
    return ReferralInsightsPersonDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  // Suspending countAll by class, also delegated to DefaultImpls with this instance.
  @Override
  public Object countAll(final Class<ReferralInsightsPerson> entityClass,
      final Continuation<? super Integer> continuation) {
    return ReferralInsightsPersonDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Runs a caller-built query and maps only the first row. Extra rows are ignored, and an empty
  // result gives null. The query's WHERE clause, not this method, decides which id is matched.
  @Override
  public ReferralInsightsPerson findById(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // moveToFirst returns false on an empty cursor, which is the only path that yields null.
      if (_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      // Closed in finally, so the cursor is released whether mapping succeeds or throws.
      _cursor.close();
    }
  }

  // Same steps as findById: the first row of whatever query is passed, or null when it returns
  // none.
  @Override
  public ReferralInsightsPerson find(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      if (_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of the caller's query in cursor order. An empty result gives an empty list,
  // never null.
  @Override
  public List<ReferralInsightsPerson> findAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Sized from getCount so the list does not have to grow. moveToNext starts before the first
      // row, so the first pass reads row one.
      final List<ReferralInsightsPerson> _result = new ArrayList<ReferralInsightsPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReferralInsightsPerson _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the int in the first column of the first row, so the query should select a count. A
  // query that returns no rows yields 0.
  @Override
  public int count(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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

  // Runs the query through the cursor path and returns column 0 of its first row as an int, or 0
  // when no row comes back. No transaction is opened here.
  @Override
  public int update(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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

  // Same cursor steps as count and update above: column 0 of the first row, or 0 for an empty
  // result.
  @Override
  public int deleteAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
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

  // Counts rows that have an attempt date but no contact date. Together with the contacted and
  // uncontacted counts, this puts each row in exactly one of three groups. For example, rows with
  // (contactDate, contactAttemptDate) of (5, null), (null, 3), (null, null) and (7, 2) give
  // contacted 2, attempted 1 and uncontacted 1, totalling 4.
  @Override
  public int countAttemptedContactReferrals() {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NOT NULL";
    // Acquired with zero argument slots because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns exactly one row, so the 0 branch only covers an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released last, after the cursor is closed, which returns the pooled query object for
      // reuse.
      _statement.release();
    }
  }

  // Same attempted-contact filter, narrowed to one prosAreaId. Rows whose prosAreaId is NULL never
  // match, because NULL = ? is not true in SQL.
  @Override
  public int countAttemptedContactReferralsByAreaId(final long areaId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NOT NULL AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the only placeholder and receives areaId.
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Attempted-contact count for one districtId. Rows with a NULL districtId are left out, so the
  // per-district counts can add up to less than the table-wide count.
  @Override
  public int countAttemptedContactReferralsByDistrictId(final long districtId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NOT NULL AND districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Attempted-contact count for one zoneId, with the same NULL exclusion as the area and district
  // versions.
  @Override
  public int countAttemptedContactReferralsByZoneId(final long zoneId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NOT NULL AND zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Any non-null contactDate counts, whatever contactAttemptDate holds. A row with (7, 2) is
  // therefore contacted, not attempted.
  @Override
  public int countContactedReferrals() {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Contacted count for one prosAreaId; a row needs a contactDate and a matching area id.
  @Override
  public int countContactedReferralsByAreaId(final long areaId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NOT NULL AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Contacted count for one districtId; rows with a NULL districtId are not counted.
  @Override
  public int countContactedReferralsByDistrictId(final long districtId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NOT NULL AND districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Contacted count for one zoneId, filtered the same way.
  @Override
  public int countContactedReferralsByZoneId(final long zoneId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NOT NULL AND zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Counts rows where both dates are NULL. A date stored as 0 is not NULL, so such a row counts as
  // contacted or attempted, not here.
  @Override
  public int countUncontactedReferrals() {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Uncontacted count for one prosAreaId.
  @Override
  public int countUncontactedReferralsByAreaId(final long areaId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NULL AND prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Uncontacted count for one districtId.
  @Override
  public int countUncontactedReferralsByDistrictId(final long districtId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NULL AND districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Uncontacted count for one zoneId; rows with a NULL zoneId are not counted.
  @Override
  public int countUncontactedReferralsByZoneId(final long zoneId) {
    final String _sql = "SELECT COUNT(*) FROM ReferralInsightsPerson WHERE contactDate IS NULL AND contactAttemptDate IS NULL AND zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  // Returns every row with the given prosAreaId. The SQL does not filter on isDeleted, so rows
  // with isDeleted set to 1 are included. No match gives an empty list.
  @Override
  public List<ReferralInsightsPerson> findByAreaId(final long prosAreaId) {
    final String _sql = "SELECT * FROM ReferralInsightsPerson WHERE prosAreaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws when a column is missing. SELECT * should supply all sixteen,
      // so a throw here means the table lacks a column this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDate");
      final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAttemptDate");
      final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndexOrThrow(_cursor, "referralDate");
      final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndexOrThrow(_cursor, "referralNote");
      final int _cursorIndexOfLatestOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOfferItemId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfProsAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaName");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      // Sized from the row count, then filled in cursor order.
      final List<ReferralInsightsPerson> _result = new ArrayList<ReferralInsightsPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReferralInsightsPerson _item;
        _item = new ReferralInsightsPerson();
        final String _tmpId;
        // The id is read with no isNull check, matching the insert side, which always binds it.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value maps to true: 1 and 2 both give true, and only 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // Status is read as an int with no isNull check, and the converter turns it back into the
        // status the entity holds.
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp_1));
        final Long _tmpContactDate;
        // Each nullable column is checked with isNull first because getLong returns a primitive
        // and cannot express NULL. This keeps an absent date as null, distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfContactDate)) {
          _tmpContactDate = null;
        } else {
          _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
        }
        _item.setContactDate(_tmpContactDate);
        final Long _tmpContactAttemptDate;
        if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
          _tmpContactAttemptDate = null;
        } else {
          _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
        }
        _item.setContactAttemptDate(_tmpContactAttemptDate);
        final Long _tmpReferralDate;
        if (_cursor.isNull(_cursorIndexOfReferralDate)) {
          _tmpReferralDate = null;
        } else {
          _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
        }
        _item.setReferralDate(_tmpReferralDate);
        final String _tmpReferralNote;
        if (_cursor.isNull(_cursorIndexOfReferralNote)) {
          _tmpReferralNote = null;
        } else {
          _tmpReferralNote = _cursor.getString(_cursorIndexOfReferralNote);
        }
        _item.setReferralNote(_tmpReferralNote);
        final Long _tmpLatestOfferItemId;
        if (_cursor.isNull(_cursorIndexOfLatestOfferItemId)) {
          _tmpLatestOfferItemId = null;
        } else {
          _tmpLatestOfferItemId = _cursor.getLong(_cursorIndexOfLatestOfferItemId);
        }
        _item.setLatestOfferItemId(_tmpLatestOfferItemId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
        final String _tmpProsAreaName;
        if (_cursor.isNull(_cursorIndexOfProsAreaName)) {
          _tmpProsAreaName = null;
        } else {
          _tmpProsAreaName = _cursor.getString(_cursorIndexOfProsAreaName);
        }
        _item.setProsAreaName(_tmpProsAreaName);
        final Long _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final Long _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
        }
        _item.setZoneId(_tmpZoneId);
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        _item.setZoneName(_tmpZoneName);
        // The fully populated entity is added once all sixteen columns are read.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as findByAreaId, filtered on districtId. Rows with a NULL districtId are
  // never returned, and soft-deleted rows are not excluded.
  @Override
  public List<ReferralInsightsPerson> findByDistrictId(final long districtId) {
    final String _sql = "SELECT * FROM ReferralInsightsPerson WHERE districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, districtId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The indexes are resolved once before the loop and reused for every row, since SELECT *
      // fixes the column order for the whole cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDate");
      final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAttemptDate");
      final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndexOrThrow(_cursor, "referralDate");
      final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndexOrThrow(_cursor, "referralNote");
      final int _cursorIndexOfLatestOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOfferItemId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfProsAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaName");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final List<ReferralInsightsPerson> _result = new ArrayList<ReferralInsightsPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReferralInsightsPerson _item;
        _item = new ReferralInsightsPerson();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp_1));
        final Long _tmpContactDate;
        if (_cursor.isNull(_cursorIndexOfContactDate)) {
          _tmpContactDate = null;
        } else {
          _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
        }
        _item.setContactDate(_tmpContactDate);
        final Long _tmpContactAttemptDate;
        if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
          _tmpContactAttemptDate = null;
        } else {
          _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
        }
        _item.setContactAttemptDate(_tmpContactAttemptDate);
        final Long _tmpReferralDate;
        if (_cursor.isNull(_cursorIndexOfReferralDate)) {
          _tmpReferralDate = null;
        } else {
          _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
        }
        _item.setReferralDate(_tmpReferralDate);
        final String _tmpReferralNote;
        if (_cursor.isNull(_cursorIndexOfReferralNote)) {
          _tmpReferralNote = null;
        } else {
          _tmpReferralNote = _cursor.getString(_cursorIndexOfReferralNote);
        }
        _item.setReferralNote(_tmpReferralNote);
        final Long _tmpLatestOfferItemId;
        if (_cursor.isNull(_cursorIndexOfLatestOfferItemId)) {
          _tmpLatestOfferItemId = null;
        } else {
          _tmpLatestOfferItemId = _cursor.getLong(_cursorIndexOfLatestOfferItemId);
        }
        _item.setLatestOfferItemId(_tmpLatestOfferItemId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
        final String _tmpProsAreaName;
        if (_cursor.isNull(_cursorIndexOfProsAreaName)) {
          _tmpProsAreaName = null;
        } else {
          _tmpProsAreaName = _cursor.getString(_cursorIndexOfProsAreaName);
        }
        _item.setProsAreaName(_tmpProsAreaName);
        final Long _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final Long _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
        }
        _item.setZoneId(_tmpZoneId);
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        _item.setZoneName(_tmpZoneName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as findByAreaId, filtered on zoneId. Rows with a NULL zoneId are never
  // returned.
  @Override
  public List<ReferralInsightsPerson> findByZoneId(final long zoneId) {
    final String _sql = "SELECT * FROM ReferralInsightsPerson WHERE zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContactDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactDate");
      final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAttemptDate");
      final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndexOrThrow(_cursor, "referralDate");
      final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndexOrThrow(_cursor, "referralNote");
      final int _cursorIndexOfLatestOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOfferItemId");
      final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaId");
      final int _cursorIndexOfProsAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaName");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final List<ReferralInsightsPerson> _result = new ArrayList<ReferralInsightsPerson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReferralInsightsPerson _item;
        _item = new ReferralInsightsPerson();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp_1));
        final Long _tmpContactDate;
        if (_cursor.isNull(_cursorIndexOfContactDate)) {
          _tmpContactDate = null;
        } else {
          _tmpContactDate = _cursor.getLong(_cursorIndexOfContactDate);
        }
        _item.setContactDate(_tmpContactDate);
        final Long _tmpContactAttemptDate;
        if (_cursor.isNull(_cursorIndexOfContactAttemptDate)) {
          _tmpContactAttemptDate = null;
        } else {
          _tmpContactAttemptDate = _cursor.getLong(_cursorIndexOfContactAttemptDate);
        }
        _item.setContactAttemptDate(_tmpContactAttemptDate);
        final Long _tmpReferralDate;
        if (_cursor.isNull(_cursorIndexOfReferralDate)) {
          _tmpReferralDate = null;
        } else {
          _tmpReferralDate = _cursor.getLong(_cursorIndexOfReferralDate);
        }
        _item.setReferralDate(_tmpReferralDate);
        final String _tmpReferralNote;
        if (_cursor.isNull(_cursorIndexOfReferralNote)) {
          _tmpReferralNote = null;
        } else {
          _tmpReferralNote = _cursor.getString(_cursorIndexOfReferralNote);
        }
        _item.setReferralNote(_tmpReferralNote);
        final Long _tmpLatestOfferItemId;
        if (_cursor.isNull(_cursorIndexOfLatestOfferItemId)) {
          _tmpLatestOfferItemId = null;
        } else {
          _tmpLatestOfferItemId = _cursor.getLong(_cursorIndexOfLatestOfferItemId);
        }
        _item.setLatestOfferItemId(_tmpLatestOfferItemId);
        final Long _tmpProsAreaId;
        if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
          _tmpProsAreaId = null;
        } else {
          _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
        }
        _item.setProsAreaId(_tmpProsAreaId);
        final String _tmpProsAreaName;
        if (_cursor.isNull(_cursorIndexOfProsAreaName)) {
          _tmpProsAreaName = null;
        } else {
          _tmpProsAreaName = _cursor.getString(_cursorIndexOfProsAreaName);
        }
        _item.setProsAreaName(_tmpProsAreaName);
        final Long _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getLong(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final Long _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
        }
        _item.setZoneId(_tmpZoneId);
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        _item.setZoneName(_tmpZoneName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row for findById, find and findAll, whose queries
  // may select any subset of columns. getColumnIndex returns -1 for an absent column, and each
  // field is set only when its column is present. A query selecting only id and status therefore
  // yields an entity whose other fields keep whatever the no-argument constructor gave them.
  private ReferralInsightsPerson __entityFromCursor(final Cursor cursor) {
    // Indexes are looked up again on each call. findAll calls this helper once per row, so the
    // lookup repeats for every row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfContactDate = CursorUtil.getColumnIndex(cursor, "contactDate");
    final int _cursorIndexOfContactAttemptDate = CursorUtil.getColumnIndex(cursor, "contactAttemptDate");
    final int _cursorIndexOfReferralDate = CursorUtil.getColumnIndex(cursor, "referralDate");
    final int _cursorIndexOfReferralNote = CursorUtil.getColumnIndex(cursor, "referralNote");
    final int _cursorIndexOfLatestOfferItemId = CursorUtil.getColumnIndex(cursor, "latestOfferItemId");
    final int _cursorIndexOfProsAreaId = CursorUtil.getColumnIndex(cursor, "prosAreaId");
    final int _cursorIndexOfProsAreaName = CursorUtil.getColumnIndex(cursor, "prosAreaName");
    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(cursor, "districtId");
    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndex(cursor, "districtName");
    final int _cursorIndexOfZoneId = CursorUtil.getColumnIndex(cursor, "zoneId");
    final int _cursorIndexOfZoneName = CursorUtil.getColumnIndex(cursor, "zoneName");
    final ReferralInsightsPerson _item;
    _item = new ReferralInsightsPerson();
    // Skipped when the query did not select id, leaving the id unset rather than failing.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    // Same nonzero-means-true rule as the find methods, applied only when the column exists.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _item.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _item.setLastName(_tmpLastName);
    }
    // Status goes through the shared converter only when the query selected it.
    if (_cursorIndexOfStatus != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfStatus);
      _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp_1));
    }
    // Within a present column, isNull still separates a stored NULL from a number, as in the find
    // methods.
    if (_cursorIndexOfContactDate != -1) {
      final Long _tmpContactDate;
      if (cursor.isNull(_cursorIndexOfContactDate)) {
        _tmpContactDate = null;
      } else {
        _tmpContactDate = cursor.getLong(_cursorIndexOfContactDate);
      }
      _item.setContactDate(_tmpContactDate);
    }
    if (_cursorIndexOfContactAttemptDate != -1) {
      final Long _tmpContactAttemptDate;
      if (cursor.isNull(_cursorIndexOfContactAttemptDate)) {
        _tmpContactAttemptDate = null;
      } else {
        _tmpContactAttemptDate = cursor.getLong(_cursorIndexOfContactAttemptDate);
      }
      _item.setContactAttemptDate(_tmpContactAttemptDate);
    }
    if (_cursorIndexOfReferralDate != -1) {
      final Long _tmpReferralDate;
      if (cursor.isNull(_cursorIndexOfReferralDate)) {
        _tmpReferralDate = null;
      } else {
        _tmpReferralDate = cursor.getLong(_cursorIndexOfReferralDate);
      }
      _item.setReferralDate(_tmpReferralDate);
    }
    if (_cursorIndexOfReferralNote != -1) {
      final String _tmpReferralNote;
      if (cursor.isNull(_cursorIndexOfReferralNote)) {
        _tmpReferralNote = null;
      } else {
        _tmpReferralNote = cursor.getString(_cursorIndexOfReferralNote);
      }
      _item.setReferralNote(_tmpReferralNote);
    }
    if (_cursorIndexOfLatestOfferItemId != -1) {
      final Long _tmpLatestOfferItemId;
      if (cursor.isNull(_cursorIndexOfLatestOfferItemId)) {
        _tmpLatestOfferItemId = null;
      } else {
        _tmpLatestOfferItemId = cursor.getLong(_cursorIndexOfLatestOfferItemId);
      }
      _item.setLatestOfferItemId(_tmpLatestOfferItemId);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmpProsAreaId;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmpProsAreaId = null;
      } else {
        _tmpProsAreaId = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      _item.setProsAreaId(_tmpProsAreaId);
    }
    if (_cursorIndexOfProsAreaName != -1) {
      final String _tmpProsAreaName;
      if (cursor.isNull(_cursorIndexOfProsAreaName)) {
        _tmpProsAreaName = null;
      } else {
        _tmpProsAreaName = cursor.getString(_cursorIndexOfProsAreaName);
      }
      _item.setProsAreaName(_tmpProsAreaName);
    }
    if (_cursorIndexOfDistrictId != -1) {
      final Long _tmpDistrictId;
      if (cursor.isNull(_cursorIndexOfDistrictId)) {
        _tmpDistrictId = null;
      } else {
        _tmpDistrictId = cursor.getLong(_cursorIndexOfDistrictId);
      }
      _item.setDistrictId(_tmpDistrictId);
    }
    if (_cursorIndexOfDistrictName != -1) {
      final String _tmpDistrictName;
      if (cursor.isNull(_cursorIndexOfDistrictName)) {
        _tmpDistrictName = null;
      } else {
        _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
      }
      _item.setDistrictName(_tmpDistrictName);
    }
    if (_cursorIndexOfZoneId != -1) {
      final Long _tmpZoneId;
      if (cursor.isNull(_cursorIndexOfZoneId)) {
        _tmpZoneId = null;
      } else {
        _tmpZoneId = cursor.getLong(_cursorIndexOfZoneId);
      }
      _item.setZoneId(_tmpZoneId);
    }
    if (_cursorIndexOfZoneName != -1) {
      final String _tmpZoneName;
      if (cursor.isNull(_cursorIndexOfZoneName)) {
        _tmpZoneName = null;
      } else {
        _tmpZoneName = cursor.getString(_cursorIndexOfZoneName);
      }
      _item.setZoneName(_tmpZoneName);
    }
    // The entity may be only partly filled, depending on which columns the query selected.
    return _item;
  }

  // Deletes every row whose prosAreaId appears in ids, using one placeholder per id. For ids [4,
  // 9, 12] the SQL becomes DELETE ... IN (?,?,?), with 4, 9 and 12 bound to indexes 1, 2 and 3.
  // Rows with a NULL prosAreaId are never removed.
  @Override
  public void deleteByAreaIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM ReferralInsightsPerson WHERE prosAreaId IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated question mark per id. That count must equal the number of bind
    // calls in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for each call because the SQL text depends on the list size, so it cannot be a
    // shared adapter like the entity statements. It is compiled before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed to long here, so a null element in ids throws NullPointerException
    // before any row is deleted.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, declaring no type converters that must be supplied to this DAO from
  // outside. Its one converter is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
