/*
 * Moves the schema from 37 to 38 in one transaction. ReceivedReferral gains a type column that is
 * NOT NULL with default 1, so existing rows read as 1. SQLite requires a non-null default when
 * adding a NOT NULL column, which is why type carries one. PersonReferral gains a nullable
 * cancelDate, and ListPersonModelView is then rebuilt to expose that date as referralCancelDate,
 * with all other columns and joins as in the previous view.
 */
package org.valnoria.areabook.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37to38 : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any throw before setTransactionSuccessful makes endTransaction roll back both ALTERs and
        // the view change together, so the schema never ends half migrated.
        database.beginTransaction()
        try {

            // Referral type and cancel date
            database.execSQL("""
                ALTER TABLE ReceivedReferral ADD COLUMN type INTEGER NOT NULL DEFAULT 1
            """.trimIndent())
            // Added before the view is rebuilt, because the new view selects pr.cancelDate.
            // Existing referrals get NULL, since no default is given.
            database.execSQL("""
                ALTER TABLE PersonReferral ADD COLUMN cancelDate INTEGER
            """.trimIndent())

            // Dropped and recreated because SQLite offers no way to alter a view; IF EXISTS avoids
            // an error when the view is absent. The new definition keeps the newest referral per
            // person: a referral stays only if no other referral of that person has a later
            // createdDate, or the same createdDate and a greater id. So with referrals created at
            // 3 and 9, only the one at 9 is listed, and its cancelDate fills referralCancelDate.
            database.execSQL("""
                DROP VIEW IF EXISTS ListPersonModelView
                """.trimIndent())

            // new field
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
                        pr.cancelDate as referralCancelDate,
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
                        p.findingSourceId,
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
            // Commits the column additions and the new view as one unit. Without this call,
            // endTransaction in finally rolls them all back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
