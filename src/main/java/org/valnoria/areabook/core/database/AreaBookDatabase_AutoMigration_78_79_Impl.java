/*
 * Moves the schema from version 78 to 79 by adding a SacramentInvitation table and rebuilding four
 * views. migrate drops every view first, then creates the table and its unique index, then
 * recreates each view from its full SELECT text so the stored definitions match what version 79
 * expects. The class keeps no state: its only inputs are the version pair given to the superclass
 * and the database handle given to migrate.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AreaBookDatabase_AutoMigration_78_79_Impl extends Migration {
  public AreaBookDatabase_AutoMigration_78_79_Impl() {
    // Room picks this step by the pair (78, 79): it runs when a database at version 78 is
    // upgraded, and a longer jump such as 77 to 80 chains it with the neighbouring migrations.
    super(78, 79);
  }

  /**
   * Statements run one after another on the given handle; an SQL error propagates out of migrate
   * and leaves every later statement unrun.
   */
  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS, so the migration throws if this view is missing. All four drops
    // come before any CREATE VIEW so no new definition meets an old view of the same name.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // IF NOT EXISTS leaves an existing SacramentInvitation table untouched even if its columns
    // differ. Only id and isDeleted are NOT NULL, and id is a TEXT primary key, so each row needs
    // an explicit id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentInvitation` (`personId` TEXT, `weekDate` TEXT, `createdBy` TEXT, `invitationDate` INTEGER, `acceptedDate` INTEGER, `declinedDate` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
    // Allows one invitation row per personId and weekDate pair; a second insert with the same pair
    // fails. SQLite treats NULLs as distinct in a unique index, so rows with a NULL personId or
    // weekDate never collide.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentInvitation_personId_weekDate` ON `SacramentInvitation` (`personId`, `weekDate`)");
    // Yields one row per person whose household exists, joined to that person's newest referral. A
    // referral pr survives only if no pr2 for the same person is newer, with ties on createdDate
    // broken by the larger id. Example: referrals (createdDate 100, id a) and (200, id b) keep
    // only b. A person with no referral still gets one row, with NULL referral columns.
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
    // Keeps each person's latest drop, meaning no other row for that person has a later dropDate,
    // and only when the person's status is one of the listed values. A drop with no matching
    // person has a NULL status and is filtered out. Two drops sharing the latest dropDate both
    // survive, since the self-join uses strict less-than.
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
    // MIN folds the CASE over every joined event row per person. The result is 0 when status is
    // 40, when the score is NULL, or when any non-backup event falls in the next or past 7 days
    // and passes the type and status tests. Otherwise it is the stored score. startTime is in
    // milliseconds, so it is divided by 1000 for unixepoch. Example: score 5 plus one qualifying
    // event tomorrow gives 0. With no events, e.isBackup is NULL, no WHEN matches, and the result
    // is 5.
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
    // Yields one row per area and missionary pair; an area with no missionary appears once with
    // NULL names. IFNULL turns those NULLs into empty strings, so such areas sort ahead of named
    // ones in the case-insensitive order.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n" +
        "            FROM ProsArea pa\n" +
        "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n" +
        "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
