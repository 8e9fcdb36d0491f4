/*
 * Moves the database from schema version 46 to 47. It drops four views, adds three nullable
 * columns to existing tables, recreates the same four views, and then passes the connection to a
 * Migration46to47 spec. The views are removed before the ALTER TABLE statements and created again
 * after them, so once the step ends the view SQL in the schema is exactly the text given here.
 * Statements run in the order written, and a failing one throws out of migrate before the rest can
 * run.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration46to47;

@SuppressWarnings({"unchecked", "deprecation"})
final class AreaBookDatabase_AutoMigration_46_47_Impl extends Migration {
  // Spec object whose onPostMigrate is the last call in migrate. Each instance of this migration
  // creates its own spec along with the field.
  private final AutoMigrationSpec callback = new Migration46to47();

  // Declares the step as start version 46 and end version 47, which is how it is matched to a
  // database found at 46.
  public AreaBookDatabase_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS here, so all four views must exist at version 46. If one is
    // missing, execSQL throws and the upgrade stops at this line.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // The column is nullable with a NULL default, so existing rows read NULL and no data has to be
    // copied.
    db.execSQL("ALTER TABLE `LocalInfoAreaDetail` ADD COLUMN `receiveReferralsEnabled` INTEGER DEFAULT NULL");
    // birthDate goes onto both Person and RemovedPerson in this step. It is nullable TEXT, so rows
    // already in either table get NULL.
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `birthDate` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `birthDate` TEXT DEFAULT NULL");
    // Builds one row per person that has a Household, because the inner JOIN drops persons whose
    // householdId matches none. The pr/pr2 self-join keeps only the newest referral. For referrals
    // A (createdDate 1) and B (createdDate 2), the row with pr=A finds pr2=B and WHERE pr2.id IS
    // NULL removes it, while pr=B finds nothing later and stays. When dates are equal, the higher
    // id wins. A person with no referral keeps one row with NULL referral fields, because pr2
    // cannot match while pr is NULL.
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
            + "                p.cmisServicesMember\n"
            + "            FROM Person p\n"
            + "            JOIN Household h ON p.householdId = h.id\n"
            + "            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n"
            + "            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n"
            + "            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n"
            + "            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n"
            + "            LEFT JOIN Unit u ON u.id = h.unitId\n"
            + "            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n"
            + "            WHERE pr2.id IS NULL");
    // Keeps each person's latest PersonDrop. b is any later drop for the same person, and
    // b.personId IS NULL leaves only rows with none later. Two drops that share the newest
    // dropDate both remain. Although Person is outer-joined, a drop with no matching person is
    // filtered out, because its NULL status fails the IN list.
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
    // The CASE gives 0 for status 40, for a NULL score, or when the joined event is not a backup
    // and either starts within the next 7 days (eventType not 8) or started within the past 7 days
    // and passes the type/lessonStatus test. Otherwise it gives the score. startTime/1000 turns
    // milliseconds into unix seconds, so 90000 becomes 90. When scores are non-negative, MIN over
    // the person's events makes one matching event enough to give 0. A person with no events gets
    // NULL from e.isBackup = 0 and so keeps the score.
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
    // Lists each ProsArea once per missionary in it, or once with NULL names when it has none. The
    // sort key is lastName then firstName, with NULLs as empty text and compared
    // case-insensitively, so areas with no missionary sort first.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n"
            + "            FROM ProsArea pa\n"
            + "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n"
            + "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
    // Runs after the views are recreated, so the spec's hook sees the finished version 47 schema.
    callback.onPostMigrate(db);
  }
}
