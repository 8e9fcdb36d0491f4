/*
 * Moves the schema from 41 to 42 in one transaction. It adds nullable TEXT columns to
 * FindingSource, AdCampaignDetails and PersonOfferItem. It creates the SocialUserIndicatorValue
 * and SocialFacebookPage tables and a unique index on SocialUserIndicatorValue.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41to42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The new columns have no default, so existing rows read NULL in them.
            database.execSQL("ALTER TABLE FindingSource ADD COLUMN description TEXT")
            database.execSQL("ALTER TABLE AdCampaignDetails ADD COLUMN videoDistributionUrl TEXT")
            database.execSQL("ALTER TABLE AdCampaignDetails ADD COLUMN videoHlsDistributionUrl TEXT")
            database.execSQL("ALTER TABLE AdCampaignDetails ADD COLUMN videoThumbnailUrl TEXT")
            database.execSQL("ALTER TABLE AdCampaignDetails ADD COLUMN videoCoverImageUrl TEXT")
            database.execSQL("ALTER TABLE PersonOfferItem ADD COLUMN organicFormTitle TEXT")
            database.execSQL("ALTER TABLE PersonOfferItem ADD COLUMN organicFormUrl TEXT")
            // IF NOT EXISTS leaves an existing table of this name untouched instead of failing.
            database.execSQL("CREATE TABLE IF NOT EXISTS SocialUserIndicatorValue(`id` TEXT NOT NULL, `cmisId` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `unclaimed` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `withStatus` INTEGER NOT NULL, `withoutStatus` INTEGER NOT NULL, `recordLinked` INTEGER NOT NULL, `queueId` INTEGER, `missionId` INTEGER, `areaId` INTEGER, `districtId` INTEGER, `zoneId` INTEGER, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS SocialUserIndicatorValue(`id` TEXT NOT NULL, `cmisId` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `unclaimed` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `withStatus` INTEGER NOT NULL, `withoutStatus` INTEGER NOT NULL, `recordLinked` INTEGER NOT NULL, `queueId` INTEGER, `missionId` INTEGER, PRIMARY KEY(`id`))")
            // Allows at most one row per combination of cmisId, queueId and missionId. SQLite
            // treats NULLs as distinct in a unique index, so rows with a NULL queueId or missionId
            // never conflict with each other.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SocialUserIndicatorValue_cmisId_queueId_missionId` ON `SocialUserIndicatorValue` (`cmisId`, `queueId`, `missionId`)")
            // Every SocialFacebookPage column is NOT NULL, so each insert must supply all five
            // values.
            database.execSQL("CREATE TABLE IF NOT EXISTS SocialFacebookPage(`id` TEXT NOT NULL, `pageId` TEXT NOT NULL, `pageDescription` TEXT NOT NULL, `queueId` INTEGER NOT NULL, `missionId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
