/*
 * Moves the database from version 11 to 12 inside one transaction: it creates the
 * StoreCovenantPath table, with a text id key and sync bookkeeping columns, and drops
 * SkobblerMapDownload.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11to12 : Migration(11, 12) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        try {
            // Used for CovenantPath
            database.execSQL("CREATE TABLE IF NOT EXISTS `StoreCovenantPath` (`scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))")

            // Used for Skobbler Maps
            database.execSQL("DROP TABLE SkobblerMapDownload")

            // Reached only when both statements succeed; otherwise endTransaction rolls both of
            // them back together.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
