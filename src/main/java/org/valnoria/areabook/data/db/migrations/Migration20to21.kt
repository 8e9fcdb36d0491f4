/*
 * Upgrades the database from schema 20 to 21 in one transaction. It renames
 * PersonProgressCommitment's keeping column to isKeeping by copying the rows through a temporary
 * table. It also creates ScheduledAlarm and the two Nurture tables, and adds a nullable
 * nurtureTemplateId to Event, so existing events start at NULL.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20to21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // rename keeping column to isKeeping
            database.execSQL("CREATE TABLE `TempPersonProgressCommitment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commitmentId` TEXT, `invitedDate` INTEGER, `keptDate` INTEGER, `isKeeping` INTEGER NOT NULL, `personId` TEXT)")
            // Old keeping values land in isKeeping, and ids are copied explicitly so each row
            // keeps its key. Because isKeeping is NOT NULL, any row whose keeping is NULL makes
            // this insert fail and the migration roll back.
            database.execSQL("INSERT INTO `TempPersonProgressCommitment` (`id`, `commitmentId`, `invitedDate`, `keptDate`, `isKeeping`, `personId`) SELECT `id`, `commitmentId`, `invitedDate`, `keptDate`, `keeping`, `personId` FROM PersonProgressCommitment")
            database.execSQL("DROP TABLE PersonProgressCommitment")
            // Same definition as the temporary table, so the copy back is column for column and
            // the ids stay unchanged.
            database.execSQL("CREATE TABLE `PersonProgressCommitment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commitmentId` TEXT, `invitedDate` INTEGER, `keptDate` INTEGER, `isKeeping` INTEGER NOT NULL, `personId` TEXT)")
            database.execSQL("INSERT INTO `PersonProgressCommitment` (`id`, `commitmentId`, `invitedDate`, `keptDate`, `isKeeping`, `personId`) SELECT `id`, `commitmentId`, `invitedDate`, `keptDate`, `isKeeping`, `personId` FROM TempPersonProgressCommitment")
            // Dropped only after the copy back, so the rows always exist in at least one table.
            database.execSQL("DROP TABLE TempPersonProgressCommitment")

            // create scheduled Alarm table
            database.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledAlarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmTypeRequestCode` INTEGER NOT NULL, `alarmTimeMillis` INTEGER NOT NULL)")

            // Nurture table additions
            database.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // Both Nurture tables use IF NOT EXISTS, so an existing table with either name is left
            // as it is.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageTemplate` (`id` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `template` TEXT NOT NULL, `deactiveDate` INTEGER, PRIMARY KEY(`id`))")
            database.execSQL("ALTER TABLE Event ADD COLUMN nurtureTemplateId INTEGER")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
