/*
 * Moves the database from schema version 6 to 7 in one transaction. It deletes callings with no
 * position name and gives each key indicator a filterType column, set by id.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6to7 : Migration(6, 7) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Only callings without a position name are removed
            database.execSQL("DELETE FROM Calling WHERE positionName IS NULL")

            // Every existing row first gets 10, and ids not listed below keep that value.
            database.execSQL("ALTER TABLE KeyIndicator ADD COLUMN filterType INTEGER NOT NULL DEFAULT 10")
            database.execSQL("UPDATE KeyIndicator SET filterType = 30 WHERE id IN (210, 200)")
            database.execSQL("UPDATE KeyIndicator SET filterType = 20 WHERE id IN (300)")
            database.execSQL("UPDATE KeyIndicator SET filterType = 10 WHERE id IN (100, 40, 30, 20)")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
