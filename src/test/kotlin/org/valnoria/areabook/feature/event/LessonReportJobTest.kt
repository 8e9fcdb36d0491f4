/*
 * Walks a lesson report across several activities in a Robolectric-run app by calling view models
 * and Robolectric shadows directly. View-model flows that the tests wait on are collected in
 * collectors, which stays open for the whole test and is cancelled after it. The test takes the
 * intent the event screen started for a result and launches the principles screen from it. It then
 * hands that screen's result code and intent back through the shadow's receiveResult. The second
 * test saves an add-principles activity's state and builds a new activity from the bundle and its
 * original intent.
 */
package org.valnoria.areabook.feature.event

import android.content.Context
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.TeachingItemLesson
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesActivity
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel
import org.valnoria.areabook.feature.event.principles.EventPrinciplesActivity
import org.valnoria.areabook.feature.event.principles.EventPrinciplesViewModel
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * In the running app: a lesson reported from a person's record (its teaching-report button opens
 * the event edit screen) with a principle chosen on the event's principles screen is saved as taught,
 * and the person's progress counts the principle as taught.
 */
@RunWith(RobolectricTestRunner::class)
class LessonReportJobTest {
    /**
     * Unconfined runs each collector at once on the calling thread up to its first suspension. The
     * Job is the parent of every launched collector, so one cancel stops them all. JUnit makes a
     * new test object per test, so each test gets a fresh scope.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
        // The lesson reported starts now: the calendar's hours span the whole day, so at any hour
        // the test runs its start time lies within them and the save asks for no other.
        CalendarPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil()).apply {
            calendarStartHour = 0
            calendarEndHour = 24
        }
    }

    @After
    fun tearDown() = collectors.cancel()

    @Test
    fun principleReportedInALessonCountsAsTaught() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.personDao.insert(Person().apply { id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT })
            db.teachingItemDao.insert(TeachingItem().apply { id = "faith"; name = "Faith in Jesus Christ"; type = TeachingItemType.PRINCIPLE; core = true })
            db.principleLessonDao.insert(PrincipleLesson(id = 3, name = "The Gospel of Jesus Christ", sortOrder = 1))
            // Links the principle to lesson 3 by the ids inserted just above.
            db.teachingItemLessonDao.insert(TeachingItemLesson(id = 1, teachingItemId = "faith", lessonId = 3))
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val record = AppHost.nextActivity(from)
        AppHost.viewModel<TeachingRecordViewModel>(record).onFabItemClicked(ExplodingFabItem.TEACHING_REPORT)
        val screen = AppHost.nextActivity(record)
        val edit = AppHost.viewModel<EventEditViewModel>(screen)
        edit.onEventStatusClicked(EventVerifyStatus.ContactedOrTaught)

        // The person's add-principles button opens the principles screen; its result comes back to the event.
        edit.teachingItemPersonsFlow.launchIn(collectors)
        // Collected so its value follows the loaded data. single() then needs exactly one person
        // on the event, the one the record was opened for.
        AppHost.idleUntil { edit.teachingItemPersonsFlow.value.isNotEmpty() }
        edit.onAddPrinciplesClicked(edit.teachingItemPersonsFlow.value.single())
        AppHost.idle()
        // Robolectric records the start instead of creating the activity. The recorded request
        // gives the intent to launch and, later, the intent to match the result against.
        val request = shadowOf(screen).nextStartedActivityForResult
        val principlesScreen = AppHost.launchActivity(request.intent)
        assertEquals(EventPrinciplesActivity::class.java, principlesScreen.javaClass)
        val principles = AppHost.viewModel<EventPrinciplesViewModel>(principlesScreen)
        AppHost.idleUntil { principles.sectionsFlow.value != null }
        // Looks across all sections, and single fails the test if faith is missing or listed
        // twice.
        principles.onItemClicked(principles.sectionsFlow.value!!.flatMap { it.items }.single { it.id == "faith" })
        principles.onAttemptSave()
        AppHost.idleUntil { principlesScreen.isFinishing }
        // Delivers the finished screen's result code and intent to the event screen as if the
        // started activity had returned.
        shadowOf(screen).receiveResult(request.intent, shadowOf(principlesScreen).resultCode, shadowOf(principlesScreen).resultIntent)
        // The event now holds exactly faith as p-1's chosen principles.
        AppHost.idleUntil { edit.savedSelectedPrinciplesMapFlow.value["p-1"]?.map { it.id } == listOf("faith") }

        var saved = false
        edit.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${edit.dialogStateFlow.value})", saved)

        // Taken from the record activity opened at the start, so the count reflects the saved
        // event.
        val progress = AppHost.viewModel<TeachingRecordProgressViewModel>(record)
        progress.progressSummaryFlow.launchIn(collectors)
        AppHost.idleUntil { progress.progressSummaryFlow.value?.principlesSummary?.taught == 1 }
        assertEquals(1, progress.progressSummaryFlow.value?.principlesSummary?.taught)
        // Joins each taught-item row to its person event to find the row for this person and
        // principle; moveToFirst fails if none was written.
        AppHost.database().openHelper.readableDatabase.query(
            "SELECT t.taughtLevel FROM PersonEventTeachingItem t JOIN PersonEvent pe ON pe.id = t.personEventId WHERE pe.personId = 'p-1' AND t.teachingItemId = 'faith'",
        ).use {
            assertTrue(it.moveToFirst())
            assertEquals(TaughtLevel.TAUGHT.levelId, it.getInt(0))
        }
    }

    @Test
    fun uncheckedCustomPrincipleStaysListedPerPersonAfterTheProcessIsRecreated() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply { id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT })
        }
        val custom = TeachingItemInfo(id = "c-1", name = "Share a testimony", isCore = false)
        // Custom principles are passed per person in the map, with the same choice for all turned
        // off. The intent is built with getIntent and launched directly.
        val screen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, AddPrinciplesRoute(arrayListOf("p-1"), arrayListOf(),
            arrayListOf(), arrayListOf(), hashMapOf("p-1" to arrayListOf(custom)), lessonReporting = true, sameForAll = false)))
        AppHost.viewModel<AddPrinciplesViewModel>(screen).onCustomPrincipleCheckBoxTapped(custom, false)
        // Idled so the unchecking is applied before the state is saved.
        AppHost.idle()

        // The process ends while the screen is open: a new screen starts from its saved state alone.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, it) }
        // setup(saved) gives the new activity the bundle as its saved state, along with the first
        // activity's intent.
        val restored = AppHost.viewModel<AddPrinciplesViewModel>(Robolectric.buildActivity(AddPrinciplesActivity::class.java, screen.intent).setup(saved).get())
        restored.customPrinciplesFlow.launchIn(collectors)
        AppHost.idleUntil { restored.customPrinciplesFlow.value != null }
        assertEquals(listOf("c-1"), restored.customPrinciplesFlow.value?.map { it.id })
        // The entry for p-1 is expected to exist and be empty. A missing key would give null here
        // and fail the assertion, so unchecking keeps the person with no selection.
        assertEquals(listOf<String>(), restored.selectedCustomPrinciplesPerPersonMapFlow.value["p-1"]?.map { it.id })
    }
}
