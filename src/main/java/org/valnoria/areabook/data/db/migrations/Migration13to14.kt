/*
 * Moves the database from version 13 to 14 in one transaction. It rebuilds ConvertDataEntry with a
 * statusReason column, adds the Goal tables, and creates the ListPersonModelView view over Person,
 * Household and PersonLastViewed. The view derives the first non-null phone and email, whether the
 * person is keeping commitments, and whether they attended sacrament in the last 30 local days.
 * Read flags move from Announcement into the new per-user UserAnnouncementRead table: each
 * announcement with readByUser = 1 gets a row for the current user plus a queued SyncAction. Only
 * then is Announcement rebuilt without readByUser. The current user's cmisId comes from
 * UserService through a Hilt entry point, and a null cmisId throws, which aborts the whole
 * migration.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.core.applicationContext

/**
 * Declares the step from schema 13 to 14; Room runs migrate only when it opens a version 13
 * database that must reach version 14 or above.
 */
class Migration13to14 : Migration(13, 14) {

    /**
     * Lets this class, which has no injected constructor, fetch UserService from the Hilt
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        val userService: UserService
    }

    /**
     * Looks up the entry point on every read, so applicationContext and the app's Hilt singleton
     * component must exist by the time migrate runs.
     */
    val userService: UserService
        get() = EntryPoints.get(applicationContext, Injector::class.java).userService

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Updated
            database.execSQL("DROP TABLE IF EXISTS `ConvertDataEntry`")
            // Dropping first is what lets the new statusReason column appear, since IF NOT EXISTS
            // alone would keep the old table; all stored convert data entries are lost.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntry` (`status` INTEGER, `statusReason` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `maidenFirstName` TEXT, `maidenLastName` TEXT, `birthDate` TEXT, `hasSignature` INTEGER NOT NULL, `consentDateTime` INTEGER, `birthCountry` INTEGER, `address` TEXT, `phone` TEXT, `email` TEXT, `unitNumber` INTEGER, `headOfHousehold` INTEGER, `haveHeadOfHouseholdMRN` INTEGER NOT NULL, `headOfHouseholdMRN` TEXT, `headOfHouseholdFirstName` TEXT, `headOfHouseholdLastName` TEXT, `headOfHouseholdBirthDate` TEXT, `baptismDate` TEXT, `haveBaptismPerformedByMRN` INTEGER NOT NULL, `baptismPerformedByMRN` TEXT, `baptismPerformedByFirstName` TEXT, `baptismPerformedByLastName` TEXT, `baptismPerformedByBirthDate` TEXT, `confirmationDate` TEXT, `haveConfirmationPerformedByMRN` INTEGER NOT NULL, `confirmationPerformedByMRN` TEXT, `confirmationPerformedByFirstName` TEXT, `confirmationPerformedByLastName` TEXT, `confirmationPerformedByBirthDate` TEXT, `fatherAMember` INTEGER, `haveFatherMRN` INTEGER NOT NULL, `fatherMRN` TEXT, `fatherFirstName` TEXT, `fatherLastName` TEXT, `fatherBirthDate` TEXT, `motherAMember` INTEGER, `haveMotherMRN` INTEGER NOT NULL, `motherMRN` TEXT, `motherFirstName` TEXT, `motherLastName` TEXT, `motherMaidenName` TEXT, `motherBirthDate` TEXT, `currentMarried` INTEGER, `currentSpouseAMember` INTEGER, `haveCurrentSpouseMRN` INTEGER NOT NULL, `currentSpouseMRN` TEXT, `currentSpouseFirstName` TEXT, `currentSpouseSecondName` TEXT, `currentSpouseBirthDate` TEXT, `currentSpouseMarriageDate` TEXT, `currentSpouseMarriagePlace` TEXT, `previousMarried` INTEGER, `previousSpouseAMember` INTEGER, `havePreviousSpouseMRN` INTEGER NOT NULL, `previousSpouseMRN` TEXT, `previousSpouseFirstName` TEXT, `previousSpouseSecondName` TEXT, `previousSpouseBirthDate` TEXT, `previousSpouseMarriageDate` TEXT, `previousSpouseMarriagePlace` TEXT, `previousSpouseTerminationDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")

            // Person list view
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
                    "        ((SELECT COUNT(*)\n" +
                    "            FROM CommitmentFollowup cf \n" +
                    "            JOIN TeachingItem ti ON cf.teachingItemId = ti.id\n" +
                    "            WHERE cf.personId = p.id AND cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate)) > 0\n" +
                    "        AND (SELECT COUNT(*)\n" +
                    "            FROM CommitmentFollowup cf\n" +
                    "            JOIN TeachingItem ti ON cf.teachingItemId = ti.id\n" +
                    "            WHERE cf.personId = p.id AND cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) = 0) as isKeepingCommitments,\n" +
                    "        ((SELECT COUNT(*)\n" +
                    "            FROM SacramentAttendance sa\n" +
                    "            WHERE sa.personId =  p.id AND sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) > 0) as recentlyAttendedSacrament\n" +
                    "    FROM Person p\n" +
                    "    JOIN Household h ON p.householdId = h.id\n" +
                    "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id")


            // New
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserAnnouncementRead` (`announcementId` INTEGER, `cmisId` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // With this index, the INSERT OR REPLACE below overwrites an existing row for the same
            // cmisId and announcementId pair instead of adding a second one.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserAnnouncementRead_cmisId_announcementId` ON `UserAnnouncementRead` (`cmisId`, `announcementId`)")

            // Copy 'readByUser' from Announcement table into the UserAnnouncementRead table
            database.query("SELECT id FROM Announcement WHERE readByUser = 1").use { cursor ->
                val cmisId = userService.userDetails.cmisId!!
                // The query selects id explicitly, so this index is found; a missing column would
                // give -1.
                val announcementIdColumnIndex = cursor.getColumnIndex("id")
                // runBlocking runs the loop on the calling thread and returns only when the loop
                // ends, so every insert happens inside the open transaction and before use closes
                // the cursor.
                runBlocking {
                    while (cursor.moveToNext()) {
                        // Announcement.id is an INTEGER column, so it is read as a Long.
                        val announcementId = cursor.getLong(announcementIdColumnIndex)
                        // A fresh UUID per announcement serves as the new row's id and as the
                        // entityId of its SyncAction, which links the two inserts.
                        val randomUuid = UUID.randomUUID()
                        // The sync columns stay NULL, and isDeleted is set to 0 because it is NOT
                        // NULL; for announcement 42 and cmisId 7 this inserts (42, 7, '<uuid>',
                        // 0).
                        val insertQuery = "INSERT OR REPLACE INTO `UserAnnouncementRead` (`announcementId`, `cmisId`, `id`, `isDeleted`) VALUES ($announcementId, $cmisId, '$randomUuid', 0)"
                        database.execSQL(insertQuery)

                        // Queues an ADD action in state NEW for the new row, keyed by table name
                        // and the same UUID; this needs the SyncAction table to exist already.
                        val addSyncActionQuery = "INSERT OR REPLACE INTO `SyncAction` (`tableName`,`syncActionType`,`syncActionState`,`entityId`) VALUES ('UserAnnouncementRead','ADD','NEW','$randomUuid')"
                        database.execSQL(addSyncActionQuery)
                    }
                }
            }

            // Remove 'readByUser' from Announcement table
            // Copy current table to temp
            // Drop and create new table
            // Copy data back into new table
            // Drop temp table

            database.execSQL("CREATE TABLE `TempAnnouncement` (`id` INTEGER NOT NULL, `note` TEXT, `title` TEXT, `summary` TEXT, `sortOrder` INTEGER, `startDate` INTEGER, `deactiveDate` INTEGER, PRIMARY KEY(`id`))")
            // ALTER TABLE in older SQLite releases cannot drop a column, so the table is rebuilt
            // through a temporary copy that holds every column except readByUser.
            database.execSQL("INSERT INTO TempAnnouncement (id, note, title, summary, sortOrder, startDate, deactiveDate) SELECT id, note, title, summary, sortOrder, startDate, deactiveDate FROM Announcement")
            // This must come after the readByUser loop above, since dropping Announcement discards
            // that column and its values.
            database.execSQL("DROP TABLE Announcement")
            // Recreated with the same columns, types and key as TempAnnouncement, which Room will
            // check against its version 14 schema.
            database.execSQL("CREATE TABLE `Announcement` (`id` INTEGER NOT NULL, `note` TEXT, `title` TEXT, `summary` TEXT, `sortOrder` INTEGER, `startDate` INTEGER, `deactiveDate` INTEGER, PRIMARY KEY(`id`))")
            // Copies the rows back with their original ids, so announcement ids elsewhere, such as
            // those just written to UserAnnouncementRead, still match.
            database.execSQL("INSERT INTO Announcement (id, note, title, summary, sortOrder, startDate, deactiveDate) SELECT id, note, title, summary, sortOrder, startDate, deactiveDate FROM TempAnnouncement")
            // The temporary copy is not part of the schema and is removed once its rows are back
            // in Announcement.
            database.execSQL("DROP TABLE TempAnnouncement")

            // Goals
            database.execSQL("CREATE TABLE IF NOT EXISTS `Goal` (`name` TEXT NOT NULL, `status` INTEGER NOT NULL, `lastUpdated` INTEGER, `modBy` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // goalId holds a Goal id as text with no foreign key, so deleting a Goal does not
            // remove its GoalPerson or GoalPlan rows at the SQLite level.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GoalPerson` (`goalId` TEXT NOT NULL, `personId` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // name and goalId are required here, while the date and reminder fields may be NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GoalPlan` (`goalId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `dueDate` INTEGER, `completedDate` INTEGER, `modBy` TEXT, `reminderMinutes` INTEGER, `reminderTime` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")

            // Reached only when every statement, including the per-announcement inserts, has
            // succeeded; otherwise endTransaction rolls back the whole move to version 14.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
