/*
 * Stores and reads MissionaryPhoto rows, each holding an id, a cmisId and a thumbnail, through a
 * Room database. The constructor builds three prepared-statement adapters once: insert-or-replace,
 * delete by id, and update by id. Each write method runs its adapter call in its own transaction,
 * which commits only if that call returns. The read methods run queries supplied by the caller and
 * pass each row to one lenient mapper, so a query may select any subset of the columns. Every
 * cursor is closed in a finally block, whether the mapping succeeds or throws.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.MissionaryPhoto;

@SuppressWarnings("unchecked")
public final class MissionaryPhotoDao_Impl implements MissionaryPhotoDao {
  /**
   * Shared by the adapters and every method; all transactions and queries go through it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MissionaryPhoto> insertionAdapterOfMissionaryPhoto;

  private final EntityDeletionOrUpdateAdapter<MissionaryPhoto> deletionAdapterOfMissionaryPhoto;

  private final EntityDeletionOrUpdateAdapter<MissionaryPhoto> updateAdapterOfMissionaryPhoto;

  public MissionaryPhotoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfMissionaryPhoto = new EntityInsertionAdapter<MissionaryPhoto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts, such as one with the same id, before
        // writing. nullif turns a bound id of 0 into NULL, so 0 means no id was chosen, while any
        // other id is written as given.
        return "INSERT OR REPLACE INTO `MissionaryPhoto` (`id`,`cmisId`,`thumbnail`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionaryPhoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmisId());
        // A null thumbnail is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
      }
    };
    this.deletionAdapterOfMissionaryPhoto = new EntityDeletionOrUpdateAdapter<MissionaryPhoto>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the entity's other fields play no part in the delete.
        return "DELETE FROM `MissionaryPhoto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionaryPhoto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfMissionaryPhoto = new EntityDeletionOrUpdateAdapter<MissionaryPhoto>(__db) {
      @Override
      public String createQuery() {
        // The id is bound in both SET and WHERE, so the row keeps its id. OR REPLACE removes any
        // other row a unique constraint would clash with, instead of failing the update.
        return "UPDATE OR REPLACE `MissionaryPhoto` SET `id` = ?,`cmisId` = ?,`thumbnail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionaryPhoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCmisId());
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        // Parameter 4 is the WHERE id; an entity whose id matches no row changes nothing.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final MissionaryPhoto missionaryPhoto) {
    // Room check that this blocking call is not made inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the rowid of the written row; an existing row with the same id is replaced, not
      // kept.
      long _result = this.insertionAdapterOfMissionaryPhoto.insertAndReturnId(missionaryPhoto);
      // Marking success before endTransaction is what commits. If the insert throws, this step is
      // skipped and endTransaction rolls back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MissionaryPhoto> missionaryPhotos) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back every row; an
      // empty list writes nothing.
      this.insertionAdapterOfMissionaryPhoto.insert(missionaryPhotos);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final MissionaryPhoto missionaryPhoto) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity whose id is absent does nothing
      // and raises no error.
      this.deletionAdapterOfMissionaryPhoto.handle(missionaryPhoto);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final MissionaryPhoto missionaryPhoto) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row had the entity's id, 0 when none
      // did.
      _total += this.updateAdapterOfMissionaryPhoto.handle(missionaryPhoto);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public MissionaryPhoto find(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final MissionaryPhoto _result;
      // Only the first row is mapped and any further rows are ignored; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = cursorToMissionaryPhoto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MissionaryPhoto> findAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      // Pre-sized to the row count; zero rows yields an empty list, never null.
      final List<MissionaryPhoto> _result = new ArrayList<MissionaryPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MissionaryPhoto _item;
        _item = cursorToMissionaryPhoto(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is read from the first column of the first row, so the query must put the
        // number there, e.g. SELECT COUNT(*) FROM MissionaryPhoto; an empty result gives 0.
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The result is whatever integer the query yields in its first column of the first row, or
        // 0 for an empty result; nothing further is computed here.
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
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // As in count, the result is the first column of the first row, or 0 when the query
        // returns no rows.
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
  public MissionaryPhoto findById(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, query, false, null);
    try {
      final MissionaryPhoto _result;
      // Same single-row mapping as find; only the supplied query decides which id is matched.
      if (_cursor.moveToFirst()) {
        _result = cursorToMissionaryPhoto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up columns by name and skips any the query did not select, because getColumnIndex gives
   * -1 for them, so those fields keep MissionaryPhoto's defaults. For example, SELECT id FROM
   * MissionaryPhoto yields entities with only id set.
   */
  private MissionaryPhoto cursorToMissionaryPhoto(Cursor cursor) {
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int _columnIndexOfThumbnail = cursor.getColumnIndex("thumbnail");
    final MissionaryPhoto _entity;
    _entity = new MissionaryPhoto();
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_columnIndexOfCmisId != -1) {
      final long _tmpCmisId;
      _tmpCmisId = cursor.getLong(_columnIndexOfCmisId);
      _entity.setCmisId(_tmpCmisId);
    }
    if (_columnIndexOfThumbnail != -1) {
      final String _tmpThumbnail;
      // getString returns null for SQL NULL, so a row without a thumbnail maps to a null
      // thumbnail.
      _tmpThumbnail = cursor.getString(_columnIndexOfThumbnail);
      _entity.setThumbnail(_tmpThumbnail);
    }
    return _entity;
  }
}
