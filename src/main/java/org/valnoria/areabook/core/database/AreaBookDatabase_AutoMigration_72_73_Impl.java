/*
 * Moves a Room database from schema 72 to 73. It drops four views, rebuilds the Event table by
 * copying it into a fresh table and swapping names, restores that table's index, recreates the
 * views and then runs the spec's post-migrate hook. The views are dropped first so that none
 * refers to Event while that table is dropped and renamed, and they are recreated only once the
 * final Event table exists. Room chains this step with the 73→74 and 74→75 steps when a database
 * is several versions behind.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration72to73;

final class AreaBookDatabase_AutoMigration_72_73_Impl extends Migration {
  /**
   * Spec whose onPostMigrate hook runs once, after all the SQL below has completed; no other
   * method of it is called here.
   */
  private final AutoMigrationSpec callback = new Migration72to73();

  public AreaBookDatabase_AutoMigration_72_73_Impl() {
    super(72, 73);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Plain DROP VIEW without IF EXISTS: if any of these four views is absent from the version-72
    // database, the statement throws and the migration fails.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // SQLite's ALTER TABLE cannot change an existing column's constraints or defaults, so Event is
    // rebuilt under the temporary name _new_Event with its full target definition. That definition
    // includes defaults of 0 on isConfirmed, askedForReferrals and membersParticipating, and the
    // TEXT primary key id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`startTime` INTEGER, `endTime` INTEGER, `creationDate` INTEGER, `updatedDate` INTEGER, `subject` TEXT, `eventType` INTEGER NOT NULL, `lessonPlan` TEXT, `lessonReport` TEXT, `location` TEXT, `eventStatus` INTEGER NOT NULL, `isConfirmed` INTEGER NOT NULL DEFAULT 0, `isBackup` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `isLesson` INTEGER NOT NULL, `askedForReferrals` INTEGER NOT NULL DEFAULT 0, `membersParticipating` INTEGER NOT NULL DEFAULT 0, `repeatingId` TEXT, `contactType` INTEGER NOT NULL, `modBy` TEXT, `reminderMinutes` INTEGER, `nurtureTemplateId` INTEGER, `findingSourceId` INTEGER, `lat` REAL, `lng` REAL, `reminderTime` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
    // Copies every row, naming each column in both lists in the same order so values land in
    // matching columns. A row holding NULL in a column that is NOT NULL here, such as eventType or
    // owner, makes the insert fail and aborts the migration.
    db.execSQL("INSERT INTO `_new_Event` (`startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) SELECT `startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode` FROM `Event`");
    // The old table must be gone before the rename, because _new_Event cannot take a name that is
    // still in use.
    db.execSQL("DROP TABLE `Event`");
    db.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`");
    // Dropping Event also dropped its indexes, so the startTime index is built again on the
    // renamed table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_startTime` ON `Event` (`startTime`)");
    // One row per person that has a household; the inner JOIN leaves out persons whose householdId
    // matches no Household. The pr2 self-join keeps only each person's newest referral. For
    // referrals created at 100 and 200, the one at 100 finds the one at 200 as pr2 and is removed
    // by pr2.id IS NULL, while the one at 200 finds none and stays. When createdDate is equal, the
    // larger id wins. A person with no referral keeps one row with NULL referral columns.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.phoneMobile, \n                p.phoneHome, \n                p.phoneWork, \n                p.phoneOther,\n                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    // Keeps each person's drop with the latest dropDate: a row survives only when no other row of
    // the same person has a later dropDate. Although Person is outer-joined, the status filter
    // removes rows whose person is missing, since p.status is then NULL.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // One score per person in PersonScore, with startTime treated as milliseconds and divided by
    // 1000 for 'unixepoch'. MIN over the joined events yields 0 when the status is 40, when the
    // score is NULL, or when any non-backup event qualifies in the next or past seven days;
    // otherwise it yields the stored score. Example: score 5 with a non-backup type-2 event
    // starting tomorrow gives 0. With no events, the e columns are NULL, no condition holds, and
    // the result is 5.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    // Lists every ProsArea once per missionary assigned to it, or once with NULL names if it has
    // none. IFNULL turns those missing names into empty strings so the case-insensitive sort still
    // orders such rows.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
    // Runs last so the spec's hook sees the finished version-73 schema, views included.
    callback.onPostMigrate(db);
  }
}
