/*
 * After the automatic migration to 64, renumbers every event of type 12 to type 4 inside a
 * transaction; running it again changes nothing.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration63to64 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("UPDATE Event SET eventType = 4 WHERE eventType = 12")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
