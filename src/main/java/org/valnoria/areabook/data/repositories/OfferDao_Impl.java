/*
 * Stores and loads Offer rows through one RoomDatabase, mapping a nullable trainingId and a
 * boolean flag that SQLite holds as an integer. The constructor builds insert, delete and update
 * adapters whose bind methods turn an Offer into statement arguments. insert, insertAll, delete
 * and update each wrap one adapter call in a transaction. findOffersByOfferIds builds an IN list
 * sized to its argument, while the find, findAll, findById, count, update and deleteAll overloads
 * run a SupportSQLiteQuery supplied by the caller. Cursors are closed in finally blocks, and
 * pooled statements are released there too.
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
import org.valnoria.areabook.data.entities.Offer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDao_Impl implements OfferDao {
  // The single database handle shared by the adapters, the queries and the transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  private final EntityDeletionOrUpdateAdapter<Offer> __deletionAdapterOfOffer;

  private final EntityDeletionOrUpdateAdapter<Offer> __updateAdapterOfOffer;

  public OfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, an Offer whose id is already stored overwrites that row instead of
    // raising a key conflict.
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Offer` (`id`,`trainingId`,`description`,`isMemberDrivenInitiative`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Offer entity) {
        statement.bindLong(1, entity.getId());
        // trainingId is a boxed Long, so null is written as SQL NULL instead of being unboxed,
        // which would throw a NullPointerException.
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
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = entity.isMemberDrivenInitiative() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    // The delete matches on the primary key id alone. No other field of the passed Offer is bound.
    this.__deletionAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Offer` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Offer entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // There are five placeholders: four SET values, then the id again at index 5 for WHERE, so an
    // update never moves the row to a different id.
    this.__updateAdapterOfOffer = new EntityDeletionOrUpdateAdapter<Offer>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `Offer` SET `id` = ?,`trainingId` = ?,`description` = ?,`isMemberDrivenInitiative` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Offer entity) {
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
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public long insert(final Offer entity) {
    // Fails fast if it is called while a suspending transaction is active, since this call blocks
    // the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert failed. The transaction commits only if this
      // line returns normally.
      final long _result = __insertionAdapterOfOffer.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Offer> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any element rolls back the
      // elements written before it in the same call.
      __insertionAdapterOfOffer.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Offer entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so an id that is not stored is deleted silently.
      __deletionAdapterOfOffer.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Offer entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows changed, which is 0 when no row carries this id.
      _total += __updateAdapterOfOffer.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Offer> findOffersByOfferIds(final List<Long> offerIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For offerIds [3, 8] the SQL becomes select * from Offer where offerId in (?,?), with 3 bound
    // at index 1 and 8 at index 2.
    _stringBuilder.append("select * from Offer where offerId in (");
    final int _inputSizeOfferIds = offerIds.size();
    // Writes one ? per list element, separated by commas. An empty list leaves the parentheses
    // empty and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeOfferIds);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeOfferIds;
    // Takes a pooled statement with room for exactly one argument per id. It must be released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : offerIds) {
      // A null element is bound as SQL NULL. Under SQL rules a NULL inside an IN list matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsMemberDrivenInitiative = CursorUtil.getColumnIndexOrThrow(_cursor, "isMemberDrivenInitiative");
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Offer _item;
        _item = new Offer();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmp;
        // getLong cannot express NULL, so the column is tested first and a stored NULL stays null
        // on the entity.
        if (_cursor.isNull(_cursorIndexOfTrainingId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTrainingId);
        }
        _item.setTrainingId(_tmp);
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMemberDrivenInitiative);
        // Any non-zero stored value, such as 1 or 2, reads back as true. Only 0 reads as false.
        _item.setMemberDrivenInitiative(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement goes back after the cursor closes, whether mapping finished or threw.
      _statement.release();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The result is column 0 of the first row as an int, or 0 for an empty cursor.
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
    // Follows the same rule as update, so what the number means depends on the caller's SQL.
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
  public Offer find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // A column missing from the caller's projection gives -1, and its setter below is skipped.
      final int columnId = _cursor.getColumnIndex("id");
      final int columnTrainingId = _cursor.getColumnIndex("trainingId");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnIsMemberDrivenInitiative = _cursor.getColumnIndex("isMemberDrivenInitiative");
      final Offer _result;
      if (_cursor.moveToFirst()) {
        _result = new Offer();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        // Even when the column is present, the value is checked for NULL so that a NULL trainingId
        // maps to null.
        if (columnTrainingId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnTrainingId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnTrainingId);
          }
          _result.setTrainingId(_tmp);
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
        }
        if (columnIsMemberDrivenInitiative != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsMemberDrivenInitiative);
          _result.setMemberDrivenInitiative(_tmp_1 != 0);
        }
      } else {
        // When there are no rows, null is returned rather than an empty Offer.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Offer> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Every row becomes one Offer in cursor order, so any ORDER BY in the caller's query fixes the
    // list order.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnTrainingId = _cursor.getColumnIndex("trainingId");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnIsMemberDrivenInitiative = _cursor.getColumnIndex("isMemberDrivenInitiative");
      // The list is presized to the row count so that it does not grow during the loop.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Offer _item;
        _item = new Offer();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnTrainingId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnTrainingId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnTrainingId);
          }
          _item.setTrainingId(_tmp);
        }
        if (columnDescription != -1) {
          _item.setDescription(_cursor.getString(columnDescription));
        }
        if (columnIsMemberDrivenInitiative != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsMemberDrivenInitiative);
          _item.setMemberDrivenInitiative(_tmp_1 != 0);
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
    // For select count(*) from Offer over 12 rows, the single result cell is 12 and that is
    // returned.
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
  public Offer findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Maps only the first row the query returns. Extra rows are ignored, and a query with no rows
    // gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnTrainingId = _cursor.getColumnIndex("trainingId");
      final int columnDescription = _cursor.getColumnIndex("description");
      final int columnIsMemberDrivenInitiative = _cursor.getColumnIndex("isMemberDrivenInitiative");
      final Offer _result;
      if (_cursor.moveToFirst()) {
        _result = new Offer();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnTrainingId != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnTrainingId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnTrainingId);
          }
          _result.setTrainingId(_tmp);
        }
        if (columnDescription != -1) {
          _result.setDescription(_cursor.getString(columnDescription));
        }
        if (columnIsMemberDrivenInitiative != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(columnIsMemberDrivenInitiative);
          _result.setMemberDrivenInitiative(_tmp_1 != 0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed. The query object belongs to the caller and is left alone.
      _cursor.close();
    }
  }
}
