/*
 * Stores and reads CustomGroup rows in SQLite through a Room database. The constructor builds
 * three statement adapters: insert-or-replace, delete by id, and update-or-replace by id. The
 * write methods run these adapters inside their own transactions, and each transaction commits
 * only after the adapter call returns. Four fixed SELECTs return groups whose shown name comes
 * from the linked PredefinedGroup when one is set, mapping each row field by field. The raw-query
 * methods run a caller-built query and either turn rows into entities through the private
 * converter at the end of the class or read one integer from the first cell, and every read path
 * closes its cursor in a finally block.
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

import org.valnoria.areabook.data.entities.CustomGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Database that every method runs against; it also supplies the transactions opened by the write
  // methods and the cursors read by the query methods.
  private final RoomDatabase __db;

  // Writes all twelve CustomGroup columns with INSERT OR REPLACE; used by insert and insertAll.
  private final EntityInsertionAdapter<CustomGroup> __insertionAdapterOfCustomGroup;

  // Deletes by id only; every other field of the passed group is ignored.
  private final EntityDeletionOrUpdateAdapter<CustomGroup> __deletionAdapterOfCustomGroup;

  // Rewrites all twelve columns of the row whose id matches, binding thirteen parameters in total.
  private final EntityDeletionOrUpdateAdapter<CustomGroup> __updateAdapterOfCustomGroup;

  // The adapters are handed the database so their statements run against it; nothing is read or
  // written while the object is built.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomGroup = new EntityInsertionAdapter<CustomGroup>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key collides with an existing one removes the old
        // row and stores this one, so the call does not fail. The column order here fixes the
        // parameter positions that bind uses: name is 1, id is 7, errorCode is 12, and the two
        // lists must change together.
        return "INSERT OR REPLACE INTO `CustomGroup` (`name`,`cmisId`,`areaId`,`predefinedGroupId`,`createdDate`,`lastUpdated`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroup value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString and bindLong
        // take non-null values. Passing a null boxed Long to bindLong would unbox it and throw a
        // NullPointerException.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCmisId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAreaId());
        }
        if (value.getPredefinedGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPredefinedGroupId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdated());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSyncActionId());
        }
        // isDeleted is a primitive boolean, so it has no null case and is always stored as 1 or 0.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getErrorCode());
        }
      }
    };
    // The delete statement needs only the key, so its bind sets a single parameter.
    this.__deletionAdapterOfCustomGroup = new EntityDeletionOrUpdateAdapter<CustomGroup>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A group with a null id binds NULL, and because id = NULL is never
        // true in SQL, nothing is deleted.
        return "DELETE FROM `CustomGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update statement reuses the insert's twelve-column order and adds the id once more for
    // the WHERE clause.
    this.__updateAdapterOfCustomGroup = new EntityDeletionOrUpdateAdapter<CustomGroup>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. As parameter 7 it is written back unchanged, and as parameter 13
        // it selects the row. OR REPLACE removes any other row that would clash on a unique
        // column, rather than aborting the update.
        return "UPDATE OR REPLACE `CustomGroup` SET `name` = ?,`cmisId` = ?,`areaId` = ?,`predefinedGroupId` = ?,`createdDate` = ?,`lastUpdated` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroup value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCmisId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAreaId());
        }
        if (value.getPredefinedGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPredefinedGroupId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdated());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSyncActionId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getErrorCode());
        }
        // Parameter 13 feeds the WHERE clause. If the id is null no row matches, and handle
        // reports 0.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
  }

  // Returns the SQLite row id of the stored row. The transaction commits only if insertAndReturnId
  // returns; an exception skips setTransactionSuccessful, so endTransaction rolls the write back.
  @Override
  public long insert(final CustomGroup group) {
    // Rejects this blocking call if it is made while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is read inside the try block so the row id is returned only when the commit is
      // marked.
      final long _result = __insertionAdapterOfCustomGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all groups in one transaction, so either every row is stored or, on an exception, none
  // is. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<? extends CustomGroup> customGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared insert statement once per element, in list order. A later element with the
      // same key replaces an earlier one.
      __insertionAdapterOfCustomGroup.insert(customGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count that handle returns is discarded, so deleting a group whose id is not stored passes
  // silently.
  @Override
  public void delete(final CustomGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the group's id and runs the delete inside the open transaction.
      __deletionAdapterOfCustomGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no stored row has the group's id.
  @Override
  public int update(final CustomGroup group) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and adds a single handle result, so it equals that result; for example,
      // one matching row gives 1.
      _total +=__updateAdapterOfCustomGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Lists groups in the order kept in CustomGroupSortOrder. The inner join drops any group with no
  // sort-order row, and a group with two such rows appears twice. Only the eight selected columns
  // are set on each result; the sync fields and errorCode are not read.
  @Override
  public List<CustomGroup> findAllGroupsWithPredefinedGroupsSorted() {
    // The CASE yields the PredefinedGroup name when predefinedGroupId is set and the group's own
    // name otherwise, aliased as name so the mapping below finds it. If predefinedGroupId is 3 but
    // no PredefinedGroup row 3 exists, the LEFT JOIN supplies NULL, so the name comes back null.
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n"
            + "        JOIN CustomGroupSortOrder cgso ON cgso.customGroupId = cg.id\n"
            + "        ORDER BY cgso.sortOrder ASC\n"
            + "        ";
    // Takes no arguments. The statement is taken from a shared pool and must be released, after
    // the cursor is closed, in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if an edit to the SELECT list drops or renames a column
      // that this mapping reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfPredefinedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefinedGroupId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // getCount only sizes the list; rows are added in cursor order, which the ORDER BY fixes.
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = new CustomGroup();
        final String _tmpId;
        // id and name are read without a null check, so a NULL column yields a null String.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        // Nullable numbers are checked with isNull first, because getLong does not return null for
        // a NULL column.
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(_cursorIndexOfPredefinedGroupId)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(_cursorIndexOfPredefinedGroupId);
        }
        _item.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as true, so a stored 2 also means deleted.
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the groups linked to personId through PersonGroup, with no ORDER BY, so the row order
  // is not fixed. A group linked twice to the same person appears twice.
  @Override
  public List<CustomGroup> findAllGroupsWithPredefinedGroupsByPersonId(final String personId) {
    // Here pg is PersonGroup and pdg is PredefinedGroup, the reverse of the aliasing in the other
    // queries.
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pdg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        JOIN PersonGroup pg ON pg.groupId = cg.id\n"
            + "        LEFT JOIN PredefinedGroup pdg ON cg.predefinedGroupId = pdg.id\n"
            + "        WHERE pg.personId = ?\n"
            + "    ";
    // Takes one argument, bound at position 1 to the single ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and pg.personId = NULL matches no row, so the result is an empty
    // list rather than an error.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfPredefinedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefinedGroupId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = new CustomGroup();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(_cursorIndexOfPredefinedGroupId)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(_cursorIndexOfPredefinedGroupId);
        }
        _item.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      // An empty list, not null, is returned when the person has no groups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the group with this id, or null when no row matches. Only the first row is read, so
  // any further rows with the same id are ignored.
  @Override
  public CustomGroup findByIdWithPredefinedGroup(final String id) {
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n"
            + "        WHERE cg.id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfPredefinedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefinedGroupId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CustomGroup _result;
      // moveToFirst returns false for an empty result, which maps to null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new CustomGroup();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _result.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _result.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(_cursorIndexOfPredefinedGroupId)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(_cursorIndexOfPredefinedGroupId);
        }
        _result.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every group, including ones flagged deleted, since no WHERE clause filters on isDeleted.
  @Override
  public List<CustomGroup> findAllGroupsWithPredefinedGroups() {
    // ORDER BY name refers to the CASE result alias, so groups sort by their shown name. NOCASE
    // folds ASCII case, so 'apple' sorts before 'Banana'; binary order would put 'Banana' first
    // because 'B' (66) is below 'a' (97).
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n"
            + "        ORDER BY name COLLATE NOCASE\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfPredefinedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefinedGroupId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = new CustomGroup();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(_cursorIndexOfPredefinedGroupId)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(_cursorIndexOfPredefinedGroupId);
        }
        _item.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and converts its first row, or returns null when there are no rows.
  // The caller owns the query object, so only the cursor is closed here.
  @Override
  public CustomGroup find(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No pooled statement is acquired here, so there is nothing to release afterwards.
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroup(cursor);
      }
      return null;
    } finally {
      cursor.close();
    }
  }

  // Converts every row of the caller's query. Columns the query does not select stay unset,
  // because the converter skips absent columns.
  @Override
  public List<CustomGroup> findAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list, never null.
      List<CustomGroup> list = new ArrayList<CustomGroup>(cursor.getCount());
      while(cursor.moveToNext()) {
        CustomGroup item = __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroup(cursor);
        list.add(item);
      }
      return list;
    } finally {
      cursor.close();
    }
  }

  // Returns the integer in the first column of the first row, or 0 when the query returns no rows.
  // The value is taken by position, so the query must put the count in column 0; column names are
  // not checked.
  @Override
  public int count(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    int result = 0;
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        int item;
        // Only the first cell is read; extra rows or columns are ignored.
        item = cursor.getInt(0);
        result = item;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Runs the supplied query through a cursor and returns its first cell as an int, or 0 when there
  // is no row. The result is whatever value the query selects first.
  @Override
  public int deleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    int result = 0;
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        int item;
        item = cursor.getInt(0);
        result = item;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Uses the same single-cell read as count: the query runs as a cursor, and the method returns
  // the first column of the first row, or 0 when there are no rows.
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    int result = 0;
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        int item;
        item = cursor.getInt(0);
        result = item;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Follows the same path as find: the first row is converted, and an empty result gives null.
  @Override
  public CustomGroup findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroup(cursor);
      }
      return null;
    } finally {
      cursor.close();
    }
  }

  // Uses the same single-cell read as count; an empty result gives 0.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    int result = 0;
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        int item;
        item = cursor.getInt(0);
        result = item;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // Maps whatever columns the cursor has onto a new CustomGroup. getColumnIndex returns -1 for an
  // absent column, and each field is set only when its column is present. For example, SELECT id,
  // name FROM CustomGroup yields an entity with only id and name set. The column indexes are
  // looked up again for every row converted.
  private CustomGroup __entityCursorConverter_orgLdsAreabookDataEntitiesCustomGroup(Cursor cursor   ) {
    final int cursorIndexOfName = cursor.getColumnIndex("name");
    final int cursorIndexOfCmisId = cursor.getColumnIndex("cmisId");
    final int cursorIndexOfAreaId = cursor.getColumnIndex("areaId");
    final int cursorIndexOfPredefinedGroupId = cursor.getColumnIndex("predefinedGroupId");
    final int cursorIndexOfCreatedDate = cursor.getColumnIndex("createdDate");
    final int cursorIndexOfLastUpdated = cursor.getColumnIndex("lastUpdated");
    final int cursorIndexOfId = cursor.getColumnIndex("id");
    final int cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");
    CustomGroup entity = new CustomGroup();
    if(cursorIndexOfName != -1) {
      final String tmpName = cursor.getString(cursorIndexOfName);
      entity.setName(tmpName);
    }
    if(cursorIndexOfCmisId != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(cursorIndexOfCmisId)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(cursorIndexOfCmisId);
      }
      entity.setCmisId(_tmpCmisId);
    }
    if(cursorIndexOfAreaId != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(cursorIndexOfAreaId)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(cursorIndexOfAreaId);
      }
      entity.setAreaId(_tmpAreaId);
    }
    if(cursorIndexOfPredefinedGroupId != -1) {
      final Long _tmpPredefinedGroupId;
      if (cursor.isNull(cursorIndexOfPredefinedGroupId)) {
        _tmpPredefinedGroupId = null;
      } else {
        _tmpPredefinedGroupId = cursor.getLong(cursorIndexOfPredefinedGroupId);
      }
      entity.setPredefinedGroupId(_tmpPredefinedGroupId);
    }
    if(cursorIndexOfCreatedDate != -1) {
      final Long _tmpCreatedDate;
      if (cursor.isNull(cursorIndexOfCreatedDate)) {
        _tmpCreatedDate = null;
      } else {
        _tmpCreatedDate = cursor.getLong(cursorIndexOfCreatedDate);
      }
      entity.setCreatedDate(_tmpCreatedDate);
    }
    if(cursorIndexOfLastUpdated != -1) {
      final Long _tmpLastUpdated;
      if (cursor.isNull(cursorIndexOfLastUpdated)) {
        _tmpLastUpdated = null;
      } else {
        _tmpLastUpdated = cursor.getLong(cursorIndexOfLastUpdated);
      }
      entity.setLastUpdated(_tmpLastUpdated);
    }
    if(cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(cursorIndexOfId);
      entity.setId(_tmpId);
    }
    // The sync fields and errorCode are set only here; the four fixed SELECTs never read them.
    if(cursorIndexOfSyncAction != -1) {
      final String _tmpSyncAction;
      _tmpSyncAction = cursor.getString(cursorIndexOfSyncAction);
      entity.setSyncAction(_tmpSyncAction);
    }
    if(cursorIndexOfSyncActionSent != -1) {
      final String _tmpSyncActionSent;
      _tmpSyncActionSent = cursor.getString(cursorIndexOfSyncActionSent);
      entity.setSyncActionSent(_tmpSyncActionSent);
    }
    if(cursorIndexOfSyncActionId != -1) {
      final Long _tmpSyncActionId;
      if (cursor.isNull(cursorIndexOfSyncActionId)) {
        _tmpSyncActionId = null;
      } else {
        _tmpSyncActionId = cursor.getLong(cursorIndexOfSyncActionId);
      }
      entity.setSyncActionId(_tmpSyncActionId);
    }
    // Unlike in the fixed queries, a missing isDeleted column is tolerated here, and any nonzero
    // value reads back as true.
    if(cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
      entity.setDeleted(_tmpIsDeleted);
    }
    if(cursorIndexOfErrorCode != -1) {
      final String _tmpErrorCode;
      _tmpErrorCode = cursor.getString(cursorIndexOfErrorCode);
      entity.setErrorCode(_tmpErrorCode);
    }
    // The entity is returned even when no known column is present, in which case none of its
    // setters have been called.
    return entity;
  }
}
