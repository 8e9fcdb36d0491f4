/*
 * Stores and loads Offer rows in the SQLite table `Offer` through Room, implementing OfferDao.
 * Writes go through three statement adapters built once in the constructor. Each adapter binds
 * values from the entity's getters, and each blocking write runs inside its own transaction on the
 * shared RoomDatabase. Reads either run a caller-supplied query and map rows with the lenient
 * offerFromCursor, or run fixed SQL whose columns must all exist. The save, deleteAll(Class),
 * findAll(Class) and countAll(Class) calls are forwarded to the interface's default bodies, and
 * one query returns a Flow that re-queries after the Offer table changes.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.database.entities.Offer;

public final class OfferDao_Impl implements OfferDao {
  /**
   * Shared by every method here; the blocking methods call assertNotSuspendingTransaction on it
   * before they touch the database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  private final EntityDeletionOrUpdateAdapter<Offer> __deletionAdapterOfOffer;

  private final EntityDeletionOrUpdateAdapter<Offer> __updateAdapterOfOffer;

  public OfferDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id replace that row instead of failing with
        // a constraint error.
        return "INSERT OR REPLACE INTO `Offer` (`id`,`trainingId`,`description`,`isMemberDrivenInitiative`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final Offer entity) {
        statement.bindLong(1, entity.getId());
        // trainingId and description are nullable, so an absent value is bound as SQL NULL rather
        // than passed to bindLong or bindString.
        if (entity.getTrainingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTrainingId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // The boolean is stored as the integer 1 or 0, which matches the `isMemberDrivenInitiative
        // = 1` filter and the `!= 0` read further down.
        final int _tmp = entity.isMemberDrivenInitiative() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by id alone, so the entity's other fields play no part in a delete.
        return "DELETE FROM `Offer` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final Offer entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten, including id. The WHERE key is bound to the same getId value,
        // so a row keeps its key. OR REPLACE removes a row that would collide on a unique
        // constraint instead of aborting the update.
        return "UPDATE OR REPLACE `Offer` SET `id` = ?,`trainingId` = ?,`description` = ?,`isMemberDrivenInitiative` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final Offer entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTrainingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTrainingId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final int _tmp = entity.isMemberDrivenInitiative() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Placeholder 5 is the WHERE id and must match the id of the row being updated.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  /**
   * Maps the current cursor row without requiring every column, for caller-built queries.
   * getColumnIndex returns -1 for an absent column, and that field keeps the new Offer's default.
   * For example, `SELECT id, description` fills only those two fields.
   */
  @SuppressWarnings("unchecked")
  private Offer offerFromCursor(final Cursor cursor) {
    final int _id = CursorUtil.getColumnIndex(cursor, "id");
    final int _trainingId = CursorUtil.getColumnIndex(cursor, "trainingId");
    final int _description = CursorUtil.getColumnIndex(cursor, "description");
    final int _isMemberDrivenInitiative = CursorUtil.getColumnIndex(cursor, "isMemberDrivenInitiative");
    final Offer _entity = new Offer();
    if (_id != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_id);
      _entity.setId(_tmpId);
    }
    if (_trainingId != -1) {
      final Long _tmpTrainingId;
      if (cursor.isNull(_trainingId)) {
        _tmpTrainingId = null;
      } else {
        _tmpTrainingId = cursor.getLong(_trainingId);
      }
      _entity.setTrainingId(_tmpTrainingId);
    }
    if (_description != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_description)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_description);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_isMemberDrivenInitiative != -1) {
      final boolean _tmpIsMemberDrivenInitiative;
      final int _tmp;
      _tmp = cursor.getInt(_isMemberDrivenInitiative);
      // Any non-zero integer reads as true, so a stored 2 also becomes true.
      _tmpIsMemberDrivenInitiative = _tmp != 0;
      _entity.setMemberDrivenInitiative(_tmpIsMemberDrivenInitiative);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The Offer columns are all plain types here, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public long insert(final Offer value) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOffer.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final Offer offer, final Continuation<? super Boolean> continuation) {
    // Passes this DAO as the receiver, so the interface's default body can call back into the
    // methods of this class.
    return OfferDao.DefaultImpls.save(this, offer, continuation);
  }

  @Override
  public int update(final Offer value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has that id, 1 when one does.
      _total +=__updateAdapterOfOffer.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Offer value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows deleted is dropped, so deleting an Offer whose id has no row is not an
      // error.
      __deletionAdapterOfOffer.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Class<Offer> c, final Continuation<? super Unit> continuation) {
    return OfferDao.DefaultImpls.deleteAll(this, c, continuation);
  }

  @Override
  public Object findAll(final Class<Offer> c,
      final Continuation<? super List<? extends Offer>> continuation) {
    return OfferDao.DefaultImpls.findAll(this, c, continuation);
  }

  @Override
  public Object countAll(final Class<Offer> c, final Continuation<? super Integer> continuation) {
    return OfferDao.DefaultImpls.countAll(this, c, continuation);
  }

  @Override
  public int update(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The result comes from the query's own result set: the integer in the first column of the
    // first row, or 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public int deleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The result follows the same rule as update(SupportSQLiteQuery): first column of the first
    // row, otherwise 0.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Any query whose first column is a count works here. For example, `SELECT COUNT(*) FROM
    // Offer` returns that number, and an empty result returns 0.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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
  public Offer findById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final Offer _result;
      // Only the first row is mapped, any further rows are ignored, and null means no row matched.
      if (_cursor.moveToFirst()) {
        _result = offerFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Offer find(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final Offer _result;
      // This works the same as findById(SupportSQLiteQuery): it maps the first row leniently or
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = offerFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Offer> findAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      // The list is presized to the cursor's row count, and every row is mapped with
      // offerFromCursor.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Offer _item;
        _item = offerFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Offer findById(final long id) {
    final String _sql = "SELECT * FROM Offer WHERE id = ?";
    // The statement comes from Room's shared pool with one bind slot. It must go back to the pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike offerFromCursor, each column is looked up with getColumnIndexOrThrow, so a missing
      // column fails right away instead of leaving a field at its default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsMemberDrivenInitiative = CursorUtil.getColumnIndexOrThrow(_cursor, "isMemberDrivenInitiative");
      final Offer _result;
      if (_cursor.moveToFirst()) {
        _result = new Offer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpTrainingId;
        if (_cursor.isNull(_cursorIndexOfTrainingId)) {
          _tmpTrainingId = null;
        } else {
          _tmpTrainingId = _cursor.getLong(_cursorIndexOfTrainingId);
        }
        _result.setTrainingId(_tmpTrainingId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsMemberDrivenInitiative;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMemberDrivenInitiative);
        _tmpIsMemberDrivenInitiative = _tmp != 0;
        _result.setMemberDrivenInitiative(_tmpIsMemberDrivenInitiative);
      } else {
        // No row with that id yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Long>> findAllMemberDrivenInitiativeOfferIdsFlow() {
    final String _sql = "SELECT id FROM Offer WHERE isMemberDrivenInitiative = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list `Offer` makes the flow run call again after writes to that table. The
    // statement is reused for every re-query and is released only when this callable is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Offer"}, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is id, because the query selects nothing else.
            _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Offer> findOffersByOfferIds(final List<Long> offerIds) {
    // One placeholder is appended for each id. For example, [3, 7, 9] gives `SELECT * FROM Offer
    // WHERE id IN (?,?,?)` with 3, 7 and 9 bound to positions 1 to 3.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Offer WHERE id IN (");
    final int _inputSize = offerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed to long, so a null element throws NullPointerException before the query
    // runs.
    for (long _item : offerIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsMemberDrivenInitiative = CursorUtil.getColumnIndexOrThrow(_cursor, "isMemberDrivenInitiative");
      // Rows come back in SQLite's order, not the order of offerIds. An id listed twice still
      // matches its row only once.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Offer _item_1;
        _item_1 = new Offer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Long _tmpTrainingId;
        if (_cursor.isNull(_cursorIndexOfTrainingId)) {
          _tmpTrainingId = null;
        } else {
          _tmpTrainingId = _cursor.getLong(_cursorIndexOfTrainingId);
        }
        _item_1.setTrainingId(_tmpTrainingId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final boolean _tmpIsMemberDrivenInitiative;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMemberDrivenInitiative);
        _tmpIsMemberDrivenInitiative = _tmp != 0;
        _item_1.setMemberDrivenInitiative(_tmpIsMemberDrivenInitiative);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<? extends Offer> offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so an exception partway through rolls back the
      // whole batch. Each row uses INSERT OR REPLACE, so existing ids are overwritten.
      __insertionAdapterOfOffer.insert(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
