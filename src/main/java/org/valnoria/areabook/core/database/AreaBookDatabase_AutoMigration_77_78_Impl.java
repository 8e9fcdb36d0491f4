/*
 * Moves the database schema from version 77 to 78 by adding two nullable columns to Event,
 * creating the LocalUnitActivity and PersonRsvp tables, and rebuilding four views. Unlike the
 * steps that hold a spec object, migrate has no post-migrate hook, so its work ends with the last
 * CREATE VIEW. The views are dropped before the table changes and recreated after them.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AreaBookDatabase_AutoMigration_77_78_Impl extends Migration {
  public AreaBookDatabase_AutoMigration_77_78_Impl() {
    // Takes no spec, so nothing runs after the SQL; super records the 77 to 78 version pair.
    super(77, 78);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The views must already exist, because DROP VIEW without IF EXISTS throws on a missing view
    // and stops the migration.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // Both new Event columns are nullable with a NULL default. Existing events get NULL in unitId
    // and localUnitActivityId, and no row needs rewriting.
    db.execSQL("ALTER TABLE `Event` ADD COLUMN `unitId` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `Event` ADD COLUMN `localUnitActivityId` INTEGER DEFAULT NULL");
    // IF NOT EXISTS leaves an existing LocalUnitActivity table untouched, both its columns and its
    // rows. id is the sole primary key, status must not be NULL, and times are stored as integers.
    db.execSQL("CREATE TABLE IF NOT EXISTS `LocalUnitActivity` (`id` INTEGER NOT NULL, `unitNumber` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `venueName` TEXT, `address` TEXT, `startTime` INTEGER, `endTime` INTEGER, `audiences` TEXT, PRIMARY KEY(`id`))");
    // The composite key allows one RSVP per person per activity, so a second insert for the same
    // pair violates it. The four flag columns are NOT NULL with no default, so every insert must
    // supply them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PersonRsvp` (`personId` TEXT NOT NULL, `localUnitActivityId` INTEGER NOT NULL, `rsvpDate` INTEGER, `unitNumber` INTEGER, `isAttending` INTEGER NOT NULL, `subscribedInspireInbox` INTEGER NOT NULL, `learnAboutChurch` INTEGER NOT NULL, `futureEventsInterest` INTEGER NOT NULL, PRIMARY KEY(`localUnitActivityId`, `personId`))");
    // Lists each person once, with household columns and the newest referral picked by the pr2
    // self-join. coalesce returns the first non-null of the four phones or emails; for example,
    // with no mobile but a home number, phoneNumber is the home number. callingPositionNames joins
    // all position names for the person's cmisId, separated by a comma and a space.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.phoneMobile, \n                p.phoneHome, \n                p.phoneWork, \n                p.phoneOther,\n                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    // Gives the latest drop per person, limited to the listed statuses. A person with two drops on
    // the same latest dropDate appears twice.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // The event tests read Event without using the new columns. For example, a person with score 5
    // and two events, one a backup and one a non-backup of type 3 starting tomorrow, gives rows of
    // 5 and 0, and MIN returns 0.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    // Areas without missionaries get one row with NULL names. These sort ahead of named rows
    // because IFNULL turns their sort key into an empty string.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
