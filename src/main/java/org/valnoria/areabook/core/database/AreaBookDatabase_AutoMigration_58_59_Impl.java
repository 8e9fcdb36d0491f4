/*
 * Moves the schema from version 58 to 59. It adds a nullable previousCountryId column to
 * SendHouseholdReferral and creates the RecentSearch table. The four views are dropped before the
 * table changes and recreated afterwards from their full definitions, in that order, so they are
 * rebuilt against the version 59 tables.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AreaBookDatabase_AutoMigration_58_59_Impl extends Migration {
  public AreaBookDatabase_AutoMigration_58_59_Impl() {
    // Declares the version pair; migrate expects the version 58 schema.
    super(58, 59);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Without IF EXISTS, a missing view makes this throw and stops the migration before any table
    // change runs.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // Rows already in SendHouseholdReferral receive NULL for previousCountryId.
    db.execSQL("ALTER TABLE `SendHouseholdReferral` ADD COLUMN `previousCountryId` INTEGER DEFAULT NULL");
    // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so ids of deleted
    // searches are not reused. createdTimestamp and personId may be null. IF NOT EXISTS skips
    // creation when the table is already there.
    db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdTimestamp` INTEGER, `personId` TEXT)");
    // The callingPositionNames subquery joins every Calling positionName for the person's cmisId
    // with ', ' and gives NULL when none match. emailAddress is the first non-null of home, work,
    // family and other, so a person with only emailOther gets that value. foundByPersonStatus and
    // churchUnitName come from left joins and are NULL when the linked row is missing.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.throttled,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.returningMember,\n                p.phoneMobile, \n                p.phoneHome, \n                p.phoneWork, \n                p.phoneOther,\n                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    // For each person the self-join on b finds any drop with a later dropDate. Rows with such a
    // match are discarded, leaving the latest drop. Example: drops dated 3 and 7 keep only 7. The
    // person's status must also be one of the listed codes.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // The event windows use local time: upcoming events from now up to seven days ahead, and past
    // events within the last seven days. Backup events never qualify.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    // IFNULL turns missing names into empty strings before they are joined, so the sort key is
    // never NULL. Area rows without a missionary therefore sort first.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
