/*
 * Moves the schema from version 14 to 15 in one transaction. It adds a nullable doNotContactDate
 * to Person and RemovedPerson and backfills it on Person from group membership and drop records.
 * It then rebuilds ListPersonModelView to expose that column, and adds GoalNote plus new Goal and
 * ConvertDataEntry columns. Statements run in order, and nothing commits unless every one of them
 * succeeds.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration14to15 : Migration(14, 15) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Added columns are nullable with no default, so existing rows hold NULL until the
            // updates below fill them.
            database.execSQL("ALTER TABLE Person ADD COLUMN doNotContactDate INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN doNotContactDate INTEGER")

            // Stamps the current time in milliseconds on each person in any custom group whose
            // predefinedGroupId is 6. strftime('%s', ...) yields seconds, so 1,700 becomes
            // 1,700,000, and 'localtime' shifts that count by the device's UTC offset. The EXISTS
            // subquery tests the row being updated because it is correlated through p.id =
            // Person.id.
            database.execSQL("UPDATE Person SET doNotContactDate = strftime('%s', 'now', 'localtime')*1000 WHERE EXISTS (SELECT p.* FROM Person p JOIN PersonGroup pg ON pg.personId = p.id  JOIN CustomGroup cg ON cg.id = pg.groupId WHERE cg.predefinedGroupId = 6 AND p.id = Person.id)")
            // Runs after the group stamp and overwrites it for every status 24 person, using that
            // person's latest status 24 dropDate. If no such drop row exists, MAX gives NULL,
            // which clears a value the line above may have set.
            database.execSQL("UPDATE Person SET doNotContactDate = (SELECT MAX(pd.dropDate) FROM PersonDrop pd WHERE pd.personId = Person.id AND pd.status = 24)  WHERE status = 24")

            // recreate ListPersonModelView
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            // SQLite cannot alter a view, so it is rebuilt in full with doNotContactDate as its
            // last column. The inner JOIN drops persons without a matching household. The LEFT
            // JOIN keeps persons with no PersonLastViewed row, giving them NULL lastViewed.
            // phoneNumber and emailAddress take the first non-null value in the listed order, so a
            // null mobile with a set home number yields the home number.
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
                        "        p.doNotContactDate\n" +
                        "    FROM Person p\n" +
                        "    JOIN Household h ON p.householdId = h.id\n" +
                        "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id"
            )


            // IF NOT EXISTS lets this pass when GoalNote already exists. id is the only key, so
            // goalId may repeat across notes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GoalNote` (`goalId` TEXT NOT NULL, `note` TEXT NOT NULL, `lastUpdated` INTEGER, `modBy` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")

            database.execSQL("ALTER TABLE Goal ADD COLUMN teachingItemId TEXT")

            database.execSQL("ALTER TABLE ConvertDataEntry ADD COLUMN birthPlace TEXT")
            database.execSQL("ALTER TABLE ConvertDataEntry ADD COLUMN currentSpouseMarriageCountry INTEGER")
            database.execSQL("ALTER TABLE ConvertDataEntry ADD COLUMN previousSpouseMarriageCountry INTEGER")

            // If any statement above throws, this is skipped and endTransaction in the finally
            // block rolls everything back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
