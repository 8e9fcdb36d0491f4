/*
 * Upgrades the app's Room database from schema version 10 to 11 in one transaction, so either
 * every step lands or none do. Person and RemovedPerson are each rebuilt through a temporary copy,
 * and only then get a new nullable column. A new CustomGroupSortOrder table is filled with
 * starting positions taken from the current alphabetical order of group names. TeachingItem gains
 * three commitment flags, adjusted for specific ids, and an empty Temple table is created. The
 * steps depend on their order: each rebuild copies data out before dropping, and the new Person
 * columns are added only after the rebuild.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs this when it opens a database stored at version 10 while the app expects version 11,
 * and afterwards checks the resulting tables against the schema it expects.
 */
class Migration10to11 : Migration(10, 11) {
    /**
     * Every statement runs through execSQL on the given connection, and nothing is returned. A
     * throw from any statement escapes to Room after the finally block has run.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Starts the transaction that setTransactionSuccessful and endTransaction at the end
        // close, so a failure in any of the many statements below rolls back every earlier one.
        database.beginTransaction()
        // The try only guards the statements, and the finally block always ends the transaction.
        // If a statement throws, setTransactionSuccessful is skipped, so the end call rolls back
        // instead of committing.
        try {
            // Migrate Person
            database.execSQL("CREATE TABLE `TempPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `isShowOnProgressRecord` INTEGER NOT NULL, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `referralStatus` TEXT, `referralDate` INTEGER, `referralNote` TEXT, `referralOfferItemIds` TEXT, `referredByNameFirst` TEXT, `referredByNameLast` TEXT, `referredByEmail` TEXT, `referredByPhone` TEXT, `sentByCmisId` INTEGER, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `availableForReferralFeedback` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");


            // Copies every row by naming each column on both sides, so the old table's column
            // order does not matter. The statement fails, and the migration rolls back, if the old
            // Person lacks a listed column, holds NULL where TempPerson says NOT NULL, or repeats
            // an id under the PRIMARY KEY.
            database.execSQL("INSERT INTO TempPerson (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) \n                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM Person");

            // The old table has to be dropped before a table with the same name can be created.
            // Dropping it also removes any indexes and triggers attached to it, which is why the
            // index on cmisId is created again below.
            database.execSQL("DROP TABLE Person");

            // Recreates Person with exactly the column list and types used for TempPerson, so the
            // copy back in the next statement lines up column for column.
            database.execSQL("CREATE TABLE `Person` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `isShowOnProgressRecord` INTEGER NOT NULL, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `referralStatus` TEXT, `referralDate` INTEGER, `referralNote` TEXT, `referralOfferItemIds` TEXT, `referredByNameFirst` TEXT, `referredByNameLast` TEXT, `referredByEmail` TEXT, `referredByPhone` TEXT, `sentByCmisId` INTEGER, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `availableForReferralFeedback` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");

            // Moves the rows back from TempPerson by explicit column names, so Person ends up with
            // the same ids and values it held before the rebuild.
            database.execSQL("INSERT INTO Person (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) \n                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM TempPerson");

            // TempPerson only holds rows during the rebuild and is removed once its rows are back
            // in Person.
            database.execSQL("DROP TABLE TempPerson");

            // Restores a unique index on cmisId after the drop. SQLite lets several rows share
            // NULL in a unique index, but two rows with the same non-null cmisId make this
            // statement fail, which rolls back the whole migration.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Person_cmisId` ON `Person` (`cmisId`)");

            // Migrate RemovedPerson
            database.execSQL("CREATE TABLE `TempRemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `isShowOnProgressRecord` INTEGER NOT NULL, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `referralStatus` TEXT, `referralDate` INTEGER, `referralNote` TEXT, `referralOfferItemIds` TEXT, `referredByNameFirst` TEXT, `referredByNameLast` TEXT, `referredByEmail` TEXT, `referredByPhone` TEXT, `sentByCmisId` INTEGER, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `availableForReferralFeedback` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");

            // Same copy-out step as for Person, with the same column list and the same failure
            // cases, now taking rows from RemovedPerson.
            database.execSQL("INSERT INTO TempRemovedPerson (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) \n                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM RemovedPerson");

            // Dropping RemovedPerson also drops its indexes; unlike Person, no index is created on
            // it again afterwards.
            database.execSQL("DROP TABLE RemovedPerson");

            // The new RemovedPerson definition is the same column-for-column as the new Person
            // one, so later steps can treat both tables alike.
            database.execSQL("CREATE TABLE `RemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `isShowOnProgressRecord` INTEGER NOT NULL, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactMethodId` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `referralStatus` TEXT, `referralDate` INTEGER, `referralNote` TEXT, `referralOfferItemIds` TEXT, `referredByNameFirst` TEXT, `referredByNameLast` TEXT, `referredByEmail` TEXT, `referredByPhone` TEXT, `sentByCmisId` INTEGER, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `availableForReferralFeedback` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");

            // Restores the removed-person rows from the temp table by explicit column names.
            database.execSQL("INSERT INTO RemovedPerson (status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode) \n                                                   SELECT status, firstName, lastName, householdId, serverCreateDate, createdBy, privacyNoticeDueDate, privacyNoticeStatus, privacyNoticeDeliveryMethod, privacyNoticeDeliverySocialMediaId, privacyNoticeStatusDate, affirmedInterestExpirationDate, isShowOnProgressRecord, cmisId, prosAreaId, preferredPhone, phoneMobile, phoneMobileTextable, phoneHome, phoneHomeTextable, phoneWork, phoneWorkTextable, phoneOther, phoneOtherTextable, preferredEmail, emailHome, emailWork, emailFamily, emailOther, consentDate, ageCategory, preferredContactMethodId, gender, backgroundInformation, missionCampaignId, lastTaughtDate, baptismDate, scheduledBaptismDate, confirmationDate, convert, findingSourceId, lastDataDate, throttled, preferredLanguageId, referralStatus, referralDate, referralNote, referralOfferItemIds, referredByNameFirst, referredByNameLast, referredByEmail, referredByPhone, sentByCmisId, external, returningMember, ownerStatus, availableForReferralFeedback, id, syncAction, syncActionSent, syncActionId, isDeleted, errorCode FROM TempRemovedPerson");

            // Removes the scratch table once RemovedPerson holds its rows again.
            database.execSQL("DROP TABLE TempRemovedPerson");

            // Changes
            database.execSQL("ALTER TABLE Person ADD COLUMN hideMemberProgressDate INTEGER");
            // Both ADD COLUMN statements run only after the rebuilds, because the copy statements
            // list columns explicitly and a column added earlier would have been lost at the drop.
            // Existing rows get NULL in hideMemberProgressDate, since no default is given.
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN hideMemberProgressDate INTEGER");


            // Migrate CustomGroups
            database.execSQL("CREATE TABLE `CustomGroupSortOrder` (`customGroupId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`customGroupId`))");

            // Scratch table whose implicit rowid records insertion order. customGroupId is TEXT,
            // so the primary key is not an alias for rowid, and SQLite keeps a separate rowid.
            database.execSQL("CREATE TABLE `TempCustomGroupSortOrder` (`customGroupId` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`customGroupId`))");

            // Sort orders as Groups currently are
            database.execSQL("INSERT INTO TempCustomGroupSortOrder\n" +
                    "SELECT cg.id as customGroupId,\n" +
                    "        CASE WHEN (cg.predefinedGroupId IS NOT NULL) THEN pg.name ELSE cg.name END name\n" +
                    "        FROM CustomGroup cg\n" +
                    "        LEFT JOIN PredefinedGroup pg ON cg.predefinedGroupId = pg.id\n" +
                    "        ORDER BY name COLLATE NOCASE");

            // With no column list, the two selected values fill customGroupId and sortOrder by
            // position. On the freshly created, empty temp table the rowids run 1, 2, 3 in insert
            // order, so the sorted position becomes the starting sortOrder. For example, groups
            // named "beta", "Alpha" and "gamma" get 2, 1 and 3.
            database.execSQL("INSERT INTO CustomGroupSortOrder SELECT customGroupId, rowId as sortOrder from TempCustomGroupSortOrder");

            // The name column served only for sorting; once positions are copied into
            // CustomGroupSortOrder the scratch table is dropped.
            database.execSQL("DROP TABLE TempCustomGroupSortOrder");

            // Migrate teaching items
            database.execSQL("ALTER TABLE TeachingItem ADD COLUMN isPreBaptismCommitment INTEGER NOT NULL DEFAULT 1");
            // SQLite requires a default when adding a NOT NULL column. Every existing row starts
            // with isPreBaptismCommitment 1 and isPostBaptismCommitment 0, and the updates below
            // change specific rows.
            database.execSQL("ALTER TABLE TeachingItem ADD COLUMN isPostBaptismCommitment INTEGER NOT NULL DEFAULT 0");
            // isInviteCommitment starts at 1 for every existing row, and the third update clears
            // it for a fixed set of ids.
            database.execSQL("ALTER TABLE TeachingItem ADD COLUMN isInviteCommitment INTEGER NOT NULL DEFAULT 1");

            // Builds an IN list by quoting each id and joining them with ", ", giving ('...',
            // '...'). Any row whose lesson is NULL also loses the pre-baptism flag, whatever its
            // id.
            database.execSQL(
                "UPDATE TeachingItem SET isPreBaptismCommitment = 0 WHERE lesson IS NULL OR id IN (" +
                listOf("A5F06E3A27BA5124E053716E3D0A0D92", "19EF534C812E1B4EB9BA2343A5C847E2", "4022A443902EBA5D7F3A3171C6B6B6FD", "FE178B096A068AD34833085C4C7CFA0B").joinToString(", ") { "'$it'" } + ")")

            // Five ids get the post-baptism flag. The four ids named in the previous update are
            // all among them, so those rows end with pre 0 and post 1. The fifth id keeps pre 1
            // unless its lesson is NULL.
            database.execSQL(
                "UPDATE TeachingItem SET isPostBaptismCommitment = 1 WHERE id IN (" +
                listOf("A5F06E3A27BA5124E053716E3D0A0D92", "19EF534C812E1B4EB9BA2343A5C847E2", "87EA5C5601602FB3F8855487A3A32DBF", "4022A443902EBA5D7F3A3171C6B6B6FD", "FE178B096A068AD34833085C4C7CFA0B").joinToString(", ") { "'$it'" } + ")")

            // Six ids lose the invite flag. Because the four ids from the first update also appear
            // here, they end with pre 0, post 1 and invite 0. A row with a NULL lesson and none of
            // these ids ends with pre 0, post 0 and invite 1.
            database.execSQL(
                "UPDATE TeachingItem SET isInviteCommitment = 0 WHERE id IN (" +
                listOf("5B70504AD794524B95FE68719F2CEC99", "A5F06E3A27B95124E053716E3D0A0D92", "A5F06E3A27BA5124E053716E3D0A0D92", "19EF534C812E1B4EB9BA2343A5C847E2", "4022A443902EBA5D7F3A3171C6B6B6FD", "FE178B096A068AD34833085C4C7CFA0B").joinToString(", ") { "'$it'" } + ")")

            // Creates a new, empty table; nothing in this migration fills it. An INTEGER PRIMARY
            // KEY in SQLite is an alias for the rowid.
            database.execSQL("CREATE TABLE `Temple` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `name` TEXT, `address` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");

            // Reached only if every statement above succeeded, and it marks the transaction to be
            // committed when it ends.
            database.setTransactionSuccessful()
        } finally {
            // Commits if the transaction was marked successful, and otherwise rolls back every
            // statement since beginTransaction, leaving the database at its version 10 contents.
            database.endTransaction()
        }
    }
}
