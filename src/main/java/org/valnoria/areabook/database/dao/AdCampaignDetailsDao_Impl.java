/*
 * Stores and reads AdCampaignDetails rows in a Room database, mapping each of the 26 entity
 * properties to a column of the same name. The constructor builds three statement adapters once
 * (insert-or-replace, delete by id, update-or-replace by id), and each write method reuses one of
 * them inside its own transaction on the shared RoomDatabase. The fixed-SQL lookups bind the id
 * into a pooled RoomSQLiteQuery. The methods taking a SupportSQLiteQuery run SQL the caller built,
 * turning rows into entities through the private cursor converter or reading an int from the first
 * column. Every read closes its cursor in a finally block, and the suspending methods forward to
 * the interface's DefaultImpls with this object as receiver.
 */
package org.valnoria.areabook.database.dao;

import android.database.Cursor;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.areabook.database.entities.AdCampaignDetails;

/**
 * The adapter fields below are declared with raw types, so handing them entities and lists is an
 * unchecked operation; this suppression covers those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class AdCampaignDetailsDao_Impl implements AdCampaignDetailsDao {
  /**
   * The one database that every adapter, transaction and query in this class runs against; each
   * write begins and ends its transaction here, so a write made while the calling thread already
   * holds an outer transaction becomes part of it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll; because its SQL is INSERT OR
   * REPLACE, a row that clashes with an existing key replaces that row instead of failing, so
   * inserting an entity whose id is already stored acts as an overwrite.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAdCampaignDetails;

  /**
   * Used by delete; its statement matches on boncomCampaignId alone, so every other property of
   * the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdCampaignDetails;

  /**
   * Used by update(entity); it rewrites every column of the row whose boncomCampaignId equals the
   * entity's, and OR REPLACE means a unique-constraint clash removes the clashing row rather than
   * aborting the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdCampaignDetails;

  /**
   * Takes the database all later calls use and creates the three adapters over it; they hold only
   * SQL text and binding logic, so one set is shared by every call made on this instance.
   */
  public AdCampaignDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdCampaignDetails = new EntityInsertionAdapter<AdCampaignDetails>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions: the Nth listed column takes bind
        // index N, so adding or moving a column needs the same change in this list, in both bind
        // methods and in the update SQL.
        return "INSERT OR REPLACE INTO `AdCampaignDetails` (`boncomCampaignId`,`updatedDate`,`adConcept`,`adGroup`,`adPlacement`,`adText`,`adType`,`adVendor`,`boncomCampaign`,`campaignName`,`cid`,`destinationUrl`,`displayUrl`,`headline`,`landingPage`,`landingSite`,`language`,`mediaType`,`searchLine1`,`searchLine2`,`summary`,`videoName`,`videoDistributionUrl`,`videoHlsDistributionUrl`,`videoThumbnailUrl`,`videoCoverImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdCampaignDetails value) {
        // The id is bound with no null check, unlike every other column, so callers must supply a
        // non-null id; bindString on the Android SQLite statement throws for a null string.
        stmt.bindString(1, value.getBoncomCampaignId());
        // updatedDate is a nullable Long: null becomes SQL NULL, otherwise it is unboxed and
        // stored as an INTEGER, so an entity holding 1000L binds 1000 at index 2.
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUpdatedDate());
        }
        // Each remaining property follows the same pattern: a null value binds SQL NULL, any other
        // string binds as text at the position of its column in the list above.
        if (value.getAdConcept() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdConcept());
        }
        if (value.getAdGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdGroup());
        }
        if (value.getAdPlacement() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdPlacement());
        }
        if (value.getAdText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdText());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdType());
        }
        if (value.getAdVendor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdVendor());
        }
        if (value.getBoncomCampaign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoncomCampaign());
        }
        if (value.getCampaignName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCampaignName());
        }
        if (value.getCid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCid());
        }
        if (value.getDestinationUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDestinationUrl());
        }
        if (value.getDisplayUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayUrl());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeadline());
        }
        if (value.getLandingPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLandingPage());
        }
        if (value.getLandingSite() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLandingSite());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLanguage());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMediaType());
        }
        // searchLine1 is the 19th column in the INSERT list, which is why it binds at index 19,
        // with searchLine2 following at 20.
        if (value.getSearchLine1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSearchLine1());
        }
        if (value.getSearchLine2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSearchLine2());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSummary());
        }
        if (value.getVideoName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoName());
        }
        if (value.getVideoDistributionUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideoDistributionUrl());
        }
        if (value.getVideoHlsDistributionUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVideoHlsDistributionUrl());
        }
        if (value.getVideoThumbnailUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVideoThumbnailUrl());
        }
        // Index 26 fills the last placeholder of the VALUES list, matching the last listed column,
        // videoCoverImageUrl.
        if (value.getVideoCoverImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVideoCoverImageUrl());
        }
      }
    };
    this.__deletionAdapterOfAdCampaignDetails = new EntityDeletionOrUpdateAdapter<AdCampaignDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AdCampaignDetails` WHERE `boncomCampaignId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdCampaignDetails value) {
        // Fills the single placeholder in the WHERE clause; nothing else about the entity reaches
        // the database on delete.
        stmt.bindString(1, value.getBoncomCampaignId());
      }
    };
    this.__updateAdapterOfAdCampaignDetails = new EntityDeletionOrUpdateAdapter<AdCampaignDetails>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 26 set the columns in the same order as the insert list, and
        // placeholder 27 is the WHERE key, so this statement has one more placeholder than the
        // insert.
        return "UPDATE OR REPLACE `AdCampaignDetails` SET `boncomCampaignId` = ?,`updatedDate` = ?,`adConcept` = ?,`adGroup` = ?,`adPlacement` = ?,`adText` = ?,`adType` = ?,`adVendor` = ?,`boncomCampaign` = ?,`campaignName` = ?,`cid` = ?,`destinationUrl` = ?,`displayUrl` = ?,`headline` = ?,`landingPage` = ?,`landingSite` = ?,`language` = ?,`mediaType` = ?,`searchLine1` = ?,`searchLine2` = ?,`summary` = ?,`videoName` = ?,`videoDistributionUrl` = ?,`videoHlsDistributionUrl` = ?,`videoThumbnailUrl` = ?,`videoCoverImageUrl` = ? WHERE `boncomCampaignId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdCampaignDetails value) {
        // Position 1 writes the id back into the id column, so for the row found by placeholder 27
        // the key ends up unchanged.
        stmt.bindString(1, value.getBoncomCampaignId());
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUpdatedDate());
        }
        if (value.getAdConcept() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdConcept());
        }
        if (value.getAdGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdGroup());
        }
        if (value.getAdPlacement() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdPlacement());
        }
        if (value.getAdText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdText());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdType());
        }
        if (value.getAdVendor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdVendor());
        }
        if (value.getBoncomCampaign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoncomCampaign());
        }
        if (value.getCampaignName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCampaignName());
        }
        if (value.getCid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCid());
        }
        if (value.getDestinationUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDestinationUrl());
        }
        if (value.getDisplayUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayUrl());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeadline());
        }
        if (value.getLandingPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLandingPage());
        }
        if (value.getLandingSite() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLandingSite());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLanguage());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMediaType());
        }
        if (value.getSearchLine1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSearchLine1());
        }
        if (value.getSearchLine2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSearchLine2());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSummary());
        }
        if (value.getVideoName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoName());
        }
        if (value.getVideoDistributionUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideoDistributionUrl());
        }
        if (value.getVideoHlsDistributionUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVideoHlsDistributionUrl());
        }
        if (value.getVideoThumbnailUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVideoThumbnailUrl());
        }
        if (value.getVideoCoverImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVideoCoverImageUrl());
        }
        // Positions 1 and 27 read the same getter, so the row is located by the entity's current
        // id: if an entity loaded with id A is changed to id B and updated, the WHERE looks for B,
        // the A row stays as it was, and 0 rows change unless a B row already exists.
        stmt.bindString(27, value.getBoncomCampaignId());
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row without moving the cursor. Columns are looked
   * up with getColumnIndex, which gives -1 when a column is absent, so a caller's query that
   * selects only some columns still works: absent columns are skipped and their properties keep
   * what the no-arg constructor set. For example, a query selecting only boncomCampaignId and
   * adVendor fills those two properties and leaves the other 24 untouched.
   */
  private AdCampaignDetails __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAdCampaignDetails(
      Cursor cursor) {
    final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndex(cursor, "boncomCampaignId");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");
    final int _cursorIndexOfAdConcept = CursorUtil.getColumnIndex(cursor, "adConcept");
    final int _cursorIndexOfAdGroup = CursorUtil.getColumnIndex(cursor, "adGroup");
    final int _cursorIndexOfAdPlacement = CursorUtil.getColumnIndex(cursor, "adPlacement");
    final int _cursorIndexOfAdText = CursorUtil.getColumnIndex(cursor, "adText");
    final int _cursorIndexOfAdType = CursorUtil.getColumnIndex(cursor, "adType");
    final int _cursorIndexOfAdVendor = CursorUtil.getColumnIndex(cursor, "adVendor");
    final int _cursorIndexOfBoncomCampaign = CursorUtil.getColumnIndex(cursor, "boncomCampaign");
    final int _cursorIndexOfCampaignName = CursorUtil.getColumnIndex(cursor, "campaignName");
    final int _cursorIndexOfCid = CursorUtil.getColumnIndex(cursor, "cid");
    final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndex(cursor, "destinationUrl");
    final int _cursorIndexOfDisplayUrl = CursorUtil.getColumnIndex(cursor, "displayUrl");
    final int _cursorIndexOfHeadline = CursorUtil.getColumnIndex(cursor, "headline");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndex(cursor, "landingPage");
    final int _cursorIndexOfLandingSite = CursorUtil.getColumnIndex(cursor, "landingSite");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndex(cursor, "mediaType");
    final int _cursorIndexOfSearchLine1 = CursorUtil.getColumnIndex(cursor, "searchLine1");
    final int _cursorIndexOfSearchLine2 = CursorUtil.getColumnIndex(cursor, "searchLine2");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(cursor, "summary");
    final int _cursorIndexOfVideoName = CursorUtil.getColumnIndex(cursor, "videoName");
    final int _cursorIndexOfVideoDistributionUrl = CursorUtil.getColumnIndex(cursor, "videoDistributionUrl");
    final int _cursorIndexOfVideoHlsDistributionUrl = CursorUtil.getColumnIndex(cursor, "videoHlsDistributionUrl");
    final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndex(cursor, "videoThumbnailUrl");
    final int _cursorIndexOfVideoCoverImageUrl = CursorUtil.getColumnIndex(cursor, "videoCoverImageUrl");
    final AdCampaignDetails _item;
    _item = new AdCampaignDetails();
    // The id is read with getString directly, without the isNull test the other columns get.
    if (_cursorIndexOfBoncomCampaignId != -1) {
      final String _tmpBoncomCampaignId;
      _tmpBoncomCampaignId = cursor.getString(_cursorIndexOfBoncomCampaignId);
      _item.setBoncomCampaignId(_tmpBoncomCampaignId);
    }
    // isNull is tested first so that a SQL NULL becomes a null Long rather than whatever getLong
    // yields for a NULL value.
    if (_cursorIndexOfUpdatedDate != -1) {
      final Long _tmpUpdatedDate;
      if(cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmpUpdatedDate = null;
      } else {
        _tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
      }
      _item.setUpdatedDate(_tmpUpdatedDate);
    }
    // Each text column repeats the same guard: only when the column is present, SQL NULL maps to
    // null and any other value to its string.
    if (_cursorIndexOfAdConcept != -1) {
      final String _tmpAdConcept;
      if (cursor.isNull(_cursorIndexOfAdConcept)) {
        _tmpAdConcept = null;
      } else {
        _tmpAdConcept = cursor.getString(_cursorIndexOfAdConcept);
      }
      _item.setAdConcept(_tmpAdConcept);
    }
    if (_cursorIndexOfAdGroup != -1) {
      final String _tmpAdGroup;
      if (cursor.isNull(_cursorIndexOfAdGroup)) {
        _tmpAdGroup = null;
      } else {
        _tmpAdGroup = cursor.getString(_cursorIndexOfAdGroup);
      }
      _item.setAdGroup(_tmpAdGroup);
    }
    if (_cursorIndexOfAdPlacement != -1) {
      final String _tmpAdPlacement;
      if (cursor.isNull(_cursorIndexOfAdPlacement)) {
        _tmpAdPlacement = null;
      } else {
        _tmpAdPlacement = cursor.getString(_cursorIndexOfAdPlacement);
      }
      _item.setAdPlacement(_tmpAdPlacement);
    }
    if (_cursorIndexOfAdText != -1) {
      final String _tmpAdText;
      if (cursor.isNull(_cursorIndexOfAdText)) {
        _tmpAdText = null;
      } else {
        _tmpAdText = cursor.getString(_cursorIndexOfAdText);
      }
      _item.setAdText(_tmpAdText);
    }
    if (_cursorIndexOfAdType != -1) {
      final String _tmpAdType;
      if (cursor.isNull(_cursorIndexOfAdType)) {
        _tmpAdType = null;
      } else {
        _tmpAdType = cursor.getString(_cursorIndexOfAdType);
      }
      _item.setAdType(_tmpAdType);
    }
    if (_cursorIndexOfAdVendor != -1) {
      final String _tmpAdVendor;
      if (cursor.isNull(_cursorIndexOfAdVendor)) {
        _tmpAdVendor = null;
      } else {
        _tmpAdVendor = cursor.getString(_cursorIndexOfAdVendor);
      }
      _item.setAdVendor(_tmpAdVendor);
    }
    if (_cursorIndexOfBoncomCampaign != -1) {
      final String _tmpBoncomCampaign;
      if (cursor.isNull(_cursorIndexOfBoncomCampaign)) {
        _tmpBoncomCampaign = null;
      } else {
        _tmpBoncomCampaign = cursor.getString(_cursorIndexOfBoncomCampaign);
      }
      _item.setBoncomCampaign(_tmpBoncomCampaign);
    }
    if (_cursorIndexOfCampaignName != -1) {
      final String _tmpCampaignName;
      if (cursor.isNull(_cursorIndexOfCampaignName)) {
        _tmpCampaignName = null;
      } else {
        _tmpCampaignName = cursor.getString(_cursorIndexOfCampaignName);
      }
      _item.setCampaignName(_tmpCampaignName);
    }
    if (_cursorIndexOfCid != -1) {
      final String _tmpCid;
      if (cursor.isNull(_cursorIndexOfCid)) {
        _tmpCid = null;
      } else {
        _tmpCid = cursor.getString(_cursorIndexOfCid);
      }
      _item.setCid(_tmpCid);
    }
    if (_cursorIndexOfDestinationUrl != -1) {
      final String _tmpDestinationUrl;
      if (cursor.isNull(_cursorIndexOfDestinationUrl)) {
        _tmpDestinationUrl = null;
      } else {
        _tmpDestinationUrl = cursor.getString(_cursorIndexOfDestinationUrl);
      }
      _item.setDestinationUrl(_tmpDestinationUrl);
    }
    if (_cursorIndexOfDisplayUrl != -1) {
      final String _tmpDisplayUrl;
      if (cursor.isNull(_cursorIndexOfDisplayUrl)) {
        _tmpDisplayUrl = null;
      } else {
        _tmpDisplayUrl = cursor.getString(_cursorIndexOfDisplayUrl);
      }
      _item.setDisplayUrl(_tmpDisplayUrl);
    }
    if (_cursorIndexOfHeadline != -1) {
      final String _tmpHeadline;
      if (cursor.isNull(_cursorIndexOfHeadline)) {
        _tmpHeadline = null;
      } else {
        _tmpHeadline = cursor.getString(_cursorIndexOfHeadline);
      }
      _item.setHeadline(_tmpHeadline);
    }
    if (_cursorIndexOfLandingPage != -1) {
      final String _tmpLandingPage;
      if (cursor.isNull(_cursorIndexOfLandingPage)) {
        _tmpLandingPage = null;
      } else {
        _tmpLandingPage = cursor.getString(_cursorIndexOfLandingPage);
      }
      _item.setLandingPage(_tmpLandingPage);
    }
    if (_cursorIndexOfLandingSite != -1) {
      final String _tmpLandingSite;
      if (cursor.isNull(_cursorIndexOfLandingSite)) {
        _tmpLandingSite = null;
      } else {
        _tmpLandingSite = cursor.getString(_cursorIndexOfLandingSite);
      }
      _item.setLandingSite(_tmpLandingSite);
    }
    if (_cursorIndexOfLanguage != -1) {
      final String _tmpLanguage;
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
      _item.setLanguage(_tmpLanguage);
    }
    if (_cursorIndexOfMediaType != -1) {
      final String _tmpMediaType;
      if (cursor.isNull(_cursorIndexOfMediaType)) {
        _tmpMediaType = null;
      } else {
        _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
      }
      _item.setMediaType(_tmpMediaType);
    }
    if (_cursorIndexOfSearchLine1 != -1) {
      final String _tmpSearchLine1;
      if (cursor.isNull(_cursorIndexOfSearchLine1)) {
        _tmpSearchLine1 = null;
      } else {
        _tmpSearchLine1 = cursor.getString(_cursorIndexOfSearchLine1);
      }
      _item.setSearchLine1(_tmpSearchLine1);
    }
    if (_cursorIndexOfSearchLine2 != -1) {
      final String _tmpSearchLine2;
      if (cursor.isNull(_cursorIndexOfSearchLine2)) {
        _tmpSearchLine2 = null;
      } else {
        _tmpSearchLine2 = cursor.getString(_cursorIndexOfSearchLine2);
      }
      _item.setSearchLine2(_tmpSearchLine2);
    }
    if (_cursorIndexOfSummary != -1) {
      final String _tmpSummary;
      if (cursor.isNull(_cursorIndexOfSummary)) {
        _tmpSummary = null;
      } else {
        _tmpSummary = cursor.getString(_cursorIndexOfSummary);
      }
      _item.setSummary(_tmpSummary);
    }
    if (_cursorIndexOfVideoName != -1) {
      final String _tmpVideoName;
      if (cursor.isNull(_cursorIndexOfVideoName)) {
        _tmpVideoName = null;
      } else {
        _tmpVideoName = cursor.getString(_cursorIndexOfVideoName);
      }
      _item.setVideoName(_tmpVideoName);
    }
    if (_cursorIndexOfVideoDistributionUrl != -1) {
      final String _tmpVideoDistributionUrl;
      if (cursor.isNull(_cursorIndexOfVideoDistributionUrl)) {
        _tmpVideoDistributionUrl = null;
      } else {
        _tmpVideoDistributionUrl = cursor.getString(_cursorIndexOfVideoDistributionUrl);
      }
      _item.setVideoDistributionUrl(_tmpVideoDistributionUrl);
    }
    if (_cursorIndexOfVideoHlsDistributionUrl != -1) {
      final String _tmpVideoHlsDistributionUrl;
      if (cursor.isNull(_cursorIndexOfVideoHlsDistributionUrl)) {
        _tmpVideoHlsDistributionUrl = null;
      } else {
        _tmpVideoHlsDistributionUrl = cursor.getString(_cursorIndexOfVideoHlsDistributionUrl);
      }
      _item.setVideoHlsDistributionUrl(_tmpVideoHlsDistributionUrl);
    }
    if (_cursorIndexOfVideoThumbnailUrl != -1) {
      final String _tmpVideoThumbnailUrl;
      if (cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
        _tmpVideoThumbnailUrl = null;
      } else {
        _tmpVideoThumbnailUrl = cursor.getString(_cursorIndexOfVideoThumbnailUrl);
      }
      _item.setVideoThumbnailUrl(_tmpVideoThumbnailUrl);
    }
    if (_cursorIndexOfVideoCoverImageUrl != -1) {
      final String _tmpVideoCoverImageUrl;
      if (cursor.isNull(_cursorIndexOfVideoCoverImageUrl)) {
        _tmpVideoCoverImageUrl = null;
      } else {
        _tmpVideoCoverImageUrl = cursor.getString(_cursorIndexOfVideoCoverImageUrl);
      }
      _item.setVideoCoverImageUrl(_tmpVideoCoverImageUrl);
    }
    // A new entity is created on every call, so a caller looping over rows gets a distinct object
    // for each row.
    return _item;
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back, so with three entities and a failure on the
   * second none of them are kept. An empty list begins and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insertAll(List<? extends AdCampaignDetails> adCampaignDetails) {
    // Throws when the calling thread is inside a suspending Room transaction, where this blocking
    // path must not run; the check comes before beginTransaction so nothing is started on failure.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdCampaignDetails.insert(adCampaignDetails);
      // Success is marked only after the insert returns, so an exception skips it and the finally
      // block's endTransaction discards the work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the value insertAndReturnId reports for the written row, the SQLite row id; because of
   * OR REPLACE an existing row with the same key is replaced rather than raising a conflict error.
   */
  @Override
  public long insert(AdCampaignDetails adCampaignDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAdCampaignDetails.insertAndReturnId(adCampaignDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A delete that matches no row is not an error; the count returned by handle is dropped, so a
   * caller cannot tell whether anything was removed.
   */
  @Override
  public void delete(AdCampaignDetails adCampaignDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdCampaignDetails.handle(adCampaignDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the statement changed: 1 when a row with the entity's id exists, 0
   * when none does, as with the id change traced in the adapter's bind.
   */
  @Override
  public int update(AdCampaignDetails adCampaignDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total =  __updateAdapterOfAdCampaignDetails.handle(adCampaignDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row for the given id with every column filled in, or null when no row matches.
   */
  @Override
  public AdCampaignDetails findAdCampaignDetailsForBoncomCampaignId(String boncomCampaignId) {
    final String _sql = "SELECT * FROM AdCampaignDetails WHERE boncomCampaignId = ?";
    // Takes a statement from Room's pool sized for one argument; the finally block releases it
    // back after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, boncomCampaignId);
    __db.assertNotSuspendingTransaction();
    // All reading happens inside the try below, so the cursor is closed and the statement released
    // even when a column read throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // OrThrow is used because SELECT * returns every column of the table; a column missing from
      // the table makes this throw IllegalArgumentException instead of silently leaving a property
      // unset as the cursor converter would.
      final int _cursorIndexOfBoncomCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaignId");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfAdConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "adConcept");
      final int _cursorIndexOfAdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "adGroup");
      final int _cursorIndexOfAdPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "adPlacement");
      final int _cursorIndexOfAdText = CursorUtil.getColumnIndexOrThrow(_cursor, "adText");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfAdVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "adVendor");
      final int _cursorIndexOfBoncomCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "boncomCampaign");
      final int _cursorIndexOfCampaignName = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignName");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDestinationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUrl");
      final int _cursorIndexOfDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "displayUrl");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "landingPage");
      final int _cursorIndexOfLandingSite = CursorUtil.getColumnIndexOrThrow(_cursor, "landingSite");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfSearchLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLine1");
      final int _cursorIndexOfSearchLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLine2");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoDistributionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDistributionUrl");
      final int _cursorIndexOfVideoHlsDistributionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHlsDistributionUrl");
      final int _cursorIndexOfVideoThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnailUrl");
      final int _cursorIndexOfVideoCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCoverImageUrl");
      final AdCampaignDetails _result;
      // Only the first row is read and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AdCampaignDetails();
        final String _tmpBoncomCampaignId;
        _tmpBoncomCampaignId = _cursor.getString(_cursorIndexOfBoncomCampaignId);
        _result.setBoncomCampaignId(_tmpBoncomCampaignId);
        final Long _tmpUpdatedDate;
        if(_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpAdConcept;
        if (_cursor.isNull(_cursorIndexOfAdConcept)) {
          _tmpAdConcept = null;
        } else {
          _tmpAdConcept = _cursor.getString(_cursorIndexOfAdConcept);
        }
        _result.setAdConcept(_tmpAdConcept);
        final String _tmpAdGroup;
        if (_cursor.isNull(_cursorIndexOfAdGroup)) {
          _tmpAdGroup = null;
        } else {
          _tmpAdGroup = _cursor.getString(_cursorIndexOfAdGroup);
        }
        _result.setAdGroup(_tmpAdGroup);
        final String _tmpAdPlacement;
        if (_cursor.isNull(_cursorIndexOfAdPlacement)) {
          _tmpAdPlacement = null;
        } else {
          _tmpAdPlacement = _cursor.getString(_cursorIndexOfAdPlacement);
        }
        _result.setAdPlacement(_tmpAdPlacement);
        final String _tmpAdText;
        if (_cursor.isNull(_cursorIndexOfAdText)) {
          _tmpAdText = null;
        } else {
          _tmpAdText = _cursor.getString(_cursorIndexOfAdText);
        }
        _result.setAdText(_tmpAdText);
        final String _tmpAdType;
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAdType = null;
        } else {
          _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
        }
        _result.setAdType(_tmpAdType);
        final String _tmpAdVendor;
        if (_cursor.isNull(_cursorIndexOfAdVendor)) {
          _tmpAdVendor = null;
        } else {
          _tmpAdVendor = _cursor.getString(_cursorIndexOfAdVendor);
        }
        _result.setAdVendor(_tmpAdVendor);
        final String _tmpBoncomCampaign;
        if (_cursor.isNull(_cursorIndexOfBoncomCampaign)) {
          _tmpBoncomCampaign = null;
        } else {
          _tmpBoncomCampaign = _cursor.getString(_cursorIndexOfBoncomCampaign);
        }
        _result.setBoncomCampaign(_tmpBoncomCampaign);
        final String _tmpCampaignName;
        if (_cursor.isNull(_cursorIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _cursor.getString(_cursorIndexOfCampaignName);
        }
        _result.setCampaignName(_tmpCampaignName);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _result.setCid(_tmpCid);
        final String _tmpDestinationUrl;
        if (_cursor.isNull(_cursorIndexOfDestinationUrl)) {
          _tmpDestinationUrl = null;
        } else {
          _tmpDestinationUrl = _cursor.getString(_cursorIndexOfDestinationUrl);
        }
        _result.setDestinationUrl(_tmpDestinationUrl);
        final String _tmpDisplayUrl;
        if (_cursor.isNull(_cursorIndexOfDisplayUrl)) {
          _tmpDisplayUrl = null;
        } else {
          _tmpDisplayUrl = _cursor.getString(_cursorIndexOfDisplayUrl);
        }
        _result.setDisplayUrl(_tmpDisplayUrl);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        _result.setHeadline(_tmpHeadline);
        final String _tmpLandingPage;
        if (_cursor.isNull(_cursorIndexOfLandingPage)) {
          _tmpLandingPage = null;
        } else {
          _tmpLandingPage = _cursor.getString(_cursorIndexOfLandingPage);
        }
        _result.setLandingPage(_tmpLandingPage);
        final String _tmpLandingSite;
        if (_cursor.isNull(_cursorIndexOfLandingSite)) {
          _tmpLandingSite = null;
        } else {
          _tmpLandingSite = _cursor.getString(_cursorIndexOfLandingSite);
        }
        _result.setLandingSite(_tmpLandingSite);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.setMediaType(_tmpMediaType);
        final String _tmpSearchLine1;
        if (_cursor.isNull(_cursorIndexOfSearchLine1)) {
          _tmpSearchLine1 = null;
        } else {
          _tmpSearchLine1 = _cursor.getString(_cursorIndexOfSearchLine1);
        }
        _result.setSearchLine1(_tmpSearchLine1);
        final String _tmpSearchLine2;
        if (_cursor.isNull(_cursorIndexOfSearchLine2)) {
          _tmpSearchLine2 = null;
        } else {
          _tmpSearchLine2 = _cursor.getString(_cursorIndexOfSearchLine2);
        }
        _result.setSearchLine2(_tmpSearchLine2);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final String _tmpVideoName;
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideoName = null;
        } else {
          _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _result.setVideoName(_tmpVideoName);
        final String _tmpVideoDistributionUrl;
        if (_cursor.isNull(_cursorIndexOfVideoDistributionUrl)) {
          _tmpVideoDistributionUrl = null;
        } else {
          _tmpVideoDistributionUrl = _cursor.getString(_cursorIndexOfVideoDistributionUrl);
        }
        _result.setVideoDistributionUrl(_tmpVideoDistributionUrl);
        final String _tmpVideoHlsDistributionUrl;
        if (_cursor.isNull(_cursorIndexOfVideoHlsDistributionUrl)) {
          _tmpVideoHlsDistributionUrl = null;
        } else {
          _tmpVideoHlsDistributionUrl = _cursor.getString(_cursorIndexOfVideoHlsDistributionUrl);
        }
        _result.setVideoHlsDistributionUrl(_tmpVideoHlsDistributionUrl);
        final String _tmpVideoThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfVideoThumbnailUrl)) {
          _tmpVideoThumbnailUrl = null;
        } else {
          _tmpVideoThumbnailUrl = _cursor.getString(_cursorIndexOfVideoThumbnailUrl);
        }
        _result.setVideoThumbnailUrl(_tmpVideoThumbnailUrl);
        final String _tmpVideoCoverImageUrl;
        if (_cursor.isNull(_cursorIndexOfVideoCoverImageUrl)) {
          _tmpVideoCoverImageUrl = null;
        } else {
          _tmpVideoCoverImageUrl = _cursor.getString(_cursorIndexOfVideoCoverImageUrl);
        }
        _result.setVideoCoverImageUrl(_tmpVideoCoverImageUrl);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both steps run whether
      // the method returns normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects only adVendor, so index 0 below is that column. Null comes back both when no row has
   * the id and when the row's adVendor is NULL, and the caller cannot tell the two cases apart.
   */
  @Override
  public String findAdVendor(String boncomCampaignId) {
    final String _sql = "SELECT adVendor FROM AdCampaignDetails WHERE boncomCampaignId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, boncomCampaignId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
   * A Kotlin suspend method as seen from Java: the Continuation carries the caller's coroutine,
   * and the Object returned is either the Boolean result or the coroutine suspension marker. The
   * body lives in the interface's DefaultImpls, which is passed this instance as its receiver.
   */
  @Override
  public Object save(AdCampaignDetails entity, Continuation<? super Boolean> p1) {
    return AdCampaignDetailsDao.DefaultImpls.save(this, entity, p1);
  }

  /**
   * Suspend method forwarded to the interface's DefaultImpls with this instance and the entity
   * class; the returned Object is Unit or the suspension marker.
   */
  @Override
  public Object deleteAll(Class<AdCampaignDetails> entityType, Continuation<? super Unit> p1) {
    return AdCampaignDetailsDao.DefaultImpls.deleteAll(this, entityType, p1);
  }

  /**
   * Suspend method forwarded to DefaultImpls; the Object result is the Integer count or the
   * suspension marker.
   */
  @Override
  public Object countAll(Class<AdCampaignDetails> entityType, Continuation<? super Integer> p1) {
    return AdCampaignDetailsDao.DefaultImpls.countAll(this, entityType, p1);
  }

  /**
   * Suspend variant of findAll, forwarded to DefaultImpls; the Object result is the list or the
   * suspension marker.
   */
  @Override
  public Object findAll(Class<AdCampaignDetails> entityType,
      Continuation<? super List<? extends AdCampaignDetails>> p1) {
    return AdCampaignDetailsDao.DefaultImpls.findAll(this, entityType, p1);
  }

  /**
   * Runs caller-built SQL and maps every row through the cursor converter, so the query may select
   * any subset of the columns. The list is presized to getCount and filled by moveToNext starting
   * from the position before the first row; no rows gives an empty list, never null. A query
   * returning 3 rows yields 3 distinct entities in cursor order.
   */
  @Override
  public List<AdCampaignDetails> findAll(SupportSQLiteQuery p1) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, p1, false);
    try {
      final List<AdCampaignDetails> _result = new ArrayList<AdCampaignDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdCampaignDetails _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAdCampaignDetails(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts only the first row of the caller's query through the cursor converter; extra rows are
   * ignored and no rows gives null.
   */
  @Override
  public AdCampaignDetails find(SupportSQLiteQuery p1) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, p1, false);
    try {
      final AdCampaignDetails _result;
      if( _cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesAdCampaignDetails(_cursor);
      }
      else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Takes the int in column 0 of the first row, so the query must put the count first: SELECT
   * COUNT(*) FROM AdCampaignDetails on a table of 7 rows returns 7. An empty result gives 0.
   */
  @Override
  public int count(SupportSQLiteQuery p1) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, p1, false);
    try {
      int _result;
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
   * Runs the caller's SQL through DBUtil.query and returns column 0 of the first row as an int, or
   * 0 when the result has no rows. No transaction is opened here, unlike update(entity).
   */
  @Override
  public int update(SupportSQLiteQuery p1) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, p1, false);
    try {
      int _result;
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
   * Same steps as update(query): the caller's SQL is run through DBUtil.query, and the int in
   * column 0 of the first row is returned, or 0 when there are no rows.
   */
  @Override
  public int deleteAll(SupportSQLiteQuery p1) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, p1, false);
    try {
      int _result;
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
   * Reports no type converters: each property of this entity is bound and read directly as a
   * String or a Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
