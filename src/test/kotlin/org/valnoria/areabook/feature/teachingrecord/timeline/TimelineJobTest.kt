/*
 * Checks what the timeline tab shows for a person's record. One test seeds a reported teaching
 * event linked to the person and expects exactly one event item carrying its type, status and
 * start time. The other seeds an offer with one answered question and expects the timeline view
 * model's question map to hold that label and answer. In both, the database rows are written after
 * the PIN is entered and before the record is opened on its Timeline tab.
 */
package org.valnoria.areabook.feature.teachingrecord.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.EventWithStatusTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.PersonOfferItemQuestion
import org.valnoria.areabook.testing.AppHost

/**
 * The timeline tab in the running app: a record opened on its timeline tab lists the lesson the
 * person was taught in, with its type and reported status; a referral's offer shows the answers
 * the person gave to its questions.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun taughtLessonShowsOnTheTimeline() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Seeds a household, a person being taught and one reported teaching event, all before the
        // record opens.
        runBlocking(Dispatchers.IO) {
            val database = AppHost.database()
            database.householdDao.insert(Household().apply { id = "h-1" })
            database.personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
            database.eventDao.insert(Event().apply {
                id = "lesson-1"; eventType = EventType.TEACHING; startTime = 1_700_000_000_000L; eventStatus = EventVerifyStatus.ContactedOrTaught
            })
            // This PersonEvent row is the only link here between "lesson-1" and "p-1"; the event
            // row alone names no person.
            database.personEventDao.insert(PersonEvent().apply { id = "lesson-1-person"; personId = "p-1"; eventId = "lesson-1" })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT,
            hideMemberProgress = false, startingTab = TeachingRecordTab.Timeline))
        val record = AppHost.nextActivity(from)
        val timeline = AppHost.viewModel<PersonTimelineViewModel>(record)

        // A lambda, so every call reads the flow's current value: null becomes an empty list, and
        // only event-with-status items are kept.
        val lessons = { timeline.timelineItemsFlow.value.orEmpty().filterIsInstance<EventWithStatusTimelineItem>() }
        AppHost.idleUntil { lessons().isNotEmpty() }
        // single() fails on zero or several event items, so exactly one lesson must appear.
        val lesson = lessons().single()
        assertEquals(EventType.TEACHING, lesson.eventType)
        assertEquals(EventVerifyStatus.ContactedOrTaught, lesson.eventStatus)
        // The item's date must equal the event's startTime as seeded.
        assertEquals(1_700_000_000_000L, lesson.itemDateTime)
    }

    @Test
    fun offerQuestionAnswersShowOnTheTimeline() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            val database = AppHost.database()
            database.householdDao.insert(Household().apply { id = "h-1" })
            // This person is INTERESTED, and the route below passes the same status.
            database.personDao.insert(Person().apply { id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.INTERESTED })
            database.personOfferItemDao.insert(PersonOfferItem().apply { id = "offer-1"; personId = "p-1"; offerItemId = 7 })
            // The question row is tied to the offer only through personOfferItemId "offer-1", and
            // the offer is tied to "p-1" through personId.
            database.personOfferItemQuestionDao.insert(PersonOfferItemQuestion().apply {
                id = "question-1"; personOfferItemId = "offer-1"; label = "Best time to visit"; value = "Evenings"
            })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.INTERESTED,
            hideMemberProgress = false, startingTab = TeachingRecordTab.Timeline))
        val timeline = AppHost.viewModel<PersonTimelineViewModel>(AppHost.nextActivity(from))

        // Collected as the referral's bottom sheet collects it.
        val sheet = CoroutineScope(Dispatchers.Unconfined).launch { timeline.questionsAndAnswersMapFlow.collect {} }
        // Waits, while the collector launched above is running, for the map to gain its entry.
        AppHost.idleUntil { timeline.questionsAndAnswersMapFlow.value.isNotEmpty() }
        // The collector is stopped only after the value has arrived; the assertion below reads the
        // value it last held.
        sheet.cancel()
        // The map is keyed by the question's label, with the person's answer as the value.
        assertEquals(mapOf("Best time to visit" to "Evenings"), timeline.questionsAndAnswersMapFlow.value)
    }
}
