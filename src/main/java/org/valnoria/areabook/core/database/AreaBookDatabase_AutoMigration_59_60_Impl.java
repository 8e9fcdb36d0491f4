/*
 * Moves the database schema from version 59 to 60 in a single migrate call. The four views are
 * dropped first and rebuilt last, so the tables beneath them can be dropped or altered in between.
 * The rebuilt views are then compiled against the new columns; ListPersonModelView, for instance,
 * selects the Person.suggestionDate column that is added here. After the last view exists, the
 * spec's onPostMigrate receives the same database and sees the finished version-60 layout.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration59to60;

@SuppressWarnings({"unchecked", "deprecation"})
final class AreaBookDatabase_AutoMigration_59_60_Impl extends Migration {
  // Spec whose onPostMigrate hook is called as the final step of migrate, after every table and
  // view change below.
  private final AutoMigrationSpec callback = new Migration59to60();

  // Declares the step from version 59 to 60, so Room picks this object for a database stored at
  // 59. When migrate returns, the schema must match version 60.
  public AreaBookDatabase_AutoMigration_59_60_Impl() {
    super(59, 60);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // DROP VIEW without IF EXISTS throws when a view is absent, so the version-59 schema must
    // contain all four. Removing them before the table changes means no view points at a table
    // that is about to be dropped or reshaped.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // Deletes the table with all of its rows. Nothing in this method copies those rows into the
    // log table created below, so they are gone before onPostMigrate runs.
    db.execSQL("DROP TABLE `PersonPlanningSuggestion`");
    // SQLite appends an added column at the end of the table, and with DEFAULT NULL every existing
    // row reads NULL there until it is written.
    db.execSQL("ALTER TABLE `BaptismReportPerson` ADD COLUMN `cmisId` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `BaptismReportPerson` ADD COLUMN `cmisServicesMember` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `suggestionDate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `suggestionDate` INTEGER DEFAULT NULL");
    // IF NOT EXISTS leaves any existing table of this name untouched, whatever its columns. Only
    // id is required, as the TEXT primary key; all the other columns are nullable INTEGERs.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPlanningSuggestionLog` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `planningSuggestionType` INTEGER, `planningSuggestionLogType` INTEGER, `snoozeOptionType` INTEGER, `creationDate` INTEGER, PRIMARY KEY(`id`))");
    // Gives one row per Person joined to its Household; a person without a matching household is
    // left out. The pr2 self-join keeps a referral only when no other referral for that person has
    // a later createdDate, or the same createdDate and a greater id. Example: referrals a and b
    // are both created at 5. For pr = a, b matches because 'a' < 'b', so a drops out and b
    // remains. A person with no referrals gets NULL pr and pr2 and appears once with empty
    // referral columns.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.throttled,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.returningMember,\n                p.phoneMobile, \n                p.phoneHome, \n                p.phoneWork, \n                p.phoneOther,\n                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // MIN over all joined event rows lets a single qualifying event force the score to 0. Example:
    // a stored score of 7 with one old event and one qualifying upcoming event gives MIN(7, 0) =
    // 0. With no events, every e column is NULL, the event tests are not true, and the ELSE
    // returns the stored score. startTime is divided by 1000 so that 'unixepoch' reads it as
    // seconds.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
    callback.onPostMigrate(db);
  }
}
