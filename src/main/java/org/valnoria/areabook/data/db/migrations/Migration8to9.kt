/*
 * Moves the database from schema version 8 to 9 in one transaction. It adds referrer details to
 * RecordAsReferral and a flag for receiving referrals to ProsArea.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8to9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Existing referrals get referredByMember 0, and their new referrer detail columns
            // stay NULL.
            database.execSQL("ALTER TABLE RecordAsReferral ADD COLUMN referredByMember INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE RecordAsReferral ADD COLUMN referrerFirstName TEXT")
            database.execSQL("ALTER TABLE RecordAsReferral ADD COLUMN referrerLastName TEXT")
            database.execSQL("ALTER TABLE RecordAsReferral ADD COLUMN referrerEmail TEXT")
            database.execSQL("ALTER TABLE RecordAsReferral ADD COLUMN referrerPhone TEXT")

            // Every existing area starts with this flag set to 1.
            database.execSQL("ALTER TABLE ProsArea ADD COLUMN isReceiveReferralsEnabled INTEGER NOT NULL DEFAULT 1")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
