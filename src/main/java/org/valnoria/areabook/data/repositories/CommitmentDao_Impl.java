/*
 * Implements the CommitmentDao contract on a Room database, covering commitment follow-up rows and
 * the teaching items they refer to. The constructor builds three statement adapters, one each for
 * insert, delete and update of CommitmentFollowup. The four entity write methods hand their
 * argument to one of these adapters inside a transaction of their own. Fixed queries acquire a
 * pooled statement, bind their arguments, open a cursor and map each row into CommitmentInfo or
 * IdName, or read a single count. Methods taking a SupportSQLiteQuery run the caller's SQL and map
 * whatever columns it returns into CommitmentFollowup, CommitmentInfo or UnreportedCommitmentInfo,
 * or read its first column as an int. Four converter fields translate teaching-item types,
 * follow-up types, person statuses and date strings between Java values and stored forms, and
 * every method blocks its calling thread.
 */
package org.valnoria.areabook.data.repositories;

import android.database.Cursor;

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

import org.valnoria.areabook.data.converters.FollowupTypeDbConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonStatusDbConverter;
import org.valnoria.areabook.data.converters.TeachingItemTypeDbConverter;
import org.valnoria.areabook.data.dto.IdName;
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo;
import org.valnoria.areabook.data.dto.event.TeachingItemType;
import org.valnoria.areabook.data.dto.unreported.UnreportedCommitmentInfo;
import org.valnoria.areabook.data.entities.CommitmentFollowup;

/**
 * All state lives in final fields set at construction, namely the database, three adapters and
 * four converters, and every method reads them without changing them. Each method works on its own
 * local cursor and statement, which it closes or releases before returning.
 */
@SuppressWarnings("unchecked")
public final class CommitmentDao_Impl implements CommitmentDao {
  /**
   * Database that every query, adapter and transaction in this class runs against. Each adapter
   * below is built with this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter. Its SQL uses INSERT OR REPLACE, so inserting a follow-up whose key collides
   * with an existing row replaces that row instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<CommitmentFollowup> __insertionAdapterOfCommitmentFollowup;

  /**
   * Delete adapter that matches rows by id alone. Every other field of the entity passed in is
   * ignored when choosing what to delete.
   */
  private final EntityDeletionOrUpdateAdapter<CommitmentFollowup> __deletionAdapterOfCommitmentFollowup;

  /**
   * Update adapter that rewrites all eleven stored columns of the row whose id equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<CommitmentFollowup> __updateAdapterOfCommitmentFollowup;

  /**
   * Converts a TeachingItemType into the string compared against TeachingItem.type. In this class
   * it is used only to bind query arguments, never to read results.
   */
  private final TeachingItemTypeDbConverter __teachingItemTypeDbConverter = new TeachingItemTypeDbConverter();

  /**
   * Turns the nullable integer followupType column back into the value passed to setFollowupType
   * on CommitmentInfo and UnreportedCommitmentInfo results.
   */
  private final FollowupTypeDbConverter __followupTypeDbConverter = new FollowupTypeDbConverter();

  /**
   * Turns the integer personStatus column of a caller's query into the status set on
   * UnreportedCommitmentInfo.
   */
  private final PersonStatusDbConverter __personStatusDbConverter = new PersonStatusDbConverter();

  /**
   * Parses the text date columns for scheduled baptism and confirmation into the values set on
   * UnreportedCommitmentInfo.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * Creates the three write adapters against the given database. Their SQL text comes from
   * createQuery, and their bind methods fill the placeholders each time a write method hands them
   * an entity.
   */
  public CommitmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommitmentFollowup = new EntityInsertionAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order. bind must fill index 1 with personId
        // through index 11 with errorCode, so adding or reordering a column means changing this
        // string and bind together.
        return "INSERT OR REPLACE INTO `CommitmentFollowup` (`personId`,`teachingItemId`,`invitedDate`,`keptDate`,`kept`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentFollowup value) {
        // Each nullable field is checked before binding and sent as SQL NULL when absent. The
        // typed bindString and bindLong calls cannot take a null value themselves.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getTeachingItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeachingItemId());
        }
        if (value.getInvitedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitedDate());
        }
        if (value.getKeptDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKeptDate());
        }
        // kept is a nullable Boolean stored in three states: TRUE binds 1, FALSE binds 0 and null
        // binds NULL. That keeps "not recorded" separate from "not kept" when the row is read back
        // by entityCursorConverterCommitmentFollowup.
        final Integer _tmp;
        if (value.isKept() == null) {
          _tmp = null;
        } else {
          _tmp = value.isKept() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncActionSent());
        }
        // syncActionId is a nullable Long, bound as an integer or as NULL.
        if (value.getSyncActionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSyncActionId());
        }
        // isDeleted is a primitive boolean, so this adapter always writes 1 or 0 and never leaves
        // the column NULL.
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorCode());
        }
      }
    };
    // Delete adapter. Its single placeholder is the entity's id.
    this.__deletionAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CommitmentFollowup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentFollowup value) {
        // A null id binds NULL, and "id = NULL" is never true in SQL, so deleting such an entity
        // removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCommitmentFollowup = new EntityDeletionOrUpdateAdapter<CommitmentFollowup>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, and the twelfth placeholder, in the WHERE clause, picks
        // the row to change. With OR REPLACE, a SET value that collides with another row's unique
        // constraint makes SQLite delete that other row instead of failing.
        return "UPDATE OR REPLACE `CommitmentFollowup` SET `personId` = ?,`teachingItemId` = ?,`invitedDate` = ?,`keptDate` = ?,`kept` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommitmentFollowup value) {
        // Placeholders 1 to 11 are bound exactly as in the insert adapter, so the two bind methods
        // must be kept in step with their SQL.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getTeachingItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeachingItemId());
        }
        if (value.getInvitedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitedDate());
        }
        if (value.getKeptDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getKeptDate());
        }
        final Integer _tmp;
        if (value.isKept() == null) {
          _tmp = null;
        } else {
          _tmp = value.isKept() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // This sets id to the entity's own id as a new value. The same getter fills index 12 below
        // as the row selector, so an update never moves a row to a different id.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSyncActionId());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getErrorCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorCode());
        }
        // The WHERE placeholder. If no row has this id, the statement changes nothing and handle
        // reports 0.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  /**
   * Inserts one follow-up in its own transaction and returns the rowid that insertAndReturnId
   * reports for the written row.
   */
  @Override
  public long insert(final CommitmentFollowup commitmentFollowup) {
    // Room check that fails fast when this blocking call is made from a context inherited from a
    // suspending transaction, where it could not use that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is never reached. endTransaction in finally
      // then rolls the transaction back, and the exception reaches the caller.
      long _result = __insertionAdapterOfCommitmentFollowup.insertAndReturnId(commitmentFollowup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list within one transaction. Either every row is committed, or, if any bind
   * or insert throws, the transaction is rolled back. An empty list commits a transaction that
   * wrote nothing.
   */
  @Override
  public void insertAll(final List<? extends CommitmentFollowup> commitmentFollowup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommitmentFollowup.insert(commitmentFollowup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id inside a transaction. The number of removed rows that handle reports is
   * discarded, so the caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final CommitmentFollowup commitmentFollowup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommitmentFollowup.handle(commitmentFollowup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates by id and returns the number of rows changed, as reported by handle.
   */
  @Override
  public int update(final CommitmentFollowup commitmentFollowup) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the single handle result. For example, it is 1 when one row
    // had the entity's id and 0 when none did.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCommitmentFollowup.handle(commitmentFollowup);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the core teaching items of one type as CommitmentInfo for display before any person's
   * follow-up is known. No follow-up table is joined, so person and date fields stay unset.
   */
  @Override
  public List<CommitmentInfo> findAllCoreCommitments(final TeachingItemType teachingItemType) {
    // "0 as kept" makes every result report kept = false. With DESC, pre-baptism items (flag 1)
    // sort before others, then rows ascend by lesson and order. For example, rows (pre 0, lesson
    // 1) and (pre 1, lesson 3) come back with the lesson 3 row first. NULL lessons sort first
    // within each group, since SQLite orders NULL lowest.
    final String _sql = "\n"
            + "        SELECT id as teachingItemId, name, lesson, isRequiredForBaptism, isPreBaptismCommitment, isPostBaptismCommitment, isInviteCommitment, followupType, 0 as kept\n"
            + "        FROM TeachingItem\n"
            + "        WHERE type = ?\n"
            + "        AND isCore = 1\n"
            + "        ORDER BY isPreBaptismCommitment DESC, lesson ASC, `order` ASC\n"
            + "    ";
    // Takes a statement with one argument slot from Room's shared pool. The finally block must
    // release it so the pooled instance can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If the converter yields null, NULL is bound, and "type = NULL" never matches in SQL, so the
    // result is an empty list.
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as SQLite returns it rather than an in-memory copy, and null means
    // no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once, before the loop. getColumnIndexOrThrow throws if the
      // SELECT aliases and these names drift apart, so renaming an alias must be mirrored here.
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfRequiredForBaptism = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredForBaptism");
      final int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreBaptismCommitment");
      final int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostBaptismCommitment");
      final int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isInviteCommitment");
      final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndexOrThrow(_cursor, "followupType");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      // getCount presizes the list. No matching rows gives an empty list, never null.
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitmentInfo _item;
        _item = new CommitmentInfo();
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        // lesson is read into a nullable Integer, so a NULL lesson stays null instead of turning
        // into 0.
        final Integer _tmpLesson;
        if (_cursor.isNull(_cursorIndexOfLesson)) {
          _tmpLesson = null;
        } else {
          _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
        }
        _item.setLesson(_tmpLesson);
        // SQLite has no boolean type, so each flag column is read as an integer, and any non-zero
        // value, not only 1, becomes true.
        final boolean _tmpRequiredForBaptism;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp_1 != 0;
        _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpIsPreBaptismCommitment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPreBaptismCommitment);
        _tmpIsPreBaptismCommitment = _tmp_2 != 0;
        _item.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
        final boolean _tmpIsPostBaptismCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPostBaptismCommitment);
        _tmpIsPostBaptismCommitment = _tmp_3 != 0;
        _item.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
        final boolean _tmpIsInviteCommitment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInviteCommitment);
        _tmpIsInviteCommitment = _tmp_4 != 0;
        _item.setInviteCommitment(_tmpIsInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        // followupType goes to the converter as a nullable Integer, so a NULL column arrives as
        // null rather than 0.
        _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final boolean _tmpKept;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_5 != 0;
        _item.setKept(_tmpKept);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when mapping throws, so the cursor is closed and the statement goes back to
      // the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the core items of the type flagged as pre-baptism commitments. Because
   * findAllCoreCommitments sorts those first, this count is also how many leading entries of that
   * list are pre-baptism items for the same argument.
   */
  @Override
  public int countCoreCommitmentsPreBaptism(final TeachingItemType teachingItemType) {
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isPreBaptismCommitment = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback is taken only if the cursor
      // comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every core item of the type. The WHERE clause matches findAllCoreCommitments, so for
   * the same argument the count equals that list's size.
   */
  @Override
  public int countCoreCommitments(final TeachingItemType teachingItemType) {
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  /**
   * Counts the core items of the type marked isRequiredForBaptism. A type that converts to null
   * binds NULL and yields 0.
   */
  @Override
  public int countCoreCommitmentsRequiredForBaptism(final TeachingItemType teachingItemType) {
    final String _sql = "SELECT COUNT(*) FROM TeachingItem WHERE type = ? AND isCore = 1 AND isRequiredForBaptism = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  /**
   * Lists, by id and name, the non-lesson teaching items of a type that were taught at a given
   * event.
   */
  @Override
  public List<IdName> findAllCustomCommitmentsForEvent(final String eventId,
      final TeachingItemType teachingItemType) {
    // "lesson IS NULL" keeps only items with no lesson number. The subquery gathers
    // teachingItemIds linked to any PersonEvent of the event, and IN lists each item once even if
    // several people received it. NOCASE sorting puts "apple" before "Banana"; it folds only ASCII
    // letters.
    final String _sql = "\n"
            + "        SELECT id, name\n"
            + "        FROM TeachingItem\n"
            + "        WHERE type = ?\n"
            + "        AND lesson IS NULL\n"
            + "        AND id IN (SELECT teachingItemId FROM PersonEvent JOIN PersonEventTeachingItem ON PersonEvent.id = PersonEventTeachingItem.personEventId WHERE eventId = ?)\n"
            + "        ORDER BY name COLLATE NOCASE ASC\n"
            + "    ";
    // Two argument slots, filled in the order their placeholders appear in the SQL: type first,
    // then eventId. Swapping the _argIndex values would compare each argument against the wrong
    // column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __teachingItemTypeDbConverter.teachingItemTypeToString(teachingItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null eventId binds NULL, which matches no PersonEvent, so the result is empty.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized from getCount, and no matches gives an empty list.
      final List<IdName> _result = new ArrayList<IdName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdName _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // IdName is built through its two-argument constructor, not through setters like the
        // CommitmentInfo results.
        _item = new IdName(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one teaching item together with a given person's follow-up for it, or null when no
   * teaching item has that id.
   */
  @Override
  public CommitmentInfo findCommitmentInfoByPersonIdAndEventItemId(final String personId,
      final String teachingItemId) {
    // The person filter sits in the ON clause, not in WHERE, so the teaching item row survives
    // even when that person has no follow-up. In that case every cf column in the row is NULL.
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.lesson,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate\n"
            + "        FROM TeachingItem ti\n"
            + "        LEFT OUTER JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id AND cf.personId = ?\n"
            + "        WHERE ti.id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // personId fills the first slot because its placeholder, in the JOIN condition, comes before
    // the WHERE placeholder that teachingItemId fills.
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    _argIndex = 2;
    if (teachingItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teachingItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every alias in the SELECT is required. A missing alias throws here, before any row is
      // read.
      final int _cursorIndexOfCfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cfId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfRequiredForBaptism = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredForBaptism");
      final int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreBaptismCommitment");
      final int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostBaptismCommitment");
      final int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isInviteCommitment");
      final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndexOrThrow(_cursor, "followupType");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final CommitmentInfo _result;
      // Only the first row is mapped. An empty cursor returns null rather than an empty
      // CommitmentInfo.
      if (_cursor.moveToFirst()) {
        _result = new CommitmentInfo();
        final String _tmpCfId;
        // cfId and personId come from the follow-up side of the join. A teaching item the person
        // never received gets no follow-up id or person id.
        _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        _result.setCfId(_tmpCfId);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _result.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Integer _tmpLesson;
        if (_cursor.isNull(_cursorIndexOfLesson)) {
          _tmpLesson = null;
        } else {
          _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
        }
        _result.setLesson(_tmpLesson);
        final boolean _tmpRequiredForBaptism;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp != 0;
        _result.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpIsPreBaptismCommitment;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreBaptismCommitment);
        _tmpIsPreBaptismCommitment = _tmp_1 != 0;
        _result.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
        final boolean _tmpIsPostBaptismCommitment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPostBaptismCommitment);
        _tmpIsPostBaptismCommitment = _tmp_2 != 0;
        _result.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
        final boolean _tmpIsInviteCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInviteCommitment);
        _tmpIsInviteCommitment = _tmp_3 != 0;
        _result.setInviteCommitment(_tmpIsInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _result.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        // invitedDate and keptDate are null-checked, so a missing follow-up or an unset date
        // becomes null rather than 0.
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _result.setInvitedDate(_tmpInvitedDate);
        // kept has no isNull check, unlike the dates around it. The primitive boolean therefore
        // has no state for a NULL kept value, which the outer join produces when no follow-up
        // exists.
        final boolean _tmpKept;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_4 != 0;
        _result.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _result.setKeptDate(_tmpKeptDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every post-baptism teaching item, with no type filter, each joined with the given
   * person's follow-up if one exists. Items the person has no follow-up for still appear, with no
   * follow-up id, person id or dates.
   */
  @Override
  public List<CommitmentInfo> findAfterBaptismCommitmentInfosByPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.lesson,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate\n"
            + "        FROM TeachingItem ti\n"
            + "        LEFT OUTER JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id AND cf.personId = ?\n"
            + "        WHERE ti.isPostBaptismCommitment = 1\n"
            + "        ORDER BY ti.`order` ASC\n"
            + "    ";
    // Only personId is bound. The post-baptism condition is a constant in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cfId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfRequiredForBaptism = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredForBaptism");
      final int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreBaptismCommitment");
      final int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostBaptismCommitment");
      final int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isInviteCommitment");
      final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndexOrThrow(_cursor, "followupType");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      // One CommitmentInfo per teaching item and matching follow-up, in ascending order value.
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitmentInfo _item;
        _item = new CommitmentInfo();
        final String _tmpCfId;
        _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        _item.setCfId(_tmpCfId);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _item.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpLesson;
        if (_cursor.isNull(_cursorIndexOfLesson)) {
          _tmpLesson = null;
        } else {
          _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
        }
        _item.setLesson(_tmpLesson);
        final boolean _tmpRequiredForBaptism;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp != 0;
        _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpIsPreBaptismCommitment;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreBaptismCommitment);
        _tmpIsPreBaptismCommitment = _tmp_1 != 0;
        _item.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
        final boolean _tmpIsPostBaptismCommitment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPostBaptismCommitment);
        _tmpIsPostBaptismCommitment = _tmp_2 != 0;
        _item.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
        final boolean _tmpIsInviteCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInviteCommitment);
        _tmpIsInviteCommitment = _tmp_3 != 0;
        _item.setInviteCommitment(_tmpIsInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _item.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_4 != 0;
        _item.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _item.setKeptDate(_tmpKeptDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a teaching item with a follow-up of any person, since the join has no person
   * condition, or null when the id matches no item.
   */
  @Override
  public CommitmentInfo findCommitmentInfoByTeachingItemId(final String teachingItemId) {
    final String _sql = "\n"
            + "        SELECT cf.id as cfId,\n"
            + "        cf.personId,\n"
            + "        ti.id as teachingItemId,\n"
            + "        ti.name,\n"
            + "        ti.lesson,\n"
            + "        ti.isRequiredForBaptism,\n"
            + "        ti.isPreBaptismCommitment,\n"
            + "        ti.isPostBaptismCommitment,\n"
            + "        ti.isInviteCommitment,\n"
            + "        ti.followupType,\n"
            + "        cf.invitedDate,\n"
            + "        cf.kept,\n"
            + "        cf.keptDate\n"
            + "        FROM TeachingItem ti\n"
            + "        LEFT OUTER JOIN CommitmentFollowup cf ON cf.teachingItemId = ti.id\n"
            + "        WHERE ti.id = ?\n"
            + "    ";
    // A null teachingItemId binds NULL, which matches no item, so the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teachingItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teachingItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cfId");
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "teachingItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
      final int _cursorIndexOfRequiredForBaptism = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredForBaptism");
      final int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreBaptismCommitment");
      final int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostBaptismCommitment");
      final int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndexOrThrow(_cursor, "isInviteCommitment");
      final int _cursorIndexOfFollowupType = CursorUtil.getColumnIndexOrThrow(_cursor, "followupType");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfKept = CursorUtil.getColumnIndexOrThrow(_cursor, "kept");
      final int _cursorIndexOfKeptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "keptDate");
      final CommitmentInfo _result;
      // Only the first row is read. With several follow-ups for the item, the result carries just
      // the one SQLite returns first, and with none its follow-up fields are empty.
      if (_cursor.moveToFirst()) {
        _result = new CommitmentInfo();
        final String _tmpCfId;
        _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
        _result.setCfId(_tmpCfId);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _result.setPersonId(_tmpPersonId);
        final String _tmpTeachingItemId;
        _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
        _result.setTeachingItemId(_tmpTeachingItemId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Integer _tmpLesson;
        if (_cursor.isNull(_cursorIndexOfLesson)) {
          _tmpLesson = null;
        } else {
          _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
        }
        _result.setLesson(_tmpLesson);
        final boolean _tmpRequiredForBaptism;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiredForBaptism);
        _tmpRequiredForBaptism = _tmp != 0;
        _result.setRequiredForBaptism(_tmpRequiredForBaptism);
        final boolean _tmpIsPreBaptismCommitment;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreBaptismCommitment);
        _tmpIsPreBaptismCommitment = _tmp_1 != 0;
        _result.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
        final boolean _tmpIsPostBaptismCommitment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPostBaptismCommitment);
        _tmpIsPostBaptismCommitment = _tmp_2 != 0;
        _result.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
        final boolean _tmpIsInviteCommitment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInviteCommitment);
        _tmpIsInviteCommitment = _tmp_3 != 0;
        _result.setInviteCommitment(_tmpIsInviteCommitment);
        final Integer _tmpFollowupType;
        if (_cursor.isNull(_cursorIndexOfFollowupType)) {
          _tmpFollowupType = null;
        } else {
          _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
        }
        _result.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        final Long _tmpInvitedDate;
        if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
          _tmpInvitedDate = null;
        } else {
          _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        }
        _result.setInvitedDate(_tmpInvitedDate);
        final boolean _tmpKept;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfKept);
        _tmpKept = _tmp_4 != 0;
        _result.setKept(_tmpKept);
        final Long _tmpKeptDate;
        if (_cursor.isNull(_cursorIndexOfKeptDate)) {
          _tmpKeptDate = null;
        } else {
          _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
        }
        _result.setKeptDate(_tmpKeptDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps its first row into a CommitmentFollowup, or returns null
   * when there is no row. Later rows are ignored.
   */
  @Override
  public CommitmentFollowup find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query carries its own arguments. It is not released here, because this class
    // did not acquire it from the pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CommitmentFollowup _result;
      if (_cursor.moveToFirst()) {
        _result = entityCursorConverterCommitmentFollowup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs a caller-built query and maps every row into a CommitmentFollowup. No rows gives an empty
   * list.
   */
  @Override
  public List<CommitmentFollowup> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CommitmentFollowup> _result = new ArrayList<CommitmentFollowup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        CommitmentFollowup _item;
        // The converter looks up column indexes again for every row. Columns the query does not
        // select leave the entity's own defaults in place.
        _item = entityCursorConverterCommitmentFollowup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row of the caller's query as an int, or 0 when the query
   * yields no rows.
   */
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

  /**
   * Runs the caller's query as a read. It returns the first column of its first row as an int, or
   * 0 when no row comes back, so the number is whatever that query selects.
   */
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

  /**
   * Same single-value read as deleteAll: the first column of the first row of the caller's query,
   * or 0 when there is none.
   */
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

  /**
   * Maps the first row of the caller's query into a CommitmentFollowup, or returns null when there
   * is none, exactly as find does.
   */
  @Override
  public CommitmentFollowup findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CommitmentFollowup _result;
      if (_cursor.moveToFirst()) {
        _result = entityCursorConverterCommitmentFollowup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first integer column of the first row of the caller's query, or 0 for an empty
   * result.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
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

  /**
   * Returns the first integer column of the first row of the caller's query, or 0 for an empty
   * result.
   */
  @Override
  public int countCommitments(final SupportSQLiteQuery query) {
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

  /**
   * Maps a caller-defined query into CommitmentInfo by column name, so queries with different
   * column sets can share one method.
   */
  @Override
  public List<CommitmentInfo> findCommitments(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for a column the query does not select, and that field is then
      // skipped instead of failing. The caller's SQL must use these exact aliases, such as cfId
      // for the follow-up id.
      int _cursorIndexOfCfId = CursorUtil.getColumnIndex(_cursor, "cfId");
      int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
      int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
      int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      int _cursorIndexOfLesson = CursorUtil.getColumnIndex(_cursor, "lesson");
      int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(_cursor, "invitedDate");
      int _cursorIndexOfKept = CursorUtil.getColumnIndex(_cursor, "kept");
      int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(_cursor, "keptDate");
      int _cursorIndexOfRequiredForBaptism = CursorUtil.getColumnIndex(_cursor, "isRequiredForBaptism");
      int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPreBaptismCommitment");
      int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPostBaptismCommitment");
      int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndex(_cursor, "isInviteCommitment");
      int _cursorIndexOfFollowupType = CursorUtil.getColumnIndex(_cursor, "followupType");
      final List<CommitmentInfo> _result = new ArrayList<CommitmentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitmentInfo _item;
        _item = new CommitmentInfo();
        // Each field is set only when its column was found. Unset fields keep whatever
        // CommitmentInfo starts with.
        if (_cursorIndexOfCfId != -1) {
          final String _tmpCfId;
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
          _item.setCfId(_tmpCfId);
        }
        if (_cursorIndexOfPersonId != -1) {
          final String _tmpPersonId;
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
          _item.setPersonId(_tmpPersonId);
        }
        if (_cursorIndexOfTeachingItemId != -1) {
          final String _tmpTeachingItemId;
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
          _item.setTeachingItemId(_tmpTeachingItemId);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfLesson != -1) {
          final Integer _tmpLesson;
          if (_cursor.isNull(_cursorIndexOfLesson)) {
            _tmpLesson = null;
          } else {
            _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
          }
          _item.setLesson(_tmpLesson);
        }
        if (_cursorIndexOfInvitedDate != -1) {
          final Long _tmpInvitedDate;
          if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
            _tmpInvitedDate = null;
          } else {
            _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
          }
          _item.setInvitedDate(_tmpInvitedDate);
        }
        // kept is read as an integer, and non-zero means true. There is no null check, so a NULL
        // kept has no separate value in the result.
        if (_cursorIndexOfKept != -1) {
          final boolean _tmpKept;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfKept);
          _tmpKept = _tmp != 0;
          _item.setKept(_tmpKept);
        }
        if (_cursorIndexOfKeptDate != -1) {
          final Long _tmpKeptDate;
          if (_cursor.isNull(_cursorIndexOfKeptDate)) {
            _tmpKeptDate = null;
          } else {
            _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
          }
          _item.setKeptDate(_tmpKeptDate);
        }
        if (_cursorIndexOfRequiredForBaptism != -1) {
          final boolean _tmpRequiredForBaptism;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRequiredForBaptism);
          _tmpRequiredForBaptism = _tmp_1 != 0;
          _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        }
        if (_cursorIndexOfPreBaptismCommitment != -1) {
          final boolean _tmpIsPreBaptismCommitment;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPreBaptismCommitment);
          _tmpIsPreBaptismCommitment = _tmp_2 != 0;
          _item.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
        }
        if (_cursorIndexOfPostBaptismCommitment != -1) {
          final boolean _tmpIsPostBaptismCommitment;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPostBaptismCommitment);
          _tmpIsPostBaptismCommitment = _tmp_3 != 0;
          _item.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
        }
        if (_cursorIndexOfInviteCommitment != -1) {
          final boolean _tmpIsInviteCommitment;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfInviteCommitment);
          _tmpIsInviteCommitment = _tmp_4 != 0;
          _item.setInviteCommitment(_tmpIsInviteCommitment);
        }
        // As in the fixed queries, followupType reaches the converter as null when the column is
        // NULL.
        if (_cursorIndexOfFollowupType != -1) {
          final Integer _tmpFollowupType;
          if (_cursor.isNull(_cursorIndexOfFollowupType)) {
            _tmpFollowupType = null;
          } else {
            _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
          }
          _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps a caller-defined query into UnreportedCommitmentInfo, which combines person details with
   * the same commitment fields that findCommitments reads.
   */
  @Override
  public List<UnreportedCommitmentInfo> findUnreportedCommitments(
      final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The person columns must use these aliases. For example, "throttled" feeds
      // setPersonIsThrottled and "isConvert" feeds setPersonIsConvert. A column named differently
      // is skipped without error.
      int _cursorIndexOfPersonStatus = CursorUtil.getColumnIndex(_cursor, "personStatus");
      int _cursorIndexOfPersonIsThrottled = CursorUtil.getColumnIndex(_cursor, "throttled");
      int _cursorIndexOfPersonHideMemberProgressDate = CursorUtil.getColumnIndex(_cursor, "hideMemberProgressDate");
      int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndex(_cursor, "personFirstName");
      int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndex(_cursor, "personLastName");
      int _cursorIndexOfPersonScheduledBaptismDate = CursorUtil.getColumnIndex(_cursor, "personScheduledBaptismDate");
      int _cursorIndexOfPersonConfirmationDate = CursorUtil.getColumnIndex(_cursor, "personConfirmationDate");
      int _cursorIndexOfPersonIsConvert = CursorUtil.getColumnIndex(_cursor, "isConvert");
      int _cursorIndexOfShowOnProgressRecord = CursorUtil.getColumnIndex(_cursor, "isShowOnProgressRecord");
      int _cursorIndexOfIsReturningMember = CursorUtil.getColumnIndex(_cursor, "isReturningMember");
      int _cursorIndexOfDoNotContactDate = CursorUtil.getColumnIndex(_cursor, "doNotContactDate");
      int _cursorIndexOfCfId = CursorUtil.getColumnIndex(_cursor, "cfId");
      int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(_cursor, "personId");
      int _cursorIndexOfTeachingItemId = CursorUtil.getColumnIndex(_cursor, "teachingItemId");
      int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      int _cursorIndexOfLesson = CursorUtil.getColumnIndex(_cursor, "lesson");
      int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndex(_cursor, "invitedDate");
      int _cursorIndexOfKept = CursorUtil.getColumnIndex(_cursor, "kept");
      int _cursorIndexOfKeptDate = CursorUtil.getColumnIndex(_cursor, "keptDate");
      int _cursorIndexOfRequiredForBaptism = CursorUtil.getColumnIndex(_cursor, "isRequiredForBaptism");
      int _cursorIndexOfPreBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPreBaptismCommitment");
      int _cursorIndexOfPostBaptismCommitment = CursorUtil.getColumnIndex(_cursor, "isPostBaptismCommitment");
      int _cursorIndexOfInviteCommitment = CursorUtil.getColumnIndex(_cursor, "isInviteCommitment");
      int _cursorIndexOfFollowupType = CursorUtil.getColumnIndex(_cursor, "followupType");
      final List<UnreportedCommitmentInfo> _result = new ArrayList<UnreportedCommitmentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnreportedCommitmentInfo _item;
        _item = new UnreportedCommitmentInfo();
        // personStatus is read as a primitive int, with no null check, before the converter maps
        // it.
        if (_cursorIndexOfPersonStatus != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPersonStatus);
          _item.setPersonStatus(__personStatusDbConverter.fromPersonStatusId(_tmp));
        }
        if (_cursorIndexOfPersonIsThrottled != -1) {
          final boolean _tmpPersonIsThrottled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPersonIsThrottled);
          _tmpPersonIsThrottled = _tmp_1 != 0;
          _item.setPersonIsThrottled(_tmpPersonIsThrottled);
        }
        // hideMemberProgressDate and doNotContactDate are null-checked Longs, so absent dates stay
        // null instead of becoming 0.
        if (_cursorIndexOfPersonHideMemberProgressDate != -1) {
          final Long _tmpPersonHideMemberProgressDate;
          if (_cursor.isNull(_cursorIndexOfPersonHideMemberProgressDate)) {
            _tmpPersonHideMemberProgressDate = null;
          } else {
            _tmpPersonHideMemberProgressDate = _cursor.getLong(_cursorIndexOfPersonHideMemberProgressDate);
          }
          _item.setPersonHideMemberProgressDate(_tmpPersonHideMemberProgressDate);
        }
        if (_cursorIndexOfPersonFirstName != -1) {
          final String _tmpPersonFirstName;
          _tmpPersonFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
          _item.setPersonFirstName(_tmpPersonFirstName);
        }
        if (_cursorIndexOfPersonLastName != -1) {
          final String _tmpPersonLastName;
          _tmpPersonLastName = _cursor.getString(_cursorIndexOfPersonLastName);
          _item.setPersonLastName(_tmpPersonLastName);
        }
        // Baptism and confirmation dates are stored as text. The string read here is passed
        // unchanged to the shared LocalDateDbConverter for parsing.
        if (_cursorIndexOfPersonScheduledBaptismDate != -1) {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfPersonScheduledBaptismDate);
          _item.setPersonScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
        }
        if (_cursorIndexOfPersonConfirmationDate != -1) {
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfPersonConfirmationDate);
          _item.setPersonConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_3));
        }
        if (_cursorIndexOfPersonIsConvert != -1) {
          final boolean _tmpPersonIsConvert;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfPersonIsConvert);
          _tmpPersonIsConvert = _tmp_4 != 0;
          _item.setPersonIsConvert(_tmpPersonIsConvert);
        }
        if (_cursorIndexOfShowOnProgressRecord != -1) {
          final boolean _tmpShowOnProgressRecord;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
          _tmpShowOnProgressRecord = _tmp_5 != 0;
          _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        }
        if (_cursorIndexOfIsReturningMember != -1) {
          final boolean _tmpIsReturningMember;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsReturningMember);
          _tmpIsReturningMember = _tmp_6 != 0;
          _item.setReturningMember(_tmpIsReturningMember);
        }
        if (_cursorIndexOfDoNotContactDate != -1) {
          final Long _tmpDoNotContactDate;
          if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
            _tmpDoNotContactDate = null;
          } else {
            _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
          }
          _item.setDoNotContactDate(_tmpDoNotContactDate);
        }
        // From here on the follow-up and teaching-item columns are read exactly as in
        // findCommitments.
        if (_cursorIndexOfCfId != -1) {
          final String _tmpCfId;
          _tmpCfId = _cursor.getString(_cursorIndexOfCfId);
          _item.setCfId(_tmpCfId);
        }
        if (_cursorIndexOfPersonId != -1) {
          final String _tmpPersonId;
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
          _item.setPersonId(_tmpPersonId);
        }
        if (_cursorIndexOfTeachingItemId != -1) {
          final String _tmpTeachingItemId;
          _tmpTeachingItemId = _cursor.getString(_cursorIndexOfTeachingItemId);
          _item.setTeachingItemId(_tmpTeachingItemId);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfLesson != -1) {
          final Integer _tmpLesson;
          if (_cursor.isNull(_cursorIndexOfLesson)) {
            _tmpLesson = null;
          } else {
            _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
          }
          _item.setLesson(_tmpLesson);
        }
        if (_cursorIndexOfInvitedDate != -1) {
          final Long _tmpInvitedDate;
          if (_cursor.isNull(_cursorIndexOfInvitedDate)) {
            _tmpInvitedDate = null;
          } else {
            _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
          }
          _item.setInvitedDate(_tmpInvitedDate);
        }
        // As in findCommitments, kept is a non-null boolean, with non-zero meaning true.
        if (_cursorIndexOfKept != -1) {
          final boolean _tmpKept;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfKept);
          _tmpKept = _tmp_7 != 0;
          _item.setKept(_tmpKept);
        }
        if (_cursorIndexOfKeptDate != -1) {
          final Long _tmpKeptDate;
          if (_cursor.isNull(_cursorIndexOfKeptDate)) {
            _tmpKeptDate = null;
          } else {
            _tmpKeptDate = _cursor.getLong(_cursorIndexOfKeptDate);
          }
          _item.setKeptDate(_tmpKeptDate);
        }
        if (_cursorIndexOfRequiredForBaptism != -1) {
          final boolean _tmpRequiredForBaptism;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfRequiredForBaptism);
          _tmpRequiredForBaptism = _tmp_8 != 0;
          _item.setRequiredForBaptism(_tmpRequiredForBaptism);
        }
        if (_cursorIndexOfPreBaptismCommitment != -1) {
          final boolean _tmpIsPreBaptismCommitment;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfPreBaptismCommitment);
          _tmpIsPreBaptismCommitment = _tmp_9 != 0;
          _item.setPreBaptismCommitment(_tmpIsPreBaptismCommitment);
        }
        if (_cursorIndexOfPostBaptismCommitment != -1) {
          final boolean _tmpIsPostBaptismCommitment;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfPostBaptismCommitment);
          _tmpIsPostBaptismCommitment = _tmp_10 != 0;
          _item.setPostBaptismCommitment(_tmpIsPostBaptismCommitment);
        }
        if (_cursorIndexOfInviteCommitment != -1) {
          final boolean _tmpIsInviteCommitment;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfInviteCommitment);
          _tmpIsInviteCommitment = _tmp_11 != 0;
          _item.setInviteCommitment(_tmpIsInviteCommitment);
        }
        if (_cursorIndexOfFollowupType != -1) {
          final Integer _tmpFollowupType;
          if (_cursor.isNull(_cursorIndexOfFollowupType)) {
            _tmpFollowupType = null;
          } else {
            _tmpFollowupType = _cursor.getInt(_cursorIndexOfFollowupType);
          }
          _item.setFollowupType(__followupTypeDbConverter.fromFollowupTypeId(_tmpFollowupType));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one CommitmentFollowup from the cursor's current row. The caller must already have
   * moved onto a row, and this method never moves the cursor.
   */
  private CommitmentFollowup entityCursorConverterCommitmentFollowup(final Cursor cursor) {
    // Android's Cursor.getColumnIndex returns -1 for an absent column, and each field below is set
    // only when its column is present. A query selecting only id therefore yields an entity with
    // just id filled.
    final int _cursorIndexOfPersonId = cursor.getColumnIndex("personId");
    final int _cursorIndexOfTeachingItemId = cursor.getColumnIndex("teachingItemId");
    final int _cursorIndexOfInvitedDate = cursor.getColumnIndex("invitedDate");
    final int _cursorIndexOfKeptDate = cursor.getColumnIndex("keptDate");
    final int _cursorIndexOfKept = cursor.getColumnIndex("kept");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    final CommitmentFollowup _entity;
    _entity = new CommitmentFollowup();
    if (_cursorIndexOfPersonId != -1) {
      final String _tmpPersonId;
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      _entity.setPersonId(_tmpPersonId);
    }
    if (_cursorIndexOfTeachingItemId != -1) {
      final String _tmpTeachingItemId;
      _tmpTeachingItemId = cursor.getString(_cursorIndexOfTeachingItemId);
      _entity.setTeachingItemId(_tmpTeachingItemId);
    }
    if (_cursorIndexOfInvitedDate != -1) {
      final Long _tmpInvitedDate;
      if (cursor.isNull(_cursorIndexOfInvitedDate)) {
        _tmpInvitedDate = null;
      } else {
        _tmpInvitedDate = cursor.getLong(_cursorIndexOfInvitedDate);
      }
      _entity.setInvitedDate(_tmpInvitedDate);
    }
    if (_cursorIndexOfKeptDate != -1) {
      final Long _tmpKeptDate;
      if (cursor.isNull(_cursorIndexOfKeptDate)) {
        _tmpKeptDate = null;
      } else {
        _tmpKeptDate = cursor.getLong(_cursorIndexOfKeptDate);
      }
      _entity.setKeptDate(_tmpKeptDate);
    }
    // kept keeps three states, matching how the insert and update adapters store it: 1 becomes
    // TRUE, 0 becomes FALSE and NULL becomes null.
    if (_cursorIndexOfKept != -1) {
      final Boolean _tmpKept;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfKept)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfKept);
      }
      _tmpKept = _tmp == null ? null : _tmp != 0;
      _entity.setKept(_tmpKept);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(_cursorIndexOfSyncAction);
      _entity.setSyncAction(_tmpSyncAction);
    }
    if (_cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(_cursorIndexOfSyncActionSent);
      _entity.setSyncActionSent(_tmpSyncActionSent);
    }
    // syncActionId is null-checked, so a NULL column stays null instead of becoming 0.
    if (_cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(_cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(_cursorIndexOfSyncActionId);
      }
      _entity.setSyncActionId(_tmpSyncActionId);
    }
    // isDeleted is a primitive boolean. A NULL or 0 column reads as false, and any other integer
    // reads as true.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      _entity.setErrorCode(_tmpErrorCode);
    }
    // The entity holds only the columns the query returned.
    return _entity;
  }
}
