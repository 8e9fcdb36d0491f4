/*
 * Moves the schema from version 16 to 17 in one transaction. It adds goalsLastUpdatedDate to both
 * person tables and rebuilds ListPersonModelView with that and further columns. It backfills the
 * new Person column from goal data, adds and seeds OfferTraining descriptions, and adds a non-null
 * privacy flag. The backfill has its own try, so a failure there is logged and later steps still
 * run. A throw anywhere else skips setTransactionSuccessful, and the finally block rolls back the
 * whole migration.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.util.Logs

internal class Migration16to17 : Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE Person ADD COLUMN goalsLastUpdatedDate INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN goalsLastUpdatedDate INTEGER")

            // recreate ListPersonModelView
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            // Adds goalsLastUpdatedDate, boncomCampaignId and hasReferredByData to the view. The
            // CASE yields 1 as soon as any of the four referredBy fields is non-null, and 0 only
            // when all four are NULL. A person with just referredByPhone gets 1.
            database.execSQL(
                "CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n" +
                        "        p.firstName,\n" +
                        "        p.lastName,\n" +
                        "        p.cmisId,\n" +
                        "        h.id as householdId,\n" +
                        "        h.address,\n" +
                        "        h.lat,\n" +
                        "        h.lng,\n" +
                        "        h.unitId,\n" +
                        "        h.missionaryId,\n" +
                        "        h.countryId,\n" +
                        "        p.status,\n" +
                        "        p.ageCategory,\n" +
                        "        p.gender,\n" +
                        "        p.referralStatus,\n" +
                        "        p.referralDate,\n" +
                        "        p.scheduledBaptismDate,\n" +
                        "        p.confirmationDate,\n" +
                        "        p.convert,\n" +
                        "        p.lastTaughtDate,\n" +
                        "        p.ownerStatus,\n" +
                        "        p.throttled,\n" +
                        "        p.hideMemberProgressDate,\n" +
                        "        p.serverCreateDate,\n" +
                        "        p.privacyNoticeDueDate,\n" +
                        "        p.privacyNoticeStatus,\n" +
                        "        p.affirmedInterestExpirationDate,\n" +
                        "        plv.lastViewed,\n" +
                        "        p.isShowOnProgressRecord,\n" +
                        "        p.returningMember,\n" +
                        "        p.phoneMobile, \n" +
                        "        p.phoneHome, \n" +
                        "        p.phoneWork, \n" +
                        "        p.phoneOther,\n" +
                        "        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n" +
                        "        p.emailHome,\n" +
                        "        p.emailWork,\n" +
                        "        p.emailFamily,\n" +
                        "        p.emailOther,\n" +
                        "        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n" +
                        "        p.preferredLanguageId,\n" +
                        "        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n" +
                        "            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n" +
                        "        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n" +
                        "        p.doNotContactDate,\n" +
                        "        p.lastReassignedDate,\n" +
                        "        p.goalsLastUpdatedDate,\n" +
                        "        p.boncomCampaignId,\n" +
                        "        (CASE WHEN p.referredByNameFirst IS NOT NULL THEN 1\n" +
                        "        WHEN p.referredByNameLast IS NOT NULL THEN 1\n" +
                        "        WHEN p.referredByEmail IS NOT NULL THEN 1\n" +
                        "        WHEN p.referredByPhone IS NOT NULL THEN 1 \n" +
                        "        ELSE 0 END) AS hasReferredByData\n" +
                        "    FROM Person p\n" +
                        "    JOIN Household h ON p.householdId = h.id\n" +
                        "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id"
            )

            // Errors here are caught and logged, not rethrown, so the migration goes on. Persons
            // not yet reached when it fails keep NULL in goalsLastUpdatedDate.
            try {
                // Groups goals by linked person and takes the latest lastUpdated, so a person tied
                // to goals updated at 10 and 30 gets 30. A goal linked to several persons counts
                // for each of them. Persons with no GoalPerson row produce no result row and stay
                // NULL. use closes the cursor even if the loop throws.
                database.query("select gp.personId, max(g.lastUpdated) as goalsLastUpdatedDate from goal g join goalperson gp on g.id = gp.goalId group by gp.personId").use { cursor ->
                    val personIdNameIndex = cursor.getColumnIndex("personId")
                    val goalsLastUpdatedDateNameIndex = cursor.getColumnIndex("goalsLastUpdatedDate")
                    runBlocking {
                        while(cursor.moveToNext()){
                            val personId = cursor.getString(personIdNameIndex)
                            val modDate = cursor.getLong(goalsLastUpdatedDateNameIndex)
                            // Values are bound as arguments, not spliced into the SQL text. The
                            // write runs inside the same transaction the query reads from.
                            database.execSQL("UPDATE Person SET goalsLastUpdatedDate = ? WHERE id = ?", arrayOf<Any?>(modDate, personId))
                        }
                    }
                }
            }
            catch (e: Throwable){
                Logs.e("Error updating goals last updated dates on person table")
            }

            // Adds a nullable description, then fills it for ids 1 through 6. Rows with any other
            // id keep NULL, and a missing id updates nothing.
            database.execSQL("ALTER TABLE OfferTraining ADD COLUMN description TEXT")
            database.execSQL("UPDATE OfferTraining SET description = 'Bible Study' WHERE id = 1")
            database.execSQL("UPDATE OfferTraining SET description = 'Book of Mormon Study' WHERE id = 2")
            database.execSQL("UPDATE OfferTraining SET description = 'Personalized Study' WHERE id = 3")
            database.execSQL("UPDATE OfferTraining SET description = 'Book of Mormon Request' WHERE id = 4")
            database.execSQL("UPDATE OfferTraining SET description = 'Bible Request' WHERE id = 5")
            database.execSQL("UPDATE OfferTraining SET description = 'Missionary Visit' WHERE id = 6")

            // SQLite needs a default to add a NOT NULL column, so every existing row in both
            // tables starts at 0.
            database.execSQL("ALTER TABLE Person ADD COLUMN isSomeContactInfoPrivate INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN isSomeContactInfoPrivate INTEGER NOT NULL DEFAULT 0")

            // Reached only when every statement outside the inner try has succeeded.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
