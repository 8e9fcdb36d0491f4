/*
 * Stores and reads NurtureMessageTemplate rows through a RoomDatabase, using three statement
 * adapters that the constructor builds once and all of them bind to the same database. The insert,
 * insertAll, delete and update-by-entity methods each run their adapter inside a transaction that
 * commits only if the adapter call returns normally; otherwise endTransaction in the finally block
 * rolls it back. The read methods open a cursor with DBUtil.query, copy its columns into new
 * entity objects, and close the cursor in a finally block. deactiveDate is carried as a nullable
 * Long and template as a nullable String throughout. Every public method first asserts that the
 * calling thread is not inside a suspending transaction.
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
import org.valnoria.areabook.data.entities.NurtureMessageTemplate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NurtureMessageTemplateDao_Impl implements NurtureMessageTemplateDao {
  // Shared by all three adapters and every method, so adapter statements and raw queries run
  // against the same database and its transactions.
  private final RoomDatabase __db;

  // Its SQL is INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<NurtureMessageTemplate> __insertionAdapterOfNurtureMessageTemplate;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageTemplate> __deletionAdapterOfNurtureMessageTemplate;

  private final EntityDeletionOrUpdateAdapter<NurtureMessageTemplate> __updateAdapterOfNurtureMessageTemplate;

  public NurtureMessageTemplateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNurtureMessageTemplate = new EntityInsertionAdapter<NurtureMessageTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NurtureMessageTemplate` (`id`,`languageId`,`typeId`,`template`,`deactiveDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NurtureMessageTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLanguageId());
        statement.bindLong(3, entity.getTypeId());
        if (entity.getTemplate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTemplate());
        }
        if (entity.getDeactiveDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeactiveDate());
        }
      }
    };
    // Matches rows on id alone, so the entity's other fields play no part in which row is deleted.
    this.__deletionAdapterOfNurtureMessageTemplate = new EntityDeletionOrUpdateAdapter<NurtureMessageTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `NurtureMessageTemplate` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NurtureMessageTemplate entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNurtureMessageTemplate = new EntityDeletionOrUpdateAdapter<NurtureMessageTemplate>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the SET values collide with another row's uniqueness
        // constraint, the colliding row is removed rather than the update failing.
        return "UPDATE OR REPLACE `NurtureMessageTemplate` SET `id` = ?,`languageId` = ?,`typeId` = ?,`template` = ?,`deactiveDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NurtureMessageTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLanguageId());
        statement.bindLong(3, entity.getTypeId());
        if (entity.getTemplate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTemplate());
        }
        if (entity.getDeactiveDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeactiveDate());
        }
        // Parameter 6 feeds the WHERE clause. Because it comes from the same getId call as
        // parameter 1, the row keeps its id and only its other four columns change.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final NurtureMessageTemplate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID of the inserted (or replacing) row.
      final long _result = __insertionAdapterOfNurtureMessageTemplate.insertAndReturnId(entity);
      // Must run before endTransaction; if the adapter throws, this line is skipped and the
      // finally block rolls the insert back.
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
      // All entities are written in one transaction, so a failure on, say, the third of five
      // entities also undoes the first two.
      __insertionAdapterOfNurtureMessageTemplate.insert(entities);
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
      // handle returns the number of deleted rows, but this method discards it; an entity with no
      // matching id deletes nothing and raises no error.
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
      // Adds the number of rows the UPDATE changed, which is 0 when no row has the entity's id.
      _total += __updateAdapterOfNurtureMessageTemplate.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NurtureMessageTemplate> findActiveByLanguageId(final long languageId) {
    // A template counts as active only while its deactiveDate is SQL NULL; any stored value,
    // including 0, excludes it.
    final String _sql = "select * from NurtureMessageTemplate where deactiveDate is null and languageId = ?";
    // The statement comes from a shared pool with one argument slot and must be released (see the
    // finally block) after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This fixed query always selects every column, so a missing column means a schema mismatch
      // and throws here instead of producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfDeactiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deactiveDate");
      final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        _item = new NurtureMessageTemplate();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setLanguageId(_cursor.getLong(_cursorIndexOfLanguageId));
        _item.setTypeId(_cursor.getLong(_cursorIndexOfTypeId));
        _item.setTemplate(_cursor.getString(_cursorIndexOfTemplate));
        final Long _tmp;
        // getLong would turn NULL into 0, so the isNull check is what keeps an active template's
        // deactiveDate null.
        if (_cursor.isNull(_cursorIndexOfDeactiveDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDeactiveDate);
        }
        _item.setDeactiveDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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
  public NurtureMessageTemplate find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnLanguageId = _cursor.getColumnIndex("languageId");
      final int columnTypeId = _cursor.getColumnIndex("typeId");
      final int columnTemplate = _cursor.getColumnIndex("template");
      final int columnDeactiveDate = _cursor.getColumnIndex("deactiveDate");
      final NurtureMessageTemplate _result;
      if (_cursor.moveToFirst()) {
        _result = new NurtureMessageTemplate();
        // Each guard skips a column absent from the projection; without it, getLong(-1) would fail
        // on the cursor.
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnLanguageId != -1) {
          _result.setLanguageId(_cursor.getLong(columnLanguageId));
        }
        if (columnTypeId != -1) {
          _result.setTypeId(_cursor.getLong(columnTypeId));
        }
        if (columnTemplate != -1) {
          _result.setTemplate(_cursor.getString(columnTemplate));
        }
        if (columnDeactiveDate != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnDeactiveDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnDeactiveDate);
          }
          _result.setDeactiveDate(_tmp);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<NurtureMessageTemplate> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnLanguageId = _cursor.getColumnIndex("languageId");
      final int columnTypeId = _cursor.getColumnIndex("typeId");
      final int columnTemplate = _cursor.getColumnIndex("template");
      final int columnDeactiveDate = _cursor.getColumnIndex("deactiveDate");
      // The list is presized to the cursor's row count, which is known before iteration.
      final List<NurtureMessageTemplate> _result = new ArrayList<NurtureMessageTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NurtureMessageTemplate _item;
        _item = new NurtureMessageTemplate();
        if (columnId != -1) {
          _item.setId(_cursor.getLong(columnId));
        }
        if (columnLanguageId != -1) {
          _item.setLanguageId(_cursor.getLong(columnLanguageId));
        }
        if (columnTypeId != -1) {
          _item.setTypeId(_cursor.getLong(columnTypeId));
        }
        if (columnTemplate != -1) {
          _item.setTemplate(_cursor.getString(columnTemplate));
        }
        if (columnDeactiveDate != -1) {
          final Long _tmp;
          if (_cursor.isNull(columnDeactiveDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnDeactiveDate);
          }
          _item.setDeactiveDate(_tmp);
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
  public NurtureMessageTemplate findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnId = _cursor.getColumnIndex("id");
      final int columnLanguageId = _cursor.getColumnIndex("languageId");
      final int columnTypeId = _cursor.getColumnIndex("typeId");
      final int columnTemplate = _cursor.getColumnIndex("template");
      final int columnDeactiveDate = _cursor.getColumnIndex("deactiveDate");
      final NurtureMessageTemplate _result;
      if (_cursor.moveToFirst()) {
        _result = new NurtureMessageTemplate();
        if (columnId != -1) {
          _result.setId(_cursor.getLong(columnId));
        }
        if (columnLanguageId != -1) {
          _result.setLanguageId(_cursor.getLong(columnLanguageId));
        }
        if (columnTypeId != -1) {
          _result.setTypeId(_cursor.getLong(columnTypeId));
        }
        if (columnTemplate != -1) {
          _result.setTemplate(_cursor.getString(columnTemplate));
        }
        if (columnDeactiveDate != -1) {
          final Long _tmp;
          // As in the other readers, a NULL deactiveDate stays null instead of becoming 0.
          if (_cursor.isNull(columnDeactiveDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(columnDeactiveDate);
          }
          _result.setDeactiveDate(_tmp);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
