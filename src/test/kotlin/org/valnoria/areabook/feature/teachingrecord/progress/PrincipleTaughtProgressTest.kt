/*
 * Checks that only a lesson with a reported status counts its principle as taught. The test seeds
 * one household, one person, two core principles and two lessons, each marking one principle
 * TAUGHT for that person. It then opens the person's record on the Progress tab and reads the
 * principles summary from the progress view model. The order matters: the app is started and the
 * PIN entered before the database is used, and the rows are inserted before navigating, so the
 * record loads them.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventTeachingItem
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a principle reported as taught in a lesson with the person shows as taught
 * on the progress tab of the person's record; a principle of a lesson not yet reported counts as not
 * taught.
 */
@RunWith(RobolectricTestRunner::class)
class PrincipleTaughtProgressTest {

    @Before
    fun setUp() {
        // Runs before every test here, so each test starts from the same prepared host with a
        // stored account and PIN.
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    /** A lesson with the person in it, with the principle marked at the given level, as its report leaves it. */
    private fun lesson(database: AreaBookDatabase, id: String, status: EventVerifyStatus, principleId: String) {
        // Writes three linked rows whose ids come from the lesson id, e.g. "lesson-1",
        // "lesson-1-person" and "lesson-1-principle"; the person is always "p-1", so both lessons
        // belong to the same record.
        database.eventDao.insert(Event().apply {
            this.id = id; eventType = EventType.TEACHING; startTime = 1_700_000_000_000L; eventStatus = status
        })
        database.personEventDao.insert(PersonEvent().apply { this.id = "$id-person"; personId = "p-1"; eventId = id })
        database.personEventTeachingItemDao.insert(PersonEventTeachingItem().apply {
            // Both lessons mark their principle TAUGHT, so the two cases differ only in the event
            // status passed in.
            this.id = "$id-principle"; personEventId = "$id-person"; teachingItemId = principleId; taughtLevel = TaughtLevel.TAUGHT
        })
    }

    @Test
    fun principleReportedTaughtShowsOnTheProgressTab() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Blocks until the inserts finish on the IO dispatcher, so all rows exist before the
        // record screen is opened.
        runBlocking(Dispatchers.IO) {
            val database = AppHost.database()
            database.householdDao.insert(Household().apply { id = "h-1" })
            database.personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
            listOf("faith" to "Faith in Jesus Christ", "prayer" to "Prayer").forEach { (id, name) ->
                database.teachingItemDao.insert(TeachingItem().apply {
                    // Both principles are core, so each counts in the summary: "faith" through the
                    // reported lesson, "prayer" through the unreported one.
                    this.id = id; this.name = name; type = TeachingItemType.PRINCIPLE; core = true
                })
            }
            lesson(database, "lesson-1", EventVerifyStatus.ContactedOrTaught, "faith")
            lesson(database, "lesson-2", EventVerifyStatus.Unreported, "prayer")
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT,
            hideMemberProgress = false, startingTab = TeachingRecordTab.Progress))
        val record = AppHost.nextActivity(from)
        val progress = AppHost.viewModel<TeachingRecordProgressViewModel>(record)

        // The summary fills asynchronously after the screen opens; waiting for taught == 1 keeps
        // the assertions below from reading an empty or partial value.
        AppHost.idleUntil { progress.progressSummaryFlow.value?.principlesSummary?.taught == 1 }
        val principles = progress.progressSummaryFlow.value?.principlesSummary
        assertEquals(1, principles?.taught)
        assertEquals(1, principles?.notTaught)
        // The asserted 50 matches 1 taught out of the 2 principles counted (1 taught + 1 not
        // taught).
        assertEquals(50, principles?.percentTaught)
    }
}
