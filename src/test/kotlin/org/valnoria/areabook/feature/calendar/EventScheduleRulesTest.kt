/*
 * Tests EventDao queries on a freshly created encrypted database. setUp installs a fake Android
 * keystore, deletes any database left behind, and opens a new one through AreaBookDatabaseWrapper.
 * Its password comes from a CodedPasswordProvider over test-only preferences. addEvent stores
 * events at times from at(), all on one fixed date in the system time zone. Each test calls the
 * DAO inside runBlocking on the IO dispatcher.
 */
package org.valnoria.areabook.feature.calendar

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * The rules the calendar's event planning rests on, on the app's encrypted database: the
 * conflicting-event warning of the event edit screen and the reminder the event notification
 * service schedules next (an event's reminder is its start less its reminder minutes).
 */
@RunWith(RobolectricTestRunner::class)
class EventScheduleRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var database: AreaBookDatabase

    @Before
    fun setUp() {
        // Installed before the preferences and the database are created.
        FakeAndroidKeyStore.install()
        // Each test starts from an empty database rather than one left by an earlier test.
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("event_rules_test", Context.MODE_PRIVATE), EncryptUtil())
        database = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }.database
        // Runs after the database is built, since it takes the database's entities.
        DatabaseEntityService.initEntityMap(database.entities)
    }

    @After
    fun tearDown() {
        // The wrapper stays null if setUp failed before building it, and then there is nothing to
        // close.
        wrapper?.closeDatabase()
    }

    private fun at(hour: Int, minute: Int = 0): Long =
        LocalDateTime.of(2026, 12, 14, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Defaults give an owned, non-backup event with no reminder.
     */
    private fun addEvent(id: String, start: Long, end: Long, owner: Boolean = true, backup: Boolean = false, reminderMinutes: Long? = null) {
        database.eventDao.insert(Event().apply {
            this.id = id
            subject = id
            startTime = start
            endTime = end
            isOwner = owner
            isBackup = backup
            this.reminderMinutes = reminderMinutes
        })
    }

    @Test
    fun overlappingOwnedEventConflictsButTouchingEdgesDoNot() = runBlocking(Dispatchers.IO) {
        addEvent("before-touching", at(9), at(10))
        addEvent("after-touching", at(11), at(12))
        // The 10 to 11 slot only touches 9 to 10 and 11 to 12 at their edges, so shared edges are
        // not overlaps.
        assertFalse(database.eventDao.hasConflictingEvent(null, at(10), at(11)))

        addEvent("overlaps-end", at(10, 30), at(12))
        // 10:30 to 12 overlaps the second half of the 10 to 11 slot.
        assertTrue(database.eventDao.hasConflictingEvent(null, at(10), at(11)))
        // The event being edited doesn't conflict with itself.
        assertFalse(database.eventDao.hasConflictingEvent("overlaps-end", at(10), at(11)))
    }

    @Test
    fun backupAndOthersEventsNeverConflict() = runBlocking(Dispatchers.IO) {
        addEvent("backup", at(10), at(11), backup = true)
        addEvent("not-owned", at(10), at(11), owner = false)
        // A backup event and an event the user doesn't own both fill the same slot, yet neither
        // counts.
        assertFalse(database.eventDao.hasConflictingEvent(null, at(10), at(11)))
    }

    @Test
    fun nextReminderIsTheEarliestLaterOneOfAnEventWithAPerson() = runBlocking(Dispatchers.IO) {
        // Reminders fall 15 minutes before each start: 14:45 for late, 12:45 for early, 10:45 for
        // no-person and 07:45 for already-past.
        addEvent("with-person-late", at(15), at(16), reminderMinutes = 15)
        addEvent("with-person-early", at(13), at(14), reminderMinutes = 15)
        addEvent("no-person", at(11), at(12), reminderMinutes = 15)
        addEvent("already-past", at(8), at(9), reminderMinutes = 15)
        // no-person gets no PersonEvent row, so its reminder is not considered.
        for (eventId in listOf("with-person-late", "with-person-early", "already-past")) {
            database.personEventDao.insert(PersonEvent().apply {
                id = "pe-$eventId"
                personId = "person-1"
                this.eventId = eventId
            })
        }

        // From 09:00, 07:45 has passed and 10:45 belongs to an event without a person, so the
        // earliest remaining reminder is 12:45.
        assertEquals(at(12, 45), database.eventDao.findNextEventNotificationTimeAfterNow(at(9)))
        // Only the early event has its reminder at 12:45.
        assertEquals(listOf("with-person-early"), database.eventDao.findEventsNotifiedAtTime(at(12, 45)).map { it.id })
        // From 15:00 the last reminder, 14:45, has already passed, so nothing comes next.
        assertNull(database.eventDao.findNextEventNotificationTimeAfterNow(at(15)))
    }
}
