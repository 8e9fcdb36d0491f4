/*
 * After the automatic migration to 51, moves kept dates on commitment followups whose teaching
 * item has no lesson, and disallows followups on commitment teaching items without a lesson. The
 * type ids are read from FollowupType and TeachingItemType when the SQL string is built. A
 * followup with a NULL teachingItemId fails the NOT IN test and is left unchanged.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import org.valnoria.areabook.core.data.dto.event.TeachingItemType

class Migration50to51 : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Commitment records not derived from a lesson move their keptDate to finishedDate
            database.execSQL("UPDATE CommitmentFollowup SET finishedDate = keptDate, keptDate = NULL, kept = NULL WHERE keptDate IS NOT NULL AND teachingItemId NOT IN (SELECT id FROM TeachingItem WHERE lesson IS NOT NULL)")
            // Commitment TeachingItems without a lesson get followups disallowed
            database.execSQL("UPDATE TeachingItem SET followupType = ${FollowupType.NOT_ALLOWED.followupTypeId} WHERE type = ${TeachingItemType.COMMITMENT.typeId} AND lesson IS NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
