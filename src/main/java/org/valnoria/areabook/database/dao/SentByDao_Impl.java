/*
 * Stores and reads SentBy rows in a Room database, keyed on cmisId, with eight columns. The
 * constructor builds the reusable insert, delete, update and delete-by-id statements once. Each
 * blocking write wraps one of them in a transaction that commits only if setTransactionSuccessful
 * runs before endTransaction. Reads either run fixed SQL or a caller-supplied SupportSQLiteQuery,
 * turning cursor rows into SentBy objects. Gender passes as text through one shared
 * PersonGenderDbConverter in both directions. The person-referral read is returned as a Flow that
 * re-runs when SentBy or PersonReferral changes, and the class-based suspend members hand off to
 * SentByDao.DefaultImpls with this instance.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

import org.valnoria.areabook.database.converters.PersonGenderDbConverter;
import org.valnoria.areabook.database.entities.SentBy;
import org.valnoria.areabook.database.entities.SentByWithLoadedData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SentByDao_Impl implements SentByDao {
  // Database every statement, transaction and query in this class runs against; set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so an existing row with the same key is removed and
  // the new one written in its place.
  private final EntityInsertionAdapter __insertionAdapterOfSentBy;

  // Deletes by cmisId alone; the other fields of the passed SentBy are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSentBy;

  // Rewrites every column of the row whose cmisId matches the object's cmisId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSentBy;

  // Pooled delete-by-id statement, acquired and released around each deleteSentByInfoForCmisId
  // call so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSentByInfoForCmisId;

  // The same converter instance is used for writing gender (personGenderToString) and reading it
  // back (fromGenderString), so both directions share one mapping.
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  // Only builds statement holders; no SQL runs until a DAO method is called.
  public SentByDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentBy = new EntityInsertionAdapter<SentBy>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions 1 to 8 used in bind below; reordering one
        // without the other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `SentBy` (`cmisId`,`firstName`,`lastName`,`gender`,`phoneNumber`,`emailAddress`,`prosAreaEmailAddress`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentBy value) {
        // cmisId is read as a primitive long, so it is always bound and never NULL, unlike the
        // nullable fields that follow.
        stmt.bindLong(1, value.getCmisId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        // Gender is not bound directly; it is first turned into text, and a null result from the
        // converter is stored as NULL.
        final String _tmp;
        _tmp = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailAddress());
        }
        if (value.getProsAreaEmailAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProsAreaEmailAddress());
        }
        // updatedDate is a boxed Long, so a missing date is kept as NULL rather than 0.
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedDate());
        }
      }
    };
    this.__deletionAdapterOfSentBy = new EntityDeletionOrUpdateAdapter<SentBy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SentBy` WHERE `cmisId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentBy value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getCmisId());
      }
    };
    this.__updateAdapterOfSentBy = new EntityDeletionOrUpdateAdapter<SentBy>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: 1 to 8 set the new values and 9 selects the row. OR REPLACE lets
        // SQLite delete any other row that the new values would clash with on a uniqueness
        // constraint.
        return "UPDATE OR REPLACE `SentBy` SET `cmisId` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`phoneNumber` = ?,`emailAddress` = ?,`prosAreaEmailAddress` = ?,`updatedDate` = ? WHERE `cmisId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SentBy value) {
        stmt.bindLong(1, value.getCmisId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        final String _tmp;
        _tmp = __personGenderDbConverter.personGenderToString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailAddress());
        }
        if (value.getProsAreaEmailAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProsAreaEmailAddress());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedDate());
        }
        // The WHERE key is bound from the same getCmisId as position 1, so an update can only
        // rewrite an existing row under its own id and never move it to a new one.
        stmt.bindLong(9, value.getCmisId());
      }
    };
    this.__preparedStmtOfDeleteSentByInfoForCmisId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same statement as the deletion adapter's, but bound from a nullable Long id instead of a
        // SentBy object.
        final String _query = "DELETE FROM SentBy WHERE cmisId = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the row written by the INSERT OR REPLACE.
  @Override
  public long insert(final SentBy sentBy) {
    // Guards against calling this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSentBy.insertAndReturnId(sentBy);
      // Marks the transaction for commit; if insertAndReturnId throws, this is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows are written in one transaction, so a failure on any element rolls back the whole
  // list; an empty list commits nothing.
  @Override
  public void insertAll(final List<? extends SentBy> sentBys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSentBy.insert(sentBys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Row count from handle is dropped, so deleting a SentBy that has no stored row completes
  // silently.
  @Override
  public void delete(final SentBy sentBy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSentBy.handle(sentBy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows handle reports as changed, which is 0 when no stored row has the
  // object's cmisId.
  @Override
  public int update(final SentBy sentBy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfSentBy.handle(sentBy);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Each of these four suspend-style members only forwards to the interface's default
  // implementation, passing this DAO so that code can call back into the blocking methods here.
  @Override
  public Object save(final SentBy sentBy, final Continuation<? super Boolean> continuation) {
    return SentByDao.DefaultImpls.save(this, sentBy, continuation);
  }

  @Override
  public Object deleteAll(final Class<SentBy> entityClass, final Continuation<? super Unit> continuation) {
    return SentByDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public Object findAll(final Class<SentBy> entityClass,
      final Continuation<? super List<? extends SentBy>> continuation) {
    return SentByDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object countAll(final Class<SentBy> entityClass, final Continuation<? super Integer> continuation) {
    return SentByDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  // Runs the caller's query outside any transaction and returns the integer in the first column of
  // its first row, or 0 when the query yields no rows.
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

  // Same first-column, first-row reading as deleteAll(query), with 0 when no row comes back.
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

  // For a query such as SELECT COUNT(*) FROM SentBy this yields the count from the single result
  // row; 0 is also returned if no row comes back.
  @Override
  public int count(final SupportSQLiteQuery query) {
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

  // Maps every row through the converter below, so columns the query left out stay at the values a
  // new SentBy starts with; no rows gives an empty list.
  @Override
  public List<SentBy> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Presizes the list to the cursor's row count, since every row adds exactly one element.
      final List<SentBy> _result = new ArrayList<SentBy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_orgLdsAreabookDatabaseEntitiesSentBy(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only the first row is read; extra rows are ignored, and an empty result gives null.
  @Override
  public SentBy find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final SentBy _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSentBy(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // A null id binds NULL, and since cmisId = NULL is never true in SQL, the statement then deletes
  // nothing.
  @Override
  public void deleteSentByInfoForCmisId(final Long cmisId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released in the outer finally below, so it returns to the
    // holder even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSentByInfoForCmisId.acquire();
    if (cmisId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, cmisId);
    }
    // Binding happens before the try, so only execution and commit are covered by the release
    // guarantee.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSentByInfoForCmisId.release(_stmt);
    }
  }

  // Unlike the raw-query readers, this fixes the columns and uses getColumnIndexOrThrow, so a
  // table missing any of the eight columns fails loudly instead of silently skipping it.
  @Override
  public SentBy findSentByInfoForCmisId(final Long cmisId) {
    final String _sql = "SELECT * FROM SentBy WHERE cmisId = ?";
    // Takes a pooled query object with one argument slot; it is given back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null id matches no row, so the method returns null.
    if (cmisId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cmisId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfProsAreaEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaEmailAddress");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final SentBy _result;
      // cmisId is the key, so at most one row is expected; only the first is read.
      if (_cursor.moveToFirst()) {
        _result = new SentBy();
        final long _tmpCmisId;
        _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        _result.setCmisId(_tmpCmisId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGender);
        }
        // The stored text is turned back into the entity's gender value by the same converter used
        // when binding.
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp));
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _result.setEmailAddress(_tmpEmailAddress);
        final String _tmpProsAreaEmailAddress;
        if (_cursor.isNull(_cursorIndexOfProsAreaEmailAddress)) {
          _tmpProsAreaEmailAddress = null;
        } else {
          _tmpProsAreaEmailAddress = _cursor.getString(_cursorIndexOfProsAreaEmailAddress);
        }
        _result.setProsAreaEmailAddress(_tmpProsAreaEmailAddress);
        // Read as a boxed Long so a NULL date stays null instead of becoming 0.
        final Long _tmpUpdatedDate;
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
      // Returns the pooled query only after the cursor is closed, since the cursor was produced
      // from it.
      _statement.release();
    }
  }

  // Each emitted list pairs a SentBy with the referral id from PersonReferral rows whose personId
  // is the given value and whose sentByCmisId equals the SentBy's cmisId.
  @Override
  public Flow<List<SentByWithLoadedData>> findSentBysByPersonIdFlow(final String personId) {
    // The referral id is aliased to loadedPersonReferralId so it does not collide with SentBy's
    // own columns in sb.*.
    final String _sql = "\n"
            + "            SELECT sb.*,\n"
            + "            pr.id AS loadedPersonReferralId\n"
            + "            FROM SentBy sb LEFT JOIN PersonReferral pr ON pr.personId = ? WHERE sb.cmisId = pr.sentByCmisId\n"
            + "        ";
    // The query is bound once here and reused on every re-run of the Flow; it is released only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Passing both table names makes the Flow re-run the callable and emit a fresh list whenever
    // either table is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SentBy",
        "PersonReferral"}, new Callable<List<SentByWithLoadedData>>() {
      @Override
      public List<SentByWithLoadedData> call() throws Exception {
        // Runs on each emission; the cursor is closed after each run while the bound statement
        // stays alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfProsAreaEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "prosAreaEmailAddress");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          // A NULL referral id is kept as null rather than failing the row.
          final int _cursorIndexOfLoadedPersonReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedPersonReferralId");
          // One SentByWithLoadedData is added per row, so the list length equals the row count.
          final List<SentByWithLoadedData> _result = new ArrayList<SentByWithLoadedData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SentBy _item;
            final String _tmpLoadedPersonReferralId;
            if (_cursor.isNull(_cursorIndexOfLoadedPersonReferralId)) {
              _tmpLoadedPersonReferralId = null;
            } else {
              _tmpLoadedPersonReferralId = _cursor.getString(_cursorIndexOfLoadedPersonReferralId);
            }
            // The embedded SentBy is left null when all of its columns are null
            if (!(_cursor.isNull(_cursorIndexOfCmisId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfProsAreaEmailAddress) && _cursor.isNull(_cursorIndexOfUpdatedDate))) {
              // Reached when at least one SentBy column is non-null; an all-NULL SentBy part
              // yields a null item paired with the referral id instead.
              _item = new SentBy();
              final long _tmpCmisId;
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
              _item.setCmisId(_tmpCmisId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              _item.setFirstName(_tmpFirstName);
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              _item.setLastName(_tmpLastName);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfGender);
              }
              _item.setGender(__personGenderDbConverter.fromGenderString(_tmp));
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              _item.setPhoneNumber(_tmpPhoneNumber);
              final String _tmpEmailAddress;
              if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                _tmpEmailAddress = null;
              } else {
                _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
              }
              _item.setEmailAddress(_tmpEmailAddress);
              final String _tmpProsAreaEmailAddress;
              if (_cursor.isNull(_cursorIndexOfProsAreaEmailAddress)) {
                _tmpProsAreaEmailAddress = null;
              } else {
                _tmpProsAreaEmailAddress = _cursor.getString(_cursorIndexOfProsAreaEmailAddress);
              }
              _item.setProsAreaEmailAddress(_tmpProsAreaEmailAddress);
              final Long _tmpUpdatedDate;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmpUpdatedDate = null;
              } else {
                _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              _item.setUpdatedDate(_tmpUpdatedDate);
            } else {
              _item = null;
            }
            // Pairs the possibly null SentBy with the referral id read earlier from the same row.
            _result.add(new SentByWithLoadedData(_item,_tmpLoadedPersonReferralId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the shared query back to the pool only when the callable itself is finalized,
        // because every Flow re-run binds nothing new and reuses it.
        _statement.release();
      }
    });
  }

  // Maps a raw-query row to a SentBy, skipping any column the query did not return
  private SentBy __entityCursorConverter_orgLdsAreabookDatabaseEntitiesSentBy(final Cursor cursor) {
    final SentBy _entity;
    // getColumnIndex returns -1 for a missing column, which each guard below checks; a query
    // selecting only cmisId and firstName still maps, with the remaining fields left as a new
    // SentBy has them.
    final int _cursorIndexOfCmisId = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "gender");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndex(cursor, "emailAddress");
    final int _cursorIndexOfProsAreaEmailAddress = CursorUtil.getColumnIndex(cursor, "prosAreaEmailAddress");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");
    _entity = new SentBy();
    // The key is copied only when the query returned it; otherwise cmisId keeps the value a new
    // SentBy starts with.
    if (_cursorIndexOfCmisId != -1) {
      final long _tmpCmisId;
      _tmpCmisId = cursor.getLong(_cursorIndexOfCmisId);
      _entity.setCmisId(_tmpCmisId);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfGender != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfGender)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfGender);
      }
      // Gender text, including null, always goes through fromGenderString before being set on the
      // entity.
      _entity.setGender(__personGenderDbConverter.fromGenderString(_tmp));
    }
    if (_cursorIndexOfPhoneNumber != -1) {
      final String _tmpPhoneNumber;
      if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
        _tmpPhoneNumber = null;
      } else {
        _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
      }
      _entity.setPhoneNumber(_tmpPhoneNumber);
    }
    if (_cursorIndexOfEmailAddress != -1) {
      final String _tmpEmailAddress;
      if (cursor.isNull(_cursorIndexOfEmailAddress)) {
        _tmpEmailAddress = null;
      } else {
        _tmpEmailAddress = cursor.getString(_cursorIndexOfEmailAddress);
      }
      _entity.setEmailAddress(_tmpEmailAddress);
    }
    if (_cursorIndexOfProsAreaEmailAddress != -1) {
      final String _tmpProsAreaEmailAddress;
      if (cursor.isNull(_cursorIndexOfProsAreaEmailAddress)) {
        _tmpProsAreaEmailAddress = null;
      } else {
        _tmpProsAreaEmailAddress = cursor.getString(_cursorIndexOfProsAreaEmailAddress);
      }
      _entity.setProsAreaEmailAddress(_tmpProsAreaEmailAddress);
    }
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmpUpdatedDate;
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmpUpdatedDate = null;
      } else {
        _tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _entity.setUpdatedDate(_tmpUpdatedDate);
    }
    // Always returns a new object, even if none of the eight columns were present in the row.
    return _entity;
  }

  // Returns an empty list: no converter has to be handed in from outside, since the gender
  // converter is created in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }
}
