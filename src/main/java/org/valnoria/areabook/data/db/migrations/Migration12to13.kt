/*
 * Moves the database from version 12 to 13 inside one transaction. It adds the TrainingItemAction
 * table and its unique index, drops MapCode, and rebuilds PersonProgressCovenantPath with an
 * integer key. It also creates four tables for convert data entries, their children, signatures
 * and consent disclaimers. Most new tables end with the same sync columns (id, syncAction,
 * syncActionSent, syncActionId, isDeleted, errorCode). Room checks the resulting tables against
 * the schema it expects for version 13, so the names, types and NOT NULL flags here must match the
 * entities exactly.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12to13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // IF NOT EXISTS makes this a no-op when the table is already present, and an existing
            // table then keeps its old columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TrainingItemAction` (`trainingItemId` INTEGER, `cmisId` INTEGER, `lastCompletedDate` INTEGER, `timesCompleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // trainingItemId is nullable, and SQLite treats NULLs as distinct in a unique index,
            // so many rows with no training item can coexist while two rows for the same item
            // cannot.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TrainingItemAction_trainingItemId` ON `TrainingItemAction` (`trainingItemId`)")

            // Removed
            database.execSQL("DROP TABLE IF EXISTS `MapCode`")

            // Updated
            database.execSQL("DROP TABLE IF EXISTS `PersonProgressCovenantPath`")
            // The drop above discards any rows already stored here; without it, IF NOT EXISTS
            // would keep the old layout instead of this one with an autoincrement integer id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressCovenantPath` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `personId` TEXT)")

            // New
            database.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntry` (`status` INTEGER, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `maidenFirstName` TEXT, `maidenLastName` TEXT, `birthDate` TEXT, `hasSignature` INTEGER NOT NULL, `consentDateTime` INTEGER, `birthCountry` INTEGER, `address` TEXT, `phone` TEXT, `email` TEXT, `unitNumber` INTEGER, `headOfHousehold` INTEGER, `haveHeadOfHouseholdMRN` INTEGER NOT NULL, `headOfHouseholdMRN` TEXT, `headOfHouseholdFirstName` TEXT, `headOfHouseholdLastName` TEXT, `headOfHouseholdBirthDate` TEXT, `baptismDate` TEXT, `haveBaptismPerformedByMRN` INTEGER NOT NULL, `baptismPerformedByMRN` TEXT, `baptismPerformedByFirstName` TEXT, `baptismPerformedByLastName` TEXT, `baptismPerformedByBirthDate` TEXT, `confirmationDate` TEXT, `haveConfirmationPerformedByMRN` INTEGER NOT NULL, `confirmationPerformedByMRN` TEXT, `confirmationPerformedByFirstName` TEXT, `confirmationPerformedByLastName` TEXT, `confirmationPerformedByBirthDate` TEXT, `fatherAMember` INTEGER, `haveFatherMRN` INTEGER NOT NULL, `fatherMRN` TEXT, `fatherFirstName` TEXT, `fatherLastName` TEXT, `fatherBirthDate` TEXT, `motherAMember` INTEGER, `haveMotherMRN` INTEGER NOT NULL, `motherMRN` TEXT, `motherFirstName` TEXT, `motherLastName` TEXT, `motherMaidenName` TEXT, `motherBirthDate` TEXT, `currentMarried` INTEGER, `currentSpouseAMember` INTEGER, `haveCurrentSpouseMRN` INTEGER NOT NULL, `currentSpouseMRN` TEXT, `currentSpouseFirstName` TEXT, `currentSpouseSecondName` TEXT, `currentSpouseBirthDate` TEXT, `currentSpouseMarriageDate` TEXT, `currentSpouseMarriagePlace` TEXT, `previousMarried` INTEGER, `previousSpouseAMember` INTEGER, `havePreviousSpouseMRN` INTEGER NOT NULL, `previousSpouseMRN` TEXT, `previousSpouseFirstName` TEXT, `previousSpouseSecondName` TEXT, `previousSpouseBirthDate` TEXT, `previousSpouseMarriageDate` TEXT, `previousSpouseMarriagePlace` TEXT, `previousSpouseTerminationDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // personId is required, but no foreign key is declared, so SQLite does not tie these
            // rows to any other table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntryChild` (`personId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `member` INTEGER, `haveMrn` INTEGER, `mrn` TEXT, `birthDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `CDESignature` (`saved` INTEGER NOT NULL, `signature` BLOB, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")
            // Keyed by languageId alone, so a second row for the same language conflicts; this
            // table has none of the sync columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BaptismConsentDisclaimer` (`languageId` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`languageId`))")

            // Any exception above skips this line, so endTransaction in the finally block undoes
            // every statement in this migration.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
