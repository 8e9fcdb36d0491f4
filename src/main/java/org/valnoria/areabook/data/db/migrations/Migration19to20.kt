package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus
import org.valnoria.areabook.data.entities.MoveSource
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferNull
import java.util.UUID

/**
 * Room picks this migration when it opens a database stored at version 19 and the current schema
 * is 20. After migrate returns, Room checks the resulting tables and views against the schema it
 * expects for version 20, so each CREATE statement here must match the entity and view definitions
 * column for column.
 */
class Migration19to20 : Migration(19, 20) {
    /**
     * Room calls this once on the upgrade path. Every statement, including those in
     * migrateRecordAsReferrals, goes through this same database handle, so all of them run inside
     * the transaction opened next.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Everything up to setTransactionSuccessful commits together. If any execSQL throws, the
        // finally block ends the transaction without success, SQLite rolls back every change, and
        // the exception leaves migrate, so the upgrade fails instead of leaving a half-migrated
        // schema.
        database.beginTransaction()
        // SQLite can only add or rename columns in place, so Household goes through TempHousehold,
        // which holds both missionaryId and the new stewardCmisId. The correlated UPDATE copies
        // the matching Missionary.cmisId. A household whose missionaryId matches no Missionary, or
        // one with a NULL cmisId, keeps NULL, and the two DELETEs then remove its persons first
        // and the household second. Households with a NULL missionaryId survive with a NULL
        // stewardCmisId. The recreated ListPersonModelView reads h.stewardCmisId, so this rebuild
        // has to come before it.
        try {

            //////////////////////////////////////////////////////////
            // household --> missionaryId to stewardCmisId
            //
            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `TempHousehold` (`address` TEXT, `lat` REAL, `lng` REAL, `stewardCmisId` INTEGER, `missionaryId` INTEGER, `unitId` INTEGER, `geoCodeStatus` TEXT NOT NULL, `external` INTEGER NOT NULL, `countryId` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                INSERT INTO `TempHousehold` (`address`, `lat`, `lng`, `missionaryId`, `unitId`, `geoCodeStatus`, `external`, `countryId`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode`) SELECT `address`, `lat`, `lng`, `missionaryId`, `unitId`, `geoCodeStatus`, `external`, `countryId`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode` FROM Household
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                UPDATE TempHousehold SET stewardCmisId = (SELECT Missionary.cmisId FROM Missionary WHERE Missionary.id = TempHousehold.missionaryId) WHERE TempHousehold.missionaryId IS NOT NULL
            """.trimIndent()
            )

            //Delete any persons in households that still have missionaryId without a stewardCmisId
            //language=RoomSql
            database.execSQL(
                """
                DELETE FROM Person WHERE householdId IN (SELECT th.id FROM TempHousehold AS th WHERE th.missionaryId IS NOT NULL AND th.stewardCmisId IS NULL)
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DELETE FROM TempHousehold WHERE missionaryId IS NOT NULL AND stewardCmisId IS NULL
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DROP TABLE Household
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Household` (`address` TEXT, `lat` REAL, `lng` REAL, `stewardCmisId` INTEGER, `unitId` INTEGER, `geoCodeStatus` TEXT NOT NULL, `external` INTEGER NOT NULL, `countryId` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                INSERT INTO `Household` (`address`, `lat`, `lng`, `stewardCmisId`, `unitId`, `geoCodeStatus`, `external`, `countryId`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode`) SELECT `address`, `lat`, `lng`, `stewardCmisId`, `unitId`, `geoCodeStatus`, `external`, `countryId`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode` FROM TempHousehold
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DROP TABLE TempHousehold
            """.trimIndent()
            )

            //update sourceId for ONLINE moves
            //language=RoomSql
            database.execSQL(
                """
                    UPDATE Reassign SET sourceId = (SELECT Missionary.cmisId FROM Missionary WHERE Missionary.id = Reassign.sourceId) WHERE sourceType = '${MoveSource.ONLINE.toDbValue()}' AND sourceId IN (SELECT id FROM Missionary)
                """.trimIndent()
            )

            //////////////////////////////////////////////////////////
            // Recreate ListPersonModelView
            //
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            //language=RoomSql
            database.execSQL(
                """CREATE VIEW `ListPersonModelView` AS SELECT p.id,
        p.firstName,
        p.lastName,
        p.cmisId,
        h.id as householdId,
        h.address,
        h.lat,
        h.lng,
        h.unitId,
        h.stewardCmisId,
        h.countryId,
        p.status,
        p.ageCategory,
        p.gender,
        pr.createdDate as referralDate,
        pr.contactAttemptDate as referralContactAttemptDate,
        pr.contactDate as referralContactDate,
        p.scheduledBaptismDate,
        p.isScheduledBaptismOnDate,
        p.confirmationDate,
        p.convert,
        p.lastTaughtDate,
        p.ownerStatus,
        p.throttled,
        p.hideMemberProgressDate,
        p.serverCreateDate,
        p.lastEventDate,
        p.lastHappenedEventDate,
        p.privacyNoticeDueDate,
        p.privacyNoticeStatus,
        p.affirmedInterestExpirationDate,
        plv.lastViewed,
        p.isShowOnProgressRecord,
        p.returningMember,
        p.phoneMobile, 
        p.phoneHome, 
        p.phoneWork, 
        p.phoneOther,
        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,
        p.emailHome,
        p.emailWork,
        p.emailFamily,
        p.emailOther,
        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,
        p.preferredLanguageId,
        (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,
        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))
            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,
        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,
        p.doNotContactDate,
        p.lastReassignedDate,
        p.goalsLastUpdatedDate,
        p.foundByPersonId,
        fbp.status AS foundByPersonStatus
    FROM Person p
    JOIN Household h ON p.householdId = h.id
    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id
    LEFT OUTER JOIN Person fbp ON fbp.id = p.foundByPersonId
    LEFT JOIN PersonReferral pr ON (p.id = pr.personId)
    LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))
    WHERE pr2.id IS NULL"""
            )

            //////////////////////////////////////////////////////////
            // Simple changes
            //

            database.execSQL(
                """
                ALTER TABLE CustomGroup ADD COLUMN createdDate INTEGER
            """.trimIndent()
            )
            // Like createdDate just above, lastUpdated is added with no default, so existing
            // CustomGroup rows read NULL for it until they are written. The CommitmentFollowup
            // rebuild that follows uses TempCommitmentFollowup because the original table is
            // dropped before its new definition is created. Each copy names every column, so it
            // does not depend on column order in either table.
            database.execSQL(
                """
                ALTER TABLE CustomGroup ADD COLUMN lastUpdated INTEGER
            """.trimIndent()
            )
            //Rebuild CommitmentFollowup table
            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `TempCommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `kept` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                INSERT INTO `TempCommitmentFollowup` (`personId`, `teachingItemId`, `invitedDate`, `keptDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode`) SELECT `personId`, `teachingItemId`, `invitedDate`, `keptDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode` FROM CommitmentFollowup
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DROP TABLE CommitmentFollowup
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE `CommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `kept` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                INSERT INTO `CommitmentFollowup` (`personId`, `teachingItemId`, `invitedDate`, `keptDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode`) SELECT `personId`, `teachingItemId`, `invitedDate`, `keptDate`, `kept`, `id`, `syncAction`, `syncActionSent`, `syncActionId`, `isDeleted`, `errorCode` FROM TempCommitmentFollowup
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DROP TABLE TempCommitmentFollowup
            """.trimIndent()
            )

            //////////////////////////////////////////////////////////////
            // Rebuild Person and RemovedPerson tables
            //
            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE `TempPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `lastReassignedDate` INTEGER, `goalsLastUpdatedDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """INSERT INTO TempPerson (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) 
                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM Person"""
            )

            //language=RoomSql
            database.execSQL(
                """DROP TABLE Person"""
            )

            //language=RoomSql
            database.execSQL(
                """CREATE TABLE `Person` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `lastReassignedDate` INTEGER, `goalsLastUpdatedDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))"""
            )

            //language=RoomSql
            database.execSQL(
                """INSERT INTO Person (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) 
                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM TempPerson"""
            )

            //language=RoomSql
            database.execSQL(
                """DROP TABLE TempPerson"""
            )

            // Dropping Person also dropped its indexes, so the unique cmisId index has to be
            // created again after the copy-back. SQLite treats NULLs as distinct in a unique
            // index, so any number of persons without a cmisId is allowed. Two rows sharing a
            // non-NULL cmisId make this statement throw and roll back the whole migration.
            // RemovedPerson is rebuilt the same way next, without this index.
            database.execSQL(
                """
                CREATE UNIQUE INDEX IF NOT EXISTS `index_Person_cmisId` ON `Person` (`cmisId`)
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """CREATE TABLE `TempRemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `lastReassignedDate` INTEGER, `goalsLastUpdatedDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))"""
            )

            //language=RoomSql
            database.execSQL(
                """INSERT INTO TempRemovedPerson (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) 
                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM RemovedPerson"""
            )

            //language=RoomSql
            database.execSQL(
                """DROP TABLE RemovedPerson"""
            )

            //language=RoomSql
            database.execSQL(
                """CREATE TABLE `RemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `lastReassignedDate` INTEGER, `goalsLastUpdatedDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))"""
            )

            //language=RoomSql
            database.execSQL(
                """INSERT INTO RemovedPerson (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) 
                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, lastEventDate, lastHappenedEventDate, isShowOnProgressRecord, isSomeContactInfoPrivate, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, doNotContactDate, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, isScheduledBaptismOnDate, confirmationDate, convert, findingSourceId, lastDataDate, lastReassignedDate, goalsLastUpdatedDate, throttled, preferredLanguageId, external, returningMember, ownerStatus, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM TempRemovedPerson"""
            )

            //language=RoomSql
            database.execSQL(
                """DROP TABLE TempRemovedPerson"""
            )


            //////////////////////////////////////////////////////////////////////////////
            //
            // Add new PersonReferral table
            //

            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE `PersonReferral` (`personId` TEXT NOT NULL, `sentByCmisId` INTEGER, `note` TEXT, `createdDate` INTEGER, `contactAttemptDate` INTEGER, `contactDate` INTEGER, `referralFeedbackCompleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                ALTER TABLE PersonOfferItem ADD COLUMN referralId TEXT
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                ALTER TABLE PersonOfferItem ADD COLUMN boncomCampaignId TEXT
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DROP TABLE ReferralFeedback
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE `ReferralFeedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personReferralId` TEXT, `timeInSeconds` INTEGER, `comments` TEXT)
            """.trimIndent()
            )

            //language=RoomSql
            database.execSQL(
                """
                DELETE FROM ReferralFeedbackAnswer
            """.trimIndent()
            )

            //Migrate RecordAsReferral
            //========================
            //
            // Unsynced RecordAsReferral rows become referrer persons (each in a new household)
            // set as foundByPerson of the referred person
            migrateRecordAsReferrals(database)


            //============================================
            //Add SyncActionMessage Table
            //
            //language=RoomSql
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `SyncActionMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `detailEntityClass` TEXT, `detailEntityId` TEXT, `code` INTEGER)
            """.trimIndent()
            )

            //============================================
            //Drop GoalNote table without migrating its data
            //
            //language=RoomSql
            database.execSQL(
                """
                DROP TABLE IF EXISTS `GoalNote`
            """.trimIndent()
            )

            //============================================
            //Recreate PersonScoreModelView
            //============================================
            //language=RoomSql
            database.execSQL(
                """DROP VIEW IF EXISTS PersonScoreModelView"""
            )
            
            //language=RoomSql
            database.execSQL(
                """CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,
           MIN(CASE WHEN p.status = 40 THEN 0
               WHEN ps.score IS NULL THEN 0
               WHEN (
                       (
                         e.isBackup = 0
                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')
                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')
                         AND (eventType != 8)
                       )
                       OR (
                         e.isBackup = 0
                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')
                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')
                         AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))
                       )
               ) THEN 0
               ELSE ps.score END) AS viewScore
    FROM PersonScore AS ps
    JOIN Person AS p ON p.id=ps.personId
    LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId
    LEFT OUTER JOIN Event AS e ON pe.eventId = e.id
    GROUP BY ps.personId"""
            )
            
            //language=RoomSql
            database.execSQL(
                """ALTER TABLE Person RENAME COLUMN preferredContactMethodId TO preferredContactType"""
            )

            //language=RoomSql
            database.execSQL(
                """ALTER TABLE RemovedPerson RENAME COLUMN preferredContactMethodId TO preferredContactType"""
            )
            
            //language=RoomSql
            database.execSQL(
                """DROP TABLE IF EXISTS PreferredContactMethod"""
            )
            
            // This is reached only when every statement above returned normally.
            // migrateRecordAsReferrals swallows errors from its own query and loop, so it can stop
            // the commit only through its final DELETE or DROP. Marking success here lets
            // endTransaction commit; without this call endTransaction would roll back every step,
            // even though none failed.
            database.setTransactionSuccessful()
        } finally {
            // This runs on both paths. After success it commits, and after an exception it rolls
            // back. Either way it closes the transaction begun at the top, so the connection is
            // not left inside an open transaction.
            database.endTransaction()
        }
    }

    /**
     * This must run after Person has been rebuilt with its foundByPersonId column, because it
     * writes that column. Each referrer gets its own new Household because ListPersonModelView
     * inner-joins Person to Household on householdId. A person with no household would be missing
     * from that view.
     */
    private fun migrateRecordAsReferrals(
        database: SupportSQLiteDatabase
    ) {
        // The catch covers the query, the column lookups and the whole loop. Rows inserted before
        // a failure stay in place, because they belong to the outer transaction, which still
        // commits.
        try {
            // This reads only the RecordAsReferral rows whose id appears as a SyncAction entityId
            // for tableName 'RecordAsReferral'. Rows without such a SyncAction are not converted
            // and disappear when the table is dropped at the end.
            database.query(
                """SELECT id, referrerFirstName, referrerLastName, referrerEmail, referrerPhone FROM RecordAsReferral WHERE id IN (SELECT entityId FROM SyncAction WHERE tableName = 'RecordAsReferral')"""
            ).use { cursor ->
                val idIndex = cursor.getColumnIndex("id")
                // The indexes are looked up once, outside the loop. Every name is in the SELECT
                // list, so getColumnIndex finds each one.
                val referrerFirstNameIndex = cursor.getColumnIndex("referrerFirstName")
                val referrerLastNameIndex = cursor.getColumnIndex("referrerLastName")
                val referrerEmailIndex = cursor.getColumnIndex("referrerEmail")
                val referrerPhoneIndex = cursor.getColumnIndex("referrerPhone")


                // runBlocking runs its block on the calling thread and returns only when the loop
                // has finished. So every insert and update for the referrals happens before the
                // SyncAction cleanup and the DROP below.
                runBlocking {
                    // The cursor starts before the first row, and moveToNext returns false after
                    // the last one. An empty result skips the loop entirely, and only the cleanup
                    // runs.
                    while (cursor.moveToNext()) {
                        // The same id picks out the referred Person in the foundByPersonId update
                        // at the end of this loop. So a RecordAsReferral row is tied to the Person
                        // that has the same id.
                        val id = cursor.getString(idIndex)
                        // The first and last names go into the new Person's firstName and lastName
                        // unchanged. Both columns are nullable in Person, so a missing name stays
                        // missing.
                        val referrerFirstName = cursor.getString(referrerFirstNameIndex)
                        val referrerLastName = cursor.getString(referrerLastNameIndex)
                        // The email is stored as the new person's emailHome. ListPersonModelView's
                        // coalesce checks emailHome first, so this becomes the person's
                        // emailAddress in that view.
                        val referrerEmail = cursor.getString(referrerEmailIndex)
                        // The phone is stored as phoneMobile, which is first in the view's phone
                        // coalesce. It also sets phoneMobileTextable below. For example, null, ""
                        // or "  " give 0 because isNullOrBlank is true, while "555 0100" gives 1.
                        val referrerPhone = cursor.getString(referrerPhoneIndex)

                        //Household
                        val householdId = UUID.randomUUID().toString()
                        // Only id and the NOT NULL columns without defaults are set: external and
                        // isDeleted as 0, and geoCodeStatus as the NEEDS_GEOCODE database value.
                        // Address, lat, lng, unitId, countryId and stewardCmisId stay NULL.
                        database.execSQL("INSERT INTO Household (id, external, isDeleted, geoCodeStatus) VALUES('$householdId', 0, 0, '${HouseholdGeoCodeStatus.NEEDS_GEOCODE.toDbValue()}')")
                        // This records the new household as an ADD in state NEW, keyed by
                        // entityId, in the same shape as the row written for the new Person below.
                        database.execSQL("INSERT INTO SyncAction (tableName, syncActionType, syncActionState, entityId) VALUES ('Household', 'ADD', 'NEW', '$householdId')")


                        //Person
                        val phoneMobileTextable = if (referrerPhone.isNullOrBlank()) 0 else 1
                        // The person's id is a separate random UUID from the household's. It is
                        // used both for the insert and as the foundByPersonId value written on the
                        // referred person.
                        val personId = UUID.randomUUID().toString()
                        // The eleven ? placeholders are bound in order from the array, so the two
                        // must stay in step. The literal zeros fill NOT NULL columns that have no
                        // default: isShowOnProgressRecord, the three other Textable flags,
                        // convert, throttled, external, returningMember and isDeleted.
                        // isSomeContactInfoPrivate and isScheduledBaptismOnDate are left out
                        // because they default to 0. Phone and email each pass through preferNull
                        // before binding. The referrer is stored with status MEMBER, privacy
                        // notice NOT_SENT, age category and gender NOT_RECORDED, and owner status
                        // PRIMARY.
                        database.execSQL(
                            """
                                    INSERT INTO Person (id, status, firstName, lastName, householdId, privacyNoticeStatus, isShowOnProgressRecord, phoneMobile, phoneMobileTextable, phoneHomeTextable, phoneWorkTextable, phoneOtherTextable, emailHome, ageCategory, gender, convert, throttled, external, returningMember, ownerStatus, isDeleted)
                                    VALUES (?, ?, ?, ?, ?, ?, 0, ?, $phoneMobileTextable, 0, 0, 0, ?, ?, ?, 0, 0, 0, 0, ?, 0)
                                """,
                            arrayOf<Any?>(
                                personId,
                                PersonStatus.MEMBER.toDbValue(),
                                referrerFirstName,
                                referrerLastName,
                                householdId,
                                PrivacyNoticeStatus.NOT_SENT.toDbValue(),
                                referrerPhone.preferNull(),
                                referrerEmail.preferNull(),
                                PersonAgeCategory.NOT_RECORDED.toDbValue(),
                                PersonGender.NOT_RECORDED.toDbValue(),
                                PersonOwnerStatus.PRIMARY.toDbValue()
                            )
                        )

                        // This is written only after the Person insert returns. If that insert
                        // throws, the person gets no SyncAction, while this iteration's household
                        // and its SyncAction remain.
                        database.execSQL("INSERT INTO SyncAction (tableName, syncActionType, syncActionState, entityId) VALUES ('Person', 'ADD', 'NEW', '$personId')")

                        // This links the referred person to the new referrer. If no Person has
                        // this id, the UPDATE changes zero rows without error, and the referrer
                        // person and household stay in place but unlinked.
                        database.execSQL("UPDATE Person SET foundByPersonId = '$personId' WHERE id = '$id'")
                    }
                }
            }
        } catch (t: Throwable) {
            // Because the catch wraps the whole loop, one failing row stops the remaining rows
            // from being converted. It does not stop the rest of the migration, and the cleanup
            // below still runs.
            Logs.e("abp - Error doing RecordAsReferral migration", t)
        }

        // This runs whether or not the conversion succeeded, and only after the query has
        // finished, because the query's filter reads these same SyncAction rows. The DROP that
        // follows has no IF EXISTS, so if RecordAsReferral is missing it throws outside the catch
        // and fails the whole migration.
        database.execSQL("DELETE FROM SyncAction WHERE tableName = 'RecordAsReferral'")
        database.execSQL("DROP TABLE RecordAsReferral")
    }
}
