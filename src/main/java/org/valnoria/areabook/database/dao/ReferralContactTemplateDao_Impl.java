/*
 * Stores referral contact templates in Room, where delete and update identify a row by the pair of
 * language id and type. The type enum is written as text equal to its constant name and read back
 * by the matching string-to-enum switch, so both switches must list the same constants. Blocking
 * entity methods each run in their own transaction, and the raw SupportSQLiteQuery methods map
 * rows through the lenient entityFromCursor. findByLanguageIdAndType is a coroutine query that
 * binds its arguments up front and defers cursor work to a callable. Cursors and pooled queries
 * are closed or released in finally blocks.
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

import org.valnoria.areabook.core.data.dto.referrals.ReferralContactTemplateType;
import org.valnoria.areabook.database.entities.ReferralContactTemplate;

public final class ReferralContactTemplateDao_Impl implements ReferralContactTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferralContactTemplate> __insertionAdapterOfReferralContactTemplate;

  private final EntityDeletionOrUpdateAdapter<ReferralContactTemplate> __deletionAdapterOfReferralContactTemplate;

  private final EntityDeletionOrUpdateAdapter<ReferralContactTemplate> __updateAdapterOfReferralContactTemplate;

  public ReferralContactTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralContactTemplate = new EntityInsertionAdapter<ReferralContactTemplate>(__db) {
      @Override
      public String createQuery() {
        // Every value is bound as given, with no generated id. A row that conflicts on a unique or
        // primary key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `ReferralContactTemplate` (`languageId`,`template`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralContactTemplate value) {
        stmt.bindLong(1, value.getLanguageId());
        // template is bound with bindString and has no null branch, unlike the other columns that
        // could be absent, so it is expected to be set.
        stmt.bindString(2, value.getTemplate());
        final String _tmp;
        // The enum is stored as text; a type of Unknown, for example, is written as the string
        // "Unknown".
        _tmp = __ReferralContactTemplateType_enumToString(value.getType());
        stmt.bindString(3, _tmp);
      }
    };
    this.__deletionAdapterOfReferralContactTemplate = new EntityDeletionOrUpdateAdapter<ReferralContactTemplate>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both languageId and type, so templates for the same language but
        // another type are left alone.
        return "DELETE FROM `ReferralContactTemplate` WHERE `languageId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralContactTemplate value) {
        stmt.bindLong(1, value.getLanguageId());
        final String _tmp;
        _tmp = __ReferralContactTemplateType_enumToString(value.getType());
        stmt.bindString(2, _tmp);
      }
    };
    this.__updateAdapterOfReferralContactTemplate = new EntityDeletionOrUpdateAdapter<ReferralContactTemplate>(__db) {
      @Override
      public String createQuery() {
        // Both languageId and type are bound once for SET and once for WHERE, so an update
        // rewrites the template but never moves the row to another language or type. OR REPLACE
        // deletes a row the new values would clash with instead of failing.
        return "UPDATE OR REPLACE `ReferralContactTemplate` SET `languageId` = ?,`template` = ?,`type` = ? WHERE `languageId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferralContactTemplate value) {
        stmt.bindLong(1, value.getLanguageId());
        stmt.bindString(2, value.getTemplate());
        final String _tmp;
        _tmp = __ReferralContactTemplateType_enumToString(value.getType());
        stmt.bindString(3, _tmp);
        stmt.bindLong(4, value.getLanguageId());
        final String _tmp_1;
        _tmp_1 = __ReferralContactTemplateType_enumToString(value.getType());
        stmt.bindString(5, _tmp_1);
      }
    };
  }

  @Override
  public void insertAll(List<? extends ReferralContactTemplate> referralContactTemplates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All templates are written in one transaction; if any bind or insert throws, none of the
      // batch is kept.
      __insertionAdapterOfReferralContactTemplate.insert(referralContactTemplates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ReferralContactTemplate referralContactTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfReferralContactTemplate.insertAndReturnId(referralContactTemplate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReferralContactTemplate referralContactTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a language and type pair that has no row
      // is silent.
      __deletionAdapterOfReferralContactTemplate.handle(referralContactTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReferralContactTemplate referralContactTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with that language id and type exists, and 0 otherwise.
      final int _result = __updateAdapterOfReferralContactTemplate.handle(referralContactTemplate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final ReferralContactTemplate referralContactTemplate,
      final Continuation<? super Boolean> $completion) {
    // Suspend-style entry point that forwards to the interface's default body in DefaultImpls with
    // this DAO; its result arrives through the continuation.
    return ReferralContactTemplateDao.DefaultImpls.save(this, referralContactTemplate, $completion);
  }

  @Override
  public Object deleteAll(final Class<ReferralContactTemplate> entityClass,
      final Continuation<? super Unit> $completion) {
    return ReferralContactTemplateDao.DefaultImpls.deleteAll(this, entityClass, $completion);
  }

  @Override
  public Object findAll(final Class<ReferralContactTemplate> entityClass,
      final Continuation<? super List<? extends ReferralContactTemplate>> $completion) {
    return ReferralContactTemplateDao.DefaultImpls.findAll(this, entityClass, $completion);
  }

  @Override
  public Object countAll(final Class<ReferralContactTemplate> entityClass,
      final Continuation<? super Integer> $completion) {
    return ReferralContactTemplateDao.DefaultImpls.countAll(this, entityClass, $completion);
  }

  // Raw queries below return the first column of the first row, or 0 when there is no row
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    // The caller's query is read through a cursor rather than executed as an update, so the result
    // is the first selected value. No explicit transaction is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ReferralContactTemplate> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Rows go through entityFromCursor. A type column holding text that no case in the
      // string-to-enum switch matches makes the whole call fail with IllegalArgumentException.
      final List<ReferralContactTemplate> _result = new ArrayList<ReferralContactTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ReferralContactTemplate find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is mapped, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        return entityFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findByLanguageIdAndType(final long languageId,
      final ReferralContactTemplateType type,
      final Continuation<? super ReferralContactTemplate> $completion) {
    final String _sql = "SELECT * FROM ReferralContactTemplate WHERE languageId = ? AND type = ?";
    // Acquires a pooled query with two argument slots and binds them in order. For example,
    // language 5 with type FromMissionary binds 5 at index 1 and "FromMissionary" at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __ReferralContactTemplateType_enumToString(type);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Hands the callable to Room's coroutine runner with inTransaction set to false; the method
    // returns whatever that runner returns for the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReferralContactTemplate>() {
      @Override
      public ReferralContactTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final ReferralContactTemplate _result;
          // Only the first matching row is read; no match yields null to the caller.
          if (_cursor.moveToFirst()) {
            _result = new ReferralContactTemplate();
            _result.setLanguageId(_cursor.getLong(_cursorIndexOfLanguageId));
            _result.setTemplate(_cursor.getString(_cursorIndexOfTemplate));
            _result.setType(__ReferralContactTemplateType_stringToEnum(_cursor.getString(_cursorIndexOfType)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The bound query has to survive until the callable runs, so it is released in the
          // callable's finally block rather than when findByLanguageIdAndType returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  private String __ReferralContactTemplateType_enumToString(
      final ReferralContactTemplateType _value) {
    // A null type throws NullPointerException from the switch before any case is tried. The
    // default branch fires only for a constant missing from this list.
    switch (_value) {
      case MediaMissionaryVisit: return "MediaMissionaryVisit";
      case MediaBible: return "MediaBible";
      case MediaBookOfMormon: return "MediaBookOfMormon";
      case MediaMissionaryVisitRequest: return "MediaMissionaryVisitRequest";
      case MediaPersonalStudyRequest: return "MediaPersonalStudyRequest";
      case MediaReengage: return "MediaReengage";
      case FromMissionary: return "FromMissionary";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ReferralContactTemplateType __ReferralContactTemplateType_stringToEnum(
      final String _value) {
    // Stored text must match a constant name exactly, case included: "unknown" throws
    // IllegalArgumentException. A NULL column read as null makes the string switch throw
    // NullPointerException.
    switch (_value) {
      case "MediaMissionaryVisit": return ReferralContactTemplateType.MediaMissionaryVisit;
      case "MediaBible": return ReferralContactTemplateType.MediaBible;
      case "MediaBookOfMormon": return ReferralContactTemplateType.MediaBookOfMormon;
      case "MediaMissionaryVisitRequest": return ReferralContactTemplateType.MediaMissionaryVisitRequest;
      case "MediaPersonalStudyRequest": return ReferralContactTemplateType.MediaPersonalStudyRequest;
      case "MediaReengage": return ReferralContactTemplateType.MediaReengage;
      case "FromMissionary": return ReferralContactTemplateType.FromMissionary;
      case "Unknown": return ReferralContactTemplateType.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Builds an entity from the current row, setting each field only when its column is present (an
   * index of -1 means absent), so partial projections leave the missing fields at their defaults.
   */
  private ReferralContactTemplate entityFromCursor(final Cursor _cursor) {
    final ReferralContactTemplate entity = new ReferralContactTemplate();
    final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndex(_cursor, "languageId");
    if (_cursorIndexOfLanguageId != -1) {
      final long languageId;
      languageId = _cursor.getLong(_cursorIndexOfLanguageId);
      entity.setLanguageId(languageId);
    }
    final int _cursorIndexOfTemplate = CursorUtil.getColumnIndex(_cursor, "template");
    if (_cursorIndexOfTemplate != -1) {
      final String template;
      template = _cursor.getString(_cursorIndexOfTemplate);
      entity.setTemplate(template);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    if (_cursorIndexOfType != -1) {
      final ReferralContactTemplateType type;
      // Unrecognised or NULL type text throws here, so one bad row aborts the calling find or
      // findAll.
      type = __ReferralContactTemplateType_stringToEnum(_cursor.getString(_cursorIndexOfType));
      entity.setType(type);
    }
    return entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // The enum is converted by the private switch methods in this class, so no separate type
    // converter classes are required.
    return Collections.emptyList();
  }
}
