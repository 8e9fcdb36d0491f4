/*
 * Deletes a fixed set of TeachingItem rows after the automatic schema change. It first removes the
 * rows that point at them: CommitmentFollowup and PersonEventTeachingItem rows, and the SyncAction
 * rows queued for those. The deletes run in one transaction, and their order matters because later
 * statements remove the rows that earlier subqueries still read.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("unused")
class Migration75to76 : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Removes these teaching items along with their follow-ups, event teaching items and pending sync actions.
        val deleteIdsString = "'FAB89AAA1B0A7559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B0B7559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B0C7559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B0D7559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B0E7559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B0F7559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B107559E0531E5C3D0A40AC',\n" +
                "'FAB89AAA1B117559E0531E5C3D0A40AC'"

        // If any delete fails, setTransactionSuccessful is never reached, so endTransaction rolls
        // back all five.
        db.beginTransaction()
        try {
            // The subquery finds the follow-up ids through CommitmentFollowup, so these sync
            // actions must go before the follow-ups they point at.
            db.execSQL("DELETE FROM SyncAction\n" +
                    "WHERE tableName = 'CommitmentFollowup'\n" +
                    "AND entityId IN (\n" +
                    "    SELECT id FROM CommitmentFollowup\n" +
                    "    WHERE teachingItemId IN (\n" +
                    "        $deleteIdsString\n" +
                    "    )\n" +
                    ")")
            db.execSQL("DELETE FROM CommitmentFollowup\n" +
                    "WHERE teachingItemId IN (\n" +
                    "    $deleteIdsString\n" +
                    ")")
            // The same order holds here: the subquery reads PersonEventTeachingItem, so it must
            // run before those rows are deleted.
            db.execSQL("DELETE FROM SyncAction\n" +
                    "WHERE tableName = 'PersonEventTeachingItem'\n" +
                    "AND entityId IN (\n" +
                    "    SELECT id FROM PersonEventTeachingItem\n" +
                    "    WHERE teachingItemId IN (\n" +
                    "        $deleteIdsString\n" +
                    "    )\n" +
                    ")")
            db.execSQL("DELETE FROM PersonEventTeachingItem\n" +
                    "WHERE teachingItemId IN (\n" +
                    "    $deleteIdsString\n" +
                    ")")
            // The teaching items go last, once no follow-up or event teaching item still refers to
            // them.
            db.execSQL("DELETE FROM TeachingItem\n" +
                    "WHERE id IN (\n" +
                    "    $deleteIdsString\n" +
                    ")")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
