/*
 * Upgrades the database from schema 2 to 3 by widening the primary keys of
 * RemovedKeyIndicatorRecord and KeyIndicatorRecord to include keyIndicatorRecordType. SQLite
 * cannot change a primary key in place, so each table goes through the same four steps. Rows are
 * copied into a temporary table with the old key, the table is dropped and recreated with the
 * five-column key, and the rows are copied back. Both tables are rebuilt in one transaction.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Opens the transaction that covers both rebuilds.
        database.beginTransaction()

        try {
            database.execSQL("CREATE TABLE `TempRemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`))")
            // Columns are named here, so the copy-out does not depend on the old table's column
            // order.
            database.execSQL("INSERT INTO TempRemovedKeyIndicatorRecord (id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType) SELECT id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType FROM RemovedKeyIndicatorRecord")
            // IF EXISTS keeps the drop itself from failing, though the insert above already needs
            // the table to exist.
            database.execSQL("DROP TABLE IF EXISTS RemovedKeyIndicatorRecord")
            // Rows that are unique on the old four-column key are also unique on these five
            // columns, so the copy back cannot hit a key conflict.
            database.execSQL("CREATE TABLE `RemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`))")
            // SELECT * relies on the temporary table declaring the same columns in the same order
            // as this table, which the two CREATE statements do.
            database.execSQL("INSERT INTO RemovedKeyIndicatorRecord SELECT * FROM TempRemovedKeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS TempRemovedKeyIndicatorRecord")

            // Same four steps for KeyIndicatorRecord; if any of them throws, the already rebuilt
            // RemovedKeyIndicatorRecord is rolled back as well.
            database.execSQL("CREATE TABLE `TempKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`))")
            database.execSQL("INSERT INTO TempKeyIndicatorRecord (id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType) SELECT id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType FROM KeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS KeyIndicatorRecord")
            database.execSQL("CREATE TABLE `KeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`))")
            database.execSQL("INSERT INTO KeyIndicatorRecord SELECT * FROM TempKeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS TempKeyIndicatorRecord")

            // Reached only after both tables were rebuilt.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
