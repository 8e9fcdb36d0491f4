/*
 * Moves the schema from version 80 to 81 by adding a SacramentInvitationGoal table keyed per ISO
 * year and week, and rebuilding the same four views. The order is the same as in the other steps:
 * drop all views, create the table and index, then recreate each view from its full SELECT. No
 * state is kept between calls.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AreaBookDatabase_AutoMigration_80_81_Impl extends Migration {
  public AreaBookDatabase_AutoMigration_80_81_Impl() {
    // Room runs this step only when a database at version 80 is upgraded; the step after it starts
    // from 81.
    super(80, 81);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Without IF EXISTS, any of these four drops throws if its view is absent. Dropping all four
    // up front keeps every later CREATE VIEW from hitting an existing name.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // isoYear, isoWeek and goal are nullable INTEGERs; only the TEXT id and isDeleted must be set.
    // If the table already exists, IF NOT EXISTS skips creation and its existing shape is kept.
    db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentInvitationGoal` (`isoYear` INTEGER, `isoWeek` INTEGER, `goal` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
    // Limits the table to at most one goal row per (isoYear, isoWeek); for example, a second row
    // for year 2 and week 10 is rejected. Because NULLs are distinct here, rows with a NULL year
    // or week are not limited.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentInvitationGoal_isoYear_isoWeek` ON `SacramentInvitationGoal` (`isoYear`, `isoWeek`)");
    // callingPositionNames joins every Calling positionName for the person's cmisId with ", ", or
    // is NULL when there is none. recentlyAttendedSacrament is true when any SacramentAttendance
    // weekDate compares at or after the text datetime returns for local midnight 30 days back.
    // isKeepingCommitments needs at least one kept followup, where an invite commitment counts
    // only if kept on or after its invited date, and no invite commitment recorded unkept on or
    // after that date.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n" +
        "                p.firstName,\n" +
        "                p.lastName,\n" +
        "                p.cmisId,\n" +
        "                h.id as householdId,\n" +
        "                h.address,\n" +
        "                h.lat,\n" +
        "                h.lng,\n" +
        "                h.unitId,\n" +
        "                h.stewardCmisId,\n" +
        "                h.countryId,\n" +
        "                p.status,\n" +
        "                p.ageCategory,\n" +
        "                p.gender,\n" +
        "                pr.createdDate as referralDate,\n" +
        "                pr.contactAttemptDate as referralContactAttemptDate,\n" +
        "                pr.contactDate as referralContactDate,\n" +
        "                pr.cancelDate as referralCancelDate,\n" +
        "                pr.id as referralId,\n" +
        "                p.scheduledBaptismDate,\n" +
        "                p.isScheduledBaptismOnDate,\n" +
        "                p.confirmationDate,\n" +
        "                p.convert,\n" +
        "                p.lastTaughtDate,\n" +
        "                p.ownerStatus,\n" +
        "                p.hideMemberProgressDate,\n" +
        "                p.serverCreateDate,\n" +
        "                p.lastEventDate,\n" +
        "                p.lastHappenedEventDate,\n" +
        "                p.nextEventDate,\n" +
        "                p.privacyNoticeDueDate,\n" +
        "                p.privacyNoticeStatus,\n" +
        "                p.affirmedInterestExpirationDate,\n" +
        "                plv.lastViewed,\n" +
        "                p.isShowOnProgressRecord,\n" +
        "                p.preferredPhone,\n" +
        "                p.phoneMobile, \n" +
        "                p.phoneMobileTextable as isPhoneMobileTextable,\n" +
        "                p.phoneMobileHasWhatsApp,\n" +
        "                p.phoneHome, \n" +
        "                p.phoneHomeTextable as isPhoneHomeTextable,\n" +
        "                p.phoneHomeHasWhatsApp,\n" +
        "                p.phoneWork, \n" +
        "                p.phoneWorkTextable as isPhoneWorkTextable,\n" +
        "                p.phoneWorkHasWhatsApp,\n" +
        "                p.phoneOther,\n" +
        "                p.phoneOtherTextable as isPhoneOtherTextable,\n" +
        "                p.phoneOtherHasWhatsApp,\n" +
        "                p.preferredEmail,\n" +
        "                p.emailHome,\n" +
        "                p.emailWork,\n" +
        "                p.emailFamily,\n" +
        "                p.emailOther,\n" +
        "                p.preferredLanguageId,\n" +
        "                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n" +
        "                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n" +
        "                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n" +
        "                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n" +
        "                p.doNotContactDate,\n" +
        "                p.lastReassignedDate,\n" +
        "                p.foundByPersonId,\n" +
        "                p.findingSourceId,\n" +
        "                fs.name AS findingSourceName,\n" +
        "                fbp.status AS foundByPersonStatus,\n" +
        "                u.orgName AS churchUnitName,\n" +
        "                p.membershipCreationDate,\n" +
        "                p.firstBaptismFormSubmissionDate,\n" +
        "                p.currentBaptismFormStatus,\n" +
        "                p.cmisServicesMember,\n" +
        "                p.prosAreaId,\n" +
        "                p.baptismDate,\n" +
        "                p.suggestionDate,\n" +
        "                p.referralViewedDate\n" +
        "            FROM Person p\n" +
        "            JOIN Household h ON p.householdId = h.id\n" +
        "            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n" +
        "            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n" +
        "            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n" +
        "            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n" +
        "            LEFT JOIN Unit u ON u.id = h.unitId\n" +
        "            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n" +
        "            WHERE pr2.id IS NULL");
    // The self-join on PersonDrop leaves b NULL only for the row with the greatest dropDate per
    // person. That row is kept when the person's status is in the list, and it exposes alertDate
    // and dropDate under view-prefixed names.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n" +
        "            FROM PersonDrop a\n" +
        "            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n" +
        "            LEFT OUTER JOIN Person p ON p.id = a.personId\n" +
        "            WHERE p.status IN (20,\n" +
        "                27,\n" +
        "                28,\n" +
        "                22,\n" +
        "                23,\n" +
        "                25,\n" +
        "                201)\n" +
        "            AND b.personId IS NULL");
    // For each person with a PersonScore row, the view returns 0 once any joined event row hits a
    // zeroing branch, because MIN takes the smallest CASE result. Upcoming events qualify if they
    // are not type 8. Past events within 7 days qualify as type 1 only with status 10, or as any
    // type other than 1 and 8. Backup events never zero the score.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n" +
        "                   MIN(CASE WHEN p.status = 40 THEN 0\n" +
        "                       WHEN ps.score IS NULL THEN 0\n" +
        "                       WHEN (\n" +
        "                               (\n" +
        "                                 e.isBackup = 0\n" +
        "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n" +
        "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n" +
        "                                 AND (eventType != 8)\n" +
        "                               )\n" +
        "                               OR (\n" +
        "                                 e.isBackup = 0\n" +
        "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n" +
        "                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n" +
        "                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n" +
        "                               )\n" +
        "                       ) THEN 0\n" +
        "                       ELSE ps.score END) AS viewScore\n" +
        "            FROM PersonScore AS ps\n" +
        "            JOIN Person AS p ON p.id=ps.personId\n" +
        "            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n" +
        "            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n" +
        "            GROUP BY ps.personId");
    // Each missionary whose areaId matches the area adds one row. The sort key concatenates last
    // name then first name, so Adams Zed sorts before Baker Amy regardless of letter case.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n" +
        "            FROM ProsArea pa\n" +
        "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n" +
        "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
