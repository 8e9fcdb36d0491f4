/*
 * Moves the schema from 33 to 34 in one transaction: Message and MessageRead are dropped and
 * rebuilt empty, and TrainingItemAction loses two columns.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33to34 : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // DROP without IF EXISTS throws when the table is absent, which rolls back the whole
            // migration. Rows held in Message are not carried over.
            database.execSQL("DROP TABLE `Message`")
            database.execSQL("CREATE TABLE `Message` (`id` TEXT NOT NULL, `note` TEXT, `startDate` INTEGER, `endDate` INTEGER, `type` INTEGER, PRIMARY KEY(`id`))")

            database.execSQL("DROP TABLE `MessageRead`")
            database.execSQL("CREATE TABLE `MessageRead` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")

            database.execSQL("ALTER TABLE `TrainingItemAction` DROP COLUMN lastCompletedDate")
            database.execSQL("ALTER TABLE `TrainingItemAction` DROP COLUMN timesCompleted")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
