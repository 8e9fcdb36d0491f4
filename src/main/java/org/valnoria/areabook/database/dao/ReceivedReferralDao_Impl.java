/*
 * Stores and reads ReceivedReferral rows, each an id string plus a type held as an integer column,
 * through a Room database handle. Writes go through three prepared statement adapters built once
 * in the constructor, and each write runs inside a transaction that rolls back if the statement
 * throws. Reads take either a caller-supplied query or one fixed SQL join, and turn cursor rows
 * into entities. The shared converter maps the type column in both directions. The four coroutine
 * methods forward to the interface's default bodies rather than holding SQL here.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.core.data.dto.ReceivedReferralType;
import org.valnoria.areabook.database.converters.ReceivedReferralTypeDbConverter;
import org.valnoria.areabook.database.entities.ReceivedReferral;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceivedReferralDao_Impl implements ReceivedReferralDao {
  // Database handle shared by every method; all transactions and cursors in this class are opened
  // on it.
  private final RoomDatabase db;

  // One converter instance shared by the bind code and both row readers, so writes and reads use
  // the same integer mapping for the type.
  private final ReceivedReferralTypeDbConverter receivedReferralTypeDbConverter = new ReceivedReferralTypeDbConverter();

  private final EntityInsertionAdapter<ReceivedReferral> insertionAdapterOfReceivedReferral;

  private final EntityDeletionOrUpdateAdapter<ReceivedReferral> deletionAdapterOfReceivedReferral;

  private final EntityDeletionOrUpdateAdapter<ReceivedReferral> updateAdapterOfReceivedReferral;

  public ReceivedReferralDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfReceivedReferral = new EntityInsertionAdapter<ReceivedReferral>(__db) {
      @Override
      public String createQuery() {
        // The statement is compiled once and reused for each insert; OR REPLACE means an existing
        // row with the same id is overwritten instead of raising a conflict.
        return "INSERT OR REPLACE INTO `ReceivedReferral` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedReferral value) {
        stmt.bindString(1, value.getId());
        // A type the converter maps to null is written as SQL NULL; any other value is bound as a
        // long in the second slot.
        final Integer _tmp = receivedReferralTypeDbConverter.receivedReferralTypeToInt(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.deletionAdapterOfReceivedReferral = new EntityDeletionOrUpdateAdapter<ReceivedReferral>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReceivedReferral` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedReferral value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.updateAdapterOfReceivedReferral = new EntityDeletionOrUpdateAdapter<ReceivedReferral>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound in slots 1 and 3, so the row is found by its id and keeps it; in
        // effect only type is rewritten.
        return "UPDATE OR REPLACE `ReceivedReferral` SET `id` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedReferral value) {
        stmt.bindString(1, value.getId());
        final Integer _tmp = receivedReferralTypeDbConverter.receivedReferralTypeToInt(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindString(3, value.getId());
      }
    };
  }

  @Override
  public Object save(final ReceivedReferral source, Continuation<? super Boolean> continuation) {
    // Forwards to the interface's default body with this instance and the caller's continuation;
    // the returned Object is either the Boolean result or the coroutine suspension marker.
    return ReceivedReferralDao.DefaultImpls.save(ReceivedReferralDao_Impl.this, source, continuation);
  }

  @Override
  public Object deleteAll(final Class<ReceivedReferral> clazz,
      Continuation<? super Unit> continuation) {
    return ReceivedReferralDao.DefaultImpls.deleteAll(ReceivedReferralDao_Impl.this, clazz, continuation);
  }

  @Override
  public Object findAll(final Class<ReceivedReferral> clazz,
      Continuation<? super List<? extends ReceivedReferral>> continuation) {
    return ReceivedReferralDao.DefaultImpls.findAll(ReceivedReferralDao_Impl.this, clazz, continuation);
  }

  @Override
  public Object countAll(final Class<ReceivedReferral> clazz, Continuation<? super Integer> continuation) {
    return ReceivedReferralDao.DefaultImpls.countAll(ReceivedReferralDao_Impl.this, clazz, continuation);
  }

  @Override
  public long insert(final ReceivedReferral entity) {
    // Fails fast when called from within a suspending Room transaction, which this blocking call
    // cannot take part in.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, not the string id.
      long _result = insertionAdapterOfReceivedReferral.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; if the insert throws, this is
      // skipped and endTransaction rolls the insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ReceivedReferral> entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also rolls back
      // the earlier ones.
      insertionAdapterOfReceivedReferral.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ReceivedReferral entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Matches by id only; the affected-row count is discarded, so deleting a missing id is
      // silent.
      deletionAdapterOfReceivedReferral.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ReceivedReferral entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Number of rows changed, 0 when no row has this id.
      int _total = updateAdapterOfReceivedReferral.handle(entity);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // Runs the caller's query with no cancellation signal; the cursor is closed in finally even if
    // reading it throws.
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      int _result;
      // Takes column 0 of the first row as the count, e.g. a SELECT COUNT(*) returning 7 gives 7;
      // an empty result gives 0.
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
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      int _result;
      // Same read as count: the result is the integer the query puts in column 0 of its first row,
      // or 0 when it returns no rows.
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
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      int _result;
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
  public List<ReceivedReferral> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // Capacity comes from the cursor's row count; each row goes through the lenient converter,
      // so a query selecting only some columns still yields entities with the other fields left
      // unset.
      final List<ReceivedReferral> _result = new ArrayList<ReceivedReferral>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__convertCursorToReceivedReferral(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ReceivedReferral find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final ReceivedReferral _result;
      // Only the first row is read; any further rows are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = __convertCursorToReceivedReferral(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ReceivedReferral findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final ReceivedReferral _result;
      // Behaves exactly like find; nothing here restricts the supplied query to an id.
      if (_cursor.moveToFirst()) {
        _result = __convertCursorToReceivedReferral(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ReceivedReferral> findWhereExistingUncontactedPersons() {
    // Keeps received referrals whose id matches a person with ownerStatus 10 whose newest
    // PersonReferral has no contactDate. The LEFT JOIN looks for a newer referral of the same
    // person: a later createdDate or, on equal dates, a higher id. pr2.id IS NULL keeps only the
    // pr that has none. Example: with referrals A (date 5, id 1) and B (date 5, id 2), A finds B
    // as newer and drops out, while B finds nothing and stays, so only B's contactDate is tested.
    final String _sql = "\n"
            + "        SELECT rr.* FROM ReceivedReferral rr\n"
            + "        JOIN Person p ON p.id = rr.id\n"
            + "        JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL \n"
            + "        AND pr.contactDate IS NULL\n"
            + "        AND p.ownerStatus = 10\n"
            + "    ";
    // Pooled query object with zero bind arguments; it is released back to the pool in finally
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // A missing id or type column throws at once here, whereas the shared row converter would
      // skip it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<ReceivedReferral> _result = new ArrayList<ReceivedReferral>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReceivedReferral _item;
        _item = new ReceivedReferral();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final ReceivedReferralType _tmpType_1;
        // Any stored value, including NULL, that the converter maps to null aborts the whole read
        // with IllegalStateException instead of returning a partial list.
        _tmpType_1 = receivedReferralTypeDbConverter.fromReceivedReferralTypeId(_tmpType);
        if (_tmpType_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ReceivedReferralType', but it was NULL.");
        } else {
          _item.setType(_tmpType_1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Turns the current cursor row into an entity, reading only the columns present in the result.
  // An absent column (index -1) leaves that field at the entity's default. A present type column
  // must convert to a non-null type, or an IllegalStateException is thrown.
  private ReceivedReferral __convertCursorToReceivedReferral(Cursor cursor) {
    final ReceivedReferral _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    _entity = new ReceivedReferral();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfType != -1) {
      final Integer _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getInt(_cursorIndexOfType);
      }
      final ReceivedReferralType _tmpType_1;
      _tmpType_1 = receivedReferralTypeDbConverter.fromReceivedReferralTypeId(_tmpType);
      if (_tmpType_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'org.valnoria.areabook.core.data.dto.ReceivedReferralType', but it was NULL.");
      } else {
        _entity.setType(_tmpType_1);
      }
    }
    return _entity;
  }

  // Reports no converters to be supplied from outside; the type converter this class needs is
  // created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
