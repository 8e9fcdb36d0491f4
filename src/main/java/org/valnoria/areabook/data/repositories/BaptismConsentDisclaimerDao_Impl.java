/*
 * Implements the BaptismConsentDisclaimer data access object on a Room database. The constructor
 * builds three statement binders: insert-or-replace, delete by id, and update-or-replace. Each
 * maps entity fields to positional parameters and passes consentType through one shared
 * ConsentTypeDBConverter. The write methods wrap each binder call in a transaction that commits
 * only if the call returns normally. The suspending lookup binds its arguments before it runs as a
 * coroutine, while the other readers run caller-supplied queries on the calling thread and turn
 * rows into entities through cursorToEntity.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.valnoria.areabook.data.converters.ConsentTypeDBConverter;
import org.valnoria.areabook.data.dto.ConsentType;
import org.valnoria.areabook.data.entities.BaptismConsentDisclaimer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaptismConsentDisclaimerDao_Impl implements BaptismConsentDisclaimerDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<BaptismConsentDisclaimer> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BaptismConsentDisclaimer> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<BaptismConsentDisclaimer> updateAdapter;

  // One converter serves both the binders and the readers, so the text written for a ConsentType
  // is the same text later compared and parsed back.
  private final ConsentTypeDBConverter consentTypeDBConverter = new ConsentTypeDBConverter();

  public BaptismConsentDisclaimerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<BaptismConsentDisclaimer>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a row whose id already exists overwrites that row instead of
        // failing on the key conflict.
        return "INSERT OR REPLACE INTO `BaptismConsentDisclaimer` (`id`,`languageId`,`text`,`consentType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaptismConsentDisclaimer value) {
        // Parameters 1 to 4 follow the column order of the INSERT, and a null id or text binds SQL
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLanguageId());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        // The converter may return null, which is stored as NULL rather than passed to bindString.
        final String _tmp = consentTypeDBConverter.consentTypeToString(value.getConsentType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BaptismConsentDisclaimer>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in matching, so the other fields of the passed entity do not
        // matter; a null id binds NULL, and `id` = NULL matches no row.
        return "DELETE FROM `BaptismConsentDisclaimer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaptismConsentDisclaimer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BaptismConsentDisclaimer>(__db) {
      @Override
      public String createQuery() {
        // Five parameters: the first four fill SET and the fifth is the WHERE key. OR REPLACE lets
        // the update overwrite another row it would collide with on a unique key.
        return "UPDATE OR REPLACE `BaptismConsentDisclaimer` SET `id` = ?,`languageId` = ?,`text` = ?,`consentType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaptismConsentDisclaimer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLanguageId());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final String _tmp = consentTypeDBConverter.consentTypeToString(value.getConsentType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The id is bound a second time for the WHERE clause, so the row is located by the
        // entity's current id.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final BaptismConsentDisclaimer message) {
    // Room rejects blocking calls made while a suspending transaction is open on this thread; each
    // blocking method below checks this first.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The returned value is SQLite's numeric row id for the insert, not the entity's string id.
      long _result = insertionAdapter.insertAndReturnId(message);
      // The transaction commits only if this line is reached; if the insert throws, the finally
      // block ends it without this flag and the work is rolled back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BaptismConsentDisclaimer> messages) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows share one transaction, so an exception on any element also undoes the earlier
      // ones; an empty list commits nothing.
      insertionAdapter.insert(messages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final BaptismConsentDisclaimer message) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handle(message);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final BaptismConsentDisclaimer message) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      _total +=updateAdapter.handle(message);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object findByLanguageIdAndConsentType(final long languageId, final ConsentType consentType,
      Continuation<? super BaptismConsentDisclaimer> $completion) {
    final String _sql = "SELECT * FROM baptismConsentDisclaimer WHERE languageId = ? AND consentType = ?";
    // The argument count 2 matches the two placeholders; the pooled statement is released in the
    // callable's finally block after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 2;
    // consentType goes through the same converter as on write so the text comparison matches
    // stored values; a null result binds NULL, which matches no row and yields a null result.
    final String _tmp = consentTypeDBConverter.consentTypeToString(consentType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The false argument runs the query outside a transaction; the Object return follows the
    // coroutine convention of returning either the result or a suspension marker.
    return CoroutinesRoom.execute(db, false, new Callable<BaptismConsentDisclaimer>() {
      @Override
      public BaptismConsentDisclaimer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // These lookups throw if SELECT * lacks a column, unlike cursorToEntity, which skips
          // missing ones.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfConsentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consentType");
          final BaptismConsentDisclaimer _result;
          // Only the first matching row is read; extra rows are ignored, and no rows gives null.
          if(_cursor.moveToFirst()) {
            _result = new BaptismConsentDisclaimer();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
            _result.setLanguageId(_tmpLanguageId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final String _tmpConsentType;
            _tmpConsentType = _cursor.getString(_cursorIndexOfConsentType);
            _result.setConsentType(consentTypeDBConverter.fromConsentTypeText(_tmpConsentType));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public BaptismConsentDisclaimer find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      BaptismConsentDisclaimer _result = null;
      if (_cursor.moveToFirst()) {
        _result = cursorToEntity(_cursor);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BaptismConsentDisclaimer> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // The list is presized to the row count; a query with no rows returns an empty list, not
      // null.
      final List<BaptismConsentDisclaimer> _result = new ArrayList<BaptismConsentDisclaimer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(cursorToEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      int _result = 0;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public BaptismConsentDisclaimer findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      BaptismConsentDisclaimer _result = null;
      if (_cursor.moveToFirst()) {
        _result = cursorToEntity(_cursor);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds an entity from the cursor's current row. getColumnIndex returns -1 for absent columns,
  // so a query selecting only id and text leaves languageId and consentType at the entity's
  // defaults.
  private BaptismConsentDisclaimer cursorToEntity(Cursor cursor) {
    int columnIndex;

    columnIndex = cursor.getColumnIndex("id");
    int columnIndex1;

    columnIndex1 = cursor.getColumnIndex("languageId");
    int columnIndex2;

    columnIndex2 = cursor.getColumnIndex("text");
    int columnIndex3;

    columnIndex3 = cursor.getColumnIndex("consentType");
    BaptismConsentDisclaimer entity = new BaptismConsentDisclaimer();
    if (columnIndex != -1) {
      entity.setId(cursor.getString(columnIndex));
    }
    if (columnIndex1 != -1) {
      entity.setLanguageId(cursor.getLong(columnIndex1));
    }
    if (columnIndex2 != -1) {
      entity.setText(cursor.getString(columnIndex2));
    }
    if (columnIndex3 != -1) {
      final String _tmpConsentType;
      _tmpConsentType = cursor.getString(columnIndex3);
      // Stored text is turned back into a ConsentType by the same converter that wrote it.
      entity.setConsentType(consentTypeDBConverter.fromConsentTypeText(_tmpConsentType));
    }
    return entity;
  }
}
