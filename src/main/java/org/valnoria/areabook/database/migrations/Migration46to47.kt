/*
 * After the automatic migration to 47, sets status to 1 for persons with a cmisId whose
 * cmisServicesMember is 0. Rows where cmisServicesMember is NULL do not match and keep their
 * status.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46to47 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("UPDATE Person SET status = 1 WHERE cmisId IS NOT NULL AND cmisServicesMember = 0")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
