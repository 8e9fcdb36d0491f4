/*
 * Brings the schema from version 40 to 41 inside one transaction. It first adds nullable columns
 * to PersonOfferItem, Person and RemovedPerson. It then drops and recreates the
 * PersonDropModelView and ListPersonModelView views. ListPersonModelView reads p.nextEventDate,
 * which the earlier ALTER on Person adds.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40to41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // If any statement throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back everything, so a failure leaves none of these changes applied.
        database.beginTransaction()
        try {
            // Each added column is nullable with no default, so existing rows read NULL in it
            // until they are written.
            database.execSQL("ALTER TABLE PersonOfferItem ADD COLUMN boncomTransactionId TEXT")
            database.execSQL("ALTER TABLE PersonOfferItem ADD COLUMN offerUrlId TEXT")
            database.execSQL("ALTER TABLE Person ADD COLUMN nextEventDate INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN nextEventDate INTEGER")
            // CREATE VIEW fails when a view of that name already exists, so the old definition is
            // dropped first; IF EXISTS keeps the drop from failing when the view is absent.
            database.execSQL("DROP VIEW IF EXISTS PersonDropModelView")
            // Keeps only each person's latest drop. The self-join looks for a later drop b of the
            // same person, and b.personId IS NULL keeps rows that have none. For drops dated 3 and
            // 7, the date-3 row matches the date-7 row and is removed, while the date-7 row
            // survives. Two drops sharing the latest date both survive. A drop whose Person row is
            // missing is excluded as well, because a NULL status fails the IN list.
            database.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n" + 
                    "    FROM PersonDrop a\n" + 
                    "    LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n" + 
                    "    LEFT OUTER JOIN Person p ON p.id = a.personId\n" + 
                    "    WHERE p.status IN (20,\n" + 
                    "        27,\n" + 
                    "        28,\n" + 
                    "        22,\n" + 
                    "        23,\n" + 
                    "        25,\n" + 
                    "        201)\n" + 
                    "    AND b.personId IS NULL")
            // This view is dropped and recreated for the same reason as the one above.
            database.execSQL("DROP VIEW IF EXISTS ListPersonModelView")
            // Returns one row per person with a matching Household. The pr/pr2 anti-join keeps
            // only the newest referral, meaning no other referral has a later createdDate, or the
            // same createdDate and a larger id. A person without referrals keeps one row with NULL
            // referral fields. coalesce takes the first non-null value, so a person with only
            // phoneWork and phoneOther set gets phoneWork. isKeepingCommitments needs at least one
            // kept followup that is either not an invite or was kept on or after its invite date.
            // It also needs no invite followup marked not kept on or after that date.
            // recentlyAttendedSacrament compares weekDate with local midnight 30 days back.
            database.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n" + 
                    "        p.firstName,\n" + 
                    "        p.lastName,\n" + 
                    "        p.cmisId,\n" + 
                    "        h.id as householdId,\n" + 
                    "        h.address,\n" + 
                    "        h.lat,\n" + 
                    "        h.lng,\n" + 
                    "        h.unitId,\n" + 
                    "        h.stewardCmisId,\n" + 
                    "        h.countryId,\n" + 
                    "        p.status,\n" + 
                    "        p.ageCategory,\n" + 
                    "        p.gender,\n" + 
                    "        pr.createdDate as referralDate,\n" + 
                    "        pr.contactAttemptDate as referralContactAttemptDate,\n" + 
                    "        pr.contactDate as referralContactDate,\n" + 
                    "        pr.cancelDate as referralCancelDate,\n" + 
                    "        pr.id as referralId,\n" + 
                    "        p.scheduledBaptismDate,\n" + 
                    "        p.isScheduledBaptismOnDate,\n" + 
                    "        p.confirmationDate,\n" + 
                    "        p.convert,\n" + 
                    "        p.lastTaughtDate,\n" + 
                    "        p.ownerStatus,\n" + 
                    "        p.throttled,\n" + 
                    "        p.hideMemberProgressDate,\n" + 
                    "        p.serverCreateDate,\n" + 
                    "        p.lastEventDate,\n" + 
                    "        p.lastHappenedEventDate,\n" + 
                    "        p.nextEventDate,\n" + 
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
                    "        (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n" + 
                    "        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n" + 
                    "            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n" + 
                    "        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n" + 
                    "        p.doNotContactDate,\n" + 
                    "        p.lastReassignedDate,\n" + 
                    "        p.goalsLastUpdatedDate,\n" + 
                    "        p.foundByPersonId,\n" + 
                    "        p.findingSourceId,\n" + 
                    "        fbp.status AS foundByPersonStatus,\n" + 
                    "        u.orgName as churchUnitName\n" + 
                    "    FROM Person p\n" + 
                    "    JOIN Household h ON p.householdId = h.id\n" + 
                    "    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id\n" + 
                    "    LEFT OUTER JOIN Person fbp ON fbp.id = p.foundByPersonId\n" + 
                    "    LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n" + 
                    "    LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n" + 
                    "    LEFT JOIN Unit u ON u.id = h.unitId\n" + 
                    "    WHERE pr2.id IS NULL")
            // This must stay the last statement in the try, so endTransaction commits only a run
            // in which every statement succeeded.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
