/*
 * Moves the database schema from version 82 to 83 as a Room Migration. migrate first drops the
 * four views. It then adds firstTaughtDate to Person and RemovedPerson. Next it rebuilds Event,
 * LocalUnitActivity and PersonRsvp by copying each into a new table and renaming it, and finally
 * it recreates the four views against the finished tables. The order matters: the views are
 * removed before any table they read is dropped or renamed, and they return only once every table
 * has its final shape.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AreaBookDatabase_AutoMigration_82_83_Impl extends Migration {
  /**
   * 82 and 83 are the start and end schema versions, and Room uses them to select this migration
   * for that single step.
   */
  public AreaBookDatabase_AutoMigration_82_83_Impl() {
    super(82, 83);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Views go first because dropping Event while a view still names it leaves a dangling view
    // definition, and the later RENAME re-parses the schema and can fail on that.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // ADD COLUMN with DEFAULT NULL gives every existing Person row a NULL firstTaughtDate without
    // rewriting the rows; the next line does the same for RemovedPerson.
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `firstTaughtDate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `firstTaughtDate` INTEGER DEFAULT NULL");
    // SQLite's ALTER TABLE cannot change an existing column's constraints or defaults, so Event is
    // rebuilt in four steps: create _new_Event with the target definition, copy the rows, drop the
    // old table, then rename. The INSERT and SELECT column lists pair up one to one by name, so a
    // row whose old value breaks a NOT NULL column here aborts the statement.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`startTime` INTEGER, `endTime` INTEGER, `creationDate` INTEGER, `updatedDate` INTEGER, `subject` TEXT, `eventType` INTEGER NOT NULL, `lessonPlan` TEXT, `lessonReport` TEXT, `location` TEXT, `eventStatus` INTEGER NOT NULL, `isConfirmed` INTEGER NOT NULL DEFAULT 0, `isBackup` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `isLesson` INTEGER NOT NULL, `askedForReferrals` INTEGER NOT NULL DEFAULT 0, `membersParticipating` INTEGER NOT NULL DEFAULT 0, `repeatingId` TEXT, `contactType` INTEGER NOT NULL, `modBy` TEXT, `reminderMinutes` INTEGER, `nurtureTemplateId` INTEGER, `findingSourceId` INTEGER, `lat` REAL, `lng` REAL, `reminderTime` INTEGER, `unitId` INTEGER, `localUnitActivityId` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_Event` (`startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`unitId`,`localUnitActivityId`,`id`,`isDeleted`,`lastUpdatedTimestamp`) SELECT `startTime`,`endTime`,`creationDate`,`updatedDate`,`subject`,`eventType`,`lessonPlan`,`lessonReport`,`location`,`eventStatus`,`isConfirmed`,`isBackup`,`owner`,`isLesson`,`askedForReferrals`,`membersParticipating`,`repeatingId`,`contactType`,`modBy`,`reminderMinutes`,`nurtureTemplateId`,`findingSourceId`,`lat`,`lng`,`reminderTime`,`unitId`,`localUnitActivityId`,`id`,`isDeleted`,`lastUpdatedTimestamp` FROM `Event`");
    db.execSQL("DROP TABLE `Event`");
    db.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`");
    // Dropping the old Event table also removed its indexes, so the startTime index is created
    // again on the renamed table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_startTime` ON `Event` (`startTime`)");
    // LocalUnitActivity goes through the same copy, drop and rename sequence, and no index is
    // recreated for it afterwards.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_LocalUnitActivity` (`id` TEXT NOT NULL, `unitNumber` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `venueName` TEXT, `address` TEXT, `startTime` INTEGER, `endTime` INTEGER, `audiences` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_LocalUnitActivity` (`id`,`unitNumber`,`name`,`description`,`status`,`venueName`,`address`,`startTime`,`endTime`,`audiences`) SELECT `id`,`unitNumber`,`name`,`description`,`status`,`venueName`,`address`,`startTime`,`endTime`,`audiences` FROM `LocalUnitActivity`");
    db.execSQL("DROP TABLE `LocalUnitActivity`");
    db.execSQL("ALTER TABLE `_new_LocalUnitActivity` RENAME TO `LocalUnitActivity`");
    // The rebuilt PersonRsvp has a composite primary key of localUnitActivityId and personId, so
    // the copy fails if two old rows share the same pair.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PersonRsvp` (`personId` TEXT NOT NULL, `localUnitActivityId` TEXT NOT NULL, `rsvpDate` INTEGER, `unitNumber` INTEGER, `isAttending` INTEGER NOT NULL, `subscribedInspireInbox` INTEGER NOT NULL, `learnAboutChurch` INTEGER NOT NULL, `futureEventsInterest` INTEGER NOT NULL, PRIMARY KEY(`localUnitActivityId`, `personId`))");
    db.execSQL("INSERT INTO `_new_PersonRsvp` (`personId`,`localUnitActivityId`,`rsvpDate`,`unitNumber`,`isAttending`,`subscribedInspireInbox`,`learnAboutChurch`,`futureEventsInterest`) SELECT `personId`,`localUnitActivityId`,`rsvpDate`,`unitNumber`,`isAttending`,`subscribedInspireInbox`,`learnAboutChurch`,`futureEventsInterest` FROM `PersonRsvp`");
    db.execSQL("DROP TABLE `PersonRsvp`");
    db.execSQL("ALTER TABLE `_new_PersonRsvp` RENAME TO `PersonRsvp`");
    // Lists one row per person with a matching Household; the inner JOIN drops people whose
    // householdId has no household. The pr2 self-join keeps only the newest referral. For example,
    // with referrals A created at 100 and B created at 200, the row pairing p with A finds B as a
    // later pr2 and is removed by pr2.id IS NULL, while the row with B survives. Equal createdDate
    // values fall back to the larger id. People with no referral keep one row with NULL referral
    // columns.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.preferredPhone,\n                p.phoneMobile, \n                p.phoneMobileTextable as isPhoneMobileTextable,\n                p.phoneMobileHasWhatsApp,\n                p.phoneHome, \n                p.phoneHomeTextable as isPhoneHomeTextable,\n                p.phoneHomeHasWhatsApp,\n                p.phoneWork, \n                p.phoneWorkTextable as isPhoneWorkTextable,\n                p.phoneWorkHasWhatsApp,\n                p.phoneOther,\n                p.phoneOtherTextable as isPhoneOtherTextable,\n                p.phoneOtherHasWhatsApp,\n                p.preferredEmail,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    // An anti-join picks each person's latest drop: row a survives only when no row b for the same
    // person has a later dropDate. For drops at 5 and 9, only the 9 row is left, and two drops
    // sharing the latest date both remain. The status filter also removes drops whose Person row
    // is missing, because a NULL status is not IN the list.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // Every PersonEvent row gives a candidate value, and MIN keeps the smallest per person. Each
    // candidate is 0 for status 40, for a NULL score, or for a non-backup event in one of two
    // windows. The first is starting within the next 7 days with eventType other than 8. The
    // second is in the past 7 days with eventType 1 and eventStatus 10, or eventType neither 1 nor
    // 8. Otherwise the candidate is score, so one qualifying event makes a non-negative score 0.
    // startTime/1000 turns milliseconds into the seconds that unixepoch expects, and people
    // without events get score.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    // An area with several missionaries yields one row per missionary, and an area with none
    // appears once with NULL names. Rows are sorted case-insensitively on lastName followed
    // directly by firstName, with NULL treated as empty, so Lee plus Ann sorts as LeeAnn.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
