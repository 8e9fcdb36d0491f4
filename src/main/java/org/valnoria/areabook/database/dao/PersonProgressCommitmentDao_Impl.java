/*
 * Stores and reads PersonProgressCommitment rows through Room. Writes go through three reusable
 * statement adapters built once in the constructor (insert-or-replace, delete by id,
 * update-or-replace by id), and each write runs in its own transaction. Reads either take a
 * caller-built SupportSQLiteQuery and map rows with a lenient cursor converter, or run fixed SQL
 * keyed by personId and map every column strictly. One read returns a Flow that re-queries
 * whenever the PersonProgressCommitment table changes. Another joins TeachingItem to list each
 * core item of a type together with the person's commitment dates, if it has any.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import org.valnoria.areabook.core.data.dto.PersonProgressCommitmentTeachingItem;
import org.valnoria.areabook.core.data.dto.event.TeachingItemType;
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.database.entities.PersonProgressCommitment;

/**
 * Implements the DAO interface against one RoomDatabase; every synchronous method runs on the
 * calling thread and blocks until SQLite answers.
 */
public final class PersonProgressCommitmentDao_Impl implements PersonProgressCommitmentDao {
  /**
   * Shared by every adapter and query below; transactions, cursors and Flow invalidation all go
   * through this one database object.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert, so its SQL string is compiled at most once per
   * statement reuse rather than on each call.
   */
  private final EntityInsertionAdapter<PersonProgressCommitment> __insertionAdapterOfPersonProgressCommitment;

  private final EntityDeletionOrUpdateAdapter<PersonProgressCommitment> __deletionAdapterOfPersonProgressCommitment;

  /**
   * Used only by update(PersonProgressCommitment); the raw-query update(SupportSQLiteQuery)
   * bypasses it.
   */
  private final EntityDeletionOrUpdateAdapter<PersonProgressCommitment> __updateAdapterOfPersonProgressCommitment;

  /**
   * Turns a TeachingItemType into the string stored in the TeachingItem table, so the join query
   * can compare against the stored column.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  /**
   * The database must be open-capable before any method runs; the adapters only keep a reference
   * here and prepare their statements when first used.
   */
  public PersonProgressCommitmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonProgressCommitment = new EntityInsertionAdapter<PersonProgressCommitment>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entity gets a new key from SQLite,
        // while a nonzero id that already exists replaces that whole row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `PersonProgressCommitment` (`id`,`commitmentId`,`invitedDate`,`keptDate`,`isKeeping`,`finishedDate`,`personId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          PersonProgressCommitment entity) {
        // Bind positions 1 to 7 must follow the column order in the INSERT text; a reordered
        // column list without matching binds would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getCommitmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommitmentId());
        }
        if (entity.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInvitedDate());
        }
        if (entity.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKeptDate());
        }
        // SQLite has no boolean type, so isKeeping is stored as 1 for true and 0 for false and
        // read back as nonzero-means-true.
        final int _tmp = entity.isKeeping() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getFinishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFinishedDate());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfPersonProgressCommitment = new EntityDeletionOrUpdateAdapter<PersonProgressCommitment>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; all other fields of the passed entity are
        // ignored.
        return "DELETE FROM `PersonProgressCommitment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          PersonProgressCommitment entity) {
        // For example, an entity with id 12 removes the row whose id is 12, whatever its other
        // fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonProgressCommitment = new EntityDeletionOrUpdateAdapter<PersonProgressCommitment>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE, so the row keeps its key; OR
        // REPLACE removes any other row that a constraint conflict would block.
        return "UPDATE OR REPLACE `PersonProgressCommitment` SET `id` = ?,`commitmentId` = ?,`invitedDate` = ?,`keptDate` = ?,`isKeeping` = ?,`finishedDate` = ?,`personId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          PersonProgressCommitment entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCommitmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCommitmentId());
        }
        if (entity.getInvitedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getInvitedDate());
        }
        if (entity.getKeptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getKeptDate());
        }
        final int _tmp = entity.isKeeping() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getFinishedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFinishedDate());
        }
        if (entity.getPersonId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPersonId());
        }
        // Position 8 feeds the WHERE clause with the same id as position 1, so an entity whose id
        // matches no row updates nothing and update returns 0.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Maps the current cursor row for the raw-query methods; getColumnIndex gives -1 for a column
   * the query did not select, and that field keeps the entity's default. For example, a query
   * selecting only id and personId yields an entity with just those two set.
   */
  private PersonProgressCommitment convertCursorToPersonProgressCommitment(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCommitmentId = CursorUtil.getColumnIndex(cursor, "commitmentId");
    final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(cursor, "invitedDate");
    final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(cursor, "keptDate");
    final int _cursorIndexOfIsKeeping = CursorUtil.getColumnIndex(cursor, "isKeeping");
    final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndex(cursor, "finishedDate");
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final PersonProgressCommitment _result = new PersonProgressCommitment();
    final long _tmpId;
    // id is read without a null check because it is a primitive long; a NULL here reads as 0 on
    // Android's SQLite cursor.
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    final String _tmpCommitmentId;
    if (_cursorIndexOfCommitmentId != -1) {
      // Nullable columns are checked first, because getLong and getString cannot express SQL NULL
      // as a Java null.
      if (cursor.isNull(_cursorIndexOfCommitmentId)) {
        _tmpCommitmentId = null;
      } else {
        _tmpCommitmentId = cursor.getString(_cursorIndexOfCommitmentId);
      }
      _result.setCommitmentId(_tmpCommitmentId);
    }
    final Long _tmpInvitedDate;
    if (_cursorIndexOfInvitedDate != -1) {
      if (cursor.isNull(_cursorIndexOfInvitedDate)) {
        _tmpInvitedDate = null;
      } else {
        _tmpInvitedDate = cursor.getLong(_cursorIndexOfInvitedDate);
      }
      _result.setInvitedDate(_tmpInvitedDate);
    }
    final Long _tmpKeptDate;
    if (_cursorIndexOfKeptDate != -1) {
      if (cursor.isNull(_cursorIndexOfKeptDate)) {
        _tmpKeptDate = null;
      } else {
        _tmpKeptDate = cursor.getLong(_cursorIndexOfKeptDate);
      }
      _result.setKeptDate(_tmpKeptDate);
    }
    // No null check here: isKeeping is a primitive boolean, and only a nonzero stored value
    // becomes true.
    final boolean _tmpIsKeeping;
    if (_cursorIndexOfIsKeeping != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsKeeping);
      _tmpIsKeeping = _tmp != 0;
      _result.setKeeping(_tmpIsKeeping);
    }
    final Long _tmpFinishedDate;
    if (_cursorIndexOfFinishedDate != -1) {
      if (cursor.isNull(_cursorIndexOfFinishedDate)) {
        _tmpFinishedDate = null;
      } else {
        _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
      }
      _result.setFinishedDate(_tmpFinishedDate);
    }
    final String _tmpPersonId;
    if (_cursorIndexOfPersonId != -1) {
      if (cursor.isNull(_cursorIndexOfPersonId)) {
        _tmpPersonId = null;
      } else {
        _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      }
      _result.setPersonId(_tmpPersonId);
    }
    return _result;
  }

  /**
   * Inserts the list inside one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the batch. An empty list commits nothing.
   */
  @Override
  public void insertAll(final List<? extends PersonProgressCommitment> personProgressCommitment) {
    // Fails fast if the caller sits inside a suspending Room transaction, where a blocking call on
    // this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in list order, each with the insert-or-replace rule above, so a later
      // duplicate id in the same list overwrites an earlier one.
      __insertionAdapterOfPersonProgressCommitment.insert(personProgressCommitment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id of the written row, which for a new entity with id 0 is the key
   * SQLite just assigned.
   */
  @Override
  public long insert(final PersonProgressCommitment personProgressCommitment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonProgressCommitment.insertAndReturnId(personProgressCommitment);
      // Marking success before returning is what lets endTransaction in finally commit instead of
      // rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id in its own transaction. A missing row is not an error; the change count is
   * discarded here.
   */
  @Override
  public void delete(final PersonProgressCommitment personProgressCommitment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonProgressCommitment.handle(personProgressCommitment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 or 1 for a single entity keyed by id.
   */
  @Override
  public int update(final PersonProgressCommitment personProgressCommitment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp = __updateAdapterOfPersonProgressCommitment.handle(personProgressCommitment);
      // _total only ever holds one adapter result, since just one entity is handled.
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Forwards to the interface's default implementation in DefaultImpls; the Continuation makes
   * this a suspend function, so the returned Object is either the Boolean result or a suspension
   * marker.
   */
  @Override
  public Object save(final PersonProgressCommitment personProgressCommitment,
      final Continuation<? super Boolean> continuation) {
    return PersonProgressCommitmentDao.DefaultImpls.save(this, personProgressCommitment, continuation);
  }

  /**
   * Like save, delegates to the interface default; entityClass is passed through unchanged.
   */
  @Override
  public Object deleteAll(final Class<PersonProgressCommitment> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonProgressCommitmentDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<PersonProgressCommitment> entityClass,
      final Continuation<? super List<? extends PersonProgressCommitment>> continuation) {
    return PersonProgressCommitmentDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<PersonProgressCommitment> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonProgressCommitmentDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  /**
   * Runs the caller's query and returns the integer in the first column of the first row, or 0
   * when the cursor has no rows. It does not open a transaction.
   */
  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final int _result;
      // Only the first row matters; any further rows are ignored before the cursor is closed.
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

  /**
   * Same cursor rule as deleteAll: the first column of the first row as an int, 0 when empty, and
   * the count comes from whatever the query selects.
   */
  @Override
  public int update(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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

  /**
   * For example, a query "SELECT COUNT(*) FROM PersonProgressCommitment" over three rows gives a
   * cursor with one row holding 3, so this returns 3; a query matching no rows at all returns 0.
   */
  @Override
  public int count(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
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

  /**
   * Maps every row of the caller's query with the lenient converter, so queries may select a
   * subset of columns.
   */
  @Override
  public List<PersonProgressCommitment> findAll(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      // getCount sizes the list up front; on an empty result this is 0 and the loop never runs, so
      // the caller gets an empty list, not null.
      final List<PersonProgressCommitment> _result = new ArrayList<PersonProgressCommitment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressCommitment _item;
        _item = convertCursorToPersonProgressCommitment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first row only, or null when the query matches nothing; extra rows are dropped
   * silently.
   */
  @Override
  public PersonProgressCommitment find(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final PersonProgressCommitment _result;
      if (_cursor.moveToFirst()) {
        _result = convertCursorToPersonProgressCommitment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Identical to find: the caller's SQL alone decides that an id is matched.
   */
  @Override
  public PersonProgressCommitment findById(@NonNull final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final PersonProgressCommitment _result;
      if (_cursor.moveToFirst()) {
        _result = convertCursorToPersonProgressCommitment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Blocking read of every commitment for one person, with the columns mapped strictly.
   */
  @Override
  public List<PersonProgressCommitment> findByPersonId(final String personId) {
    final String _sql = "SELECT * FROM PersonProgressCommitment WHERE personId = ?";
    // acquire takes a pooled query object sized for one argument; it must go back to the pool
    // through release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL equality never matches NULL, so rows whose personId is NULL are never returned.
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if a column is absent; with SELECT * all seven are present,
      // so each row fills every field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommitmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentId");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final int _cursorIndexOfIsKeeping = CursorUtil.getColumnIndexOrThrow(_cursor, "isKeeping");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final List<PersonProgressCommitment> _result = new ArrayList<PersonProgressCommitment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressCommitment _item;
        _item = new PersonProgressCommitment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCommitmentId;
        if (_cursor.isNull(_cursorIndexOfCommitmentId)) {
          _tmpCommitmentId = null;
        } else {
          _tmpCommitmentId = _cursor.getString(_cursorIndexOfCommitmentId);
        }
        _item.setCommitmentId(_tmpCommitmentId);
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item.setInvitedDate(_tmpInvitedDate);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item.setKeptDate(_tmpKeptDate);
        final boolean _tmpIsKeeping;
        // As in the converter, a NULL isKeeping is read as 0 and becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsKeeping);
        _tmpIsKeeping = _tmp != 0;
        _item.setKeeping(_tmpIsKeeping);
        final Long _tmpFinishedDate;
        if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        }
        _item.setFinishedDate(_tmpFinishedDate);
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        _item.setPersonId(_tmpPersonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor was built from
      // that statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a cold Flow: nothing runs at this point, and each collection runs the query and runs
   * it again after every write that touches the table.
   */
  @Override
  public Flow<List<PersonProgressCommitment>> findByPersonIdFlow(final String personId) {
    final String _sql = "SELECT * FROM PersonProgressCommitment WHERE personId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // The table-name array tells Room which invalidations trigger a re-query; false means the
    // callable is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonProgressCommitment"}, new Callable<List<PersonProgressCommitment>>() {
      @Override
      public List<PersonProgressCommitment> call() throws Exception {
        // The same bound statement is reused on every re-run, so it cannot be released here after
        // one pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommitmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentId");
          final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
          final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
          final int _cursorIndexOfIsKeeping = CursorUtil.getColumnIndexOrThrow(_cursor, "isKeeping");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final List<PersonProgressCommitment> _result = new ArrayList<PersonProgressCommitment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonProgressCommitment _item;
            _item = new PersonProgressCommitment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCommitmentId;
            if (_cursor.isNull(_cursorIndexOfCommitmentId)) {
              _tmpCommitmentId = null;
            } else {
              _tmpCommitmentId = _cursor.getString(_cursorIndexOfCommitmentId);
            }
            _item.setCommitmentId(_tmpCommitmentId);
            final Long _tmpInvitedDate;
            if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
              _tmpInvitedDate = null;
            } else {
              _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
            }
            _item.setInvitedDate(_tmpInvitedDate);
            final Long _tmpKeptDate;
            if (_cursor.isNull(_cursorIndexOfKeptDate)) {
              _tmpKeptDate = null;
            } else {
              _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
            }
            _item.setKeptDate(_tmpKeptDate);
            final boolean _tmpIsKeeping;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsKeeping);
            _tmpIsKeeping = _tmp != 0;
            _item.setKeeping(_tmpIsKeeping);
            final Long _tmpFinishedDate;
            if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
              _tmpFinishedDate = null;
            } else {
              _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
            }
            _item.setFinishedDate(_tmpFinishedDate);
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable object is finalized,
      // because the Flow may re-run the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every core TeachingItem of the given type, each paired with this person's commitment
   * data or with nulls when the person has none for that item.
   */
  @Override
  public List<PersonProgressCommitmentTeachingItem> findPersonProgressCommitmentTeachingItemByPersonId(
      final String personId, final TeachingItemType type) {
    // The personId test sits in the LEFT JOIN's ON clause rather than in WHERE, so items without a
    // matching commitment still appear with NULL commitment columns instead of being filtered out.
    final String _sql = "\n"
            + "        SELECT ti.isRequiredForBaptism, ppc.invitedDate, ppc.keptDate, ppc.isKeeping, ppc.finishedDate, ti.id as teachingItemId\n"
            + "        FROM TeachingItem as ti \n"
            + "        LEFT JOIN PersonProgressCommitment ppc ON ti.id = ppc.commitmentId AND ppc.personId = ? \n"
            + "        WHERE type = ? AND isCore = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    // The enum is turned to its stored string form first, because the type column is compared as
    // text.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(type);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<PersonProgressCommitmentTeachingItem> _result = new ArrayList<PersonProgressCommitmentTeachingItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonProgressCommitmentTeachingItem _item;
        final boolean _tmpIsRequiredForBaptism;
        final int _tmp_1;
        // Columns are read by position, 0 to 5, so the SELECT list order must not change without
        // updating these indexes.
        _tmp_1 = _cursor.getInt(0);
        _tmpIsRequiredForBaptism = _tmp_1 != 0;
        final Long _tmpInvitedDate;
        if (_cursor.isNull(1)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(1);
        }
        final Long _tmpKeptDate;
        if (_cursor.isNull(2)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(2);
        }
        final boolean _tmpIsKeeping;
        final int _tmp_2;
        // A teaching item with no joined commitment has NULL here; it reads as 0 and gives
        // isKeeping false, while the three dates come back as null.
        _tmp_2 = _cursor.getInt(3);
        _tmpIsKeeping = _tmp_2 != 0;
        final Long _tmpFinishedDate;
        if (_cursor.isNull(4)) {
          _tmpFinishedDate = null;
        } else {
          _tmpFinishedDate = _cursor.getLong(4);
        }
        final String _tmpTeachingItemId;
        // teachingItemId comes from ti.id, the TeachingItem side of the join, so it is present
        // even when no commitment row matched.
        _tmpTeachingItemId = _cursor.getString(5);
        _item = new PersonProgressCommitmentTeachingItem(_tmpIsRequiredForBaptism,_tmpInvitedDate,_tmpKeptDate,_tmpIsKeeping,_tmpFinishedDate,_tmpTeachingItemId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no converter has to be supplied from outside, since the one this DAO
   * uses is created in its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
