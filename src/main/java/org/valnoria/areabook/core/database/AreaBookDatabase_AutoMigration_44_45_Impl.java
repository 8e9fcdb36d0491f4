/*
 * Upgrades the database schema from version 44 to 45. It drops four views, adds three nullable
 * columns to both Person and RemovedPerson, recreates the same four views, and finally runs the
 * Migration44to45 hook on the same database. The views are removed before the tables change and
 * rebuilt afterwards, so each view is defined against the altered tables. Every step is a plain
 * execSQL call, so an error thrown by any statement stops the remaining steps.
 */
package org.valnoria.areabook.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.valnoria.areabook.database.migrations.Migration44to45;

final class AreaBookDatabase_AutoMigration_44_45_Impl extends Migration {
    /**
     * Its onPostMigrate is the last step of migrate, after all schema statements have run.
     */
    private final AutoMigrationSpec callback = new Migration44to45();

    public AreaBookDatabase_AutoMigration_44_45_Impl() {
        // Declares the start and end schema versions that this migration connects.
        super(44, 45);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase db) {
        // DROP VIEW has no IF EXISTS, so all four views must already exist at version 44 or this
        // statement throws.
        db.execSQL("DROP VIEW ListPersonModelView");
        db.execSQL("DROP VIEW PersonDropModelView");
        db.execSQL("DROP VIEW PersonScoreModelView");
        db.execSQL("DROP VIEW ProsAreaMissionaryModelView");
        // DEFAULT NULL leaves every existing row with null in the new column. The same three
        // columns go on RemovedPerson below, which keeps the two tables aligned.
        db.execSQL("ALTER TABLE `Person` ADD COLUMN `membershipCreationDate` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `Person` ADD COLUMN `firstBaptismFormSubmissionDate` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `Person` ADD COLUMN `currentBaptismFormStatus` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `membershipCreationDate` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `firstBaptismFormSubmissionDate` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `RemovedPerson` ADD COLUMN `currentBaptismFormStatus` INTEGER DEFAULT NULL");
        // Gives one row per person that has a household; the inner JOIN drops any person without
        // one. The pr2 self-join with pr2.id IS NULL keeps only the newest referral, with ties
        // broken by the higher id. For referrals A (created 1) and B (created 2), the row with
        // pr=A finds B as a later referral and is dropped, so B is kept. A person with no referral
        // keeps a single row with null referral columns. phoneNumber and emailAddress take the
        // first non-null value in the order listed.
        db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n        p.firstName,\n        p.lastName,\n        p.cmisId,\n        h.id as householdId,\n        h.address,\n        h.lat,\n        h.lng,\n        h.unitId,\n        h.stewardCmisId,\n        h.countryId,\n        p.status,\n        p.ageCategory,\n        p.gender,\n        pr.createdDate as referralDate,\n        pr.contactAttemptDate as referralContactAttemptDate,\n        pr.contactDate as referralContactDate,\n        pr.cancelDate as referralCancelDate,\n        pr.id as referralId,\n        p.scheduledBaptismDate,\n        p.isScheduledBaptismOnDate,\n        p.confirmationDate,\n        p.convert,\n        p.lastTaughtDate,\n        p.ownerStatus,\n        p.throttled,\n        p.hideMemberProgressDate,\n        p.serverCreateDate,\n        p.lastEventDate,\n        p.lastHappenedEventDate,\n        p.nextEventDate,\n        p.privacyNoticeDueDate,\n        p.privacyNoticeStatus,\n        p.affirmedInterestExpirationDate,\n        plv.lastViewed,\n        p.isShowOnProgressRecord,\n        p.returningMember,\n        p.phoneMobile, \n        p.phoneHome, \n        p.phoneWork, \n        p.phoneOther,\n        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n        p.emailHome,\n        p.emailWork,\n        p.emailFamily,\n        p.emailOther,\n        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n        p.preferredLanguageId,\n        (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n        p.doNotContactDate,\n        p.lastReassignedDate,\n        p.goalsLastUpdatedDate,\n        p.foundByPersonId,\n        p.findingSourceId,\n        fbp.status AS foundByPersonStatus,\n        u.orgName as churchUnitName\n    FROM Person p\n    JOIN Household h ON p.householdId = h.id\n    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id\n    LEFT OUTER JOIN Person fbp ON fbp.id = p.foundByPersonId\n    LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n    LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n    LEFT JOIN Unit u ON u.id = h.unitId\n    WHERE pr2.id IS NULL");
        // Keeps each person's PersonDrop row that has no later dropDate, and only for the listed
        // statuses. The status filter in WHERE makes the outer join to Person behave like an inner
        // join. Two drops that share the latest date both stay.
        db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n    FROM PersonDrop a\n    LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n    LEFT OUTER JOIN Person p ON p.id = a.personId\n    WHERE p.status IN (20,\n        27,\n        28,\n        22,\n        23,\n        25,\n        201)\n    AND b.personId IS NULL");
        // Gives one row per person that has a PersonScore. MIN over the joined events returns 0 if
        // any event row meets a zeroing case. For example, a score of 12 with one qualifying event
        // yields the rows 12 and 0, so the result is 0. startTime is divided by 1000 before being
        // read as unixepoch seconds. A person with no events gets null event columns, so no event
        // test is true and the raw score is used.
        db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n           MIN(CASE WHEN p.status = 40 THEN 0\n               WHEN ps.score IS NULL THEN 0\n               WHEN (\n                       (\n                         e.isBackup = 0\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                         AND (eventType != 8)\n                       )\n                       OR (\n                         e.isBackup = 0\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                         AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                       )\n               ) THEN 0\n               ELSE ps.score END) AS viewScore\n    FROM PersonScore AS ps\n    JOIN Person AS p ON p.id=ps.personId\n    LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n    LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n    GROUP BY ps.personId");
        // An area with no missionary still appears once with null names. Because IFNULL turns
        // those names into empty strings, such areas sort first.
        db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n    FROM ProsArea pa\n    LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n    ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
        // Runs after the views are recreated, so the hook sees the finished version 45 schema.
        this.callback.onPostMigrate(db);
    }
}
