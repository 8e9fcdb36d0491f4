/*
 * Moves the schema from 38 to 39 in one transaction. PersonOfferItem gains a nullable topicId,
 * left NULL on existing rows, and a LessonTopic table with a required id and topic is created.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration38to39 : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {

            database.execSQL("""
                ALTER TABLE PersonOfferItem ADD COLUMN topicId TEXT
            """.trimIndent())

            database.execSQL("""
                CREATE TABLE LessonTopic(`id` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`id`))
            """.trimIndent())

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
