/*
 * Upgrades a Room database from schema 9 to 10 inside one explicit transaction. It adds columns to
 * Event, Person, RemovedPerson, TeachingItem, Place and AreaNote, and it rebuilds the
 * PersonScoreModelView view. It also fills preferredPhone and preferredEmail for people who have
 * exactly one non-blank number or address. The statements run in order between beginTransaction
 * and endTransaction, and setTransactionSuccessful is reached only when every execSQL call
 * returns.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9to10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        try {

            // isBackup is NOT NULL, so the DEFAULT 0 is needed to fill existing rows; the view
            // below reads e.isBackup, so this column must exist before the view is created.
            database.execSQL("""ALTER TABLE Event ADD COLUMN isBackup INTEGER NOT NULL DEFAULT 0""")
            // Dropping first lets CREATE VIEW succeed whether or not an earlier view exists.
            database.execSQL("""DROP VIEW IF EXISTS PersonScoreModelView""")
            // One row per person with a PersonScore, taking MIN over the person's joined events;
            // since every zeroing branch yields 0, one matching event is enough to make viewScore
            // 0. Start times in epoch milliseconds are turned into local time and compared with
            // now: an event in the next 7 days (eventType not 8), one in the past 7 days
            // (eventType 1 only with lessonStatus 'H', other types except 8), or any backup event
            // zeroes the score, as do p.status 40 and a null score. Example: a score of 5 with one
            // backup event gives MIN(5, 0) = 0. With no events, the LEFT OUTER JOINs give NULL
            // conditions, so ELSE keeps ps.score.
            database.execSQL(
                """CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,
           MIN(CASE WHEN p.status = 40 THEN 0
               WHEN ps.score IS NULL THEN 0
               WHEN (
                       (
                         datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')
                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')
                         AND (eventType != 8)
                       )
                       OR (
                         datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')
                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')
                         AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))
                       )
                       OR e.isBackup = 1
               ) THEN 0
               ELSE ps.score END) AS viewScore
    FROM PersonScore AS ps
    JOIN Person AS p ON p.id=ps.personId
    LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId
    LEFT OUTER JOIN Event AS e ON pe.eventId = e.id
    GROUP BY ps.personId"""
            )

            // isAttempted is nullable with no default, so existing events read NULL.
            database.execSQL("""ALTER TABLE Event ADD COLUMN isAttempted INTEGER""")

            // Person and RemovedPerson receive the same two nullable columns, and both start as
            // NULL.
            database.execSQL("""ALTER TABLE Person ADD COLUMN preferredPhone INTEGER DEFAULT NULL""")
            database.execSQL("""ALTER TABLE RemovedPerson ADD COLUMN preferredPhone INTEGER DEFAULT NULL""")
            database.execSQL("""ALTER TABLE Person ADD COLUMN preferredEmail INTEGER DEFAULT NULL""")
            database.execSQL("""ALTER TABLE RemovedPerson ADD COLUMN preferredEmail INTEGER DEFAULT NULL""")

            // Each UPDATE sets a code only when exactly that one phone field is non-blank (not
            // NULL and not empty) and the other three are blank: home 1, mobile 2, work 3, other
            // 4. A person with several numbers, or none, keeps NULL. Example: only phoneMobile
            // filled gives preferredPhone 2.
            database.execSQL("""UPDATE Person set preferredPhone = 1 WHERE phoneHome IS NOT NULL AND phoneHome != '' AND (phoneMobile IS NULL OR phoneMobile = '') AND (phoneWork IS NULL OR phoneWork = '') AND (phoneOther IS NULL OR phoneOther = '') """)
            database.execSQL("""UPDATE Person set preferredPhone = 2 WHERE phoneMobile IS NOT NULL AND phoneMobile != '' AND (phoneHome IS NULL OR phoneHome = '') AND (phoneWork IS NULL OR phoneWork = '') AND (phoneOther IS NULL OR phoneOther = '') """)
            database.execSQL("""UPDATE Person set preferredPhone = 3 WHERE phoneWork IS NOT NULL AND phoneWork != '' AND (phoneHome IS NULL OR phoneHome = '') AND (phoneMobile IS NULL OR phoneMobile = '') AND (phoneOther IS NULL OR phoneOther = '') """)
            database.execSQL("""UPDATE Person set preferredPhone = 4 WHERE phoneOther IS NOT NULL AND phoneOther != '' AND (phoneHome IS NULL OR phoneHome = '') AND (phoneMobile IS NULL OR phoneMobile = '') AND (phoneWork IS NULL OR phoneWork = '') """)

            // Emails follow the same one-field rule with codes home 1, work 3, other 4 and family
            // 5; no statement here assigns 2. Each condition needs the other three fields blank,
            // so at most one UPDATE matches a given row and their order does not change the
            // result.
            database.execSQL("""UPDATE Person set preferredEmail = 1 WHERE emailHome IS NOT NULL AND emailHome != '' AND (emailFamily IS NULL OR emailFamily = '') AND (emailWork IS NULL OR emailWork = '') AND (emailOther IS NULL OR emailOther = '') """)
            database.execSQL("""UPDATE Person set preferredEmail = 3 WHERE emailWork IS NOT NULL AND emailWork != '' AND (emailFamily IS NULL OR emailFamily = '') AND (emailHome IS NULL OR emailHome = '') AND (emailOther IS NULL OR emailOther = '') """)
            database.execSQL("""UPDATE Person set preferredEmail = 4 WHERE emailOther IS NOT NULL AND emailOther != '' AND (emailFamily IS NULL OR emailFamily = '') AND (emailHome IS NULL OR emailHome = '') AND (emailWork IS NULL OR emailWork = '') """)
            database.execSQL("""UPDATE Person set preferredEmail = 5 WHERE emailFamily IS NOT NULL AND emailFamily != '' AND (emailOther IS NULL OR emailOther = '') AND (emailHome IS NULL OR emailHome = '') AND (emailWork IS NULL OR emailWork = '') """)

            database.execSQL("""ALTER TABLE TeachingItem ADD COLUMN url TEXT""")

            database.execSQL("""ALTER TABLE Place ADD COLUMN lastUpdated INTEGER""")

            database.execSQL("""ALTER TABLE AreaNote ADD COLUMN title TEXT""")

            // Reached only after every statement above has run; if any execSQL throws, this is
            // skipped and endTransaction rolls the whole step back.
            database.setTransactionSuccessful()
        } finally {
            // Placed in finally so the transaction is closed on both success and failure.
            database.endTransaction()
        }
    }
}
