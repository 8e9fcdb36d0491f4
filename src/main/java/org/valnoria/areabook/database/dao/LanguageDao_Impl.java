/*
 * Reads and writes the Language table of a Room database. Three statement adapters, built once in
 * the constructor, turn Language objects into INSERT, DELETE and UPDATE statements, and query
 * methods turn cursor rows back into Language objects. Blocking methods run on the caller's
 * thread. Flow-returning methods hand a Callable to CoroutinesRoom.createFlow, which runs the
 * query again when the listed tables change. The suspending operations save, deleteAll, countAll,
 * findAll and loadPreferredLanguage are passed to the interface's DefaultImpls with this instance
 * as receiver. The methods taking a SupportSQLiteQuery run whatever SQL the caller built.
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

import org.valnoria.areabook.database.entities.Language;
import org.valnoria.areabook.database.entities.Person;

/**
 * Implements LanguageDao over the single RoomDatabase passed to the constructor; the adapters and
 * every query share that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  // Database used for every query, transaction and adapter in this class.
  private final RoomDatabase __db;

  // Writes whole Language rows with INSERT OR REPLACE, so inserting an id that already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  // Deletes a row by its id alone; the other fields of the passed Language play no part.
  private final EntityDeletionOrUpdateAdapter<Language> __deletionAdapterOfLanguage;

  // Rewrites every column of the row whose id matches the passed Language.
  private final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow the column order and match bind indexes 1 to 5 below;
        // changing one side means changing the other.
        return "INSERT OR REPLACE INTO `Language` (`id`,`langName`,`iso3Code`,`sortOrder`,`isSelectable`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        stmt.bindLong(1, value.getId());
        // langName has no null branch, unlike iso3Code, so callers must supply a value for it.
        stmt.bindString(2, value.getLangName());
        // iso3Code is optional; a null becomes SQL NULL rather than a string.
        if (value.getIso3Code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIso3Code());
        }
        stmt.bindLong(4, value.getSortOrder());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // selectable queries below filter on isSelectable = 1 and rely on this encoding.
        final int _tmp = value.isSelectable() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause keys only on id, so a Language with a matching id but stale field
        // values still deletes the row.
        return "DELETE FROM `Language` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE and gets the same value both times, so the row keeps
        // its key; OR REPLACE lets the update overwrite a row it conflicts with instead of
        // aborting.
        return "UPDATE OR REPLACE `Language` SET `id` = ?,`langName` = ?,`iso3Code` = ?,`sortOrder` = ?,`isSelectable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getLangName());
        if (value.getIso3Code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIso3Code());
        }
        stmt.bindLong(4, value.getSortOrder());
        final int _tmp = value.isSelectable() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Sixth placeholder is the WHERE id; it must equal the value bound at index 1.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // Maps the current cursor row for the caller-built query methods. It uses getColumnIndex, which
  // gives -1 for a missing column, so absent columns are skipped and keep Language's defaults. For
  // example, "SELECT id, langName FROM Language" yields a Language whose iso3Code, sortOrder and
  // isSelectable are whatever the no-arg constructor set.
  private Language __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLanguage(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLangName = CursorUtil.getColumnIndex(cursor, "langName");
    final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndex(cursor, "iso3Code");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(cursor, "sortOrder");
    final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndex(cursor, "isSelectable");
    final Language _entity = new Language();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
        _entity.setId(_tmpId);
    }
    if (_cursorIndexOfLangName != -1) {
      final String _tmpLangName;
      _tmpLangName = cursor.getString(_cursorIndexOfLangName);
        _entity.setLangName(_tmpLangName);
    }
    if (_cursorIndexOfIso3Code != -1) {
      final String _tmpIso3Code;
      // Keeps SQL NULL as Java null instead of reading it as text.
      if (cursor.isNull(_cursorIndexOfIso3Code)) {
        _tmpIso3Code = null;
      } else {
        _tmpIso3Code = cursor.getString(_cursorIndexOfIso3Code);
      }
        _entity.setIso3Code(_tmpIso3Code);
    }
    if (_cursorIndexOfSortOrder != -1) {
      final int _tmpSortOrder;
      _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
        _entity.setSortOrder(_tmpSortOrder);
    }
    if (_cursorIndexOfIsSelectable != -1) {
      final boolean _tmpIsSelectable;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelectable);
      // Any non-zero value reads as true, so a stored 2 becomes true, just as 1 does.
      _tmpIsSelectable = _tmp != 0;
        _entity.setSelectable(_tmpIsSelectable);
    }
    return _entity;
  }

  // Language needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object save(final Language entity, final Continuation<? super Boolean> p1) {
    // save is implemented in the interface's default body; this passes it this DAO as the
    // receiver.
    return LanguageDao.DefaultImpls.save(LanguageDao_Impl.this, entity, p1);
  }

  @Override
  public Object deleteAll(final Class<Language> clazz, final Continuation<? super Unit> p1) {
    // Delegates to the default body, which receives the entity class along with this DAO.
    return LanguageDao.DefaultImpls.deleteAll(LanguageDao_Impl.this, clazz, p1);
  }

  @Override
  public Object countAll(final Class<Language> clazz, final Continuation<? super Integer> p1) {
    return LanguageDao.DefaultImpls.countAll(LanguageDao_Impl.this, clazz, p1);
  }

  @Override
  public Object findAll(final Class<Language> clazz, final Continuation<? super List<? extends Language>> p1) {
    return LanguageDao.DefaultImpls.findAll(LanguageDao_Impl.this, clazz, p1);
  }

  // Emits the Language with this id, or null when no row has it, and emits again whenever the
  // Language table changes. The statement is bound once here and reused on each run, so it is not
  // released after the query.
  @Override
  public Flow findByIdFlow(final long languageId) {
    final String _sql = "SELECT * FROM Language WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    // The false argument means the query is not run inside a transaction; only the Language table
    // is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Language"}, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * always returns these columns, so a missing one means the table does not match
          // the entity, and an exception is thrown at once instead of a field being silently
          // skipped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
          final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final Language _result;
          // Only the first row is read; id is matched with equality, so one row is expected.
          if (_cursor.moveToFirst()) {
            _result = new Language();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLangName;
            _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
            _result.setLangName(_tmpLangName);
            final String _tmpIso3Code;
            if (_cursor.isNull(_cursorIndexOfIso3Code)) {
              _tmpIso3Code = null;
            } else {
              _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
            }
            _result.setIso3Code(_tmpIso3Code);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result.setSortOrder(_tmpSortOrder);
            final boolean _tmpIsSelectable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp != 0;
            _result.setSelectable(_tmpIsSelectable);
          } else {
            // No match gives null, so collectors of this flow must handle null emissions, for
            // example after the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays live for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is given back only when the Callable itself is finalized, since the
        // flow may run the query many times.
        _statement.release();
      }
    });
  }

  // Returns the languages named as preferredLanguageId by at least one Person, sorted by
  // sortOrder. Persons with no preferred language are excluded by IS NOT NULL, and IN yields each
  // language once however many people share it. For example, three Persons preferring language 7
  // and one preferring nothing give a one-item list.
  @Override
  public List<Language> findLanguagesBeingUsed() {
    final String _sql = "\n"
            + "        SELECT * FROM Language \n"
            + "        WHERE id IN (SELECT DISTINCT preferredLanguageId FROM Person WHERE preferredLanguageId IS NOT NULL)\n"
            + "        ORDER BY sortOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
      final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
      // The row count sizes the list; an empty result gives an empty list, never null.
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLangName;
        _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
        _item.setLangName(_tmpLangName);
        final String _tmpIso3Code;
        if (_cursor.isNull(_cursorIndexOfIso3Code)) {
          _tmpIso3Code = null;
        } else {
          _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
        }
        _item.setIso3Code(_tmpIso3Code);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final boolean _tmpIsSelectable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
        _tmpIsSelectable = _tmp != 0;
        _item.setSelectable(_tmpIsSelectable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single call, so it is released as soon as the cursor is done.
      _statement.release();
    }
  }

  // Emits the languages that have at least one BaptismConsentDisclaimer row, in sortOrder. The
  // join repeats a language once per disclaimer, so DISTINCT collapses them; for example, three
  // disclaimers for one language give one Language.
  @Override
  public Flow findLanguagesThatHaveBaptismConsentDisclaimersFlow() {
    final String _sql = "SELECT DISTINCT l.* FROM Language AS l JOIN BaptismConsentDisclaimer AS bcd ON bcd.languageId = l.id ORDER BY l.sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so adding or removing a disclaimer re-emits the list even when no
    // Language row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Language",
            "BaptismConsentDisclaimer"}, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
          final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
            _item = new Language();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLangName;
            _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
            _item.setLangName(_tmpLangName);
            final String _tmpIso3Code;
            if (_cursor.isNull(_cursorIndexOfIso3Code)) {
              _tmpIso3Code = null;
            } else {
              _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
            }
            _item.setIso3Code(_tmpIso3Code);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpIsSelectable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp != 0;
            _item.setSelectable(_tmpIsSelectable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns languages with at least one NurtureMessageTemplate whose deactiveDate is NULL, in
  // sortOrder. DISTINCT collapses a language with several such templates to one entry. A language
  // whose templates all have a deactiveDate is left out.
  @Override
  public List<Language> findLanguagesWithActiveNurtureMessageTemplates() {
    final String _sql = "\n"
            + "        SELECT DISTINCT l.* \n"
            + "        FROM Language l \n"
            + "        JOIN NurtureMessageTemplate nmt ON nmt.languageId = l.id \n"
            + "        WHERE nmt.deactiveDate IS NULL \n"
            + "        ORDER BY l.sortOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
      final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLangName;
        _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
        _item.setLangName(_tmpLangName);
        final String _tmpIso3Code;
        if (_cursor.isNull(_cursorIndexOfIso3Code)) {
          _tmpIso3Code = null;
        } else {
          _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
        }
        _item.setIso3Code(_tmpIso3Code);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final boolean _tmpIsSelectable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
        _tmpIsSelectable = _tmp != 0;
        _item.setSelectable(_tmpIsSelectable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Language> findSelectableLanguagesOrderBySortOrder() {
    // Only rows stored with flag 1 match; see the 1/0 encoding in the adapters.
    final String _sql = "SELECT * FROM Language WHERE isSelectable = 1 ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
      final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLangName;
        _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
        _item.setLangName(_tmpLangName);
        final String _tmpIso3Code;
        if (_cursor.isNull(_cursorIndexOfIso3Code)) {
          _tmpIso3Code = null;
        } else {
          _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
        }
        _item.setIso3Code(_tmpIso3Code);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final boolean _tmpIsSelectable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
        _tmpIsSelectable = _tmp != 0;
        _item.setSelectable(_tmpIsSelectable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow form of the selectable-language query; it emits a new sorted list whenever the Language
  // table changes.
  @Override
  public Flow findSelectableLanguagesOrderBySortOrderFlow() {
    final String _sql = "SELECT * FROM Language WHERE isSelectable = 1 ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Language"}, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
          final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
            _item = new Language();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLangName;
            _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
            _item.setLangName(_tmpLangName);
            final String _tmpIso3Code;
            if (_cursor.isNull(_cursorIndexOfIso3Code)) {
              _tmpIso3Code = null;
            } else {
              _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
            }
            _item.setIso3Code(_tmpIso3Code);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpIsSelectable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp != 0;
            _item.setSelectable(_tmpIsSelectable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces one row inside its own transaction and returns the row id SQLite reports
  // for it.
  @Override
  public long insert(final Language entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLanguage.insertAndReturnId(entity);
      // Must run before endTransaction; if the insert throws, this is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every item in one transaction, so if any insert throws, none of the list is kept.
  @Override
  public void insertAll(final List<? extends Language> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id in a transaction; an id with no row deletes nothing and raises no error.
  @Override
  public void delete(final Language language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLanguage.handle(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed; 0 means no row had this Language's id.
  @Override
  public int update(final Language language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total =  __updateAdapterOfLanguage.handle(language);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object loadPreferredLanguage(final Person person,
      final Continuation<? super Unit> p1) {
    // Delegates to the default body with the Person; the suspending result is a Unit.
    return LanguageDao.DefaultImpls.loadPreferredLanguage(LanguageDao_Impl.this, person, p1);
  }

  // Runs a caller-built query and maps its first row with the lenient converter, so the query may
  // select a subset of columns. An empty result gives null, and any further rows are ignored.
  @Override
  public Language find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Language _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLanguage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row of a caller-built query with the lenient converter; an empty result gives an
  // empty list.
  @Override
  public List<Language> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Language _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLanguage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Blocking form of findByIdFlow: one query, then null when no row has this id.
  @Override
  public Language findById(final long languageId) {
    final String _sql = "SELECT * FROM Language WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "langName");
      final int _cursorIndexOfIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3Code");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
      final Language _result;
      if (_cursor.moveToFirst()) {
        _result = new Language();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLangName;
        _tmpLangName = _cursor.getString(_cursorIndexOfLangName);
        _result.setLangName(_tmpLangName);
        final String _tmpIso3Code;
        if (_cursor.isNull(_cursorIndexOfIso3Code)) {
          _tmpIso3Code = null;
        } else {
          _tmpIso3Code = _cursor.getString(_cursorIndexOfIso3Code);
        }
        _result.setIso3Code(_tmpIso3Code);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final boolean _tmpIsSelectable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectable);
        _tmpIsSelectable = _tmp != 0;
        _result.setSelectable(_tmpIsSelectable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query as a read and returns the int in column 0 of its first row, or 0 when
  // there is no row. The result is whatever number the query itself selects, and no transaction is
  // opened here.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Same reading rule as update: the int in column 0 of the first row, or 0 for an empty result.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Returns the int in column 0 of the first row, so a query like "SELECT COUNT(*) FROM Language"
  // over four rows returns 4; no rows returns 0.
  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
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

  // Same as find: first row through the lenient converter, or null when the query returns nothing.
  @Override
  public Language findById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
    try {
      final Language _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesLanguage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
