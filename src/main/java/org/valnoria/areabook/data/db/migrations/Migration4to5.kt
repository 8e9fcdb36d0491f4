/*
 * Moves the Room database from schema version 4 to 5 in one transaction. It adds name and
 * isDisplayed columns to the boundary tables and scopes key indicator values and records by
 * prosAreaId. It also replaces several LocalInfo tables with new ones, adds person progress,
 * calling and referral tables, and creates a view of people with events today. Saved preferences,
 * read through a Hilt entry point, seed the new display flags and the prosAreaId written into
 * existing rows. Tables whose primary key changes are rebuilt in three steps: copy into a
 * temporary table, drop and recreate the original, then copy back.
 */
package org.valnoria.areabook.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.util.preferences.Preferences

class Migration4to5 : Migration(4, 5) {

    /**
     * The value is looked up anew through Hilt EntryPoints on every read rather than being stored,
     * so each preferences access in migrate does a lookup. The singleton component must already
     * exist when migrate runs.
     */
    val preferences: Preferences
        get() = EntryPoints.get(applicationContext, Injector::class.java).getPreferences()

    /**
     * Hilt entry point on the singleton component, used only by the preferences getter to reach
     * Preferences from a class whose constructor takes no injected parameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        fun getPreferences(): Preferences
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Every statement runs inside this transaction. setTransactionSuccessful is reached only
        // if all of them succeed, so any SQL error or preference failure makes endTransaction roll
        // back the whole step.
        database.beginTransaction()
        try {
            // The new boundary tables already carry name and isDisplayed, matching the columns the
            // ALTER statements below add to the existing boundary tables.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ProsDistrictBoundary` (" +
                        "`prosDistrictId` INTEGER NOT NULL, " +
                        "`name` TEXT, `boundaries` TEXT, " +
                        "`isDisplayed` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`prosDistrictId`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ProsZoneBoundary` (" +
                        "`prosZoneId` INTEGER NOT NULL, " +
                        "`name` TEXT, `boundaries` TEXT, " +
                        "`isDisplayed` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`prosZoneId`))"
            )

            // SQLite accepts ADD COLUMN with NOT NULL only when a default is given. DEFAULT 1
            // fills existing rows, and the UPDATE statements below then overwrite it from
            // preferences. The name columns stay NULL until they are filled.
            database.execSQL("ALTER TABLE ChurchUnitBoundary ADD COLUMN isDisplayed INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE ChurchUnitBoundary ADD COLUMN name TEXT")
            database.execSQL("ALTER TABLE ProsAreaBoundary ADD COLUMN isDisplayed INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE ProsAreaBoundary ADD COLUMN name TEXT")
            database.execSQL("ALTER TABLE MissionBoundary ADD COLUMN isDisplayed INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE MissionBoundary ADD COLUMN name TEXT")

            // A preference that was never saved gives null, which is treated as shown: null → true
            // → isDisplayed = 1. A stored false writes 0 to every row of the table.
            val isUnitBoundariesDisplayed = preferences.getBoolean(SHOW_UNIT_BOUNDARIES) ?: true
            database.execSQL("UPDATE ChurchUnitBoundary SET isDisplayed = ${if (isUnitBoundariesDisplayed) 1 else 0}")
            // A correlated subquery copies each boundary's unit name; a boundary with no Unit row
            // of that id gets NULL.
            database.execSQL("UPDATE ChurchUnitBoundary SET name = (SELECT orgName FROM Unit WHERE Unit.id = ChurchUnitBoundary.unitId)")

            val isProsAreaBoundariesDisplayed = preferences.getBoolean(SHOW_PROS_AREA_BOUNDARIES) ?: true
            database.execSQL("UPDATE ProsAreaBoundary SET isDisplayed = ${if (isProsAreaBoundariesDisplayed) 1 else 0}")
            // Same lookup by prosAreaId; boundaries with no matching ProsArea get NULL.
            database.execSQL("UPDATE ProsAreaBoundary SET name = (SELECT name FROM ProsArea WHERE ProsArea.id = ProsAreaBoundary.prosAreaId)")

            // MissionBoundary only gets its display flag; its new name column stays NULL.
            val isMissionBoundariesDisplayed = preferences.getBoolean(SHOW_MISSION_BOUNDARIES) ?: true
            database.execSQL("UPDATE MissionBoundary SET isDisplayed = ${if (isMissionBoundariesDisplayed) 1 else 0}")

            // The current prosAreaId is baked into the column default. Existing rows take it, and
            // so do later inserts that omit prosAreaId. With a saved area of 42, every existing
            // row gets 42; with none saved, it is 0.
            database.execSQL("ALTER TABLE KeyIndicatorValue ADD COLUMN prosAreaId INTEGER NOT NULL DEFAULT ${preferences.prosAreaId ?: 0}")
            // The old index must exist at this point, since DROP INDEX has no IF EXISTS. A missing
            // index throws and rolls back the transaction.
            database.execSQL("DROP INDEX index_KeyIndicatorValue_keyIndicatorId_kiDate_keyIndicatorType")
            // Adding prosAreaId to the unique key lets the same indicator, date and type appear
            // once per area instead of once overall.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                        "`index_KeyIndicatorValue_keyIndicatorId_kiDate_keyIndicatorType_prosAreaId` " +
                        "ON `KeyIndicatorValue` (`keyIndicatorId`, `kiDate`, `keyIndicatorType`, `prosAreaId`)"
            )

            // The temporary copy keeps the old primary key and leaves prosAreaId nullable, so rows
            // can be copied in before any area value exists.
            database.execSQL("" +
                    "CREATE TABLE `TempKeyIndicatorRecord` (" +
                    "`id` TEXT NOT NULL, " +
                    "`personId` TEXT NOT NULL, " +
                    "`prosAreaId` INTEGER, " +
                    "`keyIndicatorId` INTEGER NOT NULL, " +
                    "`kiDate` TEXT NOT NULL, " +
                    "`personName` TEXT, " +
                    "`personStatus` INTEGER NOT NULL, " +
                    "`keyIndicatorType` TEXT NOT NULL, " +
                    "`keyIndicatorRecordType` TEXT NOT NULL, " +
                    "PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`))"
            )
            // prosAreaId is left out of the column list, so every copied row holds NULL there
            // until the UPDATE below.
            database.execSQL("INSERT INTO TempKeyIndicatorRecord (id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType) SELECT id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType FROM KeyIndicatorRecord")
            // A prosAreaId that was never saved is written as 0, the same as the KeyIndicatorValue
            // default above.
            database.execSQL("UPDATE TempKeyIndicatorRecord SET prosAreaId = ${preferences.prosAreaId ?: 0}")
            // The table is dropped and recreated because SQLite cannot change a table's primary
            // key in place.
            database.execSQL("DROP TABLE IF EXISTS KeyIndicatorRecord")
            // Column order matches the temporary table exactly, which the SELECT * copy below
            // depends on. prosAreaId is now NOT NULL and part of the key.
            database.execSQL("" +
                    "CREATE TABLE `KeyIndicatorRecord` (" +
                    "`id` TEXT NOT NULL, " +
                    "`personId` TEXT NOT NULL, " +
                    "`prosAreaId` INTEGER NOT NULL, " +
                    "`keyIndicatorId` INTEGER NOT NULL, " +
                    "`kiDate` TEXT NOT NULL, " +
                    "`personName` TEXT, " +
                    "`personStatus` INTEGER NOT NULL, " +
                    "`keyIndicatorType` TEXT NOT NULL, " +
                    "`keyIndicatorRecordType` TEXT NOT NULL, " +
                    "PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))"
            )
            // The preceding UPDATE set every prosAreaId, so the NOT NULL constraint holds. Every
            // row carries the same area, so the wider key cannot cause conflicts the old key did
            // not have.
            database.execSQL("INSERT INTO KeyIndicatorRecord SELECT * FROM TempKeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS TempKeyIndicatorRecord")

            // Same rebuild as KeyIndicatorRecord above, applied to RemovedKeyIndicatorRecord.
            database.execSQL("" +
                    "CREATE TABLE `TempRemovedKeyIndicatorRecord` (" +
                    "`id` TEXT NOT NULL, " +
                    "`personId` TEXT NOT NULL, " +
                    "`prosAreaId` INTEGER, " +
                    "`keyIndicatorId` INTEGER NOT NULL, " +
                    "`kiDate` TEXT NOT NULL, " +
                    "`personName` TEXT, " +
                    "`personStatus` INTEGER NOT NULL, " +
                    "`keyIndicatorType` TEXT NOT NULL, " +
                    "`keyIndicatorRecordType` TEXT NOT NULL, " +
                    "PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`))"
            )
            database.execSQL("INSERT INTO TempRemovedKeyIndicatorRecord (id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType) SELECT id, personId, keyIndicatorId, kiDate, personName, personStatus, keyIndicatorType, keyIndicatorRecordType FROM RemovedKeyIndicatorRecord")
            database.execSQL("UPDATE TempRemovedKeyIndicatorRecord SET prosAreaId = ${preferences.prosAreaId ?: 0}")
            database.execSQL("DROP TABLE IF EXISTS RemovedKeyIndicatorRecord")
            database.execSQL("" +
                    "CREATE TABLE `RemovedKeyIndicatorRecord` (" +
                    "`id` TEXT NOT NULL, " +
                    "`personId` TEXT NOT NULL, " +
                    "`prosAreaId` INTEGER NOT NULL, " +
                    "`keyIndicatorId` INTEGER NOT NULL, " +
                    "`kiDate` TEXT NOT NULL, " +
                    "`personName` TEXT, " +
                    "`personStatus` INTEGER NOT NULL, " +
                    "`keyIndicatorType` TEXT NOT NULL, " +
                    "`keyIndicatorRecordType` TEXT NOT NULL, " +
                    "PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))"
            )
            database.execSQL("INSERT INTO RemovedKeyIndicatorRecord SELECT * FROM TempRemovedKeyIndicatorRecord")
            database.execSQL("DROP TABLE IF EXISTS TempRemovedKeyIndicatorRecord")

            // This table starts empty; no existing data is copied into it.
            database.execSQL("" +
                    "CREATE TABLE `InsightsUncontactedReferral` (" +
                    "`id` TEXT NOT NULL, " +
                    "`personId` TEXT NOT NULL, " +
                    "`prosAreaId` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`status` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`personId`, `prosAreaId`))"
            )

            // The table is dropped and recreated empty, so any rows it held before the migration
            // are discarded rather than converted.
            database.execSQL("DROP TABLE IF EXISTS LocalInfoMission")
            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoMission` (`missionId` INTEGER, `phone` TEXT, `name` TEXT, PRIMARY KEY(`missionId`))")

            database.execSQL("DROP TABLE IF EXISTS LocalInfoMissionary")
            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoMissionary` (`missionaryId` INTEGER, `lastName` TEXT, `areaId` INTEGER, `genderCode` TEXT, `langId` INTEGER, `email` TEXT, PRIMARY KEY(`missionaryId`))")

            database.execSQL("DROP TABLE IF EXISTS LocalInfoAreaOrg")
            // The unique index allows each areaId and orgId pair only once.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaOrg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `orgId` INTEGER)")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoAreaOrg_areaId_orgId` ON `LocalInfoAreaOrg` (`areaId`, `orgId`)")

            // This table starts empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaDetail` (`areaId` INTEGER, `name` TEXT, `email` TEXT, `missionId` INTEGER, PRIMARY KEY(`areaId`))")

            // Bishop rows are copied from LocalInfoBishop, with bishopId becoming cmisId. email
            // and orgId have no source column and stay NULL. INSERT OR REPLACE keeps the last row
            // when ids collide.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Bishop` (`cmisId` INTEGER, `name` TEXT, `titleId` INTEGER, `phone` TEXT, `email` TEXT, `orgId` INTEGER, PRIMARY KEY(`cmisId`))")
            database.execSQL("INSERT OR REPLACE INTO Bishop (cmisId, name, titleId, phone) SELECT bishopId, name, titleId, phone FROM LocalInfoBishop")

            database.execSQL("CREATE TABLE IF NOT EXISTS `ChurchUnitDetail` (`orgId` INTEGER, `name` TEXT, `timeZoneOffset` TEXT, `startTime` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `orgType` TEXT, `phone` TEXT, `lat` REAL, `lng` REAL, PRIMARY KEY(`orgId`))")
            // orgType, phone, lat and lng have no source column in LocalInfoOrg and stay NULL.
            database.execSQL("INSERT OR REPLACE INTO ChurchUnitDetail (orgId, name, timeZoneOffset, startTime, street, city, state, zip) SELECT orgId, name, timeZoneOffset, startTime, street, city, state, zip FROM LocalInfoOrg")

            database.execSQL("CREATE TABLE IF NOT EXISTS `WardMissionLeader` (`orgId` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`orgId`))")
            database.execSQL("INSERT OR REPLACE INTO WardMissionLeader (orgId, name, phone, email) SELECT orgId, name, phone, email FROM LocalInfoWardMissionLeader")

            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonOrg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orgId` INTEGER, `isBestMatch` INTEGER, `personId` TEXT)")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoPersonOrg_orgId_personId` ON `LocalInfoPersonOrg` (`orgId`, `personId`)")

            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonArea` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `isBestMatch` INTEGER, `personId` TEXT)")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoPersonArea_areaId_personId` ON `LocalInfoPersonArea` (`areaId`, `personId`)")

            database.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` INTEGER, `personId` TEXT)")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoPersonMission_missionId_personId` ON `LocalInfoPersonMission` (`missionId`, `personId`)")

            // These drops must come after the copies above, which still read from LocalInfoBishop,
            // LocalInfoOrg and LocalInfoWardMissionLeader.
            database.execSQL("DROP TABLE IF EXISTS LocalInfoArea")
            database.execSQL("DROP TABLE IF EXISTS LocalInfoBishop")
            database.execSQL("DROP TABLE IF EXISTS LocalInfoOrg")
            database.execSQL("DROP TABLE IF EXISTS LocalInfoWardMissionLeader")

            // The four PersonProgress tables start empty.
            database.execSQL("CREATE TABLE `PersonProgressCommitment` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`commitmentId` TEXT, " +
                    "`invitedDate` INTEGER, " +
                    "`keptDate` INTEGER, " +
                    "`keeping` INTEGER NOT NULL, " +
                    "`personId` TEXT)")

            database.execSQL("CREATE TABLE `PersonProgressCovenantPath` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`scheduledBaptismDate` INTEGER, " +
                    "`baptismDate` INTEGER, " +
                    "`confirmationDate` INTEGER, " +
                    "`personId` TEXT)")

            database.execSQL("CREATE TABLE `PersonProgressPrinciple` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`teachingItemId` TEXT, " +
                    "`lastTaught` INTEGER, " +
                    "`personId` TEXT)")

            database.execSQL("CREATE TABLE `PersonProgressSacramentAttendance` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`date` TEXT, " +
                    "`personId` TEXT)")

            // Removes every row but keeps the table.
            database.execSQL("DELETE FROM LocalInfoPersonToDateUpdated")

            // Normalizes stored org types to upper case, so a value stored as 'ward' becomes
            // 'WARD'. NULL stays NULL.
            database.execSQL("UPDATE Unit SET orgType = upper(orgType)")

            // The unique index created next allows each cmisId and positionId pair only once.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `Calling` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`cmisId` INTEGER NOT NULL, " +
                        "`groupId` INTEGER NOT NULL, " +
                        "`groupName` TEXT, " +
                        "`groupInstance` INTEGER, " +
                        "`positionId` INTEGER NOT NULL, " +
                        "`positionName` TEXT, " +
                        "`unitId` INTEGER NOT NULL" +
                ")"
            )

            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_Calling_cmisId_positionId` " +
                        "ON `Calling` (`cmisId`, `positionId`)"
            )

            // startTime is stored in milliseconds, so dividing by 1000 gives the Unix seconds that
            // datetime expects. Each personId appears once if any linked event starts in the local
            // range from today's start of day up to, but not including, tomorrow's. An event at
            // 23:59 local counts, and one at 00:00 the next day does not. 'now' is read at query
            // time, so the result changes from day to day.
            database.execSQL("CREATE VIEW " +
                    "`PersonsWithEventsTodayModelView` AS SELECT DISTINCT pe.personId \n" +
                    "    FROM PersonEvent pe \n" +
                    "    JOIN Event e ON pe.eventId = e.id \n" +
                    "    WHERE datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime', 'start of day') \n" +
                    "    AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime', 'start of day', '+1 day')")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

/**
 * Preference keys read in migrate for the three boundary display flags.
 */
private const val SHOW_UNIT_BOUNDARIES = "show_unit_boundaries"
private const val SHOW_PROS_AREA_BOUNDARIES = "show_pros_area_boundaries"
private const val SHOW_MISSION_BOUNDARIES = "show_mission_boundaries"
