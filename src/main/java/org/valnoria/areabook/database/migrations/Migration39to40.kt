/*
 * Moves the schema from 39 to 40 in one transaction by adding columns to ConvertDataEntry,
 * LessonTopic and FindingSource. A failing ALTER, such as one for a column that already exists,
 * rolls back all of them.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39to40 : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {

            database.execSQL("""ALTER TABLE `ConvertDataEntry` ADD COLUMN `baptismOfficiatorInLocalUnit` INTEGER""")
            database.execSQL("""ALTER TABLE `ConvertDataEntry` ADD COLUMN `baptismOfficiatorPersonId` TEXT""")
            database.execSQL("""ALTER TABLE `ConvertDataEntry` ADD COLUMN `confirmationOfficiatorInLocalUnit` INTEGER""")
            database.execSQL("""ALTER TABLE `ConvertDataEntry` ADD COLUMN `confirmationOfficiatorPersonId` TEXT""")

            database.execSQL("""ALTER TABLE `LessonTopic` ADD COLUMN `attributes` TEXT""")
            // SQLite needs a non-null default to add a NOT NULL column, so existing topics get
            // isDefault 0. The other added columns are nullable and start as NULL.
            database.execSQL("""ALTER TABLE `LessonTopic` ADD COLUMN `isDefault` INTEGER NOT NULL DEFAULT 0""")

            database.execSQL("""ALTER TABLE `FindingSource` ADD COLUMN `startDate` INTEGER""")
            database.execSQL("""ALTER TABLE `FindingSource` ADD COLUMN `endDate` INTEGER""")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
