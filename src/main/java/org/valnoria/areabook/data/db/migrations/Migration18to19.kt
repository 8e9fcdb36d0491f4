/*
 * Upgrades the database from schema 18 to 19 in one transaction. It rebuilds CommitmentFollowup in
 * three steps: copy its rows into a temporary table, drop and recreate the table with the same
 * twelve columns and id as primary key, then copy the rows back. It then adds goalType and
 * findingSourceId to Goal and two event-date columns to Person and RemovedPerson. Last, it
 * recreates ListPersonModelView to select those columns. A failure at any step rolls back all of
 * it, so follow-ups are never left half-moved between the two tables.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room calls migrate for a database file at version 18 when the app expects 19.
 */
class Migration18to19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All statements share this transaction; it commits only if setTransactionSuccessful runs
        // before endTransaction.
        database.beginTransaction()
        try {
            // --- commitment followup recreation ---
            database.execSQL("CREATE TABLE IF NOT EXISTS `TempCommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `modDate` INTEGER, `kept` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // Rows are copied out before the drop; doing the drop first would lose every
            // follow-up. Columns are named on both sides, so the copy does not depend on the old
            // table's column order, and only these twelve columns are carried over.
            database.execSQL("INSERT INTO `TempCommitmentFollowup` (`personId`, `teachingItemId`, `invitedDate`, `keptDate`, `modDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode`) SELECT `personId`, `teachingItemId`, `invitedDate`, `keptDate`, `modDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode` FROM CommitmentFollowup")
            // DROP TABLE also removes any index or trigger defined on the old table; only what the
            // CREATE below declares exists afterwards.
            database.execSQL("DROP TABLE CommitmentFollowup")
            // Same definition as the temporary table: invitedDate, keptDate, modDate and kept stay
            // nullable, while the ids and isDeleted are NOT NULL, so each copied row keeps the
            // values it had.
            database.execSQL("CREATE TABLE `CommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `modDate` INTEGER, `kept` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // Rows in the temporary table are already unique by id, so inserting them under the
            // same primary key cannot conflict.
            database.execSQL("INSERT INTO `CommitmentFollowup` (`personId`, `teachingItemId`, `invitedDate`, `keptDate`, `modDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode`) SELECT `personId`, `teachingItemId`, `invitedDate`, `keptDate`, `modDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode` FROM TempCommitmentFollowup")
            // The temporary table is dropped only after the copy-back has finished.
            database.execSQL("DROP TABLE TempCommitmentFollowup")

            // --- Goal ---
            database.execSQL("ALTER TABLE Goal ADD COLUMN goalType INTEGER NOT NULL DEFAULT 1")
            // goalType is NOT NULL, so ADD COLUMN needs its default and every existing goal gets
            // 1. findingSourceId is nullable, so existing goals start at NULL.
            database.execSQL("ALTER TABLE Goal ADD COLUMN findingSourceId INTEGER")

            // --- Person/RemovedPerson ---
            database.execSQL("ALTER TABLE Person ADD COLUMN lastEventDate INTEGER")
            // Person and RemovedPerson get the same two nullable date columns, so all existing
            // rows start at NULL in both.
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN lastEventDate INTEGER")
            database.execSQL("ALTER TABLE Person ADD COLUMN lastHappenedEventDate INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN lastHappenedEventDate INTEGER")
            // Both new columns are added before the view is recreated, so its select list can
            // refer to them.
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            // Same select as the version-18 view, plus lastEventDate and lastHappenedEventDate; it
            // reads the CommitmentFollowup rebuilt above. recentlyAttendedSacrament compares
            // weekDate with local midnight 30 days back, computed each time the view is read, so
            // its value can change without any write. hasReferredByData is 1 when any of the four
            // referredBy fields is non-null. Example for isKeepingCommitments: a person with one
            // invite follow-up kept = 1 and another kept = 0, both on or after invitedDate,
            // matches both subqueries and gets 0.
            database.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n" +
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
                "        p.lastEventDate,\n" +
                "        p.lastHappenedEventDate,\n" +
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
                "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id")

            // Marks the transaction for commit only after the view was created.
            database.setTransactionSuccessful()
        } finally {
            // Always closes the transaction and rolls it back if the success mark was not set.
            database.endTransaction()
        }
    }
}
