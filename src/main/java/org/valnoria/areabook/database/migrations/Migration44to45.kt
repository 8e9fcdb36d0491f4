/*
 * Runs after Room's automatic schema change to version 45. It fills
 * Person.currentBaptismFormStatus and Person.firstBaptismFormSubmissionDate from existing data.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration44to45 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The UPDATE has no WHERE clause, so every Person is set. Persons without a matching
            // BaptismReportPerson row with a non-null status get NULL.
            database.execSQL("UPDATE Person SET currentBaptismFormStatus = (SELECT baptismFormStatus FROM BaptismReportPerson WHERE BaptismReportPerson.id = Person.id AND baptismFormStatus IS NOT NULL)")
            // STRFTIME('%s') gives epoch seconds, and times 1000 gives milliseconds; for example,
            // '1970-01-02' becomes 86400 and then 86400000.
            database.execSQL("UPDATE Person SET firstBaptismFormSubmissionDate = STRFTIME('%s', confirmationDate) * 1000 WHERE confirmationDate IS NOT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
