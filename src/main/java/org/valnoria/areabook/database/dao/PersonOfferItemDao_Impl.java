/*
 * Stores and loads PersonOfferItem rows in a Room-managed SQLite database, turning each object
 * into the sixteen bound columns of the PersonOfferItem table and turning cursor rows back into
 * objects. Three statement adapters built in the constructor do insert-or-replace, delete by id
 * and update-or-replace, and each write method that uses an adapter wraps the call in a
 * transaction that commits only if no exception escapes. Read methods run either a
 * SupportSQLiteQuery passed in by the caller or a fixed SQL string with bound arguments, and the
 * three Flow methods re-run their query each time Room reports a change to the PersonOfferItem
 * table. Every method that takes a Continuation does no work here and forwards to
 * PersonOfferItemDao.DefaultImpls with this instance. deliveryMethod passes through one shared
 * DeliveryMethodDbConverter in both directions, and isDeleted is stored as 1 or 0.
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

import org.valnoria.areabook.core.data.dto.nurture.OfferInfo;
import org.valnoria.areabook.database.converters.DeliveryMethodDbConverter;
import org.valnoria.areabook.database.entities.PersonOfferItem;
import org.valnoria.areabook.database.entities.SyncActionType;

/**
 * The suppressed warnings are unchecked and deprecation, for the whole class; suppressing them
 * changes nothing at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonOfferItemDao_Impl implements PersonOfferItemDao {
  // The one database that every adapter, cursor, transaction and Flow in this class goes through.
  // The anonymous adapters and Callables capture it, so they all act on the same connection pool
  // and invalidation tracker.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. Under SQLite's REPLACE rule, an existing row
  // that would break a PRIMARY KEY or UNIQUE constraint is deleted first, so inserting an item
  // whose key already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<PersonOfferItem> __insertionAdapterOfPersonOfferItem;

  // Deletes by the id column alone, so only the entity's id matters when deleting; every other
  // field on the object is ignored.
  private final EntityDeletionOrUpdateAdapter<PersonOfferItem> __deletionAdapterOfPersonOfferItem;

  // Rewrites all sixteen columns of the row whose id matches the entity's id. Built on the same
  // adapter type as the deleter, because both run one bound statement per entity and report how
  // many rows it changed.
  private final EntityDeletionOrUpdateAdapter<PersonOfferItem> __updateAdapterOfPersonOfferItem;

  // Shared by the insert and update binders and by every row reader. A value written through
  // deliveryMethodToInt is read back through fromDeliveryMethodId, so the two conversions must
  // stay inverse to each other or stored items will come back with a different delivery method.
  private final DeliveryMethodDbConverter deliveryMethodDbConverter = new DeliveryMethodDbConverter();

  // Only builds the three adapters. Nothing touches the database until a method runs, and each
  // adapter keeps __db and reads the converter field when it binds.
  public PersonOfferItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert binder. Its placeholder positions 1 to 16 must match the column order in the SQL
    // string below.
    this.__insertionAdapterOfPersonOfferItem = new EntityInsertionAdapter<PersonOfferItem>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes what each bind index means: personId is 1,
        // deliveryMethod is 5, id is 14 and lastUpdatedTimestamp is 16. Adding or reordering a
        // column means changing this string and both bind methods together.
        return "INSERT OR REPLACE INTO `PersonOfferItem` (`personId`,`referralId`,`boncomCampaignId`,`createDate`,`deliveryMethod`,`offerItemId`,`claimingLeaderCmisId`,`topicId`,`boncomTransactionId`,`offerUrlId`,`organicFormTitle`,`organicFormUrl`,`offerDetailsLastUpdatedTime`,`id`,`isDeleted`,`lastUpdatedTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItem entity) {
        stmt.bindString(1, entity.getPersonId());
        if (entity.getReferralId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getReferralId());
        }
        if (entity.getBoncomCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getBoncomCampaignId());
        }
        if (entity.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getCreateDate());
        }
        // deliveryMethod is always stored as the converter's integer and never as NULL, so every
        // stored row has a number that the readers turn back into a value.
        final int _tmp = deliveryMethodDbConverter.deliveryMethodToInt(entity.getDeliveryMethod());
        stmt.bindLong(5, _tmp);
        // offerItemId is a primitive long, so it is always bound. An item with no offer set is
        // stored with whatever default the entity gives, not NULL.
        stmt.bindLong(6, entity.getOfferItemId());
        if (entity.getClaimingLeaderCmisId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getClaimingLeaderCmisId());
        }
        if (entity.getTopicId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTopicId());
        }
        if (entity.getBoncomTransactionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getBoncomTransactionId());
        }
        if (entity.getOfferUrlId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getOfferUrlId());
        }
        if (entity.getOrganicFormTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getOrganicFormTitle());
        }
        if (entity.getOrganicFormUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getOrganicFormUrl());
        }
        if (entity.getOfferDetailsLastUpdatedTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getOfferDetailsLastUpdatedTime());
        }
        // id goes into position 14, the last but two column in the list, and not position 1. This
        // matters when the column string is edited.
        stmt.bindString(14, entity.getId());
        // Booleans become integers here: true is stored as 1 and false as 0. The readers treat any
        // non-zero value as true.
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getLastUpdatedTimestamp());
        }
      }
    };
    // The delete binder fills the single placeholder of a statement that matches on id only.
    this.__deletionAdapterOfPersonOfferItem = new EntityDeletionOrUpdateAdapter<PersonOfferItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonOfferItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItem entity) {
        // If no row has this id, the statement changes nothing and no error is raised.
        stmt.bindString(1, entity.getId());
      }
    };
    // The update binder needs 17 values: the 16 SET columns plus the id in the WHERE clause.
    this.__updateAdapterOfPersonOfferItem = new EntityDeletionOrUpdateAdapter<PersonOfferItem>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, and because the same id is bound at 14 and 17, the row keeps its
        // key. With UPDATE OR REPLACE, if the new values clash with a unique constraint on a
        // different row, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `PersonOfferItem` SET `personId` = ?,`referralId` = ?,`boncomCampaignId` = ?,`createDate` = ?,`deliveryMethod` = ?,`offerItemId` = ?,`claimingLeaderCmisId` = ?,`topicId` = ?,`boncomTransactionId` = ?,`offerUrlId` = ?,`organicFormTitle` = ?,`organicFormUrl` = ?,`offerDetailsLastUpdatedTime` = ?,`id` = ?,`isDeleted` = ?,`lastUpdatedTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItem entity) {
        // Positions 1 to 16 are bound exactly as in the insert binder, so a change to one binder's
        // column order must be copied to the other.
        stmt.bindString(1, entity.getPersonId());
        if (entity.getReferralId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getReferralId());
        }
        if (entity.getBoncomCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getBoncomCampaignId());
        }
        if (entity.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getCreateDate());
        }
        // Goes through the same converter call as the insert path, so an update stores the same
        // integer an insert would for the same delivery method.
        final int _tmp = deliveryMethodDbConverter.deliveryMethodToInt(entity.getDeliveryMethod());
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, entity.getOfferItemId());
        if (entity.getClaimingLeaderCmisId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getClaimingLeaderCmisId());
        }
        if (entity.getTopicId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTopicId());
        }
        if (entity.getBoncomTransactionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getBoncomTransactionId());
        }
        if (entity.getOfferUrlId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getOfferUrlId());
        }
        if (entity.getOrganicFormTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getOrganicFormTitle());
        }
        if (entity.getOrganicFormUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getOrganicFormUrl());
        }
        if (entity.getOfferDetailsLastUpdatedTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getOfferDetailsLastUpdatedTime());
        }
        // Position 14 sets the id column to the entity's own id. This keeps the value unchanged,
        // since the WHERE clause picks the row by that same id.
        stmt.bindString(14, entity.getId());
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (entity.getLastUpdatedTimestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getLastUpdatedTimestamp());
        }
        // The 17th placeholder is the WHERE id. For example, an entity with id "x" updates only
        // the row whose id is "x"; if there is none, the statement changes 0 rows.
        stmt.bindString(17, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<? extends PersonOfferItem> items) {
    // Room throws here if the call comes from inside a coroutine-based transaction. A blocking DAO
    // call must not run on the thread of a suspending transaction, or it could deadlock against
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonOfferItem.insert(items);
      // Marking success must come after the adapter call. If it came first, a later exception
      // would still commit the part written so far.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits only when setTransactionSuccessful was
      // reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PersonOfferItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonOfferItem.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still ends the transaction after the result is
      // captured and before the caller sees it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object save(final PersonOfferItem item, final Continuation<? super Boolean> continuation) {
    return PersonOfferItemDao.DefaultImpls.save(this, item, continuation);
  }

  @Override
  public Object exists(final PersonOfferItem item, final Continuation<? super Boolean> continuation) {
    return PersonOfferItemDao.DefaultImpls.exists(this, item, continuation);
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument means Room does not copy the result into a separate cursor window, so the
    // cursor is read directly and must be closed here.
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
      // Closing in finally frees the cursor even when reading the result throws.
      _cursor.close();
    }
  }

  @Override
  public Object deleteAll(final Class<PersonOfferItem> entityClass,
      final Continuation<? super Unit> continuation) {
    return PersonOfferItemDao.DefaultImpls.deleteAll(this, entityClass, continuation);
  }

  @Override
  public void delete(final PersonOfferItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonOfferItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PersonOfferItem offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfPersonOfferItem.handle(offer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public PersonOfferItem find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonOfferItem _result;
      if (_cursor.moveToFirst()) {
        // The converter reads the row the cursor is on now, which is why moveToFirst must succeed
        // before this call.
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one PersonOfferItem from the cursor's current row without moving the cursor. It looks
  // up each column with getColumnIndex, which returns -1 when the column is absent, so a caller's
  // query may select only some columns; any field whose column is missing is never set and keeps
  // the value the constructor gave it.
  private PersonOfferItem __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItem(Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndex(cursor, "personId");
    final int _cursorIndexOfReferralId = CursorUtil.getColumnIndex(cursor, "referralId");
    final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndex(cursor, "boncomCampaignId");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndex(cursor, "deliveryMethod");
    final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndex(cursor, "offerItemId");
    final int _cursorIndexOfClaimingLeaderCmisId = CursorUtil.getColumnIndex(cursor, "claimingLeaderCmisId");
    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndex(cursor, "topicId");
    final int _cursorIndexOfBoncomTransactionId = CursorUtil.getColumnIndex(cursor, "boncomTransactionId");
    final int _cursorIndexOfOfferUrlId = CursorUtil.getColumnIndex(cursor, "offerUrlId");
    final int _cursorIndexOfOrganicFormTitle = CursorUtil.getColumnIndex(cursor, "organicFormTitle");
    final int _cursorIndexOfOrganicFormUrl = CursorUtil.getColumnIndex(cursor, "organicFormUrl");
    final int _cursorIndexOfOfferDetailsLastUpdatedTime = CursorUtil.getColumnIndex(cursor, "offerDetailsLastUpdatedTime");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // Created before any column is read, so the result is a full object even when the query
    // selected none of the entity's columns.
    final PersonOfferItem item = new PersonOfferItem();
    final String _tmpPersonId;
    // personId is read with no isNull check, since the writers always bind a String for it.
    if (_cursorIndexOfPersonId != -1) {
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
      item.setPersonId(_tmpPersonId);
    }
    final String _tmpReferralId;
    if (_cursorIndexOfReferralId != -1) {
      // The isNull check runs before getString so that a NULL column becomes a null field. The
      // same pattern is repeated for each nullable column below.
      if (cursor.isNull(_cursorIndexOfReferralId)) {
        _tmpReferralId = null;
      } else {
        _tmpReferralId = cursor.getString(_cursorIndexOfReferralId);
      }
      item.setReferralId(_tmpReferralId);
    }
    final String _tmpBoncomCampaignId;
    if (_cursorIndexOfBoncomCampaignId != -1) {
      if (cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
        _tmpBoncomCampaignId = null;
      } else {
        _tmpBoncomCampaignId = cursor.getString(_cursorIndexOfBoncomCampaignId);
      }
      item.setBoncomCampaignId(_tmpBoncomCampaignId);
    }
    final Long _tmpCreateDate;
    if (_cursorIndexOfCreateDate != -1) {
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
      }
      item.setCreateDate(_tmpCreateDate);
    }
    // Read as an int and passed through the same converter the binders use, which gives back the
    // typed delivery method.
    if (_cursorIndexOfDeliveryMethod != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDeliveryMethod);
      item.setDeliveryMethod(deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
    }
    final long _tmpOfferItemId;
    if (_cursorIndexOfOfferItemId != -1) {
      // Read straight into a primitive long with no null check, matching the binder, which always
      // writes a number here.
      _tmpOfferItemId = cursor.getLong(_cursorIndexOfOfferItemId);
      item.setOfferItemId(_tmpOfferItemId);
    }
    final Long _tmpClaimingLeaderCmisId;
    if (_cursorIndexOfClaimingLeaderCmisId != -1) {
      if (cursor.isNull(_cursorIndexOfClaimingLeaderCmisId)) {
        _tmpClaimingLeaderCmisId = null;
      } else {
        _tmpClaimingLeaderCmisId = cursor.getLong(_cursorIndexOfClaimingLeaderCmisId);
      }
      item.setClaimingLeaderCmisId(_tmpClaimingLeaderCmisId);
    }
    final String _tmpTopicId;
    if (_cursorIndexOfTopicId != -1) {
      if (cursor.isNull(_cursorIndexOfTopicId)) {
        _tmpTopicId = null;
      } else {
        _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
      }
      item.setTopicId(_tmpTopicId);
    }
    final String _tmpBoncomTransactionId;
    if (_cursorIndexOfBoncomTransactionId != -1) {
      if (cursor.isNull(_cursorIndexOfBoncomTransactionId)) {
        _tmpBoncomTransactionId = null;
      } else {
        _tmpBoncomTransactionId = cursor.getString(_cursorIndexOfBoncomTransactionId);
      }
      item.setBoncomTransactionId(_tmpBoncomTransactionId);
    }
    final String _tmpOfferUrlId;
    if (_cursorIndexOfOfferUrlId != -1) {
      if (cursor.isNull(_cursorIndexOfOfferUrlId)) {
        _tmpOfferUrlId = null;
      } else {
        _tmpOfferUrlId = cursor.getString(_cursorIndexOfOfferUrlId);
      }
      item.setOfferUrlId(_tmpOfferUrlId);
    }
    final String _tmpOrganicFormTitle;
    if (_cursorIndexOfOrganicFormTitle != -1) {
      if (cursor.isNull(_cursorIndexOfOrganicFormTitle)) {
        _tmpOrganicFormTitle = null;
      } else {
        _tmpOrganicFormTitle = cursor.getString(_cursorIndexOfOrganicFormTitle);
      }
      item.setOrganicFormTitle(_tmpOrganicFormTitle);
    }
    final String _tmpOrganicFormUrl;
    if (_cursorIndexOfOrganicFormUrl != -1) {
      if (cursor.isNull(_cursorIndexOfOrganicFormUrl)) {
        _tmpOrganicFormUrl = null;
      } else {
        _tmpOrganicFormUrl = cursor.getString(_cursorIndexOfOrganicFormUrl);
      }
      item.setOrganicFormUrl(_tmpOrganicFormUrl);
    }
    final Long _tmpOfferDetailsLastUpdatedTime;
    if (_cursorIndexOfOfferDetailsLastUpdatedTime != -1) {
      if (cursor.isNull(_cursorIndexOfOfferDetailsLastUpdatedTime)) {
        _tmpOfferDetailsLastUpdatedTime = null;
      } else {
        _tmpOfferDetailsLastUpdatedTime = cursor.getLong(_cursorIndexOfOfferDetailsLastUpdatedTime);
      }
      item.setOfferDetailsLastUpdatedTime(_tmpOfferDetailsLastUpdatedTime);
    }
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      item.setId(_tmpId);
    }
    // Any non-zero value counts as deleted: 1 gives true and 0 gives false.
    final Boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_1 != 0;
      item.setDeleted(_tmpIsDeleted);
    }
    final Long _tmpLastUpdatedTimestamp;
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmpLastUpdatedTimestamp = null;
      } else {
        _tmpLastUpdatedTimestamp = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
    }
    // Fields whose columns were not selected are still unset at this point, so a partial
    // projection gives a partly filled entity instead of an error.
    return item;
  }

  @Override
  public List<PersonOfferItem> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      // moveToNext begins before the first row, so this loop visits every row exactly once,
      // starting with the first.
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findAll(final Class<PersonOfferItem> entityClass,
      final Continuation<? super List<? extends PersonOfferItem>> continuation) {
    return PersonOfferItemDao.DefaultImpls.findAll(this, entityClass, continuation);
  }

  @Override
  public Object findEntitiesPerActions(final Class<PersonOfferItem> entityClass,
      final List<? extends SyncActionType> actions, final boolean flag,
      final Continuation<? super List<? extends PersonOfferItem>> continuation) {
    return PersonOfferItemDao.DefaultImpls.findEntitiesPerActions(this, entityClass, actions, flag, continuation);
  }

  // Room calls this to learn which type converters the database must supply. The list is empty
  // because the only converter used here is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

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

  @Override
  public Object countAll(final Class<PersonOfferItem> entityClass,
      final Continuation<? super Integer> continuation) {
    return PersonOfferItemDao.DefaultImpls.countAll(this, entityClass, continuation);
  }

  @Override
  public int countById(final SupportSQLiteQuery query) {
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

  @Override
  public PersonOfferItem findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final PersonOfferItem _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPersonOfferItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findById(final Class<PersonOfferItem> entityClass, final String id,
      final Continuation<? super PersonOfferItem> continuation) {
    return PersonOfferItemDao.DefaultImpls.findById(this, entityClass, id, continuation);
  }

  @Override
  public int countPersonTemplateOffersByPersonIdAndLanguageId(final String personId,
      final long languageId) {
    final String _sql = "\n"
            + "        SELECT COUNT(nmto.offerItemId) AS count\n"
            + "        FROM PersonOfferItem poi\n"
            + "        JOIN ListPersonModelView lp ON lp.id = poi.personId\n"
            + "        JOIN Offer o ON o.id = poi.offerItemId\n"
            + "        JOIN NurtureMessageTemplateOffer nmto ON nmto.offerItemId = o.id\n"
            + "        JOIN NurtureMessageTemplate t ON t.typeId = nmto.nurtureTemplateTypeId\n"
            + "        WHERE lp.referralDate IS NOT NULL\n"
            + "        AND lp.doNotContactDate IS NULL\n"
            + "        AND lp.referralContactDate IS NULL\n"
            + "        AND (poi.boncomCampaignId IS NOT NULL OR poi.boncomTransactionId IS NOT NULL OR poi.offerUrlId IS NOT NULL)\n"
            + "        AND poi.personId = ?\n"
            + "        AND t.languageId = ?\n"
            + "    ";
    // Takes a pooled statement with room for two arguments. It must be released once the cursor is
    // done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The binding order follows the order of the ? marks in the SQL: personId is 1, languageId is
    // 2.
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always yields exactly one row, so the 0 fallback covers only a cursor that
      // unexpectedly has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, which returns it to the pool.
      // Releasing it earlier could hand the statement to another query while this cursor still
      // depends on it.
      _statement.release();
    }
  }

  @Override
  public List<OfferInfo> getPersonTemplateOffersByPersonIdAndLanguageId(final String personId,
      final long languageId) {
    final String _sql = "\n"
            + "        SELECT DISTINCT o.id AS offerItemId, o.description AS name\n"
            + "        FROM PersonOfferItem poi\n"
            + "        JOIN ListPersonModelView lp ON lp.id = poi.personId\n"
            + "        JOIN Offer o ON o.id = poi.offerItemId\n"
            + "        JOIN NurtureMessageTemplateOffer nmto ON nmto.offerItemId = o.id\n"
            + "        JOIN NurtureMessageTemplate t ON t.typeId = nmto.nurtureTemplateTypeId\n"
            + "        WHERE lp.referralDate IS NOT NULL\n"
            + "        AND lp.doNotContactDate IS NULL\n"
            + "        AND lp.referralContactDate IS NULL\n"
            + "        AND (poi.boncomCampaignId IS NOT NULL OR poi.boncomTransactionId IS NOT NULL OR poi.offerUrlId IS NOT NULL)\n"
            + "        AND poi.personId = ?    \n"
            + "        AND t.languageId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The indexes are fixed at 0 and 1 because they follow the SELECT order, o.id then
      // o.description. Reordering the SELECT without changing these swaps the fields.
      final int _cursorIndexOfOfferItemId = 0;
      final int _cursorIndexOfName = 1;
      final List<OfferInfo> _result = new ArrayList<OfferInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferInfo _item;
        _item = new OfferInfo();
        final Long _tmpOfferItemId;
        // The offer id is null-checked even though it is a join key, because OfferInfo holds it as
        // a nullable Long.
        if (_cursor.isNull(_cursorIndexOfOfferItemId)) {
          _tmpOfferItemId = null;
        } else {
          _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        }
        _item.setOfferItemId(_tmpOfferItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The description column is mapped to the name field of OfferInfo, so the AS alias in the
        // SQL is the only link between the two names.
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItem> findAllMediaOffersByPersonId(final String personId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonOfferItem\n"
            + "        WHERE personId = ?\n"
            + "        AND boncomCampaignId IS NOT NULL\n"
            + "        ORDER BY createDate DESC \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is resolved once, before the loop. getColumnIndexOrThrow fails at once if a
      // column is missing, which cannot happen with SELECT * on this table unless the schema and
      // these names drift apart.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
      final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _cursorIndexOfClaimingLeaderCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimingLeaderCmisId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfBoncomTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomTransactionId");
      final int _cursorIndexOfOfferUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrlId");
      final int _cursorIndexOfOrganicFormTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormTitle");
      final int _cursorIndexOfOrganicFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormUrl");
      final int _cursorIndexOfOfferDetailsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDetailsLastUpdatedTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // Sized from getCount so the list is not resized during the loop. No matching rows gives an
      // empty list.
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        _item = new PersonOfferItem();
        final String _tmpPersonId;
        // personId has no null check, the same as in the shared converter, because the writers
        // always bind it.
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpReferralId;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _tmpReferralId = null;
        } else {
          _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        _item.setReferralId(_tmpReferralId);
        final String _tmpBoncomCampaignId;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
          _tmpBoncomCampaignId = null;
        } else {
          _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        }
        _item.setBoncomCampaignId(_tmpBoncomCampaignId);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
        // Converts the stored integer back into a delivery method with the shared converter, so
        // changes to the converter affect all readers alike.
        _item.setDeliveryMethod(deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
        final long _tmpOfferItemId;
        _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        _item.setOfferItemId(_tmpOfferItemId);
        final Long _tmpClaimingLeaderCmisId;
        if (_cursor.isNull(_cursorIndexOfClaimingLeaderCmisId)) {
          _tmpClaimingLeaderCmisId = null;
        } else {
          _tmpClaimingLeaderCmisId = _cursor.getLong(_cursorIndexOfClaimingLeaderCmisId);
        }
        _item.setClaimingLeaderCmisId(_tmpClaimingLeaderCmisId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpBoncomTransactionId;
        if (_cursor.isNull(_cursorIndexOfBoncomTransactionId)) {
          _tmpBoncomTransactionId = null;
        } else {
          _tmpBoncomTransactionId = _cursor.getString(_cursorIndexOfBoncomTransactionId);
        }
        _item.setBoncomTransactionId(_tmpBoncomTransactionId);
        final String _tmpOfferUrlId;
        if (_cursor.isNull(_cursorIndexOfOfferUrlId)) {
          _tmpOfferUrlId = null;
        } else {
          _tmpOfferUrlId = _cursor.getString(_cursorIndexOfOfferUrlId);
        }
        _item.setOfferUrlId(_tmpOfferUrlId);
        final String _tmpOrganicFormTitle;
        if (_cursor.isNull(_cursorIndexOfOrganicFormTitle)) {
          _tmpOrganicFormTitle = null;
        } else {
          _tmpOrganicFormTitle = _cursor.getString(_cursorIndexOfOrganicFormTitle);
        }
        _item.setOrganicFormTitle(_tmpOrganicFormTitle);
        final String _tmpOrganicFormUrl;
        if (_cursor.isNull(_cursorIndexOfOrganicFormUrl)) {
          _tmpOrganicFormUrl = null;
        } else {
          _tmpOrganicFormUrl = _cursor.getString(_cursorIndexOfOrganicFormUrl);
        }
        _item.setOrganicFormUrl(_tmpOrganicFormUrl);
        final Long _tmpOfferDetailsLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfOfferDetailsLastUpdatedTime)) {
          _tmpOfferDetailsLastUpdatedTime = null;
        } else {
          _tmpOfferDetailsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferDetailsLastUpdatedTime);
        }
        _item.setOfferDetailsLastUpdatedTime(_tmpOfferDetailsLastUpdatedTime);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero value means deleted, the same as in the other readers.
        _tmpIsDeleted = _tmp_1 != 0;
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
      // The statement is released only after the loop and close, because the cursor reads through
      // it until then.
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItem> findForUnContactedReferralsMissingOfferQuestionsWithOffersAsOf(
      final long referralCreatedAsOf, final long createDateAsOf) {
    // The remaining conditions keep an item only if its person's latest referral has a createdDate
    // at or after referralCreatedAsOf and no contactDate, and the item itself has no
    // offerDetailsLastUpdatedTime and a createDate at or after createDateAsOf. A person with no
    // referral has a NULL pr.createdDate and is excluded, and so is an item with a NULL
    // createDate. There is no ORDER BY, so the order of the rows is not defined.
    final String _sql = "\n"
            + "        SELECT poi.* \n"
            + "        FROM PersonOfferItem poi\n"
            + "        JOIN Person p ON p.id = poi.personId\n"
            + "        LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL\n"
            + "        AND poi.offerDetailsLastUpdatedTime is null\n"
            + "        AND pr.createdDate is not null\n"
            + "        AND pr.contactDate is null\n"
            + "        AND pr.createdDate >= ? \n"
            + "        AND poi.createDate >= ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound in the order the ? marks appear: the referral cutoff goes to 1 and the item createDate
    // cutoff to 2.
    _statement.bindLong(_argIndex, referralCreatedAsOf);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createDateAsOf);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Because the projection is poi.*, the cursor holds only PersonOfferItem columns, so "id"
      // resolves to the item's id and not to the id of Person or PersonReferral.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
      final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _cursorIndexOfClaimingLeaderCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimingLeaderCmisId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfBoncomTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomTransactionId");
      final int _cursorIndexOfOfferUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrlId");
      final int _cursorIndexOfOrganicFormTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormTitle");
      final int _cursorIndexOfOrganicFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormUrl");
      final int _cursorIndexOfOfferDetailsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDetailsLastUpdatedTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // Each surviving join row becomes one item. Since pr2 must be absent and pr is fixed to the
      // latest referral, an item appears at most once for each latest referral of its person.
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        _item = new PersonOfferItem();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpReferralId;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _tmpReferralId = null;
        } else {
          _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        _item.setReferralId(_tmpReferralId);
        final String _tmpBoncomCampaignId;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
          _tmpBoncomCampaignId = null;
        } else {
          _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        }
        _item.setBoncomCampaignId(_tmpBoncomCampaignId);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
        // The delivery method uses the same converter here as everywhere else, so items from this
        // query compare equal to those from the other readers.
        _item.setDeliveryMethod(deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
        final long _tmpOfferItemId;
        _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        _item.setOfferItemId(_tmpOfferItemId);
        final Long _tmpClaimingLeaderCmisId;
        if (_cursor.isNull(_cursorIndexOfClaimingLeaderCmisId)) {
          _tmpClaimingLeaderCmisId = null;
        } else {
          _tmpClaimingLeaderCmisId = _cursor.getLong(_cursorIndexOfClaimingLeaderCmisId);
        }
        _item.setClaimingLeaderCmisId(_tmpClaimingLeaderCmisId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpBoncomTransactionId;
        if (_cursor.isNull(_cursorIndexOfBoncomTransactionId)) {
          _tmpBoncomTransactionId = null;
        } else {
          _tmpBoncomTransactionId = _cursor.getString(_cursorIndexOfBoncomTransactionId);
        }
        _item.setBoncomTransactionId(_tmpBoncomTransactionId);
        final String _tmpOfferUrlId;
        if (_cursor.isNull(_cursorIndexOfOfferUrlId)) {
          _tmpOfferUrlId = null;
        } else {
          _tmpOfferUrlId = _cursor.getString(_cursorIndexOfOfferUrlId);
        }
        _item.setOfferUrlId(_tmpOfferUrlId);
        final String _tmpOrganicFormTitle;
        if (_cursor.isNull(_cursorIndexOfOrganicFormTitle)) {
          _tmpOrganicFormTitle = null;
        } else {
          _tmpOrganicFormTitle = _cursor.getString(_cursorIndexOfOrganicFormTitle);
        }
        _item.setOrganicFormTitle(_tmpOrganicFormTitle);
        final String _tmpOrganicFormUrl;
        if (_cursor.isNull(_cursorIndexOfOrganicFormUrl)) {
          _tmpOrganicFormUrl = null;
        } else {
          _tmpOrganicFormUrl = _cursor.getString(_cursorIndexOfOrganicFormUrl);
        }
        _item.setOrganicFormUrl(_tmpOrganicFormUrl);
        final Long _tmpOfferDetailsLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfOfferDetailsLastUpdatedTime)) {
          _tmpOfferDetailsLastUpdatedTime = null;
        } else {
          _tmpOfferDetailsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferDetailsLastUpdatedTime);
        }
        _item.setOfferDetailsLastUpdatedTime(_tmpOfferDetailsLastUpdatedTime);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        // The deleted flag is carried through, and the SQL does not filter on it, so items marked
        // deleted can be returned here.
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
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItem> findPersonOfferItemsByPersonReferralId(final String referralId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonOfferItem \n"
            + "        WHERE referralId = ? \n"
            + "        ORDER BY createDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument goes to position 1, the only ? in the query.
    _statement.bindString(_argIndex, referralId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
      final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _cursorIndexOfClaimingLeaderCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimingLeaderCmisId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfBoncomTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomTransactionId");
      final int _cursorIndexOfOfferUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrlId");
      final int _cursorIndexOfOrganicFormTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormTitle");
      final int _cursorIndexOfOrganicFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormUrl");
      final int _cursorIndexOfOfferDetailsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDetailsLastUpdatedTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The list is presized from the row count; a referral with no items gives an empty list.
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        _item = new PersonOfferItem();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpReferralId;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _tmpReferralId = null;
        } else {
          _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        _item.setReferralId(_tmpReferralId);
        final String _tmpBoncomCampaignId;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
          _tmpBoncomCampaignId = null;
        } else {
          _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        }
        _item.setBoncomCampaignId(_tmpBoncomCampaignId);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
        // Maps the stored integer through the shared converter, the same as the other readers.
        _item.setDeliveryMethod(deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
        final long _tmpOfferItemId;
        _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        _item.setOfferItemId(_tmpOfferItemId);
        final Long _tmpClaimingLeaderCmisId;
        if (_cursor.isNull(_cursorIndexOfClaimingLeaderCmisId)) {
          _tmpClaimingLeaderCmisId = null;
        } else {
          _tmpClaimingLeaderCmisId = _cursor.getLong(_cursorIndexOfClaimingLeaderCmisId);
        }
        _item.setClaimingLeaderCmisId(_tmpClaimingLeaderCmisId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpBoncomTransactionId;
        if (_cursor.isNull(_cursorIndexOfBoncomTransactionId)) {
          _tmpBoncomTransactionId = null;
        } else {
          _tmpBoncomTransactionId = _cursor.getString(_cursorIndexOfBoncomTransactionId);
        }
        _item.setBoncomTransactionId(_tmpBoncomTransactionId);
        final String _tmpOfferUrlId;
        if (_cursor.isNull(_cursorIndexOfOfferUrlId)) {
          _tmpOfferUrlId = null;
        } else {
          _tmpOfferUrlId = _cursor.getString(_cursorIndexOfOfferUrlId);
        }
        _item.setOfferUrlId(_tmpOfferUrlId);
        final String _tmpOrganicFormTitle;
        if (_cursor.isNull(_cursorIndexOfOrganicFormTitle)) {
          _tmpOrganicFormTitle = null;
        } else {
          _tmpOrganicFormTitle = _cursor.getString(_cursorIndexOfOrganicFormTitle);
        }
        _item.setOrganicFormTitle(_tmpOrganicFormTitle);
        final String _tmpOrganicFormUrl;
        if (_cursor.isNull(_cursorIndexOfOrganicFormUrl)) {
          _tmpOrganicFormUrl = null;
        } else {
          _tmpOrganicFormUrl = _cursor.getString(_cursorIndexOfOrganicFormUrl);
        }
        _item.setOrganicFormUrl(_tmpOrganicFormUrl);
        final Long _tmpOfferDetailsLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfOfferDetailsLastUpdatedTime)) {
          _tmpOfferDetailsLastUpdatedTime = null;
        } else {
          _tmpOfferDetailsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferDetailsLastUpdatedTime);
        }
        _item.setOfferDetailsLastUpdatedTime(_tmpOfferDetailsLastUpdatedTime);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        // isDeleted is not filtered in the SQL, so items marked deleted are included in the
        // result.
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
      // The pooled statement is released after the cursor closes, so the cursor never reads from a
      // statement that has gone back to the pool.
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> countPersonOfferItemByIdFlow(final String personId, final long offerItemId) {
    final String _sql = "\n"
            + "        SELECT count(*) FROM PersonOfferItem\n"
            + "        WHERE offerItemId = ?\n"
            + "        AND personId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offerItemId);
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    // The table array tells Room which table's changes trigger a re-run, and false means no
    // transaction wraps each read. The Callable runs each time the flow is collected or the table
    // is invalidated, reusing the one bound statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonOfferItem"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because the read happens inside the
        // Callable that Room runs for the flow and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // COUNT(*) always gives one row, so a person with no link to the offer emits 0 from
            // that row, not from this branch.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement must outlive each call so that later re-runs can reuse it, so it is
      // released only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PersonOfferItem> findByIdFlow(final String id) {
    final String _sql = "SELECT * FROM PersonOfferItem WHERE id = ?";
    // The statement is acquired and bound once, when the flow is built, and every later query by
    // the flow reuses the same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonOfferItem"}, new Callable<PersonOfferItem>() {
      @Override
      public PersonOfferItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
          final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
          final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
          final int _cursorIndexOfClaimingLeaderCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimingLeaderCmisId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfBoncomTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomTransactionId");
          final int _cursorIndexOfOfferUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrlId");
          final int _cursorIndexOfOrganicFormTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormTitle");
          final int _cursorIndexOfOrganicFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormUrl");
          final int _cursorIndexOfOfferDetailsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDetailsLastUpdatedTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          final PersonOfferItem _result;
          // Only the first row is read; an empty result emits null instead of throwing.
          if (_cursor.moveToFirst()) {
            _result = new PersonOfferItem();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final String _tmpReferralId;
            if (_cursor.isNull(_cursorIndexOfReferralId)) {
              _tmpReferralId = null;
            } else {
              _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
            }
            _result.setReferralId(_tmpReferralId);
            final String _tmpBoncomCampaignId;
            if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
              _tmpBoncomCampaignId = null;
            } else {
              _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
            }
            _result.setBoncomCampaignId(_tmpBoncomCampaignId);
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
            _result.setDeliveryMethod(deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
            final long _tmpOfferItemId;
            _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
            _result.setOfferItemId(_tmpOfferItemId);
            final Long _tmpClaimingLeaderCmisId;
            if (_cursor.isNull(_cursorIndexOfClaimingLeaderCmisId)) {
              _tmpClaimingLeaderCmisId = null;
            } else {
              _tmpClaimingLeaderCmisId = _cursor.getLong(_cursorIndexOfClaimingLeaderCmisId);
            }
            _result.setClaimingLeaderCmisId(_tmpClaimingLeaderCmisId);
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            _result.setTopicId(_tmpTopicId);
            final String _tmpBoncomTransactionId;
            if (_cursor.isNull(_cursorIndexOfBoncomTransactionId)) {
              _tmpBoncomTransactionId = null;
            } else {
              _tmpBoncomTransactionId = _cursor.getString(_cursorIndexOfBoncomTransactionId);
            }
            _result.setBoncomTransactionId(_tmpBoncomTransactionId);
            final String _tmpOfferUrlId;
            if (_cursor.isNull(_cursorIndexOfOfferUrlId)) {
              _tmpOfferUrlId = null;
            } else {
              _tmpOfferUrlId = _cursor.getString(_cursorIndexOfOfferUrlId);
            }
            _result.setOfferUrlId(_tmpOfferUrlId);
            final String _tmpOrganicFormTitle;
            if (_cursor.isNull(_cursorIndexOfOrganicFormTitle)) {
              _tmpOrganicFormTitle = null;
            } else {
              _tmpOrganicFormTitle = _cursor.getString(_cursorIndexOfOrganicFormTitle);
            }
            _result.setOrganicFormTitle(_tmpOrganicFormTitle);
            final String _tmpOrganicFormUrl;
            if (_cursor.isNull(_cursorIndexOfOrganicFormUrl)) {
              _tmpOrganicFormUrl = null;
            } else {
              _tmpOrganicFormUrl = _cursor.getString(_cursorIndexOfOrganicFormUrl);
            }
            _result.setOrganicFormUrl(_tmpOrganicFormUrl);
            final Long _tmpOfferDetailsLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfOfferDetailsLastUpdatedTime)) {
              _tmpOfferDetailsLastUpdatedTime = null;
            } else {
              _tmpOfferDetailsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferDetailsLastUpdatedTime);
            }
            _result.setOfferDetailsLastUpdatedTime(_tmpOfferDetailsLastUpdatedTime);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            // A null here is a normal emission, so collectors must accept null, for example after
            // the item is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize ties the pooled statement to the lifetime of the Callable, since
        // each emission of the flow uses it again.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PersonOfferItem>> findPersonOfferItemsByPersonIdFlow(final String personId) {
    final String _sql = "\n"
            + "        SELECT * FROM PersonOfferItem \n"
            + "        WHERE personId = ? \n"
            + "        ORDER BY createDate DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // This re-runs on any change to the PersonOfferItem table, including changes to other persons'
    // items, so collectors may receive a list equal to the one before.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersonOfferItem"}, new Callable<List<PersonOfferItem>>() {
      @Override
      public List<PersonOfferItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
          final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
          final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
          final int _cursorIndexOfClaimingLeaderCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimingLeaderCmisId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfBoncomTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomTransactionId");
          final int _cursorIndexOfOfferUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerUrlId");
          final int _cursorIndexOfOrganicFormTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormTitle");
          final int _cursorIndexOfOrganicFormUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organicFormUrl");
          final int _cursorIndexOfOfferDetailsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDetailsLastUpdatedTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // Each run builds a new list, so an emitted list is not changed by later runs of the
          // query.
          final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonOfferItem _item;
            _item = new PersonOfferItem();
            final String _tmpPersonId;
            _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final String _tmpReferralId;
            if (_cursor.isNull(_cursorIndexOfReferralId)) {
              _tmpReferralId = null;
            } else {
              _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
            }
            _item.setReferralId(_tmpReferralId);
            final String _tmpBoncomCampaignId;
            if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
              _tmpBoncomCampaignId = null;
            } else {
              _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
            }
            _item.setBoncomCampaignId(_tmpBoncomCampaignId);
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(_tmpCreateDate);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
            // The delivery method is decoded through the converter field, which the Callable
            // reaches through this DAO instance.
            _item.setDeliveryMethod(deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
            final long _tmpOfferItemId;
            _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
            _item.setOfferItemId(_tmpOfferItemId);
            final Long _tmpClaimingLeaderCmisId;
            if (_cursor.isNull(_cursorIndexOfClaimingLeaderCmisId)) {
              _tmpClaimingLeaderCmisId = null;
            } else {
              _tmpClaimingLeaderCmisId = _cursor.getLong(_cursorIndexOfClaimingLeaderCmisId);
            }
            _item.setClaimingLeaderCmisId(_tmpClaimingLeaderCmisId);
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            _item.setTopicId(_tmpTopicId);
            final String _tmpBoncomTransactionId;
            if (_cursor.isNull(_cursorIndexOfBoncomTransactionId)) {
              _tmpBoncomTransactionId = null;
            } else {
              _tmpBoncomTransactionId = _cursor.getString(_cursorIndexOfBoncomTransactionId);
            }
            _item.setBoncomTransactionId(_tmpBoncomTransactionId);
            final String _tmpOfferUrlId;
            if (_cursor.isNull(_cursorIndexOfOfferUrlId)) {
              _tmpOfferUrlId = null;
            } else {
              _tmpOfferUrlId = _cursor.getString(_cursorIndexOfOfferUrlId);
            }
            _item.setOfferUrlId(_tmpOfferUrlId);
            final String _tmpOrganicFormTitle;
            if (_cursor.isNull(_cursorIndexOfOrganicFormTitle)) {
              _tmpOrganicFormTitle = null;
            } else {
              _tmpOrganicFormTitle = _cursor.getString(_cursorIndexOfOrganicFormTitle);
            }
            _item.setOrganicFormTitle(_tmpOrganicFormTitle);
            final String _tmpOrganicFormUrl;
            if (_cursor.isNull(_cursorIndexOfOrganicFormUrl)) {
              _tmpOrganicFormUrl = null;
            } else {
              _tmpOrganicFormUrl = _cursor.getString(_cursorIndexOfOrganicFormUrl);
            }
            _item.setOrganicFormUrl(_tmpOrganicFormUrl);
            final Long _tmpOfferDetailsLastUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfOfferDetailsLastUpdatedTime)) {
              _tmpOfferDetailsLastUpdatedTime = null;
            } else {
              _tmpOfferDetailsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferDetailsLastUpdatedTime);
            }
            _item.setOfferDetailsLastUpdatedTime(_tmpOfferDetailsLastUpdatedTime);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            // isDeleted is not filtered, so items marked deleted appear in the emitted lists.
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
        }
      }

      // The same finalize release as the other two flows. The statement stays bound and in use
      // until the Callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
