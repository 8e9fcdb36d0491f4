/*
 * Upgrades the database from schema 17 to 18 in one transaction. It adds a sortOrder column to
 * OfferTraining and fills it for ids 1 to 10, and creates the SavedFilter table. It adds
 * isScheduledBaptismOnDate to Person and RemovedPerson and backfills it on Person. Last, it drops
 * and recreates ListPersonModelView so the view exposes the new flag. The order matters: the flag
 * column must exist before the view that selects it is created. If any statement throws,
 * setTransactionSuccessful is never reached and every change here is rolled back.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs migrate when it opens a database file at version 17 while the app expects 18; the two
 * numbers passed to Migration are that from/to pair.
 */
class Migration17to18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every statement below runs inside this transaction, and endTransaction in the finally
        // block commits only if setTransactionSuccessful was called first.
        database.beginTransaction()
        try {
            // add sortOrder
            database.execSQL("ALTER TABLE OfferTraining ADD COLUMN sortOrder INTEGER")

            // The sortOrder column added just above is nullable, so every existing row starts at
            // NULL. Only ids 1 to 10 get a value, and any other id stays NULL. Sorted ascending,
            // the values put the ids in the order 6, 9, 10, 3, 4, 8, 7, 2, 5, 1, with steps of 10.
            // If one of these ids has no row, its UPDATE matches nothing and raises no error.
            database.execSQL("UPDATE OfferTraining SET sortOrder = 100 WHERE id = 1")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 80 WHERE id = 2")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 40 WHERE id = 3")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 50 WHERE id = 4")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 90 WHERE id = 5")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 10 WHERE id = 6")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 70 WHERE id = 7")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 60 WHERE id = 8")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 20 WHERE id = 9")

            database.execSQL("UPDATE OfferTraining SET sortOrder = 30 WHERE id = 10")

            // saved filters
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SavedFilter` " +
                    "(`name` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`filterSettings` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`syncAction` TEXT, " +
                    "`syncActionSent` TEXT, " +
                    "`syncActionId` INTEGER, " +
                    "`isDeleted` INTEGER NOT NULL, " +
                    "`errorCode` TEXT, " +
                    "PRIMARY KEY(`id`))",
            )

            // isScheduledBaptismOnDate, set for persons that already have a scheduled baptism date
            database.execSQL("ALTER TABLE Person ADD COLUMN isScheduledBaptismOnDate INTEGER NOT NULL DEFAULT 0")
            // SQLite allows ADD COLUMN with NOT NULL only when a non-null default is given, so
            // existing rows in both Person and RemovedPerson start at 0.
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN isScheduledBaptismOnDate INTEGER NOT NULL DEFAULT 0")
            // Only Person is backfilled: each row with a non-null scheduledBaptismDate gets 1,
            // rows with NULL keep 0, and every RemovedPerson row stays at 0.
            database.execSQL("UPDATE Person SET isScheduledBaptismOnDate = 1 WHERE scheduledBaptismDate IS NOT NULL")

            // rebuild ListPersonModelView
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            // SQLite cannot change a view's select list, so the view is dropped and recreated.
            // Person is inner-joined to Household, so a person with no matching household is left
            // out. The left join keeps people with no PersonLastViewed row, with lastViewed NULL.
            // phoneNumber and emailAddress take the first non-null field in the listed order:
            // mobile NULL and home set gives the home number. isKeepingCommitments needs at least
            // one kept follow-up (kept = 1, keptDate set, and either a non-invite item or keptDate
            // on or after invitedDate). It also needs no invite follow-up with kept = 0 dated on
            // or after invitedDate.
            database.execSQL(
                "CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n" +
                    "        p.firstName,\n" +
                    "        p.lastName,\n" +
                    "        p.cmisId,\n" +
                    "        h.id as householdId,\n" +
                    "        h.address,\n" +
                    "        h.lat,\n" +
                    "        h.lng,\n" +
                    "        h.unitId,\n" +
                    "        h.missionaryId,\n" +
                    "        h.countryId,\n" +
                    "        p.status,\n" +
                    "        p.ageCategory,\n" +
                    "        p.gender,\n" +
                    "        p.referralStatus,\n" +
                    "        p.referralDate,\n" +
                    "        p.scheduledBaptismDate,\n" +
                    "        p.isScheduledBaptismOnDate,\n" +
                    "        p.confirmationDate,\n" +
                    "        p.convert,\n" +
                    "        p.lastTaughtDate,\n" +
                    "        p.ownerStatus,\n" +
                    "        p.throttled,\n" +
                    "        p.hideMemberProgressDate,\n" +
                    "        p.serverCreateDate,\n" +
                    "        p.privacyNoticeDueDate,\n" +
                    "        p.privacyNoticeStatus,\n" +
                    "        p.affirmedInterestExpirationDate,\n" +
                    "        plv.lastViewed,\n" +
                    "        p.isShowOnProgressRecord,\n" +
                    "        p.returningMember,\n" +
                    "        p.phoneMobile, \n" +
                    "        p.phoneHome, \n" +
                    "        p.phoneWork, \n" +
                    "        p.phoneOther,\n" +
                    "        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n" +
                    "        p.emailHome,\n" +
                    "        p.emailWork,\n" +
                    "        p.emailFamily,\n" +
                    "        p.emailOther,\n" +
                    "        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n" +
                    "        p.preferredLanguageId,\n" +
                    "        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n" +
                    "            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n" +
                    "        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n" +
                    "        p.doNotContactDate,\n" +
                    "        p.lastReassignedDate,\n" +
                    "        p.goalsLastUpdatedDate,\n" +
                    "        p.boncomCampaignId,\n" +
                    "        (CASE WHEN p.referredByNameFirst IS NOT NULL THEN 1\n" +
                    "        WHEN p.referredByNameLast IS NOT NULL THEN 1\n" +
                    "        WHEN p.referredByEmail IS NOT NULL THEN 1\n" +
                    "        WHEN p.referredByPhone IS NOT NULL THEN 1 \n" +
                    "        ELSE 0 END) AS hasReferredByData\n" +
                    "    FROM Person p\n" +
                    "    JOIN Household h ON p.householdId = h.id\n" +
                    "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id",
            )

            // Reached only when every statement above succeeded; without this call, endTransaction
            // rolls all of them back.
            database.setTransactionSuccessful()
        } finally {
            // Runs even when a statement throws, so the transaction is closed either way; the
            // exception still propagates to Room and the upgrade fails.
            database.endTransaction()
        }
    }
}
