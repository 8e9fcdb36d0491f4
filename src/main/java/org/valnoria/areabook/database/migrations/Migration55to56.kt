/*
 * After the automatic migration to 56, sets noteType to 21 on every PersonPlanNote row, since the
 * UPDATE has no WHERE clause. It runs in a transaction that rolls back on failure.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration55to56 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("""
                    UPDATE PersonPlanNote
                    SET noteType = 21
                """)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
