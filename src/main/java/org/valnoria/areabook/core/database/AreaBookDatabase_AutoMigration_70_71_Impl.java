/*
 * Upgrades the Room-managed SQLite schema from version 70 to 71 with a fixed run of SQL
 * statements. It first drops four views, then adds nullable columns to Unit, Person and
 * RemovedPerson and creates the ReferralView table, and finally recreates the four views. The
 * drops must come before the table changes and the recreations after them, because the new
 * ListPersonModelView reads Person.referralViewedDate, which only exists once the column is added.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AreaBookDatabase_AutoMigration_70_71_Impl extends Migration {
  public AreaBookDatabase_AutoMigration_70_71_Impl() {
    // Declares this step's bounds as version 70 to 71, which Room matches against the stored and
    // target versions.
    super(70, 71);
  }

  /**
   * Runs each statement in order on the database Room passes in; if one throws, the exception
   * leaves migrate and later statements do not run.
   */
  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS here, so all four views must already exist at version 70.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    db.execSQL("ALTER TABLE `Unit` ADD COLUMN `languageId` INTEGER DEFAULT NULL");
    // Existing rows in both tables read NULL for the new column.
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `referralViewedDate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `referralViewedDate` INTEGER DEFAULT NULL");
    // IF NOT EXISTS leaves an existing ReferralView as it is; in a new table rows are keyed on the
    // non-null text id, and isDeleted has no default, so every insert must supply it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralView` (`viewedDate` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
    // Gives one row per person with a household, carrying only their newest referral: pr2 matches
    // any referral created later (ties go to the larger id), and WHERE pr2.id IS NULL drops every
    // referral that has such a match. With referral A created at 5 and B at 9, A pairs with B and
    // is dropped, while B has no later match and stays. A person with no referral still appears,
    // with null referral columns. phoneNumber and emailAddress take the first non-null value in
    // the listed order.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.phoneMobile, \n                p.phoneHome, \n                p.phoneWork, \n                p.phoneOther,\n                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    // Keeps each person's latest drop through the same anti-join on dropDate; two drops sharing
    // the latest date both stay because the comparison is strict. The filter on p.status also
    // drops rows with no matching person.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // Gives one score per person: each joined event yields a CASE value and MIN keeps the lowest,
    // so a single qualifying event zeroes the result, as a score of 12 with one event in the next
    // seven days gives MIN(0, 12) = 0. startTime is divided by 1000 because unixepoch takes
    // seconds. A person with no events has a null e.isBackup, fails both windows and falls to ELSE
    // ps.score.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    // Gives one row per missionary in each area, or one row with null names for an area with none,
    // sorted case-insensitively on last name joined to first name with nulls as empty text, so Lee
    // and Ann sort as LeeAnn.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
