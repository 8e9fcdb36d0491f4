/*
 * Persists AdText rows in a Room database. Insert, update and delete go through adapters built
 * once in the constructor, each binding the entity's three fields, while the lookup and raw-query
 * methods read results back through cursors. Adapter writes and the id-based delete each run in
 * their own transaction, marked successful only after the statement finishes, so an exception
 * leaves endTransaction to roll it back. Every cursor this class opens and every pooled statement
 * it acquires is closed or released in a finally block.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.entities.AdText;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdTextDao_Impl implements AdTextDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdText> __insertionAdapterOfAdText;

  private final EntityDeletionOrUpdateAdapter<AdText> __deletionAdapterOfAdText;

  private final EntityDeletionOrUpdateAdapter<AdText> __updateAdapterOfAdText;

  // Prepared DELETE reused across calls through acquire and release rather than compiled each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdTextForBoncomCampaignId;

  public AdTextDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdText = new EntityInsertionAdapter<AdText>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key get removed and the new
        // one written, so a key clash overwrites instead of failing.
        return "INSERT OR REPLACE INTO `AdText` (`boncomCampaignId`,`adText`,`updatedDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdText entity) {
        // Placeholders are 1-based and follow the column list order; a null field binds SQL NULL
        // instead of calling the typed binder, and the nullable Long date is bound as an integer.
        if (entity.getBoncomCampaignId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBoncomCampaignId());
        }
        if (entity.getAdText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdText());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUpdatedDate());
        }
      }
    };
    this.__deletionAdapterOfAdText = new EntityDeletionOrUpdateAdapter<AdText>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AdText` WHERE `boncomCampaignId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdText entity) {
        if (entity.getBoncomCampaignId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBoncomCampaignId());
        }
      }
    };
    this.__updateAdapterOfAdText = new EntityDeletionOrUpdateAdapter<AdText>(__db) {
      @Override
      protected String createQuery() {
        // The campaign id is bound twice, once as the new value in SET and again as the WHERE key,
        // so this rewrites the row whose id equals the entity's id.
        return "UPDATE OR REPLACE `AdText` SET `boncomCampaignId` = ?,`adText` = ?,`updatedDate` = ? WHERE `boncomCampaignId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdText entity) {
        if (entity.getBoncomCampaignId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBoncomCampaignId());
        }
        if (entity.getAdText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdText());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUpdatedDate());
        }
        // Slot 4 is the WHERE key; a null id gives boncomCampaignId = NULL, which SQL never treats
        // as true, so no row changes and update() returns 0.
        if (entity.getBoncomCampaignId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBoncomCampaignId());
        }
      }
    };
    this.__preparedStmtOfDeleteAdTextForBoncomCampaignId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AdText WHERE boncomCampaignId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AdText adText) {
    // Room's guard that this blocking call isn't issued from inside a suspending transaction; each
    // method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAdText.insertAndReturnId(adText);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AdText> adTexts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way leaves none of the rows
      // saved.
      __insertionAdapterOfAdText.insert(adTexts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdText adText) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdText.handle(adText);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdText adText) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows the UPDATE changed; 0 when no row has that id.
      _total += __updateAdapterOfAdText.handle(adText);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAdTextForBoncomCampaignId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdTextForBoncomCampaignId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns for reuse even when execution
      // threw.
      __preparedStmtOfDeleteAdTextForBoncomCampaignId.release(_stmt);
    }
  }

  @Override
  public AdText findAdTextForBoncomCampaignId(final String id) {
    final String _sql = "SELECT * FROM AdText WHERE boncomCampaignId = ?";
    // Pooled query with one argument slot; it must be released, which the finally block does after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the SELECT * result lacks a column, unlike the tolerant converter
      // used for caller queries.
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfAdText = CursorUtil.getColumnIndexOrThrow(_cursor, "adText");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final AdText _result;
      // Only the first matching row is read and no match returns null; a null id binds NULL, which
      // equals nothing, so it also returns null.
      if (_cursor.moveToFirst()) {
        _result = new AdText();
        _result.setBoncomCampaignId(_cursor.getString(_cursorIndexOfBoncomCampaignId));
        _result.setAdText(_cursor.getString(_cursorIndexOfAdText));
        final Long _tmpUpdatedDate;
        // The isNull check keeps a missing date as null instead of the 0 getLong would give.
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and converts only its first row; extra rows are ignored and an empty
  // result gives null.
  @Override
  public AdText find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final AdText _item = __entityCursorConverter_orgLdsAreabookDataEntitiesAdText(_cursor);
        return _item;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AdText> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the cursor's row count; an empty result yields an empty list, never null.
      final List<AdText> _result = new ArrayList<AdText>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdText _item = __entityCursorConverter_orgLdsAreabookDataEntitiesAdText(_cursor);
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
      final int _result;
      // Reads column 0 of the first row, so the query must put the number there: SELECT COUNT(*)
      // FROM AdText over three rows gives 3, and no rows gives 0.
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
    // Uses the same read path as count(): the returned value is the int in column 0 of the query's
    // first row, or 0 when it yields no rows.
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
    // Same read path and result rule as count() and deleteAll(query).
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

  // Maps the current row without moving the cursor; a column absent from the projection gives
  // index -1 and its field keeps the AdText default, so partial SELECTs still map.
  private AdText __entityCursorConverter_orgLdsAreabookDataEntitiesAdText(final Cursor cursor) {
    final int _cursorIndexOfBoncomCampaignId = cursor.getColumnIndex("boncomCampaignId");
    final int _cursorIndexOfAdText = cursor.getColumnIndex("adText");
    final int _cursorIndexOfUpdatedDate = cursor.getColumnIndex("updatedDate");
    final AdText _entity = new AdText();
    if (_cursorIndexOfBoncomCampaignId != -1) {
      _entity.setBoncomCampaignId(cursor.getString(_cursorIndexOfBoncomCampaignId));
    }
    if (_cursorIndexOfAdText != -1) {
      _entity.setAdText(cursor.getString(_cursorIndexOfAdText));
    }
    if (_cursorIndexOfUpdatedDate != -1) {
      _entity.setUpdatedDate(cursor.isNull(_cursorIndexOfUpdatedDate) ? null : cursor.getLong(_cursorIndexOfUpdatedDate));
    }
    return _entity;
  }
}
