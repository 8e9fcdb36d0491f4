/*
 * After the automatic migration to 46, clears name on every CustomGroup row that has a
 * predefinedGroupId; groups without one keep their name.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45to46 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("UPDATE CustomGroup SET name = null WHERE predefinedGroupId IS NOT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
