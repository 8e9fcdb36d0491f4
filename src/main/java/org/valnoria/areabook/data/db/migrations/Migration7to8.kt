/*
 * Moves the database from schema version 7 to 8 in one transaction. It adds nullable columns to
 * Place, Person, RemovedPerson and Missionary, creates ReceivedReferral and a seeded
 * PreferredContactMethod table, and rebuilds PersonDropModelView.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7to8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE Place ADD COLUMN boundary TEXT")
            // The column is nullable with no default, so existing people get NULL; the same column
            // is added to RemovedPerson.
            database.execSQL("ALTER TABLE Person ADD COLUMN preferredContactMethodId INTEGER")
            database.execSQL("ALTER TABLE RemovedPerson ADD COLUMN preferredContactMethodId INTEGER")
            database.execSQL("CREATE TABLE IF NOT EXISTS `ReceivedReferral` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE `PreferredContactMethod` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // Display order follows sortOrder, not id: In Person (10) sorts first, and Email (40)
            // comes after Phone and Text.
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (10, 'Email', 40)")
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (20, 'Phone', 20)")
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (30, 'Text', 30)")
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (40, 'In Person', 10)")
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (50, 'Social Media', 50)")
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (60, 'Video Call', 60)")
            database.execSQL("INSERT INTO PreferredContactMethod (id, name, sortOrder) VALUES (70, 'Other', 70)")

            // The drop is needed because the CREATE VIEW below has no IF NOT EXISTS.
            database.execSQL("DROP VIEW IF EXISTS PersonDropModelView")
            // Keeps each person's latest PersonDrop row: a row survives only when the self-join
            // finds no later dropDate for the same person (b.personId IS NULL). Two rows tied on
            // the latest dropDate both survive. The status filter also removes rows with no
            // matching Person, since a NULL status is not in the list.
            database.execSQL(
                "CREATE VIEW `PersonDropModelView` AS " +
                        "SELECT a.personId AS viewId, " +
                        "a.alertDate AS viewFollowupDate, " +
                        "a.dropDate AS viewDropDate\n" +
                        "    FROM PersonDrop a\n" +
                        "    LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n" +
                        "    LEFT OUTER JOIN Person p ON p.id = a.personId\n" +
                        "    WHERE p.status IN (20,\n" +
                        "        27,\n" +
                        "        23,\n" +
                        "        24,\n" +
                        "        25,\n" +
                        "        201)\n" +
                        "    AND b.personId IS NULL"
            )

            database.execSQL("ALTER TABLE Missionary ADD COLUMN missionaryType INTEGER")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
