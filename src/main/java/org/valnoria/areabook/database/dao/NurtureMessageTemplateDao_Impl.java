/*
 * Stores and reads NurtureMessageTemplate rows through a Room database. The constructor builds
 * three reusable statement adapters for insert-or-replace, delete by id and update by id, and the
 * public write methods run each one inside its own transaction. The raw-query methods run a
 * SupportSQLiteQuery built by the caller and either read an int from the first column or turn rows
 * into entities through a private converter that skips any column the query left out. The
 * fixed-SQL finders return active templates (deactiveDate IS NULL) for a language plus a category,
 * offer or teaching item. Two of them return Flows that re-run their query when the tables they
 * watch change.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlinx.coroutines.flow.Flow;

import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus;
import org.valnoria.areabook.core.data.dto.nurture.NurtureTemplateSharedInfo;
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter;
import org.valnoria.areabook.database.converters.MessageGenderTypeDbConverter;
import org.valnoria.areabook.database.entities.NurtureMessageTemplate;

/**
 * Implements NurtureMessageTemplateDao over one RoomDatabase; the suspend-style methods are handed
 * to the interface's DefaultImpls with this instance, and everything else runs SQL directly.
 */
public final class NurtureMessageTemplateDao_Impl implements NurtureMessageTemplateDao {
  /**
   * Every query, transaction and adapter in this class works against this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eight columns with INSERT OR REPLACE; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<NurtureMessageTemplate> __insertionAdapterOfNurtureMessageTemplate;

  /**
   * Shared by the insert and update adapters and by every row reader, so the gender strings
   * written and read always pass through the same conversion.
   */
  private final MessageGenderTypeDbConverter __messageGenderTypeDbConverter = new MessageGenderTypeDbConverter();

  /**
   * Deletes by primary key alone; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<NurtureMessageTemplate> __deletionAdapterOfNurtureMessageTemplate;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<NurtureMessageTemplate> __updateAdapterOfNurtureMessageTemplate;

  /**
   * Used only to turn each EventVerifyStatus into the Integer bound in the shared-with-person
   * query.
   */
  private final EventVerifyStatusDbConverter __eventVerifyStatusDbConverter = new EventVerifyStatusDbConverter();

  /**
   * The adapters are created once here and reused by every later write call on this DAO.
   */
  public NurtureMessageTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNurtureMessageTemplate = new EntityInsertionAdapter<NurtureMessageTemplate>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on id or on another unique constraint is deleted and
        // replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `NurtureMessageTemplate` (`id`,`languageId`,`typeId`,`template`,`deactiveDate`,`emailSubject`,`fromGender`,`toGender`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NurtureMessageTemplate entity) {
        // Bind positions 1 to 8 follow the column order in the INSERT list above, so adding or
        // reordering a column means changing both together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLanguageId());
        statement.bindLong(3, entity.getTypeId());
        statement.bindString(4, entity.getTemplate());
        // deactiveDate and emailSubject are the only nullable columns, so they get an explicit
        // NULL bind; a null deactiveDate is what the finders treat as active.
        if (entity.getDeactiveDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeactiveDate());
        }
        if (entity.getEmailSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmailSubject());
        }
        // Gender enums are stored as text produced by the converter, and the readers below turn
        // them back with fromGenderString.
        statement.bindString(7, __messageGenderTypeDbConverter.messageGenderTypeToString(entity.getFromGender()));
        statement.bindString(8, __messageGenderTypeDbConverter.messageGenderTypeToString(entity.getToGender()));
      }
    };
    this.__deletionAdapterOfNurtureMessageTemplate = new EntityDeletionOrUpdateAdapter<NurtureMessageTemplate>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so deleting an entity whose id has no row changes nothing.
        return "DELETE FROM `NurtureMessageTemplate` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NurtureMessageTemplate entity) {
        // The single placeholder is the WHERE id value.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNurtureMessageTemplate = new EntityDeletionOrUpdateAdapter<NurtureMessageTemplate>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE removes any other row that would break a unique constraint after the
        // update instead of failing.
        return "UPDATE OR REPLACE `NurtureMessageTemplate` SET `id` = ?,`languageId` = ?,`typeId` = ?,`template` = ?,`deactiveDate` = ?,`emailSubject` = ?,`fromGender` = ?,`toGender` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NurtureMessageTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLanguageId());
        statement.bindLong(3, entity.getTypeId());
        statement.bindString(4, entity.getTemplate());
        if (entity.getDeactiveDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeactiveDate());
        }
        if (entity.getEmailSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmailSubject());
        }
        statement.bindString(7, __messageGenderTypeDbConverter.messageGenderTypeToString(entity.getFromGender()));
        statement.bindString(8, __messageGenderTypeDbConverter.messageGenderTypeToString(entity.getToGender()));
        // Parameter 9 is the WHERE key; it gets the same id as parameter 1, so the row keeps its
        // id, and an entity with no matching id updates nothing.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public long insert(final NurtureMessageTemplate entity) {
    // Room throws here if the thread is inside a suspending transaction, since this blocking call
    // would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfNurtureMessageTemplate.insertAndReturnId(entity);
      // Must run before endTransaction in the finally block; if the insert throws, this is skipped
      // and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends NurtureMessageTemplate> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction, so an exception on any of them rolls back the
      // whole batch; an empty list commits nothing.
      __insertionAdapterOfNurtureMessageTemplate.insert((Iterable<? extends NurtureMessageTemplate>)entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NurtureMessageTemplate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded, so callers cannot tell whether a row
      // existed.
      __deletionAdapterOfNurtureMessageTemplate.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NurtureMessageTemplate entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists, 0 when it does not.
      _total +=__updateAdapterOfNurtureMessageTemplate.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final NurtureMessageTemplate entity,
      final Continuation<? super Boolean> continuation) {
    // The save logic lives in the interface's DefaultImpls; passing this lets that body call back
    // into this DAO's own methods.
    return NurtureMessageTemplateDao.DefaultImpls.save(this, entity, continuation);
  }

  @Override
  public Object deleteAll(final Class<NurtureMessageTemplate> entityClass,
      final Continuation<? super Unit> continuation) {
    // The same delegation pattern is used for deleteAll, findAll and countAll with an entity
    // class.
    return NurtureMessageTemplateDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<NurtureMessageTemplate> entityClass,
      final Continuation<? super List<? extends NurtureMessageTemplate>> continuation) {
    return NurtureMessageTemplateDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<NurtureMessageTemplate> entityClass,
      final Continuation<? super Integer> continuation) {
    return NurtureMessageTemplateDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever SQL the caller supplied, with no transaction here, and reports an int read
    // from the result instead of an update count from SQLite.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Only the first column of the first row is read; for example a query that yields one row
      // holding 3 returns 3, and a query that yields no rows returns 0.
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
  public NurtureMessageTemplate find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Only the first row is converted and any further rows are ignored; an empty result gives
      // null.
      return _cursor.moveToFirst()?__entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplate(_cursor):null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // Meant for SELECT COUNT(*)-style queries: for one row holding 12 this returns 12, and with
      // no rows it returns 0.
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
    // Same read as count: the first column of the first row, or 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false);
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
  public NurtureMessageTemplate findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Works exactly like find; the query passed in decides which id is matched.
      return _cursor.moveToFirst()?__entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplate(_cursor):null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<NurtureMessageTemplate> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Presizes the list to the cursor's row count, so the loop never grows it.
      final ArrayList<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        final NurtureMessageTemplate _tmpNurtureMessageTemplate;
        // The shared converter tolerates missing columns, so a caller's query may select only some
        // columns and the rest stay at the entity's defaults.
        _tmpNurtureMessageTemplate = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplate(_cursor);
        _item = _tmpNurtureMessageTemplate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<NurtureMessageTemplate>> findActiveByLanguageAndCategoryIdFlow(
      final long languageId, final long categoryId) {
    // Reaches the category through the template's type: template.typeId to NurtureMessageType.id,
    // then that type's categoryId to NurtureMessageCategory.id, filtered by language and by
    // whether the template is active.
    final String _sql = "\n"
            + "        SELECT  t.*\n"
            + "        FROM NurtureMessageTemplate t\n"
            + "        JOIN NurtureMessageType nmt ON nmt.id = t.typeId\n"
            + "        JOIN NurtureMessageCategory nmc ON nmc.id = nmt.categoryId\n"
            + "        WHERE t.deactiveDate IS NULL\n"
            + "            AND t.languageId = ?\n"
            + "            AND nmc.id = ?\n"
            + "        ";
    // Two placeholders: 1 is languageId and 2 is categoryId, bound once here and reused on every
    // re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // The flow re-runs call() whenever any of the three joined tables changes, so a template, type
    // or category edit all cause a fresh list to be emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NurtureMessageTemplate","NurtureMessageType","NurtureMessageCategory"}, new Callable<List<NurtureMessageTemplate>>() {
      @Override
      public List<NurtureMessageTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run; a missing column throws at once
          // instead of producing a half-filled entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
          final int _cursorIndexOfEmailSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSubject");
          final int _cursorIndexOfFromGender = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGender");
          final int _cursorIndexOfToGender = CursorUtil.getColumnIndexOrThrow(_cursor, "toGender");
          final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NurtureMessageTemplate _item;
            _item = new NurtureMessageTemplate();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
            _item.setLanguageId(_tmpLanguageId);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final String _tmpTemplate;
            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
            _item.setTemplate(_tmpTemplate);
            final Long _tmpDeactiveDate;
            // A NULL column gives a null Long instead of 0, keeping active and deactivated
            // templates apart.
            if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
              _tmpDeactiveDate = null;
            } else {
              _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
            }
            _item.setDeactiveDate(_tmpDeactiveDate);
            final String _tmpEmailSubject;
            if (_cursor.isNull(_cursorIndexOfEmailSubject)) {
              _tmpEmailSubject = null;
            } else {
              _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject);
            }
            _item.setEmailSubject(_tmpEmailSubject);
            final String _tmpFromGender;
            _tmpFromGender = _cursor.getString(_cursorIndexOfFromGender);
            // Gender text is turned back into the enum by the same converter used when writing.
            _item.setFromGender(__messageGenderTypeDbConverter.fromGenderString(_tmpFromGender));
            final String _tmpToGender;
            _tmpToGender = _cursor.getString(_cursorIndexOfToGender);
            _item.setToGender(__messageGenderTypeDbConverter.fromGenderString(_tmpToGender));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has to outlive each run of call() because the flow may re-query many times,
      // so it is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NurtureMessageTemplate> findActiveByLanguageId(final long languageId) {
    // Active means deactiveDate IS NULL; no join is used, so every active template in the language
    // is returned in unspecified order.
    final String _sql = "SELECT * FROM NurtureMessageTemplate WHERE deactiveDate IS NULL AND languageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread, unlike the Flow variants.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
      final int _cursorIndexOfEmailSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSubject");
      final int _cursorIndexOfFromGender = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGender");
      final int _cursorIndexOfToGender = CursorUtil.getColumnIndexOrThrow(_cursor, "toGender");
      final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        _item = new NurtureMessageTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpLanguageId;
        _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        _item.setLanguageId(_tmpLanguageId);
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        _item.setTemplate(_tmpTemplate);
        final Long _tmpDeactiveDate;
        if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
          _tmpDeactiveDate = null;
        } else {
          _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
        }
        _item.setDeactiveDate(_tmpDeactiveDate);
        final String _tmpEmailSubject;
        if (_cursor.isNull(_cursorIndexOfEmailSubject)) {
          _tmpEmailSubject = null;
        } else {
          _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject);
        }
        _item.setEmailSubject(_tmpEmailSubject);
        final String _tmpFromGender;
        _tmpFromGender = _cursor.getString(_cursorIndexOfFromGender);
        _item.setFromGender(__messageGenderTypeDbConverter.fromGenderString(_tmpFromGender));
        final String _tmpToGender;
        _tmpToGender = _cursor.getString(_cursorIndexOfToGender);
        _item.setToGender(__messageGenderTypeDbConverter.fromGenderString(_tmpToGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed; these one-shot queries do not keep
      // it around for reuse.
      _statement.release();
    }
  }

  @Override
  public List<NurtureMessageTemplate> findActiveByLanguageIdAndOfferItemId(final long languageId,
      final long offerItemId) {
    // Links templates to an offer through NurtureMessageTemplateOffer matched on the template's
    // typeId; with no DISTINCT, a template appears once for each matching link row.
    final String _sql = "\n"
            + "        SELECT t.*\n"
            + "        FROM NurtureMessageTemplate t\n"
            + "        JOIN NurtureMessageTemplateOffer nmto ON nmto.nurtureTemplateTypeId = t.typeId\n"
            + "        JOIN Offer o ON o.id = nmto.offerItemId\n"
            + "        WHERE t.deactiveDate IS NULL\n"
            + "            AND t.languageId = ?\n"
            + "            AND o.id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offerItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
      final int _cursorIndexOfEmailSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSubject");
      final int _cursorIndexOfFromGender = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGender");
      final int _cursorIndexOfToGender = CursorUtil.getColumnIndexOrThrow(_cursor, "toGender");
      final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        _item = new NurtureMessageTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpLanguageId;
        _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        _item.setLanguageId(_tmpLanguageId);
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        _item.setTemplate(_tmpTemplate);
        final Long _tmpDeactiveDate;
        if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
          _tmpDeactiveDate = null;
        } else {
          _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
        }
        _item.setDeactiveDate(_tmpDeactiveDate);
        final String _tmpEmailSubject;
        if (_cursor.isNull(_cursorIndexOfEmailSubject)) {
          _tmpEmailSubject = null;
        } else {
          _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject);
        }
        _item.setEmailSubject(_tmpEmailSubject);
        final String _tmpFromGender;
        _tmpFromGender = _cursor.getString(_cursorIndexOfFromGender);
        _item.setFromGender(__messageGenderTypeDbConverter.fromGenderString(_tmpFromGender));
        final String _tmpToGender;
        _tmpToGender = _cursor.getString(_cursorIndexOfToGender);
        _item.setToGender(__messageGenderTypeDbConverter.fromGenderString(_tmpToGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NurtureMessageTemplate> findActiveByLanguageIdAndTeachingItemId(final long languageId,
      final String teachingItemId) {
    // Teaching items link to message types, not directly to templates, so every active template of
    // a linked type in the language is returned.
    final String _sql = "\n"
            + "        SELECT t.* \n"
            + "        FROM NurtureMessageTemplate t\n"
            + "        JOIN NurtureMessageTypeTeachingItem ti ON ti.messageTypeId = t.typeId \n"
            + "        WHERE t.deactiveDate IS NULL \n"
            + "            AND t.languageId = ?\n"
            + "            AND ti.teachingItemId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 2;
    // teachingItemId is text, so it is bound with bindString, unlike the numeric ids in the other
    // finders.
    _statement.bindString(_argIndex, teachingItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
      final int _cursorIndexOfEmailSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSubject");
      final int _cursorIndexOfFromGender = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGender");
      final int _cursorIndexOfToGender = CursorUtil.getColumnIndexOrThrow(_cursor, "toGender");
      final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        _item = new NurtureMessageTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpLanguageId;
        _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        _item.setLanguageId(_tmpLanguageId);
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        _item.setTemplate(_tmpTemplate);
        final Long _tmpDeactiveDate;
        if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
          _tmpDeactiveDate = null;
        } else {
          _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
        }
        _item.setDeactiveDate(_tmpDeactiveDate);
        final String _tmpEmailSubject;
        if (_cursor.isNull(_cursorIndexOfEmailSubject)) {
          _tmpEmailSubject = null;
        } else {
          _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject);
        }
        _item.setEmailSubject(_tmpEmailSubject);
        final String _tmpFromGender;
        _tmpFromGender = _cursor.getString(_cursorIndexOfFromGender);
        _item.setFromGender(__messageGenderTypeDbConverter.fromGenderString(_tmpFromGender));
        final String _tmpToGender;
        _tmpToGender = _cursor.getString(_cursorIndexOfToGender);
        _item.setToGender(__messageGenderTypeDbConverter.fromGenderString(_tmpToGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NurtureMessageTemplate> findActiveByLanguageIdExcludeTemplatesAssociatedWithTeachingItems(
      final long languageId) {
    // Keeps only active templates whose type has no row in NurtureMessageTypeTeachingItem, which
    // is the opposite of the teaching-item finder above.
    final String _sql = "SELECT * FROM NurtureMessageTemplate WHERE deactiveDate IS NULL AND languageId = ? AND typeId NOT IN (SELECT messageTypeId FROM NurtureMessageTypeTeachingItem)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
      final int _cursorIndexOfEmailSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSubject");
      final int _cursorIndexOfFromGender = CursorUtil.getColumnIndexOrThrow(_cursor, "fromGender");
      final int _cursorIndexOfToGender = CursorUtil.getColumnIndexOrThrow(_cursor, "toGender");
      final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        _item = new NurtureMessageTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpLanguageId;
        _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        _item.setLanguageId(_tmpLanguageId);
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpTemplate;
        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
        _item.setTemplate(_tmpTemplate);
        final Long _tmpDeactiveDate;
        if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
          _tmpDeactiveDate = null;
        } else {
          _tmpDeactiveDate = _cursor.getLong(_cursorIndexOfDeactiveDate);
        }
        _item.setDeactiveDate(_tmpDeactiveDate);
        final String _tmpEmailSubject;
        if (_cursor.isNull(_cursorIndexOfEmailSubject)) {
          _tmpEmailSubject = null;
        } else {
          _tmpEmailSubject = _cursor.getString(_cursorIndexOfEmailSubject);
        }
        _item.setEmailSubject(_tmpEmailSubject);
        final String _tmpFromGender;
        _tmpFromGender = _cursor.getString(_cursorIndexOfFromGender);
        _item.setFromGender(__messageGenderTypeDbConverter.fromGenderString(_tmpFromGender));
        final String _tmpToGender;
        _tmpToGender = _cursor.getString(_cursorIndexOfToGender);
        _item.setToGender(__messageGenderTypeDbConverter.fromGenderString(_tmpToGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<NurtureTemplateSharedInfo>> findNurtureTemplatesSharedWithPersonFlow(
      final String personId, final List<? extends EventVerifyStatus> eventStatuses) {
    // The SQL is built at call time because the IN list needs one placeholder per status, so its
    // length depends on the input.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n"
            + "            SELECT template.id as templateId, type.description as typeDescription, template.template as templateMessage, e.id as eventId\n"
            + "            FROM NurtureMessageTemplate template\n"
            + "            JOIN NurtureMessageType type ON type.id = template.typeId\n"
            + "            JOIN Event e ON e.nurtureTemplateId = template.id\n"
            + "            JOIN PersonEvent pe ON e.id = pe.eventId\n"
            + "            WHERE e.nurtureTemplateId IS NOT NULL\n"
            + "            AND pe.personId = ?\n"
            + "            AND e.eventStatus IN (");
    // Read once here; the Flow below keeps this SQL and these bindings, so later changes to the
    // list do not reach it.
    final int _inputSize = eventStatuses.size();
    // one comma-separated placeholder per status
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // For 3 statuses this appends "?,?,?", with no trailing comma after the last one.
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    // With an empty list the clause becomes "IN ()", which SQLite accepts and which matches no
    // event, so the flow emits empty lists.
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY type.description ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One placeholder for personId plus one per status; for example 3 statuses give 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // personId takes position 1, so the statuses start at position 2 and fill it in list order.
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    for (EventVerifyStatus _item : eventStatuses) {
      // The converter turns each status into the Integer stored in Event.eventStatus.
      final Integer _tmp = __eventVerifyStatusDbConverter.eventStatusToString(_item);
      // A null from the converter is bound as NULL, and NULL never equals anything inside IN, so
      // that entry matches no row.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Watches all four joined tables, so a new PersonEvent link or a status change on an Event
    // leads to a fresh result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NurtureMessageTemplate","NurtureMessageType","Event","PersonEvent"}, new Callable<List<NurtureTemplateSharedInfo>>() {
      @Override
      public List<NurtureTemplateSharedInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<NurtureTemplateSharedInfo> _result = new ArrayList<NurtureTemplateSharedInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NurtureTemplateSharedInfo _item_1;
            final long _tmpTemplateId;
            // Columns are read by position, 0 to 3, in the SELECT order templateId,
            // typeDescription, templateMessage, eventId; reordering the SELECT would mix up these
            // fields.
            _tmpTemplateId = _cursor.getLong(0);
            final String _tmpTypeDescription;
            _tmpTypeDescription = _cursor.getString(1);
            final String _tmpTemplateMessage;
            _tmpTemplateMessage = _cursor.getString(2);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(3);
            // The list keeps the ORDER BY type.description ordering; a template shared through
            // several events yields one entry per event.
            _item_1 = new NurtureTemplateSharedInfo(_tmpTemplateId,_tmpTypeDescription,_tmpTemplateMessage,_tmpEventId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable is finalized, because each flow
      // re-run binds nothing new and reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one entity from the cursor's current row, looking up columns by name so it works for
   * any SELECT over this table, whatever the column order.
   */
  private NurtureMessageTemplate __entityCursorConverter_orgLdsAreabookDatabaseEntitiesNurtureMessageTemplate(
      final Cursor cursor) {
    final NurtureMessageTemplate _entity;

    // getColumnIndex returns -1 for a column the query did not select, instead of throwing as
    // getColumnIndexOrThrow does in the fixed finders.
    final int _entCursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _entCursorIndexOfLanguageId = CursorUtil.getColumnIndex(cursor, "languageId");
    final int _entCursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _entCursorIndexOfTemplate = CursorUtil.getColumnIndex(cursor, "template");
    final int _entCursorIndexOfDeactiveDate = CursorUtil.getColumnIndex(cursor, "deactiveDate");
    final int _entCursorIndexOfEmailSubject = CursorUtil.getColumnIndex(cursor, "emailSubject");
    final int _entCursorIndexOfFromGender = CursorUtil.getColumnIndex(cursor, "fromGender");
    final int _entCursorIndexOfToGender = CursorUtil.getColumnIndex(cursor, "toGender");
    _entity = new NurtureMessageTemplate();

    // Each field is set only if its column is present; for example "SELECT id, template" fills
    // just those two and leaves the rest as a new NurtureMessageTemplate has them.
    if (_entCursorIndexOfId != -1) {
      final long _entTmpId = cursor.getLong(_entCursorIndexOfId);
      _entity.setId(_entTmpId);
    }
    if (_entCursorIndexOfLanguageId != -1) {
      final long _entTmpLanguageId = cursor.getLong(_entCursorIndexOfLanguageId);
      _entity.setLanguageId(_entTmpLanguageId);
    }
    if (_entCursorIndexOfTypeId != -1) {
      final long _entTmpTypeId = cursor.getLong(_entCursorIndexOfTypeId);
      _entity.setTypeId(_entTmpTypeId);
    }
    if (_entCursorIndexOfTemplate != -1) {
      final String _entTmpTemplate = cursor.getString(_entCursorIndexOfTemplate);
      _entity.setTemplate(_entTmpTemplate);
    }
    if (_entCursorIndexOfDeactiveDate != -1) {
      final Long _entTmpDeactiveDate;
      // Keeps SQL NULL as a null Long, so a partial query that includes deactiveDate still tells
      // active rows apart.
      if (cursor.isNull(_entCursorIndexOfDeactiveDate)) {
        _entTmpDeactiveDate = null;
      } else {
        _entTmpDeactiveDate = cursor.getLong(_entCursorIndexOfDeactiveDate);
      }
      _entity.setDeactiveDate(_entTmpDeactiveDate);
    }
    if (_entCursorIndexOfEmailSubject != -1) {
      final String _entTmpEmailSubject;
      if (cursor.isNull(_entCursorIndexOfEmailSubject)) {
        _entTmpEmailSubject = null;
      } else {
        _entTmpEmailSubject = cursor.getString(_entCursorIndexOfEmailSubject);
      }
      _entity.setEmailSubject(_entTmpEmailSubject);
    }
    if (_entCursorIndexOfFromGender != -1) {
      final String _entTmpFromGender;
      _entTmpFromGender = cursor.getString(_entCursorIndexOfFromGender);
      _entity.setFromGender(__messageGenderTypeDbConverter.fromGenderString(_entTmpFromGender));
    }
    if (_entCursorIndexOfToGender != -1) {
      final String _entTmpToGender;
      _entTmpToGender = cursor.getString(_entCursorIndexOfToGender);
      _entity.setToGender(__messageGenderTypeDbConverter.fromGenderString(_entTmpToGender));
    }
    return _entity;
  }

  /**
   * The converters are created with new inside this class, so no converter instances have to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
