/*
 * Each test opens the people list through openPeopleList. That helper starts the app, enters the
 * PIN, inserts two people straight through the DAOs, and follows the bottom bar's top-level
 * navigation to PeopleActivity. The helper shown reduces the list's header map to sorted person
 * ids, so assertions compare against a fixed list whatever the grouping or order. Tests act
 * through PeopleViewModel, QuickFilterViewModel and PersonFilterEditViewModel, wait with
 * AppHost.idleUntil for the list to catch up, and check started activities and SQL rows.
 */
package org.valnoria.areabook.feature.people

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.feature.event.edit.EventEditActivity
import org.valnoria.areabook.feature.people.filter.PersonFilterEditActivity
import org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the people list (PeopleActivity, opened by the bottom bar's
 * PeopleTopLevelRoute) lists the area's people; its quick filter chip "hide do not contact"
 * narrows the list at once; a filter edited in PersonFilterEditActivity (the quick filters' filter
 * icon) and saved for the area is stored, selected and narrows the list. A person called from the
 * long-press sheet who already has an unreported attempt today is asked to report on it, and
 * confirming opens that attempt in the event editor.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleListJobTest {

    /**
     * Runs before each test, so every test opens the list with an account and PIN already stored.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    /** The app started, two people (Bruno marked do-not-contact) and the people list opened as the bottom bar opens it. */
    private fun openPeopleList(): Activity {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // runBlocking on Dispatchers.IO keeps the DAO inserts off the main thread but blocks until
        // they are done, so both people exist before the list is opened.
        runBlocking(Dispatchers.IO) {
            // Each pair is an id and a do-not-contact time in epoch milliseconds. Ana's is null,
            // so only bruno is marked do-not-contact.
            listOf("ana" to null, "bruno" to 1_700_000_000_000L).forEach { (id, doNotContactSince) ->
                AppHost.database().householdDao.insert(Household().apply { this.id = "h-$id" })
                AppHost.database().personDao.insert(Person().apply {
                    // replaceFirstChar uppercases only the first letter, so "bruno" becomes
                    // "Bruno"; each person points at the household "h-<id>" inserted just before.
                    this.id = id; firstName = id.replaceFirstChar { it.uppercase() }; householdId = "h-$id"
                    status = PersonStatus.BEING_TAUGHT; doNotContactDate = doNotContactSince
                })
            }
        }
        AppNavigator.navigator.navigateTopLevel(from, PeopleTopLevelRoute, false)
        // Drains every intent the top-level navigation started and keeps only PeopleActivity;
        // single fails unless exactly one such intent was started.
        val started = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        return AppHost.launchActivity(started.single { it.component?.className == PeopleActivity::class.java.name })
    }

    /**
     * Returns null until the list flow has a value. Sorting the ids makes the result independent
     * of how the list groups or orders people.
     */
    private fun shown(screen: Activity) =
        AppHost.viewModel<PeopleViewModel>(screen).personsHeaderMapFlow.value?.values?.flatten()?.map { it.id }?.sorted()

    @Test
    fun quickFilterNarrowsTheList() {
        val screen = openPeopleList()
        // With no filter applied, both people are listed, including the do-not-contact bruno.
        AppHost.idleUntil { shown(screen) == listOf("ana", "bruno") }
        assertEquals(listOf("ana", "bruno"), shown(screen))

        // The HideDoNotContact chip drops bruno, whose doNotContactDate is set, while the list
        // screen stays open.
        AppHost.viewModel<QuickFilterViewModel>(screen).onQuickFilterToggleChipClicked(PersonFilterToggleType.HideDoNotContact)
        AppHost.idleUntil { shown(screen) == listOf("ana") }
        assertEquals(listOf("ana"), shown(screen))
    }

    @Test
    fun filterSavedForTheAreaIsStoredAndNarrowsTheList() {
        val screen = openPeopleList()
        AppHost.viewModel<QuickFilterViewModel>(screen).onQuickFiltersFilterIconClicked()
        // The filter icon's screen is read from the list activity's started intents.
        val edit = AppHost.nextActivity(screen)
        assertEquals(PersonFilterEditActivity::class.java, edit.javaClass)
        val filter = AppHost.viewModel<PersonFilterEditViewModel>(edit)
        // The edits below start only once the editor reports its data loaded.
        AppHost.idleUntil { filter.dataLoadedFlow.value }

        // The same toggle as the quick-filter chip. With saveAsAreaFilter set, a name and
        // description go with it, so the filter is stored under "Contactable".
        filter.onFilterToggleChanged(PersonFilterToggleType.HideDoNotContact, true)
        filter.saveAsAreaFilterFlow.value = true
        filter.filterNameFlow.value = "Contactable"
        filter.filterDescriptionFlow.value = "People we may contact"
        filter.onAttemptSave()
        // The editor finishing marks the save as done before the SavedFilter table is read.
        AppHost.idleUntil { edit.isFinishing }
        AppHost.database().openHelper.readableDatabase.query("SELECT name FROM SavedFilter").use {
            // The assert message carries the editor's dialog state, so a refused save reports its
            // dialog instead of failing silently.
            assertTrue("saved (dialog: ${filter.dialogStateFlow.value})", it.moveToFirst())
            assertEquals("Contactable", it.getString(0))
        }
        // Back on the list, the newly saved filter is in force: only ana remains.
        AppHost.idleUntil { shown(screen) == listOf("ana") }
        assertEquals(listOf("ana"), shown(screen))
    }

    @Test
    fun confirmingReportOnContactOpensTodaysUnreportedAttempt() {
        val screen = openPeopleList()
        // The attempt is added after the list is already open: an owned ATTEMPT event starting
        // now, linked to ana by a PersonEvent row.
        runBlocking(Dispatchers.IO) {
            AppHost.database().eventDao.insert(Event().apply {
                id = "attempt-1"; eventType = EventType.ATTEMPT; startTime = System.currentTimeMillis(); isOwner = true
            })
            AppHost.database().personEventDao.insert(PersonEvent().apply { id = "attempt-1-ana"; personId = "ana"; eventId = "attempt-1" })
        }
        val people = AppHost.viewModel<PeopleViewModel>(screen)
        AppHost.idleUntil { shown(screen) == listOf("ana", "bruno") }
        // Long-pressing ana must show in longPressedPersonFlow; the call is placed only after
        // that.
        people.onPersonLongClicked(people.personsHeaderMapFlow.value!!.values.flatten().single { it.id == "ana" })
        AppHost.idleUntil { people.longPressedPersonFlow.value?.id == "ana" }
        // Placing the call leaves the screen; onViewStarted below stands for the return to it.
        people.onPhoneCallClicked("5550100")
        // back from the phone app: the screen's ON_START
        people.onViewStarted()
        // When the screen starts again, ana's attempt from today is found and a
        // ConfirmationDialogState is offered. onConfirm is called directly, as a tap would.
        AppHost.idleUntil { people.dialogStateFlow.value is ConfirmationDialogState }
        (people.dialogStateFlow.value as ConfirmationDialogState).onConfirm()

        // Lets the navigation triggered by the confirmation run before the started intents are
        // read.
        AppHost.idle()
        // Drains the list screen's started intents; exactly one must be for EventEditActivity.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        val edit = AppHost.launchActivity(started.single { it.component?.className == EventEditActivity::class.java.name })
        // The editor was opened for the existing attempt, not for a new event.
        assertEquals("attempt-1", AppHost.viewModel<EventEditViewModel>(edit).eventId)
    }
}
