/*
 * Moves the schema from version 81 to 82 by dropping three tables, rebuilding four views, and then
 * handing the database to a post-migrate hook. migrate drops the views, drops the tables, and
 * recreates the views from their full SELECT text. Only after all of that does it call
 * onPostMigrate, so the hook sees the finished version-82 layout. The hook object is the only
 * state the class holds.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration81to82;

final class AreaBookDatabase_AutoMigration_81_82_Impl extends Migration {
  /**
   * The hook is created with each instance and used once, as the last call in migrate, with the
   * same database handle.
   */
  private final AutoMigrationSpec callback = new Migration81to82();

  public AreaBookDatabase_AutoMigration_81_82_Impl() {
    // Room selects this step when a database at version 81 is upgraded to 82 or beyond.
    super(81, 82);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // DROP VIEW lacks IF EXISTS, so a missing view throws here and the table drops below never
    // run.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // DROP TABLE deletes the table together with its rows and its indexes; without IF EXISTS it
    // throws if the table is absent. Rows held in these three tables are gone after this step.
    db.execSQL("DROP TABLE `PersonFactor`");
    db.execSQL("DROP TABLE `SuggestionFactor`");
    db.execSQL("DROP TABLE `SuggestionFactorParameterCondition`");
    // The rebuilt view takes only the newest PersonReferral per person, ranking by createdDate and
    // then by id. An inner join to Household drops any person whose householdId matches no
    // household, while last-viewed, finder, unit and finding-source data come through LEFT JOINs
    // and may be NULL.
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
    // For each person whose status is in the list, the view gives the drop with the largest
    // dropDate. A person with a status outside the list is absent from the view even if drops
    // exist.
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
    // datetime turns startTime from milliseconds into local time, and integer division drops the
    // millisecond part. An event exactly at the current time counts in the upcoming branch, since
    // that branch uses greater-or-equal while the past branch uses strict less-than. GROUP BY
    // gives one row per scored person.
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
    // LEFT OUTER JOIN keeps areas with no missionary, listing them once with NULL names, and they
    // sort first because their key is an empty string.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n" +
        "            FROM ProsArea pa\n" +
        "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n" +
        "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
    // Runs after every drop and every view has been recreated. An exception thrown here leaves
    // migrate with that exception.
    callback.onPostMigrate(db);
  }
}
