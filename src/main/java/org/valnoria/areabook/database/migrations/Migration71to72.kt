/*
 * Maps each Event row's old lessonStatus and isAttempted columns onto the new eventStatus column
 * after Room's automatic schema change. 'H' becomes ContactedOrTaught, and 'M' splits into
 * MissedAttempted or MissedNotAttempted by isAttempted. Any row still left null becomes
 * Unreported.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus

@Suppress("unused")
class Migration71to72 : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // All four updates share one transaction, so a failure in any of them rolls back every
        // status change.
        db.beginTransaction()
        try {
            // Set event status based on old data
            db.execSQL("UPDATE Event SET eventStatus = ${EventVerifyStatus.ContactedOrTaught.toDbValue()} WHERE lessonStatus = 'H'")
            db.execSQL("UPDATE Event SET eventStatus = ${EventVerifyStatus.MissedAttempted.toDbValue()} WHERE lessonStatus = 'M' and isAttempted = 1")
            db.execSQL("UPDATE Event SET eventStatus = ${EventVerifyStatus.MissedNotAttempted.toDbValue()} WHERE lessonStatus = 'M' and isAttempted = 0")
            // This must run last, because it only fills rows the three earlier updates left null,
            // such as rows with another lessonStatus or a null isAttempted.
            db.execSQL("UPDATE Event SET eventStatus = ${EventVerifyStatus.Unreported.toDbValue()} WHERE eventStatus IS NULL")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
