/*
 * Moves the schema from version 48 to 49. Its only table change is the NOT NULL isConfirmed column
 * on Event. Around it, the four views are dropped first and recreated afterwards with the version
 * 48 definitions, so their stored SQL is written again after Event changes. No spec hook runs
 * after the last CREATE VIEW.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AreaBookDatabase_AutoMigration_48_49_Impl extends Migration {
  // Start 48, end 49. In a multi-version upgrade it follows the 47-to-48 step.
  public AreaBookDatabase_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // No IF EXISTS, so a version 48 database that lacks any of these four views makes the step
    // throw here.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // SQLite needs DEFAULT 0 to add a NOT NULL column, and it sets isConfirmed to 0 on every
    // existing Event row. None of the recreated views select this column.
    db.execSQL("ALTER TABLE `Event` ADD COLUMN `isConfirmed` INTEGER NOT NULL DEFAULT 0");
    // Same columns as at version 48, ending with p.prosAreaId. Each person with a household yields
    // one row, and pr2 removes all but the newest referral: with referrals created at times 5 and
    // 9, only the one at 9 survives. A person with no referral keeps a row with NULL referral
    // fields. recentlyAttendedSacrament is 1 when any SacramentAttendance weekDate falls on or
    // after local midnight 30 days back. callingPositionNames joins the person's Calling position
    // names with ', ' and is NULL when there are none.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n"
            + "                p.firstName,\n"
            + "                p.lastName,\n"
            + "                p.cmisId,\n"
            + "                h.id as householdId,\n"
            + "                h.address,\n"
            + "                h.lat,\n"
            + "                h.lng,\n"
            + "                h.unitId,\n"
            + "                h.stewardCmisId,\n"
            + "                h.countryId,\n"
            + "                p.status,\n"
            + "                p.ageCategory,\n"
            + "                p.gender,\n"
            + "                pr.createdDate as referralDate,\n"
            + "                pr.contactAttemptDate as referralContactAttemptDate,\n"
            + "                pr.contactDate as referralContactDate,\n"
            + "                pr.cancelDate as referralCancelDate,\n"
            + "                pr.id as referralId,\n"
            + "                p.scheduledBaptismDate,\n"
            + "                p.isScheduledBaptismOnDate,\n"
            + "                p.confirmationDate,\n"
            + "                p.convert,\n"
            + "                p.lastTaughtDate,\n"
            + "                p.ownerStatus,\n"
            + "                p.throttled,\n"
            + "                p.hideMemberProgressDate,\n"
            + "                p.serverCreateDate,\n"
            + "                p.lastEventDate,\n"
            + "                p.lastHappenedEventDate,\n"
            + "                p.nextEventDate,\n"
            + "                p.privacyNoticeDueDate,\n"
            + "                p.privacyNoticeStatus,\n"
            + "                p.affirmedInterestExpirationDate,\n"
            + "                plv.lastViewed,\n"
            + "                p.isShowOnProgressRecord,\n"
            + "                p.returningMember,\n"
            + "                p.phoneMobile, \n"
            + "                p.phoneHome, \n"
            + "                p.phoneWork, \n"
            + "                p.phoneOther,\n"
            + "                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n"
            + "                p.emailHome,\n"
            + "                p.emailWork,\n"
            + "                p.emailFamily,\n"
            + "                p.emailOther,\n"
            + "                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n"
            + "                p.preferredLanguageId,\n"
            + "                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n"
            + "                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n"
            + "                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n"
            + "                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n"
            + "                p.doNotContactDate,\n"
            + "                p.lastReassignedDate,\n"
            + "                p.goalsLastUpdatedDate,\n"
            + "                p.foundByPersonId,\n"
            + "                p.findingSourceId,\n"
            + "                fs.name AS findingSourceName,\n"
            + "                fbp.status AS foundByPersonStatus,\n"
            + "                u.orgName AS churchUnitName,\n"
            + "                p.membershipCreationDate,\n"
            + "                p.firstBaptismFormSubmissionDate,\n"
            + "                p.currentBaptismFormStatus,\n"
            + "                p.cmisServicesMember,\n"
            + "                p.prosAreaId\n"
            + "            FROM Person p\n"
            + "            JOIN Household h ON p.householdId = h.id\n"
            + "            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n"
            + "            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n"
            + "            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "            LEFT JOIN Unit u ON u.id = h.unitId\n"
            + "            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n"
            + "            WHERE pr2.id IS NULL");
    // Newest drop per person: any later PersonDrop b rules a row out, and ties on the newest
    // dropDate leave both rows. Drops whose person is missing, or has a status outside the list,
    // are excluded.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n"
            + "            FROM PersonDrop a\n"
            + "            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n"
            + "            LEFT OUTER JOIN Person p ON p.id = a.personId\n"
            + "            WHERE p.status IN (20,\n"
            + "                27,\n"
            + "                28,\n"
            + "                22,\n"
            + "                23,\n"
            + "                25,\n"
            + "                201)\n"
            + "            AND b.personId IS NULL");
    // One row per person that has a PersonScore. The future window runs from now, inclusive, to 7
    // days ahead. The past window runs from 7 days back to now, exclusive at both ends, and counts
    // an event of type 1 only when lessonStatus is 'H'. Type 8 is excluded from both windows.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n"
            + "                   MIN(CASE WHEN p.status = 40 THEN 0\n"
            + "                       WHEN ps.score IS NULL THEN 0\n"
            + "                       WHEN (\n"
            + "                               (\n"
            + "                                 e.isBackup = 0\n"
            + "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n"
            + "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n"
            + "                                 AND (eventType != 8)\n"
            + "                               )\n"
            + "                               OR (\n"
            + "                                 e.isBackup = 0\n"
            + "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n"
            + "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n"
            + "                                 AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n"
            + "                               )\n"
            + "                       ) THEN 0\n"
            + "                       ELSE ps.score END) AS viewScore\n"
            + "            FROM PersonScore AS ps\n"
            + "            JOIN Person AS p ON p.id=ps.personId\n"
            + "            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n"
            + "            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n"
            + "            GROUP BY ps.personId");
    // Areas are left-joined to missionaries, so an area with no missionary still appears once. Its
    // NULL names sort first as empty text under the case-insensitive order.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n"
            + "            FROM ProsArea pa\n"
            + "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n"
            + "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
