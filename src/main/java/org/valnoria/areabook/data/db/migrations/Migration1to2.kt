/*
 * Upgrades the database from schema 1 to 2 in one transaction. It adds a progress-record flag to
 * Person and RemovedPerson, drops FocusPerson with all its rows, adds a record type and an id to
 * KeyIndicatorRecord, and creates RemovedKeyIndicatorRecord.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1to2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE Person ADD COLUMN isShowOnProgressRecord INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN isShowOnProgressRecord INTEGER NOT NULL DEFAULT 0")
            // Without IF EXISTS, this throws if FocusPerson is absent, which rolls back the whole
            // migration.
            database.execSQL("DROP TABLE FocusPerson")
            // Every existing key indicator row gets 'ACTUAL' as its record type.
            database.execSQL("ALTER TABLE KeyIndicatorRecord ADD COLUMN keyIndicatorRecordType TEXT NOT NULL DEFAULT 'ACTUAL'")
            database.execSQL("ALTER TABLE KeyIndicatorRecord ADD COLUMN id TEXT NOT NULL DEFAULT ''")
            // Created without IF NOT EXISTS, so an existing table of this name makes the upgrade
            // fail and roll back.
            database.execSQL("CREATE TABLE `RemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`))")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
