/*
 * Moves the schema from 35 to 36 by replacing ListPersonModelView inside one transaction. The view
 * yields one row per person with a matching household, adding the newest referral, last-viewed
 * time, finder's status, unit name and derived columns. isKeepingCommitments is 1 when the person
 * has a kept followup (for invite commitments, kept on or after invitedDate) and no invite
 * followup marked not kept on or after invitedDate. A view holds no rows, so nothing is copied.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35to36 : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // SQLite cannot alter a view in place, so the view is dropped first. IF EXISTS keeps a
            // database without the view from failing here.
            database.execSQL("""
                DROP VIEW IF EXISTS ListPersonModelView
                """.trimIndent())

            // The pr2 anti-join keeps a referral only if no other referral of the same person has
            // a later createdDate, or an equal createdDate and a greater id. With referrals a
            // (created 5) and b (created 7), a finds b and drops out, while b finds nothing and
            // stays. A person with no referral keeps NULL referral columns, because pr2 then
            // matches nothing. Phone and email take the first non-null value in the listed order.
            // The recentlyAttendedSacrament cutoff is local midnight 30 days back, taken at query
            // time.
            database.execSQL("""
                CREATE VIEW `ListPersonModelView` AS SELECT p.id,
                        p.firstName,
                        p.lastName,
                        p.cmisId,
                        h.id as householdId,
                        h.address,
                        h.lat,
                        h.lng,
                        h.unitId,
                        h.stewardCmisId,
                        h.countryId,
                        p.status,
                        p.ageCategory,
                        p.gender,
                        pr.createdDate as referralDate,
                        pr.contactAttemptDate as referralContactAttemptDate,
                        pr.contactDate as referralContactDate,
                        pr.id as referralId,
                        p.scheduledBaptismDate,
                        p.isScheduledBaptismOnDate,
                        p.confirmationDate,
                        p.convert,
                        p.lastTaughtDate,
                        p.ownerStatus,
                        p.throttled,
                        p.hideMemberProgressDate,
                        p.serverCreateDate,
                        p.lastEventDate,
                        p.lastHappenedEventDate,
                        p.privacyNoticeDueDate,
                        p.privacyNoticeStatus,
                        p.affirmedInterestExpirationDate,
                        plv.lastViewed,
                        p.isShowOnProgressRecord,
                        p.returningMember,
                        p.phoneMobile, 
                        p.phoneHome, 
                        p.phoneWork, 
                        p.phoneOther,
                        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,
                        p.emailHome,
                        p.emailWork,
                        p.emailFamily,
                        p.emailOther,
                        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,
                        p.preferredLanguageId,
                        (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,
                        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))
                            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,
                        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,
                        p.doNotContactDate,
                        p.lastReassignedDate,
                        p.goalsLastUpdatedDate,
                        p.foundByPersonId,
                        fbp.status AS foundByPersonStatus,
                        u.orgName as churchUnitName
                    FROM Person p
                    JOIN Household h ON p.householdId = h.id
                    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id
                    LEFT OUTER JOIN Person fbp ON fbp.id = p.foundByPersonId
                    LEFT JOIN PersonReferral pr ON (p.id = pr.personId)
                    LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))
                    LEFT JOIN Unit u ON u.id = h.unitId
                    WHERE pr2.id IS NULL
            """.trimIndent())
            // This is reached only if both statements succeed. Otherwise endTransaction in finally
            // rolls back and the old view stays in place.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
