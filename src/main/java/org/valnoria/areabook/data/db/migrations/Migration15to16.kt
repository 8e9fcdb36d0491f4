/*
 * Moves the schema from version 15 to 16 in one transaction. It adds campaign and reassignment
 * columns to both person tables, creates AdText, rebuilds ListPersonModelView, and folds status 24
 * into 20 with a matching PersonDropModelView. It also removes the predefined group 6 with its
 * memberships and recreates BaptismConsentDisclaimer with a new shape. Some steps rely on order:
 * the status remap feeds the drop view's filter, and memberships are deleted while CustomGroup
 * still holds the rows their subquery reads. A throw anywhere rolls all of it back.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration15to16 : Migration(15, 16) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The same nullable column goes into both Person and RemovedPerson, with existing rows
            // getting NULL.
            database.execSQL("ALTER TABLE Person ADD COLUMN boncomCampaignId TEXT")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN boncomCampaignId TEXT")

            // Lacking IF NOT EXISTS, this throws if AdText already exists, which aborts the whole
            // migration. Each campaign id holds one row.
            database.execSQL("CREATE TABLE `AdText` (`boncomCampaignId` TEXT NOT NULL, `adText` TEXT, `updatedDate` INTEGER, PRIMARY KEY(`boncomCampaignId`))")

            database.execSQL("ALTER TABLE Person ADD COLUMN lastReassignedDate INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN lastReassignedDate INTEGER")

            // recreate ListPersonModelView
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            // Same select as before, now also exposing lastReassignedDate after doNotContactDate.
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
                        "        p.lastReassignedDate\n" +
                        "    FROM Person p\n" +
                        "    JOIN Household h ON p.householdId = h.id\n" +
                        "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id"
            )

            // Rewrites status 24 to 20 in both Person and its drop history, so no row keeps 24.
            // The drop view below lists 20 but not 24, so these persons now pass its filter.
            database.execSQL("UPDATE Person SET status = 20 WHERE status = 24")
            database.execSQL("UPDATE PersonDrop SET status = 20 WHERE status = 24")

            database.execSQL("DROP VIEW IF EXISTS PersonDropModelView")
            // Keeps each person's latest drop. The self-join pairs drop a with any later drop b of
            // the same person, and b.personId IS NULL keeps only drops with no later one. With
            // drops at 100 and 200, the 100 row finds 200 and is excluded, leaving 200. Two drops
            // sharing the latest date both stay. Drops whose person row is missing also fall out,
            // since p.status is then NULL.
            database.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n" +
                    "    FROM PersonDrop a\n" +
                    "    LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n" +
                    "    LEFT OUTER JOIN Person p ON p.id = a.personId\n" +
                    "    WHERE p.status IN (20,\n" +
                    "        27,\n" +
                    "        23,\n" +
                    "        25,\n" +
                    "        201)\n" +
                    "    AND b.personId IS NULL")

            // delete Do Not Contact Predefined group
            database.execSQL("DELETE FROM PredefinedGroup WHERE id = 6")
            // Runs before the CustomGroup delete because this subquery reads CustomGroup.
            // Reversing the two would leave these PersonGroup rows behind.
            database.execSQL("DELETE FROM PersonGroup WHERE groupId IN ( SELECT id FROM CustomGroup WHERE predefinedGroupId = 6 )")
            database.execSQL("DELETE FROM CustomGroup WHERE predefinedGroupId = 6")

            // Dropping and recreating discards every stored disclaimer, and each new row must have
            // a consentType. DROP without IF EXISTS throws when the table is absent.
            database.execSQL("DROP TABLE BaptismConsentDisclaimer")
            database.execSQL("CREATE TABLE `BaptismConsentDisclaimer` (`id` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `text` TEXT, `consentType` TEXT NOT NULL, PRIMARY KEY(`id`))")

            database.execSQL("ALTER TABLE ConvertDataEntry ADD COLUMN hasContactInformationConsent INTEGER")

            // IF NOT EXISTS makes this a no-op when an index of that name already exists.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_startTime` ON `Event` (`startTime`)")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
