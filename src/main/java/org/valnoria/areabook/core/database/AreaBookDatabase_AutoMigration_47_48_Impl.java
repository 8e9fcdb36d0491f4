/*
 * Moves the schema from version 47 to 48. It drops the four views, adds WhatsApp flag columns to
 * Person and RemovedPerson and a nullable orgId to Reassign, creates the
 * SocialInteractionPersonInfo table, and recreates the views. Unlike the 46-to-47 step, it holds
 * no spec object and makes no post-migrate call, so migrate ends with the last CREATE VIEW.
 * Statements run in the order written on the given connection, and any failure throws and leaves
 * the rest unrun.
 */
package org.valnoria.areabook.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AreaBookDatabase_AutoMigration_47_48_Impl extends Migration {
  // Start 47, end 48. When a database is upgraded across both steps, this one runs after the
  // 46-to-47 step.
  public AreaBookDatabase_AutoMigration_47_48_Impl() {
    super(47, 48);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Plain DROP VIEW without IF EXISTS, so each of the four views has to be present at version 47
    // or this call throws.
    db.execSQL("DROP VIEW ListPersonModelView");
    db.execSQL("DROP VIEW PersonDropModelView");
    db.execSQL("DROP VIEW PersonScoreModelView");
    db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
    // SQLite accepts an added NOT NULL column only with a non-null default. DEFAULT 0 fills every
    // existing Person row with 0 for each of the four phone flags.
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `phoneMobileHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `phoneHomeHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `phoneWorkHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `Person` ADD COLUMN `phoneOtherHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    // orgId is nullable with a NULL default, so existing Reassign rows carry NULL until they are
    // written.
    db.execSQL("ALTER TABLE `Reassign` ADD COLUMN `orgId` INTEGER DEFAULT NULL");
    // RemovedPerson receives the same four flags, with the same NOT NULL DEFAULT 0 definition as
    // Person.
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `phoneMobileHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `phoneHomeHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `phoneWorkHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `phoneOtherHasWhatsApp` INTEGER NOT NULL DEFAULT 0");
    // IF NOT EXISTS leaves any table already named SocialInteractionPersonInfo untouched, whatever
    // columns it has. id is the INTEGER primary key and is declared NOT NULL, personId is TEXT,
    // and linkedBy is the only nullable column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `SocialInteractionPersonInfo` (`id` INTEGER NOT NULL, `personId` TEXT NOT NULL, `interactionTypeId` INTEGER NOT NULL, `linkedBy` TEXT, `startTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Recreated with p.prosAreaId as its last selected column. There is one row per person joined
    // to a household, and pr2 keeps only the newest referral (a later createdDate wins, or the
    // higher id on the same date). phoneNumber and emailAddress take the first non-NULL of their
    // four fields in order, so phoneMobile NULL with phoneHome set gives phoneHome.
    // isKeepingCommitments is 1 only when the person has a kept follow-up that counts and no
    // invite commitment marked not kept on or after its invite date.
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
    // The anti-join on PersonDrop keeps the row with the newest dropDate per person, limited to
    // persons whose status is in the listed set. This is the same definition created in the
    // 46-to-47 step.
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
    // Takes a per-person MIN over the joined events. The CASE gives 0 for status 40, for a NULL
    // score, or for a non-backup event inside the qualifying 7 days ahead or 7 days behind, and
    // gives the stored score otherwise. With no joined event the tests on e are NULL, so the score
    // passes through unchanged. Times are compared in local time after startTime/1000 turns
    // milliseconds into seconds.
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
    // One row per area and missionary pair, including areas without a missionary, which get NULL
    // names. The ORDER BY sorts case-insensitively on lastName followed by firstName, treating
    // NULLs as empty text.
    db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n"
            + "            FROM ProsArea pa\n"
            + "            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n"
            + "            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
  }
}
