/*
 * Upgrades the Room database from schema 54 to 55 and then hands control to a Migration54to55 spec
 * for its post-migration step. It drops the four views, appends two columns to existing tables,
 * creates two new empty tables, and recreates the views afterward. onPostMigrate is called last,
 * only after every schema statement has succeeded, so it works against the finished version 55
 * layout.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration54to55;

@SuppressWarnings({"unchecked", "deprecation"})
final class AreaBookDatabase_AutoMigration_54_55_Impl extends Migration {
  // Typed as AutoMigrationSpec and created together with this migration object; its only use here
  // is the onPostMigrate call at the end of migrate.
  private final AutoMigrationSpec callback = new Migration54to55();

  public AreaBookDatabase_AutoMigration_54_55_Impl() {
    // Registers this step for the 54 to 55 upgrade only; when a database starts below 54, Room
    // runs it after the 53 to 54 step.
    super(54, 55);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // The views are dropped before the table changes and recreated after them.
    // PersonScoreModelView reads Event and ListPersonModelView reads TeachingItem, which are the
    // two tables altered below.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // SQLite only accepts ADD COLUMN with NOT NULL when a non-NULL default is given. DEFAULT 0
    // satisfies that and fills the new column with 0 in every existing Event row.
    db.execSQL("ALTER TABLE `Event` ADD COLUMN `membersParticipating` INTEGER NOT NULL DEFAULT 0");
    // Every existing TeachingItem row gets isDeprecated = 0, and the TeachingItem checks in
    // ListPersonModelView do not read this column.
    db.execSQL("ALTER TABLE `TeachingItem` ADD COLUMN `isDeprecated` INTEGER NOT NULL DEFAULT 0");
    // This migration inserts no rows into it; because id is the primary key, two lessons cannot
    // share an id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PrincipleLesson` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // The primary key spans all three columns, so one prosAreaId may appear with many orgId and
    // rootOrgId pairs, but an identical triple is rejected.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UnitTeachingArea` (`prosAreaId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `rootOrgId` INTEGER NOT NULL, PRIMARY KEY(`prosAreaId`, `orgId`, `rootOrgId`))");
    // callingPositionNames joins every Calling positionName with the same cmisId, separated by
    // commas, and is NULL when there is none. isKeepingCommitments is set for a person with at
    // least one kept follow-up and no invite follow-up marked not kept on or after its invite
    // date; for invite commitments, a follow-up counts as kept only on or after the invite date.
    // recentlyAttendedSacrament is set when any attendance weekDate falls at or after local
    // midnight 30 days ago.
    db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.throttled,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.returningMember,\n                p.phoneMobile, \n                p.phoneHome, \n                p.phoneWork, \n                p.phoneOther,\n                coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL");
    // Every row needs a Person whose status is one of the listed codes; a drop for anyone else is
    // filtered out even though Person is outer-joined.
    db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL");
    // The two time windows split at the current local time. An event from now up to seven days
    // ahead zeroes the score for any eventType except 8. An event in the seven days before now
    // does so only for eventType 1 with lessonStatus 'H', or for types other than 1 and 8. Events
    // whose isBackup is not 0 never zero it.
    db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId");
    // Because the view starts from ProsArea with an outer join, every area appears at least once.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
    // Runs only after every statement above has succeeded, since a failed execSQL throws first, so
    // the spec sees the finished version 55 tables and views.
    callback.onPostMigrate(db);
  }
}
