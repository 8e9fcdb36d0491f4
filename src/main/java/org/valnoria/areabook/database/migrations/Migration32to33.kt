/*
 * Moves the database from schema 32 to 33 in one transaction. Four nurture message types are put
 * into the Daily Verse category, and then Event gains nullable creationDate and updatedDate
 * columns. If any statement throws, setTransactionSuccessful is skipped and endTransaction in the
 * finally block rolls every change back.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageCategory
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageType

class Migration32to33 : Migration(32, 33) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Set the Daily Verse message types' categoryId
            database.execSQL("UPDATE `NurtureMessageType` SET categoryId = ${KnownNurtureMessageCategory.DailyVerse.categoryId} WHERE id = ${KnownNurtureMessageType.DailyVerseOption1.nurtureMessageTypeId}")
            // The category id and each type id are spliced straight into the SQL text, so their
            // string forms must be valid SQL literals. An id that matches no row changes nothing
            // and raises no error.
            database.execSQL("UPDATE `NurtureMessageType` SET categoryId = ${KnownNurtureMessageCategory.DailyVerse.categoryId} WHERE id = ${KnownNurtureMessageType.DailyVerseOption2.nurtureMessageTypeId}")
            database.execSQL("UPDATE `NurtureMessageType` SET categoryId = ${KnownNurtureMessageCategory.DailyVerse.categoryId} WHERE id = ${KnownNurtureMessageType.InviteToDailyVerseEmail.nurtureMessageTypeId}")
            database.execSQL("UPDATE `NurtureMessageType` SET categoryId = ${KnownNurtureMessageCategory.DailyVerse.categoryId} WHERE id = ${KnownNurtureMessageType.InviteToDailyVerseEmail2.nurtureMessageTypeId}")

            database.execSQL("ALTER TABLE `Event` ADD COLUMN `creationDate` INTEGER")
            database.execSQL("ALTER TABLE `Event` ADD COLUMN `updatedDate` INTEGER")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
