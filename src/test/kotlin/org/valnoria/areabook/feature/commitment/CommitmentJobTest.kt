package org.valnoria.areabook.feature.commitment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.CommitmentListRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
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
        runBlocking(Dispatchers.IO) {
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
        AppHost.idleUntil { listViewModel.commitmentSectionsFlow.value != null }

        listViewModel.onFabItemClicked(ExplodingFabItem.CUSTOM_COMMITMENT)
        val edit = AppHost.nextActivity(list)
        assertEquals(CommitmentEditActivity::class.java, edit.javaClass)
        val editViewModel = AppHost.viewModel<CommitmentEditViewModel>(edit)
        AppHost.idleUntil { editViewModel.dataLoadedFlow.value }
        editViewModel.onAttemptSave()
        assertTrue(editViewModel.dialogStateFlow.value is RequiredInfoDialogState)
        editViewModel.dismissDialog()
        editViewModel.customCommitmentTextFlow.value = "Read Alma 32"
        editViewModel.onStatusSelected(CommitmentStatus.INVITED)
        editViewModel.onAttemptSave()
        AppHost.idleUntil { edit.isFinishing }
        assertTrue("saved (dialog: ${editViewModel.dialogStateFlow.value})", edit.isFinishing)

        // the list reloads when it shows again (its screen calls onViewStarted on start)
        listViewModel.onViewStarted()
        AppHost.idleUntil { listViewModel.commitmentSectionsFlow.value.orEmpty().any { s -> s.commitments.any { it.name == "Read Alma 32" } } }
        val other = listViewModel.commitmentSectionsFlow.value!!.last()
        assertEquals(list.getString(R.string.other_commitments), other.sectionName)
        assertEquals(listOf("Read Alma 32" to CommitmentStatus.INVITED), other.commitments.map { it.name to it.status })
    }
}
