/*
 * Rebuilds KeyIndicatorRecord and RemovedKeyIndicatorRecord so each has a NOT NULL eventId inside
 * its composite primary key, which SQLite's ALTER TABLE cannot add. Each table is copied into a
 * Temp table of the new shape, dropped, recreated under its own name and refilled from the copy.
 * Afterwards eventTitle is added to both tables, and cmisServicesMember to Person and
 * RemovedPerson. All steps share one transaction, so a failure midway rolls back the drops too.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43to44 : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("CREATE TABLE `TempRemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `eventId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))")
            // The source table has no eventId value, so every existing row receives an empty
            // string to satisfy NOT NULL.
            database.execSQL("INSERT INTO TempRemovedKeyIndicatorRecord (id, personId, eventId, prosAreaId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType) SELECT id, personId, '' as eventId, prosAreaId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType FROM RemovedKeyIndicatorRecord")
            // Dropping the original frees its name for the recreated table with the new key.
            database.execSQL("DROP TABLE IF EXISTS RemovedKeyIndicatorRecord")
            database.execSQL("CREATE TABLE `RemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `eventId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))")
            // SELECT * maps columns by position, so this copy works only while the Temp and final
            // CREATE statements list columns in the same order.
            database.execSQL("INSERT INTO RemovedKeyIndicatorRecord SELECT * FROM TempRemovedKeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS TempRemovedKeyIndicatorRecord")
            database.execSQL("CREATE TABLE `TempKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `eventId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))")
            database.execSQL("INSERT INTO TempKeyIndicatorRecord (id, personId, eventId, prosAreaId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType) SELECT id, personId, '' as eventId, prosAreaId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType FROM KeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS KeyIndicatorRecord")
            database.execSQL("CREATE TABLE `KeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `eventId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))")
            database.execSQL("INSERT INTO KeyIndicatorRecord SELECT * FROM TempKeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS TempKeyIndicatorRecord")
            // eventTitle is added after both rebuilds, so the Temp tables and positional copies do
            // not carry it; existing rows get NULL.
            database.execSQL("ALTER TABLE KeyIndicatorRecord ADD COLUMN eventTitle TEXT")
            database.execSQL("ALTER TABLE RemovedKeyIndicatorRecord ADD COLUMN eventTitle TEXT")
            // Existing persons get NULL here, which the later 46-to-47 update does not match,
            // because that update only selects cmisServicesMember = 0.
            database.execSQL("ALTER TABLE Person ADD COLUMN cmisServicesMember INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN cmisServicesMember INTEGER")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
