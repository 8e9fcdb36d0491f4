/*
 * Drops the PersonsWithEventsTodayModelView view inside a transaction. IF EXISTS lets the step
 * succeed on databases where the view is already absent.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42to43 : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("DROP VIEW IF EXISTS PersonsWithEventsTodayModelView")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
