/*
 * Drives the commitment screens inside a Robolectric-run app by calling their view models rather
 * than their views. Each test starts the app, enters the PIN and writes rows straight through the
 * DAOs. It then navigates and waits on view-model flows with AppHost.idleUntil before asserting.
 * The second test saves the edit activity's instance state and builds a new activity from that
 * bundle and the old intent. It then checks that saving from the new activity keeps a follow-up's
 * stored planned date.
 */
package org.valnoria.areabook.feature.commitment

import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.CommitmentListRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.feature.commitment.edit.CommitmentEditActivity
import org.valnoria.areabook.feature.commitment.edit.CommitmentEditViewModel
import org.valnoria.areabook.feature.commitment.list.CommitmentListActivity
import org.valnoria.areabook.feature.commitment.list.CommitmentListViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: on a person's commitment list, the custom-commitment button opens the
 * commitment edit screen; a custom commitment with no text is refused, one invited is saved for the
 * person and listed under "Other commitments" when the list shows again.
 */
@RunWith(RobolectricTestRunner::class)
class CommitmentJobTest {

    /**
     * Runs before each test, so every test starts the app with an account and PIN already stored.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun customCommitmentAddedForAPersonIsListed() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        // The inserts run on the IO dispatcher and finish before navigation, so the list screen
        // finds the rows on its first load.
        runBlocking(Dispatchers.IO) {
            // The household goes in before the person, whose householdId refers to it.
            db.householdDao.insert(Household().apply { id = "h-ana"; address = "Rua A 1" })
            db.personDao.insert(Person().apply {
                id = "ana"; firstName = "Ana"; lastName = "Silva"; householdId = "h-ana"; prosAreaId = AppHost.PROS_AREA_ID
                status = PersonStatus.BEING_TAUGHT; ownerStatus = PersonOwnerStatus.PRIMARY
            })
        }
        AppNavigator.navigator.navigate(from, CommitmentListRoute("ana", PersonGender.FEMALE, PersonStatus.BEING_TAUGHT))
        val list = AppHost.nextActivity(from)
        assertEquals(CommitmentListActivity::class.java, list.javaClass)
        val listViewModel = AppHost.viewModel<CommitmentListViewModel>(list)
        // A null section list means the list has not loaded yet, and the test waits for that first
        // load before using the FAB.
        AppHost.idleUntil { listViewModel.commitmentSectionsFlow.value != null }

        listViewModel.onFabItemClicked(ExplodingFabItem.CUSTOM_COMMITMENT)
        // The FAB item starts the edit screen from the list activity, and nextActivity picks that
        // screen up.
        val edit = AppHost.nextActivity(list)
        assertEquals(CommitmentEditActivity::class.java, edit.javaClass)
        val editViewModel = AppHost.viewModel<CommitmentEditViewModel>(edit)
        AppHost.idleUntil { editViewModel.dataLoadedFlow.value }
        // With the text still empty, the save is refused with a required-info dialog rather than
        // finishing the screen.
        editViewModel.onAttemptSave()
        assertTrue(editViewModel.dialogStateFlow.value is RequiredInfoDialogState)
        // Dismissed so that any dialog seen after the next save comes from that save.
        editViewModel.dismissDialog()
        editViewModel.customCommitmentTextFlow.value = "Read Alma 32"
        editViewModel.onStatusSelected(CommitmentStatus.INVITED)
        editViewModel.onAttemptSave()
        AppHost.idleUntil { edit.isFinishing }
        // The assertion checks again after the wait; if the screen did not finish, its message
        // shows the dialog left open.
        assertTrue("saved (dialog: ${editViewModel.dialogStateFlow.value})", edit.isFinishing)

        // the list reloads when it shows again (its screen calls onViewStarted on start)
        listViewModel.onViewStarted()
        // orEmpty covers the time when the flow may still be null, and the wait ends once any
        // section holds the new commitment by name.
        AppHost.idleUntil { listViewModel.commitmentSectionsFlow.value.orEmpty().any { s -> s.commitments.any { it.name == "Read Alma 32" } } }
        val other = listViewModel.commitmentSectionsFlow.value!!.last()
        assertEquals(list.getString(R.string.other_commitments), other.sectionName)
        // The section holds exactly one commitment, the custom one, with the status picked before
        // saving.
        assertEquals(listOf("Read Alma 32" to CommitmentStatus.INVITED), other.commitments.map { it.name to it.status })
    }

    @Test
    fun plannedCommitmentSavedAfterTheProcessIsRecreatedKeepsItsPlannedDate() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        runBlocking(Dispatchers.IO) {
            db.householdDao.insert(Household().apply { id = "h-ana" })
            db.personDao.insert(Person().apply { id = "ana"; firstName = "Ana"; householdId = "h-ana"; status = PersonStatus.BEING_TAUGHT })
            db.teachingItemDao.insert(TeachingItem().apply { id = "pray"; name = "Pray daily"; core = true; isInviteCommitment = true })
            // The follow-up links the person and the teaching item by id and carries the planned
            // date that is checked at the end.
            db.commitmentFollowupDao.insert(CommitmentFollowup().apply { id = "cf-1"; personId = "ana"; teachingItemId = "pray"; plannedDate = 1_600_000_000_000L })
        }
        AppNavigator.navigator.navigate(from, CommitmentEditRoute("ana", "pray"))
        val edit = AppHost.nextActivity(from)
        AppHost.idleUntil { AppHost.viewModel<CommitmentEditViewModel>(edit).dataLoadedFlow.value }

        // The process ends while the screen is open: a new screen starts from its saved state alone.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(edit, it) }
        val restored = Robolectric.buildActivity(CommitmentEditActivity::class.java, edit.intent).setup(saved).get()
        val editViewModel = AppHost.viewModel<CommitmentEditViewModel>(restored)
        // Read straight after the rebuild with no wait for a load, so it reflects the state
        // restored from the bundle.
        assertTrue(editViewModel.plannedCommitmentFlow.value)
        editViewModel.onAttemptSave()
        AppHost.idleUntil { restored.isFinishing }
        val followup = runBlocking(Dispatchers.IO) { db.commitmentFollowupDao.findCommitmentForPersonAndEventItem("ana", "pray") }
        assertEquals(1_600_000_000_000L, followup?.plannedDate)
    }
}
