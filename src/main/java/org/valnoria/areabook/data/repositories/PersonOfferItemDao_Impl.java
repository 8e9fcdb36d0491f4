/*
 * Saves, updates, deletes and queries PersonOfferItem rows in a Room database, and maps each row
 * to and from a PersonOfferItem object. The constructor builds three statement adapters on the
 * shared database. The single-object write methods and insertAll each run in their own
 * transaction, so a failure rolls back that call. The fixed queries read every column strictly by
 * name. The raw-query methods accept any caller-built SupportSQLiteQuery and either map rows
 * leniently or read one int from the first row. One converter instance turns the delivery method
 * into an int on writes and back into a value on every read path.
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

import org.valnoria.areabook.data.converters.DeliveryMethodDbConverter;
import org.valnoria.areabook.data.entities.PersonOfferItem;

/**
 * Every public method checks assertNotSuspendingTransaction before touching the database, so these
 * calls block the calling thread and must not be made from inside a suspending transaction.
 */
public final class PersonOfferItemDao_Impl implements PersonOfferItemDao {
  /**
   * Database that every adapter, transaction and query in this class runs against; the adapters
   * are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting an object whose key matches an existing row
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<PersonOfferItem> __insertionAdapterOfPersonOfferItem;

  /**
   * Shared by the insert and update binders and by all four read paths, so the int written by
   * deliveryMethodToInt must map back to the same value through fromDeliveryMethodId.
   */
  private final DeliveryMethodDbConverter __deliveryMethodDbConverter = new DeliveryMethodDbConverter();

  /**
   * Deletes by id only; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PersonOfferItem> __deletionAdapterOfPersonOfferItem;

  /**
   * Rewrites all thirteen columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<PersonOfferItem> __updateAdapterOfPersonOfferItem;

  public PersonOfferItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonOfferItem = new EntityInsertionAdapter<PersonOfferItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions 1 to 13 that bind() fills, so a new
        // column must be added both here and in bind() at matching positions.
        return "INSERT OR REPLACE INTO `PersonOfferItem` (`personId`,`referralId`,`boncomCampaignId`,`createDate`,`deliveryMethod`,`offerItemId`,`offerQuestionsLastUpdatedTime`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItem value) {
        // Each nullable field is checked before binding so that null becomes SQL NULL. Without the
        // check, a null String would be passed to bindString and a null Long would throw a
        // NullPointerException when unboxed for bindLong.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getReferralId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferralId());
        }
        if (value.getBoncomCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoncomCampaignId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          // createDate is a boxed Long, so it is only unboxed after the null check above has ruled
          // out null.
          stmt.bindLong(4, value.getCreateDate());
        }
        // Column 5 holds whatever int the converter returns. The read paths pass that int to
        // fromDeliveryMethodId, so stored values depend on both converter methods staying inverse.
        stmt.bindLong(5, __deliveryMethodDbConverter.deliveryMethodToInt(value.getDeliveryMethod()));
        // offerItemId is bound with no null check and always written as a number.
        stmt.bindLong(6, value.getOfferItemId());
        if (value.getOfferQuestionsLastUpdatedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOfferQuestionsLastUpdatedTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncActionId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The read paths treat any nonzero value as true, so a
        // stored 2 would also read back as deleted.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfPersonOfferItem = new EntityDeletionOrUpdateAdapter<PersonOfferItem>(__db) {
      @Override
      public String createQuery() {
        // If the object's id is null, NULL is bound, and `id = NULL` is never true in SQL, so no
        // row is deleted and no error is raised.
        return "DELETE FROM `PersonOfferItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonOfferItem = new EntityDeletionOrUpdateAdapter<PersonOfferItem>(__db) {
      @Override
      public String createQuery() {
        // The id is set at position 8 and also used in the WHERE clause at position 14. Both take
        // the same getId() value, so this path cannot move a row to a new id. OR REPLACE means a
        // unique-key clash during the update removes the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `PersonOfferItem` SET `personId` = ?,`referralId` = ?,`boncomCampaignId` = ?,`createDate` = ?,`deliveryMethod` = ?,`offerItemId` = ?,`offerQuestionsLastUpdatedTime` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonOfferItem value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getReferralId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferralId());
        }
        if (value.getBoncomCampaignId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoncomCampaignId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateDate());
        }
        stmt.bindLong(5, __deliveryMethodDbConverter.deliveryMethodToInt(value.getDeliveryMethod()));
        stmt.bindLong(6, value.getOfferItemId());
        if (value.getOfferQuestionsLastUpdatedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOfferQuestionsLastUpdatedTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getSyncAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncAction());
        }
        if (value.getSyncActionSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncActionSent());
        }
        if (value.getSyncActionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncActionId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getErrorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorCode());
        }
        // Position 14 is the WHERE key. With a null id it binds NULL, which matches no row, so
        // update() then returns 0.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  /**
   * Returns the long that insertAndReturnId reports for the written row. Because id is a String
   * column, this is SQLite's row id rather than the entity's id.
   */
  @Override
  public long insert(final PersonOfferItem personOfferItem) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPersonOfferItem.insertAndReturnId(personOfferItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so one failing element rolls back every earlier
   * insert in the same call. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<? extends PersonOfferItem> personOfferItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonOfferItem.insert(personOfferItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No result is reported, so the caller cannot tell whether a row with that id existed.
   */
  @Override
  public void delete(final PersonOfferItem personOfferItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonOfferItem.handle(personOfferItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, for example 0 when no row has the object's id
   * and 1 when one row matched.
   */
  @Override
  public int update(final PersonOfferItem personOfferItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonOfferItem.handle(personOfferItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonOfferItem> findPersonOfferItemsByPersonId(final String personId) {
    // Newest createDate comes first. Under SQLite's ordering, rows whose createDate is NULL sort
    // after all dated rows in DESC order.
    final String _sql = "\n"
            + "        SELECT * FROM PersonOfferItem \n"
            + "        WHERE personId = ? \n"
            + "        ORDER BY createDate DESC\n"
            + "    ";
    // The pooled statement is acquired for exactly one parameter and must be released in the
    // finally block below so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, and `personId = NULL` never matches, so the result is an empty
    // list, not the rows whose personId is null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction, so it sees whatever has been committed when
    // the cursor is filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
      // fails fast if the table lacks a column the entity expects, unlike the lenient converter at
      // the end of the class.
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
      final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _cursorIndexOfOfferQuestionsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerQuestionsLastUpdatedTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // The list is presized to the cursor's row count. An empty result yields an empty list,
      // never null.
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final String _tmpReferralId;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _tmpReferralId = null;
        } else {
          _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        final String _tmpBoncomCampaignId;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
          _tmpBoncomCampaignId = null;
        } else {
          _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final int _tmp;
        // deliveryMethod is read with getInt and no null check, so a NULL in this column reaches
        // the converter as 0.
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
        final long _tmpOfferItemId;
        // offerItemId is read as a primitive long, so a NULL here would become 0.
        _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        final Long _tmpOfferQuestionsLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfOfferQuestionsLastUpdatedTime)) {
          _tmpOfferQuestionsLastUpdatedTime = null;
        } else {
          _tmpOfferQuestionsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferQuestionsLastUpdatedTime);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value maps to true; only 0 (or NULL, which getInt reads as 0) maps to
        // false.
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        // The entity is built with its no-arg constructor and then filled through setters in the
        // same column order used for binding.
        _item = new PersonOfferItem();
        _item.setPersonId(_tmpPersonId);
        _item.setReferralId(_tmpReferralId);
        _item.setBoncomCampaignId(_tmpBoncomCampaignId);
        _item.setCreateDate(_tmpCreateDate);
        _item.setDeliveryMethod(__deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
        _item.setOfferItemId(_tmpOfferItemId);
        _item.setOfferQuestionsLastUpdatedTime(_tmpOfferQuestionsLastUpdatedTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither the
      // cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItem> findForReferralStatusMissingOfferQuestionsWithOffersAsOf(
      final long referralCreatedDate, final long offerCreateDate) {
    // pr ranges over all of the person's referrals. The outer join on pr2 looks for a newer
    // referral of the same person, where newer means a later createdDate or, on a tie, a greater
    // id. Requiring pr2.id IS NULL keeps only the newest referral. For example, referrals a
    // (created 100) and b (created 200) leave only b; with both at 200, id "b" beats "a". Items
    // whose person row is missing, or whose person has no referral with a createdDate, drop out
    // through the inner join and the IS NOT NULL test.
    final String _sql = "\n"
            + "        SELECT poi.* \n"
            + "        FROM PersonOfferItem poi\n"
            + "        JOIN Person p ON p.id = poi.personId\n"
            + "        LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "        WHERE pr2.id IS NULL\n"
            + "        AND poi.offerQuestionsLastUpdatedTime is null\n"
            + "        AND pr.createdDate is not null\n"
            + "        AND pr.contactDate is null\n"
            + "        AND pr.createdDate >= ? \n"
            + "        AND poi.createDate >= ?\n"
            + "    ";
    // There is no ORDER BY in this query, so callers should not rely on the order of the returned
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameters bind in the order the placeholders appear: position 1 is the lower bound on
    // the newest referral's createdDate, and position 2 is the lower bound on the offer item's
    // createDate. Both bounds are inclusive (>=).
    _statement.bindLong(_argIndex, referralCreatedDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offerCreateDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
      final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _cursorIndexOfOfferQuestionsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerQuestionsLastUpdatedTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final String _tmpReferralId;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _tmpReferralId = null;
        } else {
          _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        final String _tmpBoncomCampaignId;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
          _tmpBoncomCampaignId = null;
        } else {
          _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
        final long _tmpOfferItemId;
        _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        final Long _tmpOfferQuestionsLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfOfferQuestionsLastUpdatedTime)) {
          _tmpOfferQuestionsLastUpdatedTime = null;
        } else {
          _tmpOfferQuestionsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferQuestionsLastUpdatedTime);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item = new PersonOfferItem();
        _item.setPersonId(_tmpPersonId);
        _item.setReferralId(_tmpReferralId);
        _item.setBoncomCampaignId(_tmpBoncomCampaignId);
        _item.setCreateDate(_tmpCreateDate);
        _item.setDeliveryMethod(__deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
        _item.setOfferItemId(_tmpOfferItemId);
        _item.setOfferQuestionsLastUpdatedTime(_tmpOfferQuestionsLastUpdatedTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonOfferItem> findPersonOfferItemsByPersonReferralId(final String personReferralId) {
    // This works like the lookup by personId but filters on referralId; a null argument likewise
    // matches nothing and returns an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM PersonOfferItem \n"
            + "        WHERE referralId = ? \n"
            + "        ORDER BY createDate DESC\n"
            + "    ";
    // Released in the finally block below, like the other pooled statements.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personReferralId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personReferralId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethod");
      final int _cursorIndexOfOfferItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItemId");
      final int _cursorIndexOfOfferQuestionsLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offerQuestionsLastUpdatedTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final List<PersonOfferItem> _result = new ArrayList<PersonOfferItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonOfferItem _item;
        final String _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        }
        final String _tmpReferralId;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _tmpReferralId = null;
        } else {
          _tmpReferralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        final String _tmpBoncomCampaignId;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaignId)) {
          _tmpBoncomCampaignId = null;
        } else {
          _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryMethod);
        final long _tmpOfferItemId;
        _tmpOfferItemId = _cursor.getLong(_cursorIndexOfOfferItemId);
        final Long _tmpOfferQuestionsLastUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfOfferQuestionsLastUpdatedTime)) {
          _tmpOfferQuestionsLastUpdatedTime = null;
        } else {
          _tmpOfferQuestionsLastUpdatedTime = _cursor.getLong(_cursorIndexOfOfferQuestionsLastUpdatedTime);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSyncAction;
        if (_cursor.isNull(_cursorIndexOfSyncAction)) {
          _tmpSyncAction = null;
        } else {
          _tmpSyncAction = _cursor.getString(_cursorIndexOfSyncAction);
        }
        final String _tmpSyncActionSent;
        if (_cursor.isNull(_cursorIndexOfSyncActionSent)) {
          _tmpSyncActionSent = null;
        } else {
          _tmpSyncActionSent = _cursor.getString(_cursorIndexOfSyncActionSent);
        }
        final Long _tmpSyncActionId;
        if (_cursor.isNull(_cursorIndexOfSyncActionId)) {
          _tmpSyncActionId = null;
        } else {
          _tmpSyncActionId = _cursor.getLong(_cursorIndexOfSyncActionId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item = new PersonOfferItem();
        _item.setPersonId(_tmpPersonId);
        _item.setReferralId(_tmpReferralId);
        _item.setBoncomCampaignId(_tmpBoncomCampaignId);
        _item.setCreateDate(_tmpCreateDate);
        // This is the same int-to-value conversion used by the other read paths, so a NULL column
        // arrives here as 0.
        _item.setDeliveryMethod(__deliveryMethodDbConverter.fromDeliveryMethodId(_tmp));
        _item.setOfferItemId(_tmpOfferItemId);
        _item.setOfferQuestionsLastUpdatedTime(_tmpOfferQuestionsLastUpdatedTime);
        _item.setId(_tmpId);
        _item.setSyncAction(_tmpSyncAction);
        _item.setSyncActionSent(_tmpSyncActionSent);
        _item.setSyncActionId(_tmpSyncActionId);
        _item.setDeleted(_tmpIsDeleted);
        _item.setErrorCode(_tmpErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the caller's SQL as given and maps only the first row through the lenient converter.
   * Extra rows are ignored, and no rows gives null.
   */
  @Override
  public PersonOfferItem find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItem(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * Maps every row through the lenient converter, so a query that selects only some columns still
   * yields objects, with the unselected fields left at their defaults.
   */
  @Override
  public List<PersonOfferItem> findAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersonOfferItem> list = new ArrayList<PersonOfferItem>(cursor.getCount());
      while(cursor.moveToNext()) {
       list.add(__entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItem(cursor));
      }
      return list;
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as an int, so a query such as SELECT COUNT(*) yields
   * that count. If the query returns no rows, the result is 0.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        final int _result;
        _result = cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * The caller's statement runs through query(). The result is the int in the first column of the
   * first returned row, or 0 when the statement returns no rows.
   */
  @Override
  public int deleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        final int _result;
        _result = cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * Uses the same contract as deleteAll: the caller's statement runs through query(), and the
   * method reports the first column of the first row, or 0 if there is none.
   */
  @Override
  public int update(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        final int _result;
        _result = cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * Behaves the same as find: the first row is mapped leniently, and an empty result gives null.
   * The caller's query decides which id is matched.
   */
  @Override
  public PersonOfferItem findById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if(cursor.moveToFirst()) {
        return __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItem(cursor);
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * Reads the first column of the first row, as count does, and returns 0 when the query returns
   * no rows.
   */
  @Override
  public int countById(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (cursor.moveToFirst()) {
        final int _result;
        _result = cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      cursor.close();
    }
  }

  // Maps whichever entity columns the raw query returned; missing columns are left at their defaults.
  private PersonOfferItem __entityCursorConverter_orgLdsAreabookDataEntitiesPersonOfferItem(
      final Cursor cursor) {
    final PersonOfferItem entity = new PersonOfferItem();
    // getColumnIndex returns -1 for a column the query did not select. Each -1 below skips that
    // setter, so the entity keeps its default for that field instead of throwing.
    final int indexPersonId = cursor.getColumnIndex("personId");
    final int indexReferralId = cursor.getColumnIndex("referralId");
    final int indexBoncomCampaignId = cursor.getColumnIndex("boncomCampaignId");
    final int indexCreateDate = cursor.getColumnIndex("createDate");
    final int indexDeliveryMethod = cursor.getColumnIndex("deliveryMethod");
    final int indexOfferItemId = cursor.getColumnIndex("offerItemId");
    final int indexOfferQuestionsLastUpdatedTime = cursor.getColumnIndex("offerQuestionsLastUpdatedTime");
    final int indexId = cursor.getColumnIndex("id");
    final int indexSyncAction = cursor.getColumnIndex("syncAction");
    final int indexSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int indexSyncActionId = cursor.getColumnIndex("syncActionId");
    final int indexIsDeleted = cursor.getColumnIndex("isDeleted");
    final int indexErrorCode = cursor.getColumnIndex("errorCode");

    // String columns need no isNull check here because getString returns null for SQL NULL.
    if(indexPersonId != -1) {
      entity.setPersonId(cursor.getString(indexPersonId));
    }
    if(indexReferralId != -1) {
      entity.setReferralId(cursor.getString(indexReferralId));
    }
    if(indexBoncomCampaignId != -1) {
      entity.setBoncomCampaignId(cursor.getString(indexBoncomCampaignId));
    }
    if(indexCreateDate != -1) {
      // The Long columns check isNull first because getLong would turn NULL into 0, losing the
      // difference between no date and a zero date.
      entity.setCreateDate(cursor.isNull(indexCreateDate) ? null : cursor.getLong(indexCreateDate));
    }
    if(indexDeliveryMethod != -1) {
      // A NULL deliveryMethod reads as 0 through getInt before conversion, as in the fixed
      // queries.
      entity.setDeliveryMethod(__deliveryMethodDbConverter.fromDeliveryMethodId(cursor.getInt(indexDeliveryMethod)));
    }
    if(indexOfferItemId != -1) {
      // A NULL offerItemId reads as 0, since the field is set from a primitive long.
      entity.setOfferItemId(cursor.getLong(indexOfferItemId));
    }
    if(indexOfferQuestionsLastUpdatedTime != -1) {
      entity.setOfferQuestionsLastUpdatedTime(cursor.isNull(indexOfferQuestionsLastUpdatedTime) ? null : cursor.getLong(indexOfferQuestionsLastUpdatedTime));
    }
    if(indexId != -1) {
      entity.setId(cursor.getString(indexId));
    }
    if(indexSyncAction != -1) {
      entity.setSyncAction(cursor.getString(indexSyncAction));
    }
    if(indexSyncActionSent != -1) {
      entity.setSyncActionSent(cursor.getString(indexSyncActionSent));
    }
    if(indexSyncActionId != -1) {
      entity.setSyncActionId(cursor.isNull(indexSyncActionId) ? null : cursor.getLong(indexSyncActionId));
    }
    if(indexIsDeleted != -1) {
      // Any nonzero value sets the entity as deleted; 0 or NULL leaves it not deleted.
      entity.setDeleted(cursor.getInt(indexIsDeleted) != 0);
    }
    if(indexErrorCode != -1) {
      entity.setErrorCode(cursor.getString(indexErrorCode));
    }

    // The returned entity is always non-null, even when the query selected none of the known
    // columns.
    return entity;
  }
}
