/*
 * Upgrades a version 49 schema to version 50 by running a fixed sequence of SQL statements on the
 * handle passed to migrate. The four person and area views are dropped first, the tables are
 * altered while no view is defined, and the views are then built again over the altered tables.
 * Every added column is nullable with a NULL default, so existing rows keep their values and read
 * NULL in the new fields. Statements run strictly in the written order, and if one throws, none
 * after it runs.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrates the database from version 49 to version 50.
 *
 * <p>Adds nullable columns to {@code CommitmentFollowup}, {@code CommitmentSummary},
 * {@code Event}, {@code Person}, {@code PersonProgressCommitment} and {@code RemovedPerson},
 * and recreates the person and area views.</p>
 */
final class AreaBookDatabase_AutoMigration_49_50_Impl extends Migration {
  /**
   * Constructs the migration from 49 to 50.
   */
  public AreaBookDatabase_AutoMigration_49_50_Impl() {
    // The runner selects a migration by its start and end versions, so this one runs only when
    // stepping from exactly 49 to 50.
    super(49, 50);
  }

  /**
   * Applies the v49 to v50 schema changes: drops the views, adds the new columns and
   * recreates the views.
   *
   * @param db the SQLite database to migrate.
   */
  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS here, so all four views must already exist at version 49; a
    // missing view makes this statement throw before any table is touched.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // ADD COLUMN appends the column after the existing ones and fails if the table already has a
    // column of that name; with DEFAULT NULL no stored row is rewritten, and every old row simply
    // reads NULL.
    db.execSQL("ALTER TABLE `CommitmentFollowup` ADD COLUMN `plannedDate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `CommitmentFollowup` ADD COLUMN `finishedDate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `CommitmentSummary` ADD COLUMN `noFollowupNeeded` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `Event` ADD COLUMN `findingSourceId` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `membersParticipatingInLessons` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `PersonProgressCommitment` ADD COLUMN `finishedDate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `membersParticipatingInLessons` INTEGER DEFAULT NULL");
    // Yields one row per Person whose householdId matches a Household, because the inner JOIN
    // drops persons without one. The pr2 self-join keeps only each person's newest referral: a pr
    // row survives only when no other referral of that person has a later createdDate, or the same
    // createdDate and a higher id. Example: referrals (id 3, date 90), (id 5, date 100) and (id 7,
    // date 100) leave only id 7. A person with no referral still appears once with NULL referral
    // columns, since pr2 cannot match a NULL pr.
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
    // Keeps, per person, the PersonDrop row with the latest dropDate: row a is discarded whenever
    // some row b of the same person has a later dropDate, and rows tied on the latest dropDate all
    // survive. The status filter also removes drops whose Person row is missing, because a NULL
    // status never satisfies IN, so the outer join to Person behaves like an inner one.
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
    // Gives one viewScore per personId as the MIN of a per-event value: 0 when status is 40, score
    // is NULL, or the joined event is non-backup and either starts within the next seven days with
    // a type other than 8, or started within the past seven days with type 1 and lessonStatus 'H'
    // or a type other than 1 and 8; otherwise the stored score. startTime is divided by 1000, so
    // it is read as epoch milliseconds. Example: score 5 with one type-2 event three days ahead
    // gives 0; with no events e is NULL, no WHEN holds, and 5 remains.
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
    // Lists each ProsArea once per Missionary whose areaId points to it, or once with NULL names
    // when none does. Rows sort by last name followed by first name joined into one string,
    // compared without regard to ASCII case, with NULL parts read as empty, so an area without a
    // missionary sorts ahead of named rows; lastName 'Lee' and firstName 'Ann' sort as 'LeeAnn'.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n"
            + "            FROM ProsArea pa\n"
            + "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n"
            + "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
