/*
 * Stores and reads CustomGroup rows in a Room database for the GroupDao contract. Writes go
 * through three statement adapters built once in the constructor, and each write runs in its own
 * transaction. Reads run either caller-built SupportSQLiteQuery objects or fixed SQL that joins
 * PredefinedGroup, so a group linked to a predefined group shows that group's name. Blocking
 * methods return lists, single rows or counts directly. The Flow methods re-run their query
 * whenever a watched table changes. Methods that take a Continuation forward to the interface's
 * default bodies, passing this DAO as the receiver.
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

import org.valnoria.areabook.database.entities.CustomGroup;
import org.valnoria.areabook.database.entities.SyncActionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Shared by every method for transactions, the blocking-call check and query execution; the
  // three adapters below are bound to this same instance.
  private final RoomDatabase db;

  // Prepares the INSERT OR REPLACE statement used by insert and insertAll. With REPLACE, a row
  // that clashes on a unique key is removed and the new row is written, so writing the same group
  // twice acts as an upsert.
  private final EntityInsertionAdapter<CustomGroup> insertionAdapterOfCustomGroup;

  // Deletes by id only; every other field of the passed group is ignored.
  private final EntityDeletionOrUpdateAdapter<CustomGroup> deletionAdapterOfCustomGroup;

  // Rewrites all nine columns of the row matched by id; update(CustomGroup) uses it.
  private final EntityDeletionOrUpdateAdapter<CustomGroup> updateAdapterOfCustomGroup;

  public GroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCustomGroup = new EntityInsertionAdapter<CustomGroup>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: name is 1, cmisId is 2, and so on
        // up to lastUpdatedTimestamp at 9.
        return "INSERT OR REPLACE INTO `CustomGroup` (`name`,`cmisId`,`areaId`,`predefinedGroupId`,`createdDate`,`lastUpdated`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroup entity) {
        // Each nullable field is bound as SQL NULL rather than skipped, so all nine placeholders
        // always receive a value.
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getCmisId());
        }
        if (entity.getAreaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getAreaId());
        }
        if (entity.getPredefinedGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getPredefinedGroupId());
        }
        if (entity.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getCreatedDate());
        }
        if (entity.getLastUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getLastUpdated());
        }
        // id is bound with no null check, so the entity must carry a non-null id before it is
        // written.
        stmt.bindString(7, entity.getId());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0. Every reader in
        // this class maps any nonzero value back to true.
        _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getLastUpdatedTimestamp());
        }
      }
    };
    this.deletionAdapterOfCustomGroup = new EntityDeletionOrUpdateAdapter<CustomGroup>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared; if no row has that id, the statement changes nothing.
        return "DELETE FROM `CustomGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroup entity) {
        stmt.bindString(1, entity.getId());
      }
    };
    this.updateAdapterOfCustomGroup = new EntityDeletionOrUpdateAdapter<CustomGroup>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats id, so position 7 writes the id back and position 10 feeds the
        // WHERE clause. OR REPLACE lets the update overwrite a row it would otherwise clash with
        // on a unique key.
        return "UPDATE OR REPLACE `CustomGroup` SET `name` = ?,`cmisId` = ?,`areaId` = ?,`predefinedGroupId` = ?,`createdDate` = ?,`lastUpdated` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomGroup entity) {
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getCmisId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getCmisId());
        }
        if (entity.getAreaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getAreaId());
        }
        if (entity.getPredefinedGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getPredefinedGroupId());
        }
        if (entity.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getCreatedDate());
        }
        if (entity.getLastUpdated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getLastUpdated());
        }
        stmt.bindString(7, entity.getId());
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getLastUpdatedTimestamp());
        }
        // Both id positions take getId(), so the row keeps its id. For a group with id g1, the
        // statement reads SET ... id = 'g1' ... WHERE id = 'g1'.
        stmt.bindString(10, entity.getId());
      }
    };
  }

  // The Continuation parameter marks this as a Kotlin suspend function seen from Java. The body
  // lives in GroupDao's default implementation, which receives this DAO to act on. The returned
  // Object is either the result or the coroutine suspension marker.
  @Override
  public Object deleteAll(final Class<CustomGroup> clazz,
      final Continuation<? super Unit> $completion) {
    return GroupDao.DefaultImpls.deleteAll(GroupDao_Impl.this, clazz, $completion);
  }

  // Runs the upsert in its own transaction and returns the SQLite rowid of the written row, not
  // the string id. If the insert throws, setTransactionSuccessful is skipped, so endTransaction
  // rolls the write back.
  @Override
  public long insert(final CustomGroup group) {
    // Room throws here if a suspending transaction is active and this blocking call would run
    // outside it. Every blocking method in this class makes the same check before touching the
    // database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfCustomGroup.insertAndReturnId(group);
      // This line is reached only when the insert returned normally; without it, endTransaction
      // would discard the write.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Forwards to the interface's default save with this DAO as receiver, in the same way as
  // deleteAll above.
  @Override
  public Object save(final CustomGroup group, final Continuation<? super Boolean> $completion) {
    return GroupDao.DefaultImpls.save(GroupDao_Impl.this, group, $completion);
  }

  // Runs any caller-built query and maps each row through the tolerant converter at the end of the
  // class. A projection of only some CustomGroup columns still yields objects, with the other
  // fields left unset. An empty result gives an empty list, never null.
  @Override
  public List<CustomGroup> findAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      // The list is presized to the cursor's row count, so adding rows never has to grow it.
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when mapping a row throws.
      _cursor.close();
    }
  }

  // Removes the row with the group's id inside a transaction. The affected-row count from handle
  // is discarded, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final CustomGroup group) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfCustomGroup.handle(group);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Executes the caller's query and returns the integer in the first column of its first row, or 0
  // when there are no rows. Further rows and columns are ignored. For example, a result with one
  // row holding 3 in column 0 returns 3. No transaction is opened here.
  @Override
  public int update(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final int _result;
      // moveToFirst returns false for an empty cursor, which selects the 0 fallback.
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

  // Suspend function whose body is the interface default; this DAO is passed as its receiver.
  @Override
  public Object countAll(final Class<CustomGroup> clazz,
      final Continuation<? super Integer> $completion) {
    return GroupDao.DefaultImpls.countAll(GroupDao_Impl.this, clazz, $completion);
  }

  // Suspend function forwarded to the interface default, with the object to check passed through
  // unchanged.
  @Override
  public Object exists(final CustomGroup obj, final Continuation<? super Boolean> $completion) {
    return GroupDao.DefaultImpls.exists(GroupDao_Impl.this, obj, $completion);
  }

  // Maps only the first row through the tolerant converter, or returns null when the query finds
  // nothing. Any later rows are never read.
  @Override
  public CustomGroup find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final CustomGroup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same first-cell rule as update(SupportSQLiteQuery). A SELECT COUNT(*) that yields 7
  // returns 7, and a query with no rows returns 0.
  @Override
  public int count(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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

  // Suspend overload of findAll, forwarded to the interface default; it is separate from the
  // blocking findAll(SupportSQLiteQuery) above.
  @Override
  public Object findAll(final Class<CustomGroup> clazz,
      final Continuation<? super List<? extends CustomGroup>> $completion) {
    return GroupDao.DefaultImpls.findAll(GroupDao_Impl.this, clazz, $completion);
  }

  // Forwards the action-type list and the byCmis flag unchanged to the interface default, together
  // with this DAO.
  @Override
  public Object findEntitiesPerActions(final Class<CustomGroup> clazz,
      final List<? extends SyncActionType> actionTypes, final boolean byCmis,
      final Continuation<? super List<? extends CustomGroup>> $completion) {
    return GroupDao.DefaultImpls.findEntitiesPerActions(GroupDao_Impl.this, clazz, actionTypes, byCmis, $completion);
  }

  // Returns what the query's first cell holds, as count does. It opens no transaction and removes
  // rows only if the SQL passed in does so.
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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

  // Same first-cell rule as count: it yields the int in column 0 of row 0, or 0 for an empty
  // result.
  @Override
  public int countById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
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

  // Same logic as find: the first row is mapped by the tolerant converter, and null is returned
  // when there are no rows.
  @Override
  public CustomGroup findById(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false);
    try {
      final CustomGroup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Suspend lookup by string id, forwarded to the interface default with the class and id
  // unchanged.
  @Override
  public Object findById(final Class<CustomGroup> clazz, final String id,
      final Continuation<? super CustomGroup> $completion) {
    return GroupDao.DefaultImpls.findById(GroupDao_Impl.this, clazz, id, $completion);
  }

  // Lists every CustomGroup, sorted case-insensitively by display name. A group linked to a
  // predefined group takes that group's name.
  @Override
  public List<CustomGroup> findAllGroupsWithPredefinedGroups() {
    // The CASE uses pg.name whenever predefinedGroupId is set, even if the LEFT JOIN found no
    // PredefinedGroup row; the name then comes back NULL. A group with no link keeps its own name.
    // ORDER BY name resolves to this computed column, so alpha sorts before Beta.
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n"
            + "        ORDER BY name COLLATE NOCASE\n"
            + "    ";
    // Pooled statement with zero bind slots. It must be released after use, which the finally
    // block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      // Columns are read by position in SELECT order: 0 id, 1 areaId, 2 cmisId, 3
      // predefinedGroupId, 4 isDeleted, 5 createdDate, 6 lastUpdated, 7 name. Reordering the
      // SELECT list means changing every index below.
      while (_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = new CustomGroup();
        final String _tmpId;
        // id is read with no NULL check, so the mapping expects every row to have one.
        _tmpId = _cursor.getString(0);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(1)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(1);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(2)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(2);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(3)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(3);
        }
        _item.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // A stored 1 gives true and a stored 0 gives false.
        _tmp = _cursor.getInt(4);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(5)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(5);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(6)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(6);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        if (_cursor.isNull(7)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(7);
        }
        _item.setName(_tmpName);
        // lastUpdatedTimestamp is not in the SELECT, so it is never set on these objects and keeps
        // CustomGroup's initial value.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool, after the cursor that read from it has been closed.
      _statement.release();
    }
  }

  // Returns the groups a person belongs to through PersonGroup rows, using the same name rule. The
  // inner JOIN drops groups with no link to that person, and a group linked twice appears twice.
  // With no ORDER BY, the row order is whatever SQLite produces.
  @Override
  public List<CustomGroup> findAllGroupsWithPredefinedGroupsByPersonId(final String id) {
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pdg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        JOIN PersonGroup pg ON pg.groupId = cg.id\n"
            + "        LEFT JOIN PredefinedGroup pdg ON cg.predefinedGroupId = pdg.id\n"
            + "        WHERE pg.personId = ?\n"
            + "    ";
    // One bind slot for the person id, filled at index 1 because SQLite parameters are numbered
    // from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = new CustomGroup();
        final String _tmpId;
        _tmpId = _cursor.getString(0);
        _item.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(1)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(1);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(2)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(2);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(3)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(3);
        }
        _item.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(4);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(5)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(5);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(6)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(6);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        if (_cursor.isNull(7)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(7);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row form of the same projection. It returns null when no CustomGroup has the id;
  // otherwise it returns the group with its resolved name and with lastUpdatedTimestamp unset.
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
    _statement.bindString(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final CustomGroup _result;
      // Only the first row is mapped; an empty cursor falls through to null.
      if (_cursor.moveToFirst()) {
        _result = new CustomGroup();
        final String _tmpId;
        _tmpId = _cursor.getString(0);
        _result.setId(_tmpId);
        final Long _tmpAreaId;
        if (_cursor.isNull(1)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(1);
        }
        _result.setAreaId(_tmpAreaId);
        final Long _tmpCmisId;
        if (_cursor.isNull(2)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(2);
        }
        _result.setCmisId(_tmpCmisId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(3)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(3);
        }
        _result.setPredefinedGroupId(_tmpPredefinedGroupId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(4);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(5)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(5);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(6)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(6);
        }
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpName;
        if (_cursor.isNull(7)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(7);
        }
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled statement goes back even if mapping throws.
      _statement.release();
    }
  }

  // Observable form of findByIdWithPredefinedGroup. The id is bound once here, and the Flow
  // re-runs the query and emits a fresh value, possibly null, each time CustomGroup or
  // PredefinedGroup changes.
  @Override
  public Flow findByIdWithPredefinedGroupFlow(final String id) {
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n"
            + "        WHERE cg.id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The listed tables decide what triggers a re-query; a change to any other table causes no new
    // emission. The false argument runs each query outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"CustomGroup","PredefinedGroup"}, new Callable<CustomGroup>() {
      @Override
      public CustomGroup call() throws Exception {
        // Called for the first value and again after each invalidation. The cursor is closed on
        // every run, but the statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final CustomGroup _result;
          if (_cursor.moveToFirst()) {
            _result = new CustomGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            _result.setId(_tmpId);
            final Long _tmpAreaId;
            if (_cursor.isNull(1)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(1);
            }
            _result.setAreaId(_tmpAreaId);
            final Long _tmpCmisId;
            if (_cursor.isNull(2)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(2);
            }
            _result.setCmisId(_tmpCmisId);
            final Long _tmpPredefinedGroupId;
            if (_cursor.isNull(3)) {
              _tmpPredefinedGroupId = null;
            } else {
              _tmpPredefinedGroupId = _cursor.getLong(3);
            }
            _result.setPredefinedGroupId(_tmpPredefinedGroupId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            _tmpIsDeleted = _tmp != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(5)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(5);
            }
            _result.setCreatedDate(_tmpCreatedDate);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(6)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(6);
            }
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpName;
            if (_cursor.isNull(7)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(7);
            }
            _result.setName(_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run of call() shares this statement, so it is released only when this Callable is
      // finalized rather than after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of the by-person query. Because PersonGroup is among the watched tables,
  // adding or removing a membership also emits a new list.
  @Override
  public Flow findAllGroupsWithPredefinedGroupsByPersonIdFlow(final String id) {
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pdg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        JOIN PersonGroup pg ON pg.groupId = cg.id\n"
            + "        LEFT JOIN PredefinedGroup pdg ON cg.predefinedGroupId = pdg.id\n"
            + "        WHERE pg.personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"CustomGroup","PersonGroup","PredefinedGroup"}, new Callable<List<CustomGroup>>() {
      @Override
      public List<CustomGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomGroup _item;
            _item = new CustomGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            _item.setId(_tmpId);
            final Long _tmpAreaId;
            if (_cursor.isNull(1)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(1);
            }
            _item.setAreaId(_tmpAreaId);
            final Long _tmpCmisId;
            if (_cursor.isNull(2)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(2);
            }
            _item.setCmisId(_tmpCmisId);
            final Long _tmpPredefinedGroupId;
            if (_cursor.isNull(3)) {
              _tmpPredefinedGroupId = null;
            } else {
              _tmpPredefinedGroupId = _cursor.getLong(3);
            }
            _item.setPredefinedGroupId(_tmpPredefinedGroupId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(5)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(5);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(6)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(6);
            }
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpName;
            if (_cursor.isNull(7)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(7);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Deferred release, as in the other flows: the statement must outlive each individual run.
        _statement.release();
      }
    });
  }

  // Emits all groups in the order given by CustomGroupSortOrder.sortOrder. It re-queries when
  // CustomGroup, PredefinedGroup or CustomGroupSortOrder changes.
  @Override
  public Flow findAllGroupsWithPredefinedGroupsSortedFlow() {
    // The inner JOIN on CustomGroupSortOrder leaves out any group with no sort-order row and
    // repeats a group that has several. Rows that share a sortOrder value have no defined order
    // among themselves.
    final String _sql = "\n"
            + "        SELECT cg.id, cg.areaId, cg.cmisId, cg.predefinedGroupId, cg.isDeleted, cg.createdDate, cg.lastUpdated,\n"
            + "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n"
            + "        FROM CustomGroup cg\n"
            + "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n"
            + "        JOIN CustomGroupSortOrder cgso ON cgso.customGroupId = cg.id\n"
            + "        ORDER BY cgso.sortOrder ASC\n"
            + "        ";
    // No parameters, so zero bind slots; the statement is still pooled and released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"CustomGroup","PredefinedGroup","CustomGroupSortOrder"}, new Callable<List<CustomGroup>>() {
      @Override
      public List<CustomGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomGroup _item;
            _item = new CustomGroup();
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            _item.setId(_tmpId);
            final Long _tmpAreaId;
            if (_cursor.isNull(1)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(1);
            }
            _item.setAreaId(_tmpAreaId);
            final Long _tmpCmisId;
            if (_cursor.isNull(2)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(2);
            }
            _item.setCmisId(_tmpCmisId);
            final Long _tmpPredefinedGroupId;
            if (_cursor.isNull(3)) {
              _tmpPredefinedGroupId = null;
            } else {
              _tmpPredefinedGroupId = _cursor.getLong(3);
            }
            _item.setPredefinedGroupId(_tmpPredefinedGroupId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(5)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(5);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(6)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(6);
            }
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpName;
            if (_cursor.isNull(7)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(7);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Kept until the Callable is finalized so every re-run of the flow can reuse the
        // statement.
        _statement.release();
      }
    });
  }

  // Returns every group linked to the given predefined group. Each group keeps its own stored name
  // rather than the predefined name, and all nine columns are filled, including
  // lastUpdatedTimestamp. An id with no links yields an empty list.
  @Override
  public List<CustomGroup> findGroupsByPredefinedGroupId(final long id) {
    final String _sql = "SELECT * FROM CustomGroup WHERE predefinedGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Indexes are looked up by name once, before the loop, because SELECT * gives no fixed
      // column positions. A missing column throws here instead of being skipped as in the tolerant
      // converter.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfPredefinedGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefinedGroupId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final List<CustomGroup> _result = new ArrayList<CustomGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomGroup _item;
        _item = new CustomGroup();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpCmisId;
        if (_cursor.isNull(_cursorIndexOfCmisId)) {
          _tmpCmisId = null;
        } else {
          _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
        }
        _item.setCmisId(_tmpCmisId);
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final Long _tmpPredefinedGroupId;
        if (_cursor.isNull(_cursorIndexOfPredefinedGroupId)) {
          _tmpPredefinedGroupId = null;
        } else {
          _tmpPredefinedGroupId = _cursor.getLong(_cursorIndexOfPredefinedGroupId);
        }
        _item.setPredefinedGroupId(_tmpPredefinedGroupId);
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
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Nonzero counts as deleted, matching the 1/0 written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after closing the cursor, as in the other one-shot queries.
      _statement.release();
    }
  }

  // Writes the whole list as one transaction: if any element fails, the earlier ones roll back
  // too. An empty list commits nothing. Each element goes through INSERT OR REPLACE in list order,
  // so among duplicate ids the last one written remains.
  @Override
  public void insertAll(final List<? extends CustomGroup> groups) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfCustomGroup.insert(groups);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns the row count reported by handle, for example 1 when a row with the group's id is
  // found and 0 when none is. A missing row is not created.
  @Override
  public int update(final CustomGroup group) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // _total starts at 0 and adds handle's count, so finding no matching row returns 0 rather
      // than throwing.
      int _total = 0;
      _total += updateAdapterOfCustomGroup.handle(group);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  // Columns missing from the cursor are skipped, so partial projections still map.
  private CustomGroup __entityCursorConverter_orgLdsAreabookDatabaseEntitiesCustomGroup(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks. For a query selecting only id and
    // name, just setId and setName run below.
    final int colnameIndex = CursorUtil.getColumnIndex(cursor, "name");
    final int colcmisIdIndex = CursorUtil.getColumnIndex(cursor, "cmisId");
    final int colareaIdIndex = CursorUtil.getColumnIndex(cursor, "areaId");
    final int colpredefinedGroupIdIndex = CursorUtil.getColumnIndex(cursor, "predefinedGroupId");
    final int colcreatedDateIndex = CursorUtil.getColumnIndex(cursor, "createdDate");
    final int collastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
    final int colidIndex = CursorUtil.getColumnIndex(cursor, "id");
    final int colisDeletedIndex = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int collastUpdatedTimestampIndex = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    final CustomGroup _result = new CustomGroup();
    if (colnameIndex != -1) {
      final String _tmpName;
      if (cursor.isNull(colnameIndex)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(colnameIndex);
      }
      _result.setName(_tmpName);
    }
    if (colcmisIdIndex != -1) {
      final Long _tmpCmisId;
      if (cursor.isNull(colcmisIdIndex)) {
        _tmpCmisId = null;
      } else {
        _tmpCmisId = cursor.getLong(colcmisIdIndex);
      }
      _result.setCmisId(_tmpCmisId);
    }
    if (colareaIdIndex != -1) {
      final Long _tmpAreaId;
      if (cursor.isNull(colareaIdIndex)) {
        _tmpAreaId = null;
      } else {
        _tmpAreaId = cursor.getLong(colareaIdIndex);
      }
      _result.setAreaId(_tmpAreaId);
    }
    if (colpredefinedGroupIdIndex != -1) {
      final Long _tmpPredefinedGroupId;
      if (cursor.isNull(colpredefinedGroupIdIndex)) {
        _tmpPredefinedGroupId = null;
      } else {
        _tmpPredefinedGroupId = cursor.getLong(colpredefinedGroupIdIndex);
      }
      _result.setPredefinedGroupId(_tmpPredefinedGroupId);
    }
    if (colcreatedDateIndex != -1) {
      final Long _tmpCreatedDate;
      if (cursor.isNull(colcreatedDateIndex)) {
        _tmpCreatedDate = null;
      } else {
        _tmpCreatedDate = cursor.getLong(colcreatedDateIndex);
      }
      _result.setCreatedDate(_tmpCreatedDate);
    }
    if (collastUpdatedIndex != -1) {
      final Long _tmpLastUpdated;
      if (cursor.isNull(collastUpdatedIndex)) {
        _tmpLastUpdated = null;
      } else {
        _tmpLastUpdated = cursor.getLong(collastUpdatedIndex);
      }
      _result.setLastUpdated(_tmpLastUpdated);
    }
    if (colidIndex != -1) {
      final String _tmpId;
      // Unlike the nullable columns, id is read with no NULL check.
      _tmpId = cursor.getString(colidIndex);
      _result.setId(_tmpId);
    }
    if (colisDeletedIndex != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      // A stored 1 gives true and a stored 0 gives false, mirroring the adapters' binding.
      _tmp = cursor.getInt(colisDeletedIndex);
      _tmpIsDeleted = _tmp != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (collastUpdatedTimestampIndex != -1) {
      final Long _tmpLastUpdatedTimestamp;
      if (cursor.isNull(collastUpdatedTimestampIndex)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(collastUpdatedTimestampIndex);
      }
      _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    return _result;
  }

  // No TypeConverter classes are needed, because every column binds directly as a String, a Long
  // or a 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
