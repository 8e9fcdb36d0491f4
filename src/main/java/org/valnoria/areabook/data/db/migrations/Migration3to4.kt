/*
 * Upgrades the database from schema 3 to 4 in one transaction. It adds columns to SentBy,
 * LocalInfoMissionary, LocalInfoOrg, ProsArea and Missionary, and creates the ProsAreaPhoneNumber
 * and MissionaryPhoto tables.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3to4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE SentBy ADD COLUMN prosAreaEmailAddress TEXT")
            database.execSQL("ALTER TABLE LocalInfoMissionary ADD COLUMN email TEXT")
            database.execSQL("ALTER TABLE LocalInfoOrg ADD COLUMN timeZoneOffset TEXT")
            // ADD COLUMN with NOT NULL needs a default, so existing areas get 0 for zoneId and
            // districtId, while the nullable text columns and countryId below start at NULL.
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN zoneId INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN districtId INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN district TEXT")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN address TEXT")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN city TEXT")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN state TEXT")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN postalCode TEXT")
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN countryId INTEGER")
            // Existing areas start with isAreaBookEnabled set to 1.
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN isAreaBookEnabled INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE Missionary ADD COLUMN role INTEGER")
            // Created without IF NOT EXISTS, so an existing table of this name makes the statement
            // throw and the migration roll back. Row ids come from AUTOINCREMENT.
            database.execSQL("CREATE TABLE `ProsAreaPhoneNumber` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`areaId` INTEGER NOT NULL, " +
                "`phoneNumber` TEXT NOT NULL)")
            database.execSQL("CREATE TABLE `MissionaryPhoto` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`cmisId` INTEGER NOT NULL, " +
                "`thumbnail` TEXT)")

            // Commits only if every ALTER and CREATE above succeeded.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
