/*
 * Stores disclaimer text through Room for each pair of languageId and consentType, and that pair
 * is the key used by delete, update and the keyed lookup. ConsentType values pass through one
 * shared ConsentTypeDBConverter, to a string when binding and back when reading, so stored values
 * and lookup arguments use the same form. Write methods run adapters built in the constructor
 * inside their own transactions, and raw-query reads go through a cursor converter that tolerates
 * missing columns. findByLanguageIdAndConsentType runs its own query through CoroutinesRoom; the
 * other Continuation-taking methods hand off to the interface's DefaultImpls.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import org.valnoria.areabook.core.data.dto.ConsentType;
import org.valnoria.areabook.database.converters.ConsentTypeDBConverter;
import org.valnoria.areabook.database.entities.BaptismConsentDisclaimer;

@SuppressWarnings("unchecked")
public final class BaptismConsentDisclaimerDao_Impl implements BaptismConsentDisclaimerDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every adapter binding and every row read, so the
   * enum-to-string mapping is the same in both directions.
   */
  private final ConsentTypeDBConverter __consentTypeDBConverter = new ConsentTypeDBConverter();

  private final EntityInsertionAdapter __insertionAdapterOfBaptismConsentDisclaimer;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaptismConsentDisclaimer;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaptismConsentDisclaimer;

  public BaptismConsentDisclaimerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaptismConsentDisclaimer = new EntityInsertionAdapter<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, inserting a disclaimer whose languageId and consentType pair
        // already exists replaces that row's text.
        return "INSERT OR REPLACE INTO `BaptismConsentDisclaimer` (`languageId`,`text`,`consentType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, org.valnoria.areabook.database.entities.BaptismConsentDisclaimer value) {
        stmt.bindLong(1, value.getLanguageId());
        // Text is the only column checked for null; a null value is stored as SQL NULL, while the
        // key columns are bound without a check.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // The enum is stored as the string the converter produces, and reads turn that string back
        // through fromConsentTypeText.
        stmt.bindString(3, __consentTypeDBConverter.consentTypeToString(value.getConsentType()));
      }
    };
    this.__deletionAdapterOfBaptismConsentDisclaimer = new EntityDeletionOrUpdateAdapter<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so a delete touches at most the row for that language and
        // consent type, and the entity's text is ignored.
        return "DELETE FROM `BaptismConsentDisclaimer` WHERE `languageId` = ? AND `consentType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, org.valnoria.areabook.database.entities.BaptismConsentDisclaimer value) {
        stmt.bindLong(1, value.getLanguageId());
        stmt.bindString(2, __consentTypeDBConverter.consentTypeToString(value.getConsentType()));
      }
    };
    this.__updateAdapterOfBaptismConsentDisclaimer = new EntityDeletionOrUpdateAdapter<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: the first three set every column, and the last two repeat the key for
        // the WHERE clause.
        return "UPDATE OR REPLACE `BaptismConsentDisclaimer` SET `languageId` = ?,`text` = ?,`consentType` = ? WHERE `languageId` = ? AND `consentType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, org.valnoria.areabook.database.entities.BaptismConsentDisclaimer value) {
        stmt.bindLong(1, value.getLanguageId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindString(3, __consentTypeDBConverter.consentTypeToString(value.getConsentType()));
        // The key bound again for WHERE comes from the same getters as the SET values, so only
        // text effectively changes.
        stmt.bindLong(4, value.getLanguageId());
        stmt.bindString(5, __consentTypeDBConverter.consentTypeToString(value.getConsentType()));
      }
    };
  }

  /**
   * Fills an entity from the cursor's current row. A column missing from the result (index -1)
   * leaves that field at the value the no-argument constructor gives, so caller queries may select
   * a subset of columns.
   */
  private BaptismConsentDisclaimer __entityCursorConverter_orgLdsAreabookDatabaseEntitiesBaptismConsentDisclaimer(
      Cursor cursor) {
    final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndex(cursor, "languageId");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfConsentType = CursorUtil.getColumnIndex(cursor, "consentType");
    final BaptismConsentDisclaimer _entity;
    _entity = new BaptismConsentDisclaimer();
    if (_cursorIndexOfLanguageId != -1) {
      final long _tmpLanguageId;
      _tmpLanguageId = cursor.getLong(_cursorIndexOfLanguageId);
      _entity.setLanguageId(_tmpLanguageId);
    }
    if (_cursorIndexOfText != -1) {
      final String _tmpText;
      // The isNull check turns a stored NULL into a null text field explicitly.
      if (cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = cursor.getString(_cursorIndexOfText);
      }
      _entity.setText(_tmpText);
    }
    if (_cursorIndexOfConsentType != -1) {
      final ConsentType _tmpConsentType;
      final String _tmp;
      // The stored string goes to the converter with no null check.
      _tmp = cursor.getString(_cursorIndexOfConsentType);
      _tmpConsentType = __consentTypeDBConverter.fromConsentTypeText(_tmp);
      _entity.setConsentType(_tmpConsentType);
    }
    return _entity;
  }

  /**
   * Reports the type converter classes this DAO needs from the database; the list returned is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the first column of the first row of the caller's query, or 0 when there is none;
   * SELECT COUNT(*) over two stored disclaimers returns 2.
   */
  @Override
  public int count(SupportSQLiteQuery supportSQLiteQuery) {
    // Room throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final Integer _result;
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

  @Override
  public Object countAll(Class<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer> entityClass,
      Continuation<? super Integer> arg1) {
    return BaptismConsentDisclaimerDao.DefaultImpls.countAll(BaptismConsentDisclaimerDao_Impl.this, entityClass, arg1);
  }

  /**
   * Same path as count: it runs the caller's query and returns the integer in the first column of
   * the first row, or 0.
   */
  @Override
  public int deleteAll(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final Integer _result;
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

  @Override
  public Object deleteAll(Class<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer> entityClass,
      Continuation<? super Unit> arg1) {
    return BaptismConsentDisclaimerDao.DefaultImpls.deleteAll(BaptismConsentDisclaimerDao_Impl.this, entityClass, arg1);
  }

  /**
   * Maps every row of the caller's query through the cursor converter. The result is an empty
   * list, not null, when nothing matches.
   */
  @Override
  public List<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer> findAll(
      SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final List<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer> _result;
      _result = new ArrayList<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final org.valnoria.areabook.database.entities.BaptismConsentDisclaimer _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesBaptismConsentDisclaimer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(Class<org.valnoria.areabook.database.entities.BaptismConsentDisclaimer> entityClass,
      Continuation<? super List<? extends org.valnoria.areabook.database.entities.BaptismConsentDisclaimer>> arg1) {
    return BaptismConsentDisclaimerDao.DefaultImpls.findAll(BaptismConsentDisclaimerDao_Impl.this, entityClass, arg1);
  }

  /**
   * Only the first row is mapped; no rows gives null.
   */
  @Override
  public org.valnoria.areabook.database.entities.BaptismConsentDisclaimer find(
      SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final org.valnoria.areabook.database.entities.BaptismConsentDisclaimer _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesBaptismConsentDisclaimer(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The write and the success mark share one transaction, so if binding or inserting throws,
   * endTransaction rolls back.
   */
  @Override
  public long insert(org.valnoria.areabook.database.entities.BaptismConsentDisclaimer baptismConsentDisclaimer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBaptismConsentDisclaimer.insertAndReturnId(baptismConsentDisclaimer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All disclaimers in the list are written in one transaction; one failing element undoes every
   * insert in the call.
   */
  @Override
  public void insertAll(List<? extends org.valnoria.areabook.database.entities.BaptismConsentDisclaimer> baptismConsentDisclaimers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaptismConsentDisclaimer.insert(baptismConsentDisclaimers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row count from handle is dropped, so deleting a pair that is not stored raises no error.
   */
  @Override
  public void delete(org.valnoria.areabook.database.entities.BaptismConsentDisclaimer baptismConsentDisclaimer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaptismConsentDisclaimer.handle(baptismConsentDisclaimer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows matched the key pair: 1 if that language and consent type is stored, 0
   * otherwise.
   */
  @Override
  public int update(org.valnoria.areabook.database.entities.BaptismConsentDisclaimer baptismConsentDisclaimer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfBaptismConsentDisclaimer.handle(baptismConsentDisclaimer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same path as count: the first column of the first row of the caller's query, or 0 for an empty
   * result.
   */
  @Override
  public int update(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final Integer _result;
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

  @Override
  public Object save(org.valnoria.areabook.database.entities.BaptismConsentDisclaimer arg0,
      Continuation<? super Boolean> arg1) {
    return BaptismConsentDisclaimerDao.DefaultImpls.save(BaptismConsentDisclaimerDao_Impl.this, arg0, arg1);
  }

  /**
   * Looks up the disclaimer for one language and consent type without blocking the caller.
   * Arguments are bound before the work is handed to CoroutinesRoom.execute, whose false flag runs
   * the callable outside a transaction. The result is the mapped first row, or null when the pair
   * is not stored.
   */
  @Override
  public Object findByLanguageIdAndConsentType(final long languageId, final ConsentType consentType,
      Continuation<? super BaptismConsentDisclaimer> arg2) {
    final String _sql = "SELECT * FROM BaptismConsentDisclaimer WHERE languageId = ? AND consentType = ?";
    // The argument count of 2 matches the two placeholders and sizes the pooled statement's
    // binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 2;
    // The enum is converted with the same converter used for writes, so it matches the stored
    // string form.
    _statement.bindString(_argIndex, __consentTypeDBConverter.consentTypeToString(consentType));
    // A fresh signal per call lets a cancelled coroutine abort the query already running in
    // SQLite.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BaptismConsentDisclaimer>() {
      public BaptismConsentDisclaimer call() {
        final BaptismConsentDisclaimer _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow is used here because SELECT * must return all three columns,
          // unlike the tolerant converter used for caller queries.
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfConsentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consentType");
          // At most the first row is read; any further rows matching the same pair are ignored.
          if(_cursor.moveToFirst()) {
            _result = new BaptismConsentDisclaimer();
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
            _result.setLanguageId(_tmpLanguageId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final ConsentType _tmpConsentType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConsentType);
            _tmpConsentType = __consentTypeDBConverter.fromConsentTypeText(_tmp);
            _result.setConsentType(_tmpConsentType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable's finally, after the query has run on
          // Room's executor, because the calling method has already returned the suspended result
          // by then.
          _statement.release();
        }
      }
    }, arg2);
  }
}
