/*
 * Upgrades the SQLite schema from version 79 to version 80 as a Room migration. migrate first
 * drops four views. It then adds a nullable lastUpdatedTimestamp column to a long run of tables,
 * adds a realTimeSyncOnly flag to SyncAction and creates RealTimeSyncNotification. Next it
 * rebuilds most tables by copy, drop and rename, recreating each table's index right after the
 * rename. It ends by recreating the four views against the rebuilt tables and passing the database
 * to the Migration79to80 spec's onPostMigrate, so views leave first and return last.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration79to80;

/**
 * Room picks a Migration by its start and end versions and calls migrate with the open database.
 * All the work here is plain SQL sent in a fixed order, followed by one callback into the spec
 * object. If any statement throws, the exception leaves migrate and the statements after it never
 * run.
 */
final class AreaBookDatabase_AutoMigration_79_80_Impl extends Migration {

    /**
     * The spec instance is made once per migration object. Its only use here is the onPostMigrate
     * call after all schema statements have run.
     */
    private final AutoMigrationSpec callback = new Migration79to80();

    /**
     * Takes no arguments, so the version pair cannot be chosen by the caller.
     */
    public AreaBookDatabase_AutoMigration_79_80_Impl() {
            // The pair (79, 80) is what Room matches against the database's stored version and the
            // target version. This migration is used only for a step from exactly 79 to exactly
            // 80.
            super(79, 80);
        }

    /**
     * The statements run strictly top to bottom. Later steps assume the state left by earlier
     * ones. For example, a RENAME expects the old table to be gone, and a view expects the renamed
     * tables to exist, so statements must not be reordered across these phases.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The four views are dropped before any table they read is dropped or renamed, and they
        // are recreated at the end. This way no view points at a table while that table is being
        // replaced. DROP VIEW has no IF EXISTS, so a version-79 database without this view makes
        // the migration throw here.
        db.execSQL("DROP VIEW ListPersonModelView");
        db.execSQL("DROP VIEW PersonDropModelView");
        db.execSQL("DROP VIEW PersonScoreModelView");
        db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
        // Each ALTER TABLE ... ADD COLUMN adds lastUpdatedTimestamp as a nullable INTEGER. Every
        // existing row reads NULL for it. SQLite can add a column this way only when it is
        // nullable or has a default, which holds for every column added in this run.
        db.execSQL("ALTER TABLE `AreaNote` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `CDESignature` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `CommitmentFollowup` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `ConvertDataEntryChild` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        // KeyIndicatorGoal and SyncAction are the only tables altered in this run that are not
        // rebuilt further down. For them this ADD COLUMN is the final form of the change. The
        // others are copied into fresh tables below.
        db.execSQL("ALTER TABLE `ConvertDataEntry` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `CustomGroup` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `DataPrivacyNotificationSent` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Event` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `EventSnooze` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Fellowshipper` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `SavedFilter` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `FollowPerson` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Household` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        // KeyIndicatorGoal gets no _new_ copy later in this method, so the column added here stays
        // exactly as declared: INTEGER, default NULL.
        db.execSQL("ALTER TABLE `KeyIndicatorGoal` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `MergePeople` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Person` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonAvailability` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonDrop` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonEvent` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonEventTeachingItem` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonFactor` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonGroup` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonOfferItem` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonPlanNote` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonReset` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonScore` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonReferral` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonSocialMedia` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonTag` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `PersonTask` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Place` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Reassign` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `ReferralView` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `SacramentAttendance` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `SacramentInvitation` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `SendHouseholdReferral` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `SendPrivacyNotification` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `StoreCovenantPath` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        // SyncAction is also not rebuilt below, so both of its new columns come only from these
        // two ALTER statements.
        db.execSQL("ALTER TABLE `SyncAction` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        // Unlike the timestamp columns, realTimeSyncOnly is NOT NULL. SQLite accepts that on ADD
        // COLUMN only because a non-null default is given, so every existing SyncAction row reads
        // 0 for it.
        db.execSQL("ALTER TABLE `SyncAction` ADD COLUMN `realTimeSyncOnly` INTEGER NOT NULL DEFAULT 0");
        // The timestamp additions resume here for the remaining tables. Task, TeachingItem,
        // ToggleOnline and TrainingItemAction are all rebuilt again further down.
        db.execSQL("ALTER TABLE `Task` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `TeachingItem` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `ToggleOnline` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `TrainingItemAction` ADD COLUMN `lastUpdatedTimestamp` INTEGER DEFAULT NULL");
        // Creates an empty table. AUTOINCREMENT makes SQLite hand out id values that are never
        // reused after a delete; each new row takes a value higher than any id used before.
        // cacheKey, areaId and dataSavedTime are NOT NULL, so an insert without any of them fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RealTimeSyncNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `areaId` INTEGER NOT NULL, `dataSavedTime` INTEGER NOT NULL)");
        // Start of the rebuild pattern repeated for each table below. Step one creates
        // _new_AreaNote with the full version-80 column set, including a nullable
        // lastUpdatedTimestamp with no default. SQLite's ALTER TABLE cannot change a table's
        // declared shape in place beyond adding columns, so a fresh table is built instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_AreaNote` (`note` TEXT, `title` TEXT, `clientDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // Step two copies rows. The column lists on both sides match position for position, and
        // lastUpdatedTimestamp is left out. As a result, every copied row gets NULL there,
        // whatever the ADD COLUMN above stored. A NULL in the old id or isDeleted column would
        // break the NOT NULL rule and make this INSERT fail.
        db.execSQL("INSERT INTO `_new_AreaNote` (`note`,`title`,`clientDate`,`id`,`isDeleted`) SELECT `note`,`title`,`clientDate`,`id`,`isDeleted` FROM `AreaNote`");
        // Step three drops the old table after its rows are safely copied. Dropping a table also
        // drops every index on it. That is why tables with indexes get a CREATE INDEX after their
        // rename further down.
        db.execSQL("DROP TABLE `AreaNote`");
        // Step four renames the copy into the old name, so the rest of the app and the views
        // created at the end see one AreaNote table with the new shape.
        db.execSQL("ALTER TABLE `_new_AreaNote` RENAME TO `AreaNote`");
        // Same copy-and-rename pattern. saved is NOT NULL and signature is a BLOB copied byte for
        // byte by the INSERT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_CDESignature` (`saved` INTEGER NOT NULL, `signature` BLOB, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_CDESignature` (`saved`,`signature`,`id`,`isDeleted`) SELECT `saved`,`signature`,`id`,`isDeleted` FROM `CDESignature`");
        db.execSQL("DROP TABLE `CDESignature`");
        db.execSQL("ALTER TABLE `_new_CDESignature` RENAME TO `CDESignature`");
        // personId and teachingItemId are NOT NULL here. The invited, kept and planned dates stay
        // nullable. The ListPersonModelView created at the end reads kept, keptDate and
        // invitedDate from this table to work out isKeepingCommitments.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_CommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `kept` INTEGER, `plannedDate` INTEGER, `finishedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_CommitmentFollowup` (`personId`,`teachingItemId`,`invitedDate`,`keptDate`,`kept`,`plannedDate`,`finishedDate`,`id`,`isDeleted`) SELECT `personId`,`teachingItemId`,`invitedDate`,`keptDate`,`kept`,`plannedDate`,`finishedDate`,`id`,`isDeleted` FROM `CommitmentFollowup`");
        db.execSQL("DROP TABLE `CommitmentFollowup`");
        db.execSQL("ALTER TABLE `_new_CommitmentFollowup` RENAME TO `CommitmentFollowup`");
        // The widest rebuild in this method. Most columns are nullable. hasSignature and the seven
        // have...MRN flags are NOT NULL, so an old row holding NULL in any of them makes the copy
        // below fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ConvertDataEntry` (`status` INTEGER, `statusReason` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `maidenFirstName` TEXT, `maidenLastName` TEXT, `birthDate` TEXT, `hasSignature` INTEGER NOT NULL, `consentDateTime` INTEGER, `hasContactInformationConsent` INTEGER, `birthPlace` TEXT, `birthCountry` INTEGER, `address` TEXT, `phone` TEXT, `email` TEXT, `unitNumber` INTEGER, `headOfHousehold` INTEGER, `headOfHouseholdInLocalUnit` INTEGER, `headOfHouseholdPersonId` TEXT, `haveHeadOfHouseholdMRN` INTEGER NOT NULL, `headOfHouseholdMRN` TEXT, `headOfHouseholdFirstName` TEXT, `headOfHouseholdLastName` TEXT, `headOfHouseholdBirthDate` TEXT, `baptismDate` TEXT, `baptismOfficiatorInLocalUnit` INTEGER, `baptismOfficiatorPersonId` TEXT, `haveBaptismPerformedByMRN` INTEGER NOT NULL, `baptismPerformedByMRN` TEXT, `baptismPerformedByFirstName` TEXT, `baptismPerformedByLastName` TEXT, `baptismPerformedByBirthDate` TEXT, `confirmationDate` TEXT, `confirmationOfficiatorInLocalUnit` INTEGER, `confirmationOfficiatorPersonId` TEXT, `haveConfirmationPerformedByMRN` INTEGER NOT NULL, `confirmationPerformedByMRN` TEXT, `confirmationPerformedByFirstName` TEXT, `confirmationPerformedByLastName` TEXT, `confirmationPerformedByBirthDate` TEXT, `fatherAMember` INTEGER, `haveFatherMRN` INTEGER NOT NULL, `fatherMRN` TEXT, `fatherFirstName` TEXT, `fatherLastName` TEXT, `fatherBirthDate` TEXT, `motherAMember` INTEGER, `haveMotherMRN` INTEGER NOT NULL, `motherMRN` TEXT, `motherFirstName` TEXT, `motherLastName` TEXT, `motherMaidenName` TEXT, `motherBirthDate` TEXT, `currentMarried` INTEGER, `currentSpouseAMember` INTEGER, `haveCurrentSpouseMRN` INTEGER NOT NULL, `currentSpouseMRN` TEXT, `currentSpouseFirstName` TEXT, `currentSpouseSecondName` TEXT, `currentSpouseBirthDate` TEXT, `currentSpouseMarriageDate` TEXT, `currentSpouseMarriagePlace` TEXT, `currentSpouseMarriageCountry` INTEGER, `previousMarried` INTEGER, `previousSpouseAMember` INTEGER, `havePreviousSpouseMRN` INTEGER NOT NULL, `previousSpouseMRN` TEXT, `previousSpouseFirstName` TEXT, `previousSpouseSecondName` TEXT, `previousSpouseBirthDate` TEXT, `previousSpouseMarriageDate` TEXT, `previousSpouseMarriagePlace` TEXT, `previousSpouseMarriageCountry` INTEGER, `previousSpouseTerminationDate` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // The INSERT list and the SELECT list must name the same columns in the same order. If a
        // column were added to one list but not the other, the counts would not match and SQLite
        // would reject the statement, or values would land in the wrong columns.
        db.execSQL("INSERT INTO `_new_ConvertDataEntry` (`status`,`statusReason`,`firstName`,`lastName`,`gender`,`maidenFirstName`,`maidenLastName`,`birthDate`,`hasSignature`,`consentDateTime`,`hasContactInformationConsent`,`birthPlace`,`birthCountry`,`address`,`phone`,`email`,`unitNumber`,`headOfHousehold`,`headOfHouseholdInLocalUnit`,`headOfHouseholdPersonId`,`haveHeadOfHouseholdMRN`,`headOfHouseholdMRN`,`headOfHouseholdFirstName`,`headOfHouseholdLastName`,`headOfHouseholdBirthDate`,`baptismDate`,`baptismOfficiatorInLocalUnit`,`baptismOfficiatorPersonId`,`haveBaptismPerformedByMRN`,`baptismPerformedByMRN`,`baptismPerformedByFirstName`,`baptismPerformedByLastName`,`baptismPerformedByBirthDate`,`confirmationDate`,`confirmationOfficiatorInLocalUnit`,`confirmationOfficiatorPersonId`,`haveConfirmationPerformedByMRN`,`confirmationPerformedByMRN`,`confirmationPerformedByFirstName`,`confirmationPerformedByLastName`,`confirmationPerformedByBirthDate`,`fatherAMember`,`haveFatherMRN`,`fatherMRN`,`fatherFirstName`,`fatherLastName`,`fatherBirthDate`,`motherAMember`,`haveMotherMRN`,`motherMRN`,`motherFirstName`,`motherLastName`,`motherMaidenName`,`motherBirthDate`,`currentMarried`,`currentSpouseAMember`,`haveCurrentSpouseMRN`,`currentSpouseMRN`,`currentSpouseFirstName`,`currentSpouseSecondName`,`currentSpouseBirthDate`,`currentSpouseMarriageDate`,`currentSpouseMarriagePlace`,`currentSpouseMarriageCountry`,`previousMarried`,`previousSpouseAMember`,`havePreviousSpouseMRN`,`previousSpouseMRN`,`previousSpouseFirstName`,`previousSpouseSecondName`,`previousSpouseBirthDate`,`previousSpouseMarriageDate`,`previousSpouseMarriagePlace`,`previousSpouseMarriageCountry`,`previousSpouseTerminationDate`,`id`,`isDeleted`) SELECT `status`,`statusReason`,`firstName`,`lastName`,`gender`,`maidenFirstName`,`maidenLastName`,`birthDate`,`hasSignature`,`consentDateTime`,`hasContactInformationConsent`,`birthPlace`,`birthCountry`,`address`,`phone`,`email`,`unitNumber`,`headOfHousehold`,`headOfHouseholdInLocalUnit`,`headOfHouseholdPersonId`,`haveHeadOfHouseholdMRN`,`headOfHouseholdMRN`,`headOfHouseholdFirstName`,`headOfHouseholdLastName`,`headOfHouseholdBirthDate`,`baptismDate`,`baptismOfficiatorInLocalUnit`,`baptismOfficiatorPersonId`,`haveBaptismPerformedByMRN`,`baptismPerformedByMRN`,`baptismPerformedByFirstName`,`baptismPerformedByLastName`,`baptismPerformedByBirthDate`,`confirmationDate`,`confirmationOfficiatorInLocalUnit`,`confirmationOfficiatorPersonId`,`haveConfirmationPerformedByMRN`,`confirmationPerformedByMRN`,`confirmationPerformedByFirstName`,`confirmationPerformedByLastName`,`confirmationPerformedByBirthDate`,`fatherAMember`,`haveFatherMRN`,`fatherMRN`,`fatherFirstName`,`fatherLastName`,`fatherBirthDate`,`motherAMember`,`haveMotherMRN`,`motherMRN`,`motherFirstName`,`motherLastName`,`motherMaidenName`,`motherBirthDate`,`currentMarried`,`currentSpouseAMember`,`haveCurrentSpouseMRN`,`currentSpouseMRN`,`currentSpouseFirstName`,`currentSpouseSecondName`,`currentSpouseBirthDate`,`currentSpouseMarriageDate`,`currentSpouseMarriagePlace`,`currentSpouseMarriageCountry`,`previousMarried`,`previousSpouseAMember`,`havePreviousSpouseMRN`,`previousSpouseMRN`,`previousSpouseFirstName`,`previousSpouseSecondName`,`previousSpouseBirthDate`,`previousSpouseMarriageDate`,`previousSpouseMarriagePlace`,`previousSpouseMarriageCountry`,`previousSpouseTerminationDate`,`id`,`isDeleted` FROM `ConvertDataEntry`");
        db.execSQL("DROP TABLE `ConvertDataEntry`");
        db.execSQL("ALTER TABLE `_new_ConvertDataEntry` RENAME TO `ConvertDataEntry`");
        // No CREATE TABLE in this method declares a foreign key. That is why ConvertDataEntry can
        // be rebuilt before ConvertDataEntryChild even though their ADD COLUMN steps ran in the
        // other order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ConvertDataEntryChild` (`personId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `member` INTEGER, `haveMrn` INTEGER, `mrn` TEXT, `birthDate` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_ConvertDataEntryChild` (`personId`,`firstName`,`lastName`,`gender`,`member`,`haveMrn`,`mrn`,`birthDate`,`id`,`isDeleted`) SELECT `personId`,`firstName`,`lastName`,`gender`,`member`,`haveMrn`,`mrn`,`birthDate`,`id`,`isDeleted` FROM `ConvertDataEntryChild`");
        db.execSQL("DROP TABLE `ConvertDataEntryChild`");
        db.execSQL("ALTER TABLE `_new_ConvertDataEntryChild` RENAME TO `ConvertDataEntryChild`");
        // CustomGroup keeps both lastUpdated and lastUpdatedTimestamp as separate columns. The
        // copy fills lastUpdated from the old rows, while lastUpdatedTimestamp starts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_CustomGroup` (`name` TEXT, `cmisId` INTEGER, `areaId` INTEGER, `predefinedGroupId` INTEGER, `createdDate` INTEGER, `lastUpdated` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_CustomGroup` (`name`,`cmisId`,`areaId`,`predefinedGroupId`,`createdDate`,`lastUpdated`,`id`,`isDeleted`) SELECT `name`,`cmisId`,`areaId`,`predefinedGroupId`,`createdDate`,`lastUpdated`,`id`,`isDeleted` FROM `CustomGroup`");
        db.execSQL("DROP TABLE `CustomGroup`");
        db.execSQL("ALTER TABLE `_new_CustomGroup` RENAME TO `CustomGroup`");
        // deliverySocialMediaId and deliveryValue are NOT NULL, while deliveryMethod stays
        // nullable. The copy enforces these rules against the existing rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DataPrivacyNotificationSent` (`deliveryMethod` INTEGER, `deliverySocialMediaId` INTEGER NOT NULL, `deliveryValue` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_DataPrivacyNotificationSent` (`deliveryMethod`,`deliverySocialMediaId`,`deliveryValue`,`id`,`isDeleted`) SELECT `deliveryMethod`,`deliverySocialMediaId`,`deliveryValue`,`id`,`isDeleted` FROM `DataPrivacyNotificationSent`");
        db.execSQL("DROP TABLE `DataPrivacyNotificationSent`");
        db.execSQL("ALTER TABLE `_new_DataPrivacyNotificationSent` RENAME TO `DataPrivacyNotificationSent`");
        // isConfirmed, askedForReferrals and membersParticipating declare DEFAULT 0. That default
        // applies only to later inserts that leave them out, because the copy below supplies old
        // values for all three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`startTime` INTEGER, `endTime` INTEGER, `creationDate` INTEGER, `updatedDate` INTEGER, `subject` TEXT, `eventType` INTEGER NOT NULL, `lessonPlan` TEXT, `lessonReport` TEXT, `location` TEXT, `eventStatus` INTEGER NOT NULL, `isConfirmed` INTEGER NOT NULL DEFAULT 0, `isBackup` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `isLesson` INTEGER NOT NULL, `askedForReferrals` INTEGER NOT NULL DEFAULT 0, `membersParticipating` INTEGER NOT NULL DEFAULT 0, `repeatingId` TEXT, `contactType` INTEGER NOT NULL, `modBy` TEXT, `reminderMinutes` INTEGER, `nurtureTemplateId` INTEGER, `findingSourceId` INTEGER, `lat` REAL, `lng` REAL, `reminderTime` INTEGER, `unitId` INTEGER, `localUnitActivityId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // startTime, eventType, eventStatus and isBackup are copied unchanged.
        // PersonScoreModelView reads exactly these fields when it decides whether an event zeroes
        // a score.
        db.execSQL("INSERT INTO `_new_Event` (`startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`unitId`,`localUnitActivityId`,`id`,`isDeleted`) SELECT `startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`unitId`,`localUnitActivityId`,`id`,`isDeleted` FROM `Event`");
        db.execSQL("DROP TABLE `Event`");
        // Event is renamed before its index is built, so the index is attached to the final table
        // name.
        db.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`");
        // Rebuilds the non-unique startTime index that was dropped along with the old Event table.
        // Because it is not UNIQUE, any number of events may share a startTime.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_startTime` ON `Event` (`startTime`)");
        // eventId is NOT NULL, while notificationDate may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_EventSnooze` (`eventId` TEXT NOT NULL, `notificationDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_EventSnooze` (`eventId`,`notificationDate`,`id`,`isDeleted`) SELECT `eventId`,`notificationDate`,`id`,`isDeleted` FROM `EventSnooze`");
        db.execSQL("DROP TABLE `EventSnooze`");
        db.execSQL("ALTER TABLE `_new_EventSnooze` RENAME TO `EventSnooze`");
        // Both investigatorId and memberId are required. roleType may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Fellowshipper` (`investigatorId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `roleType` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_Fellowshipper` (`investigatorId`,`memberId`,`roleType`,`id`,`isDeleted`) SELECT `investigatorId`,`memberId`,`roleType`,`id`,`isDeleted` FROM `Fellowshipper`");
        db.execSQL("DROP TABLE `Fellowshipper`");
        db.execSQL("ALTER TABLE `_new_Fellowshipper` RENAME TO `Fellowshipper`");
        // follow, byOthers and byCompanion are all NOT NULL integers. No default is declared, so
        // later inserts must supply each one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_FollowPerson` (`follow` INTEGER NOT NULL, `byOthers` INTEGER NOT NULL, `byCompanion` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_FollowPerson` (`follow`,`byOthers`,`byCompanion`,`id`,`isDeleted`) SELECT `follow`,`byOthers`,`byCompanion`,`id`,`isDeleted` FROM `FollowPerson`");
        db.execSQL("DROP TABLE `FollowPerson`");
        db.execSQL("ALTER TABLE `_new_FollowPerson` RENAME TO `FollowPerson`");
        // Household is joined with an inner JOIN in ListPersonModelView below. A person whose
        // householdId matches no Household row therefore gets no row in that view. geoCodeStatus
        // and external are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Household` (`address` TEXT, `lat` REAL, `lng` REAL, `stewardCmisId` INTEGER, `unitId` INTEGER, `geoCodeStatus` TEXT NOT NULL, `external` INTEGER NOT NULL, `countryId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_Household` (`address`,`lat`,`lng`,`stewardCmisId`,`unitId`,`geoCodeStatus`,`external`,`countryId`,`id`,`isDeleted`) SELECT `address`,`lat`,`lng`,`stewardCmisId`,`unitId`,`geoCodeStatus`,`external`,`countryId`,`id`,`isDeleted` FROM `Household`");
        db.execSQL("DROP TABLE `Household`");
        db.execSQL("ALTER TABLE `_new_Household` RENAME TO `Household`");
        // srcPersonId and targetPersonId are both required text columns, copied as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_MergePeople` (`srcPersonId` TEXT NOT NULL, `targetPersonId` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_MergePeople` (`srcPersonId`,`targetPersonId`,`id`,`isDeleted`) SELECT `srcPersonId`,`targetPersonId`,`id`,`isDeleted` FROM `MergePeople`");
        db.execSQL("DROP TABLE `MergePeople`");
        db.execSQL("ALTER TABLE `_new_MergePeople` RENAME TO `MergePeople`");
        // Person carries its full version-80 column set. Several WhatsApp flags,
        // isSomeContactInfoPrivate and isScheduledBaptismOnDate declare DEFAULT 0, while status,
        // ageCategory, gender, convert, external, ownerStatus and the textable flags are NOT NULL
        // without a default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Person` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `nextEventDate` INTEGER, `membersParticipatingInLessons` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisServicesMember` INTEGER, `membershipCreationDate` TEXT, `firstBaptismFormSubmissionDate` INTEGER, `currentBaptismFormStatus` INTEGER, `referralViewedDate` INTEGER, `memberPhotoPrivacyLevel` INTEGER, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneMobileHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneHomeHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneWorkHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `phoneOtherHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `birthDate` TEXT, `preferredContactType` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastReassignedDate` INTEGER, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `isShowPrinciplesBeforeReset` INTEGER NOT NULL, `suggestionDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // The copy lists every Person column except lastUpdatedTimestamp. An old row with NULL in
        // gender or any other NOT NULL column makes this INSERT fail, and the whole migration with
        // it.
        db.execSQL("INSERT INTO `_new_Person` (`status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`nextEventDate`,`membersParticipatingInLessons`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisServicesMember`,`membershipCreationDate`,`firstBaptismFormSubmissionDate`,`currentBaptismFormStatus`,`referralViewedDate`,`memberPhotoPrivacyLevel`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneMobileHasWhatsApp`,`phoneHome`,`phoneHomeTextable`,`phoneHomeHasWhatsApp`,`phoneWork`,`phoneWorkTextable`,`phoneWorkHasWhatsApp`,`phoneOther`,`phoneOtherTextable`,`phoneOtherHasWhatsApp`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`birthDate`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastReassignedDate`,`preferredLanguageId`,`foundByPersonId`,`external`,`ownerStatus`,`isShowPrinciplesBeforeReset`,`suggestionDate`,`id`,`isDeleted`) SELECT `status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`nextEventDate`,`membersParticipatingInLessons`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisServicesMember`,`membershipCreationDate`,`firstBaptismFormSubmissionDate`,`currentBaptismFormStatus`,`referralViewedDate`,`memberPhotoPrivacyLevel`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneMobileHasWhatsApp`,`phoneHome`,`phoneHomeTextable`,`phoneHomeHasWhatsApp`,`phoneWork`,`phoneWorkTextable`,`phoneWorkHasWhatsApp`,`phoneOther`,`phoneOtherTextable`,`phoneOtherHasWhatsApp`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`birthDate`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastReassignedDate`,`preferredLanguageId`,`foundByPersonId`,`external`,`ownerStatus`,`isShowPrinciplesBeforeReset`,`suggestionDate`,`id`,`isDeleted` FROM `Person`");
        db.execSQL("DROP TABLE `Person`");
        db.execSQL("ALTER TABLE `_new_Person` RENAME TO `Person`");
        // cmisId is nullable, and a SQLite unique index treats NULLs as distinct, so any number of
        // people may have no cmisId. Two copied rows with the same non-null cmisId make this
        // CREATE UNIQUE INDEX throw.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Person_cmisId` ON `Person` (`cmisId`)");
        // dayOfWeek and timeOfDay are NOT NULL integers, so each availability row must carry both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonAvailability` (`personId` TEXT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `timeOfDay` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonAvailability` (`personId`,`dayOfWeek`,`timeOfDay`,`id`,`isDeleted`) SELECT `personId`,`dayOfWeek`,`timeOfDay`,`id`,`isDeleted` FROM `PersonAvailability`");
        db.execSQL("DROP TABLE `PersonAvailability`");
        db.execSQL("ALTER TABLE `_new_PersonAvailability` RENAME TO `PersonAvailability`");
        // status is NOT NULL, while alertDate and dropDate are nullable. PersonDropModelView below
        // picks, per person, the row with the greatest dropDate from this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonDrop` (`personId` TEXT NOT NULL, `alertDate` INTEGER, `dropDate` INTEGER, `note` TEXT, `createdBy` TEXT, `status` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonDrop` (`personId`,`alertDate`,`dropDate`,`note`,`createdBy`,`status`,`id`,`isDeleted`) SELECT `personId`,`alertDate`,`dropDate`,`note`,`createdBy`,`status`,`id`,`isDeleted` FROM `PersonDrop`");
        db.execSQL("DROP TABLE `PersonDrop`");
        db.execSQL("ALTER TABLE `_new_PersonDrop` RENAME TO `PersonDrop`");
        // PersonEvent links a person to an event with a required roleId. PersonScoreModelView
        // joins through it to reach Event.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonEvent` (`personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `roleId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonEvent` (`personId`,`eventId`,`roleId`,`firstName`,`lastName`,`id`,`isDeleted`) SELECT `personId`,`eventId`,`roleId`,`firstName`,`lastName`,`id`,`isDeleted` FROM `PersonEvent`");
        db.execSQL("DROP TABLE `PersonEvent`");
        db.execSQL("ALTER TABLE `_new_PersonEvent` RENAME TO `PersonEvent`");
        // personEventId, teachingItemId and taughtLevel are required. commitmentDetail is optional
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonEventTeachingItem` (`personEventId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `taughtLevel` INTEGER NOT NULL, `commitmentDetail` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonEventTeachingItem` (`personEventId`,`teachingItemId`,`taughtLevel`,`commitmentDetail`,`id`,`isDeleted`) SELECT `personEventId`,`teachingItemId`,`taughtLevel`,`commitmentDetail`,`id`,`isDeleted` FROM `PersonEventTeachingItem`");
        db.execSQL("DROP TABLE `PersonEventTeachingItem`");
        db.execSQL("ALTER TABLE `_new_PersonEventTeachingItem` RENAME TO `PersonEventTeachingItem`");
        // factorId is required, and paramType and paramValue are free text that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonFactor` (`personId` TEXT NOT NULL, `factorId` TEXT NOT NULL, `paramType` TEXT, `paramValue` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonFactor` (`personId`,`factorId`,`paramType`,`paramValue`,`id`,`isDeleted`) SELECT `personId`,`factorId`,`paramType`,`paramValue`,`id`,`isDeleted` FROM `PersonFactor`");
        db.execSQL("DROP TABLE `PersonFactor`");
        db.execSQL("ALTER TABLE `_new_PersonFactor` RENAME TO `PersonFactor`");
        // A plain pair of required ids plus the shared id and isDeleted columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonGroup` (`personId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonGroup` (`personId`,`groupId`,`id`,`isDeleted`) SELECT `personId`,`groupId`,`id`,`isDeleted` FROM `PersonGroup`");
        db.execSQL("DROP TABLE `PersonGroup`");
        db.execSQL("ALTER TABLE `_new_PersonGroup` RENAME TO `PersonGroup`");
        // deliveryMethod and offerItemId are NOT NULL. The remaining offer fields may be NULL, and
        // offerDetailsLastUpdatedTime is kept as a column separate from the new
        // lastUpdatedTimestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonOfferItem` (`personId` TEXT NOT NULL, `referralId` TEXT, `boncomCampaignId` TEXT, `createDate` INTEGER, `deliveryMethod` INTEGER NOT NULL, `offerItemId` INTEGER NOT NULL, `claimingLeaderCmisId` INTEGER, `topicId` TEXT, `boncomTransactionId` TEXT, `offerUrlId` TEXT, `organicFormTitle` TEXT, `organicFormUrl` TEXT, `offerDetailsLastUpdatedTime` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonOfferItem` (`personId`,`referralId`,`boncomCampaignId`,`createDate`,`deliveryMethod`,`offerItemId`,`claimingLeaderCmisId`,`topicId`,`boncomTransactionId`,`offerUrlId`,`organicFormTitle`,`organicFormUrl`,`offerDetailsLastUpdatedTime`,`id`,`isDeleted`) SELECT `personId`,`referralId`,`boncomCampaignId`,`createDate`,`deliveryMethod`,`offerItemId`,`claimingLeaderCmisId`,`topicId`,`boncomTransactionId`,`offerUrlId`,`organicFormTitle`,`organicFormUrl`,`offerDetailsLastUpdatedTime`,`id`,`isDeleted` FROM `PersonOfferItem`");
        db.execSQL("DROP TABLE `PersonOfferItem`");
        db.execSQL("ALTER TABLE `_new_PersonOfferItem` RENAME TO `PersonOfferItem`");
        // note is NOT NULL here, unlike AreaNote's note, so a NULL note in an old plan-note row
        // stops the copy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonPlanNote` (`personId` TEXT NOT NULL, `note` TEXT NOT NULL, `noteType` INTEGER NOT NULL, `date` INTEGER, `modBy` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonPlanNote` (`personId`,`note`,`noteType`,`date`,`modBy`,`id`,`isDeleted`) SELECT `personId`,`note`,`noteType`,`date`,`modBy`,`id`,`isDeleted` FROM `PersonPlanNote`");
        db.execSQL("DROP TABLE `PersonPlanNote`");
        db.execSQL("ALTER TABLE `_new_PersonPlanNote` RENAME TO `PersonPlanNote`");
        // ListPersonModelView joins this table twice to keep only each person's latest referral.
        // createdDate and id are the two fields that decide which referral is latest.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonReferral` (`personId` TEXT NOT NULL, `sentByCmisId` INTEGER, `note` TEXT, `createdDate` INTEGER, `contactAttemptDate` INTEGER, `contactDate` INTEGER, `referralFeedbackCompleted` INTEGER NOT NULL, `cancelDate` INTEGER, `appId` INTEGER, `interestedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonReferral` (`personId`,`sentByCmisId`,`note`,`createdDate`,`contactAttemptDate`,`contactDate`,`referralFeedbackCompleted`,`cancelDate`,`appId`,`interestedDate`,`id`,`isDeleted`) SELECT `personId`,`sentByCmisId`,`note`,`createdDate`,`contactAttemptDate`,`contactDate`,`referralFeedbackCompleted`,`cancelDate`,`appId`,`interestedDate`,`id`,`isDeleted` FROM `PersonReferral`");
        db.execSQL("DROP TABLE `PersonReferral`");
        db.execSQL("ALTER TABLE `_new_PersonReferral` RENAME TO `PersonReferral`");
        // resetDate is NOT NULL, so each reset row carries a date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonReset` (`personId` TEXT NOT NULL, `resetDate` INTEGER NOT NULL, `createdBy` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonReset` (`personId`,`resetDate`,`createdBy`,`id`,`isDeleted`) SELECT `personId`,`resetDate`,`createdBy`,`id`,`isDeleted` FROM `PersonReset`");
        db.execSQL("DROP TABLE `PersonReset`");
        db.execSQL("ALTER TABLE `_new_PersonReset` RENAME TO `PersonReset`");
        // score is a nullable REAL. PersonScoreModelView maps a NULL score to 0 rather than
        // dropping the person.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonScore` (`personId` TEXT NOT NULL, `score` REAL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonScore` (`personId`,`score`,`id`,`isDeleted`) SELECT `personId`,`score`,`id`,`isDeleted` FROM `PersonScore`");
        db.execSQL("DROP TABLE `PersonScore`");
        db.execSQL("ALTER TABLE `_new_PersonScore` RENAME TO `PersonScore`");
        // socialMediaId is a required integer, and profileName may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonSocialMedia` (`personId` TEXT NOT NULL, `socialMediaId` INTEGER NOT NULL, `profileName` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonSocialMedia` (`personId`,`socialMediaId`,`profileName`,`id`,`isDeleted`) SELECT `personId`,`socialMediaId`,`profileName`,`id`,`isDeleted` FROM `PersonSocialMedia`");
        db.execSQL("DROP TABLE `PersonSocialMedia`");
        db.execSQL("ALTER TABLE `_new_PersonSocialMedia` RENAME TO `PersonSocialMedia`");
        // tagId is an integer while personId is text. Both are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonTag` (`personId` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonTag` (`personId`,`tagId`,`id`,`isDeleted`) SELECT `personId`,`tagId`,`id`,`isDeleted` FROM `PersonTag`");
        db.execSQL("DROP TABLE `PersonTag`");
        db.execSQL("ALTER TABLE `_new_PersonTag` RENAME TO `PersonTag`");
        // The person's first and last name are stored next to taskId, and both may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonTask` (`personId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `personFirstName` TEXT, `personLastName` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_PersonTask` (`personId`,`taskId`,`personFirstName`,`personLastName`,`id`,`isDeleted`) SELECT `personId`,`taskId`,`personFirstName`,`personLastName`,`id`,`isDeleted` FROM `PersonTask`");
        db.execSQL("DROP TABLE `PersonTask`");
        db.execSQL("ALTER TABLE `_new_PersonTask` RENAME TO `PersonTask`");
        // Place, like CustomGroup, keeps its lastUpdated column apart from the new
        // lastUpdatedTimestamp. Only lastUpdated is copied from old rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Place` (`label` TEXT, `lat` REAL, `lng` REAL, `type` INTEGER, `boundary` TEXT, `emoji` TEXT, `lastUpdated` INTEGER, `iconColorString` TEXT, `boundaryColorString` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_Place` (`label`,`lat`,`lng`,`type`,`boundary`,`emoji`,`lastUpdated`,`iconColorString`,`boundaryColorString`,`id`,`isDeleted`) SELECT `label`,`lat`,`lng`,`type`,`boundary`,`emoji`,`lastUpdated`,`iconColorString`,`boundaryColorString`,`id`,`isDeleted` FROM `Place`");
        db.execSQL("DROP TABLE `Place`");
        db.execSQL("ALTER TABLE `_new_Place` RENAME TO `Place`");
        // householdId, sourceId and sourceType are NOT NULL. The unique index below allows at most
        // one Reassign row per household.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Reassign` (`reasonId` INTEGER, `householdId` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `orgId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_Reassign` (`reasonId`,`householdId`,`sourceId`,`sourceType`,`orgId`,`id`,`isDeleted`) SELECT `reasonId`,`householdId`,`sourceId`,`sourceType`,`orgId`,`id`,`isDeleted` FROM `Reassign`");
        db.execSQL("DROP TABLE `Reassign`");
        db.execSQL("ALTER TABLE `_new_Reassign` RENAME TO `Reassign`");
        // Built after the rename. If the copied data holds two rows with the same householdId,
        // index creation throws and the migration stops.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Reassign_householdId` ON `Reassign` (`householdId`)");
        // Only viewedDate is kept beyond the common id, isDeleted and lastUpdatedTimestamp
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ReferralView` (`viewedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_ReferralView` (`viewedDate`,`id`,`isDeleted`) SELECT `viewedDate`,`id`,`isDeleted` FROM `ReferralView`");
        db.execSQL("DROP TABLE `ReferralView`");
        db.execSQL("ALTER TABLE `_new_ReferralView` RENAME TO `ReferralView`");
        // RemovedPerson uses the same column set and constraints as Person. Unlike Person, no
        // index is created on it after its rename.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_RemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `nextEventDate` INTEGER, `membersParticipatingInLessons` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisServicesMember` INTEGER, `membershipCreationDate` TEXT, `firstBaptismFormSubmissionDate` INTEGER, `currentBaptismFormStatus` INTEGER, `referralViewedDate` INTEGER, `memberPhotoPrivacyLevel` INTEGER, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneMobileHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneHomeHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneWorkHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `phoneOtherHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `birthDate` TEXT, `preferredContactType` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastReassignedDate` INTEGER, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `isShowPrinciplesBeforeReset` INTEGER NOT NULL, `suggestionDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // The same column-for-column copy as Person. lastUpdatedTimestamp is again left out, so it
        // reads NULL on every moved row.
        db.execSQL("INSERT INTO `_new_RemovedPerson` (`status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`nextEventDate`,`membersParticipatingInLessons`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisServicesMember`,`membershipCreationDate`,`firstBaptismFormSubmissionDate`,`currentBaptismFormStatus`,`referralViewedDate`,`memberPhotoPrivacyLevel`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneMobileHasWhatsApp`,`phoneHome`,`phoneHomeTextable`,`phoneHomeHasWhatsApp`,`phoneWork`,`phoneWorkTextable`,`phoneWorkHasWhatsApp`,`phoneOther`,`phoneOtherTextable`,`phoneOtherHasWhatsApp`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`birthDate`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastReassignedDate`,`preferredLanguageId`,`foundByPersonId`,`external`,`ownerStatus`,`isShowPrinciplesBeforeReset`,`suggestionDate`,`id`,`isDeleted`) SELECT `status`,`firstName`,`lastName`,`householdId`,`serverCreateDate`,`createdBy`,`privacyNoticeDueDate`,`privacyNoticeStatus`,`privacyNoticeDeliveryMethod`,`privacyNoticeDeliverySocialMediaId`,`privacyNoticeStatusDate`,`affirmedInterestExpirationDate`,`lastEventDate`,`lastHappenedEventDate`,`nextEventDate`,`membersParticipatingInLessons`,`isShowOnProgressRecord`,`isSomeContactInfoPrivate`,`cmisServicesMember`,`membershipCreationDate`,`firstBaptismFormSubmissionDate`,`currentBaptismFormStatus`,`referralViewedDate`,`memberPhotoPrivacyLevel`,`cmisId`,`prosAreaId`,`preferredPhone`,`phoneMobile`,`phoneMobileTextable`,`phoneMobileHasWhatsApp`,`phoneHome`,`phoneHomeTextable`,`phoneHomeHasWhatsApp`,`phoneWork`,`phoneWorkTextable`,`phoneWorkHasWhatsApp`,`phoneOther`,`phoneOtherTextable`,`phoneOtherHasWhatsApp`,`preferredEmail`,`emailHome`,`emailWork`,`emailFamily`,`emailOther`,`consentDate`,`hideMemberProgressDate`,`ageCategory`,`birthDate`,`preferredContactType`,`doNotContactDate`,`gender`,`backgroundInformation`,`missionCampaignId`,`lastTaughtDate`,`baptismDate`,`scheduledBaptismDate`,`isScheduledBaptismOnDate`,`confirmationDate`,`convert`,`findingSourceId`,`lastReassignedDate`,`preferredLanguageId`,`foundByPersonId`,`external`,`ownerStatus`,`isShowPrinciplesBeforeReset`,`suggestionDate`,`id`,`isDeleted` FROM `RemovedPerson`");
        db.execSQL("DROP TABLE `RemovedPerson`");
        db.execSQL("ALTER TABLE `_new_RemovedPerson` RENAME TO `RemovedPerson`");
        // personId and weekDate are both nullable here. The unique pair index below is what
        // prevents duplicate attendance entries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_SacramentAttendance` (`personId` TEXT, `weekDate` TEXT, `createdBy` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_SacramentAttendance` (`personId`,`weekDate`,`createdBy`,`id`,`isDeleted`) SELECT `personId`,`weekDate`,`createdBy`,`id`,`isDeleted` FROM `SacramentAttendance`");
        db.execSQL("DROP TABLE `SacramentAttendance`");
        db.execSQL("ALTER TABLE `_new_SacramentAttendance` RENAME TO `SacramentAttendance`");
        // Unique over (personId, weekDate). Because SQLite unique indexes treat NULLs as distinct,
        // rows with a NULL personId or weekDate never clash. For example, two rows ('p1', NULL)
        // are both allowed, while two rows ('p1', 'w1') fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentAttendance_personId_weekDate` ON `SacramentAttendance` (`personId`, `weekDate`)");
        // Mirrors SacramentAttendance and adds invitation, accepted and declined timestamps, all
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_SacramentInvitation` (`personId` TEXT, `weekDate` TEXT, `createdBy` TEXT, `invitationDate` INTEGER, `acceptedDate` INTEGER, `declinedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_SacramentInvitation` (`personId`,`weekDate`,`createdBy`,`invitationDate`,`acceptedDate`,`declinedDate`,`id`,`isDeleted`) SELECT `personId`,`weekDate`,`createdBy`,`invitationDate`,`acceptedDate`,`declinedDate`,`id`,`isDeleted` FROM `SacramentInvitation`");
        db.execSQL("DROP TABLE `SacramentInvitation`");
        db.execSQL("ALTER TABLE `_new_SacramentInvitation` RENAME TO `SacramentInvitation`");
        // Same pair uniqueness and NULL rule as the attendance index above.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentInvitation_personId_weekDate` ON `SacramentInvitation` (`personId`, `weekDate`)");
        // name, description and filterSettings are all NOT NULL text. filterSettings is copied as
        // stored, without any parsing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_SavedFilter` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `filterSettings` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_SavedFilter` (`name`,`description`,`filterSettings`,`id`,`isDeleted`) SELECT `name`,`description`,`filterSettings`,`id`,`isDeleted` FROM `SavedFilter`");
        db.execSQL("DROP TABLE `SavedFilter`");
        db.execSQL("ALTER TABLE `_new_SavedFilter` RENAME TO `SavedFilter`");
        // householdId is required. The unique index below allows at most one pending referral row
        // per household.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_SendHouseholdReferral` (`householdId` TEXT NOT NULL, `prosAreaId` INTEGER, `previousCountryId` INTEGER, `referAddress` TEXT, `referralNote` TEXT, `reasonId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_SendHouseholdReferral` (`householdId`,`prosAreaId`,`previousCountryId`,`referAddress`,`referralNote`,`reasonId`,`id`,`isDeleted`) SELECT `householdId`,`prosAreaId`,`previousCountryId`,`referAddress`,`referralNote`,`reasonId`,`id`,`isDeleted` FROM `SendHouseholdReferral`");
        db.execSQL("DROP TABLE `SendHouseholdReferral`");
        db.execSQL("ALTER TABLE `_new_SendHouseholdReferral` RENAME TO `SendHouseholdReferral`");
        // Throws if the copied rows repeat a householdId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SendHouseholdReferral_householdId` ON `SendHouseholdReferral` (`householdId`)");
        // This table has no columns beyond id, isDeleted and lastUpdatedTimestamp, so the copy
        // moves only id and isDeleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_SendPrivacyNotification` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_SendPrivacyNotification` (`id`,`isDeleted`) SELECT `id`,`isDeleted` FROM `SendPrivacyNotification`");
        db.execSQL("DROP TABLE `SendPrivacyNotification`");
        db.execSQL("ALTER TABLE `_new_SendPrivacyNotification` RENAME TO `SendPrivacyNotification`");
        // The three dates are TEXT, unlike most dates in this schema, which are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_StoreCovenantPath` (`scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_StoreCovenantPath` (`scheduledBaptismDate`,`baptismDate`,`confirmationDate`,`id`,`isDeleted`) SELECT `scheduledBaptismDate`,`baptismDate`,`confirmationDate`,`id`,`isDeleted` FROM `StoreCovenantPath`");
        db.execSQL("DROP TABLE `StoreCovenantPath`");
        db.execSQL("ALTER TABLE `_new_StoreCovenantPath` RENAME TO `StoreCovenantPath`");
        // Task keeps cmisId and prosAreaId as nullable integers. There is no index on Task, so
        // nothing needs recreating after the rename.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Task` (`note` TEXT, `dueDate` INTEGER, `completedDate` INTEGER, `createDate` INTEGER, `modBy` TEXT, `cmisId` INTEGER, `prosAreaId` INTEGER, `repeatingId` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_Task` (`note`,`dueDate`,`completedDate`,`createDate`,`modBy`,`cmisId`,`prosAreaId`,`repeatingId`,`id`,`isDeleted`) SELECT `note`,`dueDate`,`completedDate`,`createDate`,`modBy`,`cmisId`,`prosAreaId`,`repeatingId`,`id`,`isDeleted` FROM `Task`");
        db.execSQL("DROP TABLE `Task`");
        db.execSQL("ALTER TABLE `_new_Task` RENAME TO `Task`");
        // `order` is a SQL keyword, and the backticks let it serve as a column name. isDeprecated
        // has DEFAULT 0. isInviteCommitment is NOT NULL and decides, in ListPersonModelView,
        // whether keptDate is compared with invitedDate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_TeachingItem` (`name` TEXT, `type` TEXT NOT NULL, `order` INTEGER, `isCore` INTEGER, `isRequiredForBaptism` INTEGER NOT NULL, `isPreBaptismCommitment` INTEGER NOT NULL, `isPostBaptismCommitment` INTEGER NOT NULL, `isInviteCommitment` INTEGER NOT NULL, `followupType` INTEGER, `url` TEXT, `isDeprecated` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_TeachingItem` (`name`,`type`,`order`,`isCore`,`isRequiredForBaptism`,`isPreBaptismCommitment`,`isPostBaptismCommitment`,`isInviteCommitment`,`followupType`,`url`,`isDeprecated`,`id`,`isDeleted`) SELECT `name`,`type`,`order`,`isCore`,`isRequiredForBaptism`,`isPreBaptismCommitment`,`isPostBaptismCommitment`,`isInviteCommitment`,`followupType`,`url`,`isDeprecated`,`id`,`isDeleted` FROM `TeachingItem`");
        db.execSQL("DROP TABLE `TeachingItem`");
        db.execSQL("ALTER TABLE `_new_TeachingItem` RENAME TO `TeachingItem`");
        // Same required household and source fields as Reassign, without reasonId. It also allows
        // one row per household through the index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ToggleOnline` (`householdId` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `orgId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_ToggleOnline` (`householdId`,`sourceId`,`sourceType`,`orgId`,`id`,`isDeleted`) SELECT `householdId`,`sourceId`,`sourceType`,`orgId`,`id`,`isDeleted` FROM `ToggleOnline`");
        db.execSQL("DROP TABLE `ToggleOnline`");
        db.execSQL("ALTER TABLE `_new_ToggleOnline` RENAME TO `ToggleOnline`");
        // Throws on duplicate non-null householdId values in the copied rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ToggleOnline_householdId` ON `ToggleOnline` (`householdId`)");
        // trainingItemId is a nullable integer with a unique index below, so any number of rows
        // may lack it, but a given non-null id appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_TrainingItemAction` (`trainingItemId` INTEGER, `cmisId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO `_new_TrainingItemAction` (`trainingItemId`,`cmisId`,`id`,`isDeleted`) SELECT `trainingItemId`,`cmisId`,`id`,`isDeleted` FROM `TrainingItemAction`");
        db.execSQL("DROP TABLE `TrainingItemAction`");
        db.execSQL("ALTER TABLE `_new_TrainingItemAction` RENAME TO `TrainingItemAction`");
        // This is the last index rebuild. After this point every rebuilt table is back under its
        // own name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TrainingItemAction_trainingItemId` ON `TrainingItemAction` (`trainingItemId`)");
        // Recreates one row per person who has a matching Household. The pr/pr2 anti-join keeps
        // the single referral for which no later one exists: with referrals r1 and r2 both created
        // at 100, r1 is dropped if its id sorts before r2's, so only r2 remains. A person with no
        // referral still appears, with NULL referral fields. recentlyAttendedSacrament compares
        // weekDate as text with a 'YYYY-MM-DD HH:MM:SS' string 30 days before local midnight.
        // callingPositionNames joins Calling positionName values with ', ' and is NULL when none
        // exist.
        db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.preferredPhone,\n                p.phoneMobile, \n                p.phoneMobileTextable as isPhoneMobileTextable,\n                p.phoneMobileHasWhatsApp,\n                p.phoneHome, \n                p.phoneHomeTextable as isPhoneHomeTextable,\n                p.phoneHomeHasWhatsApp,\n                p.phoneWork, \n                p.phoneWorkTextable as isPhoneWorkTextable,\n                p.phoneWorkHasWhatsApp,\n                p.phoneOther,\n                p.phoneOtherTextable as isPhoneOtherTextable,\n                p.phoneOtherHasWhatsApp,\n                p.preferredEmail,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
        // Yields, per PersonDrop personId, the row whose dropDate has no later dropDate for that
        // person. The LEFT OUTER JOIN to Person behaves like an inner join, because a missing
        // person has a NULL status and fails the IN list. The status codes are used exactly as
        // listed.
        db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
        // For each personId in PersonScore, the CASE is evaluated once per joined event, and MIN
        // keeps the lowest value. Example: a score of 5.0 with one non-backup event starting in
        // three days gives values 0 and 5.0, so the result is 0. With no events, the event fields
        // are NULL, every time test is not true, and the raw score is returned. startTime is
        // divided by 1000 before 'unixepoch', so it is read as milliseconds.
        db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
        // Lists one row per area and missionary pair, and an area with no missionary gets one row
        // with NULL names. IFNULL turns missing names into empty strings before concatenation, so
        // those rows sort by an empty key. NOCASE makes the sort ignore letter case.
        db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
        // Called only after every table, index and view above exists. onPostMigrate therefore sees
        // the complete version-80 schema, and any exception it throws still fails this migration.
        this.callback.onPostMigrate(db);
    }
}
