/*
 * Walks the delete flow in a Robolectric-run app after seeding one household and one person
 * through the DAOs. The record's view model opens the delete screen. That screen's reason is set
 * by writing straight to its view model's flows, and the confirmation is accepted by casting the
 * dialog state and calling onConfirm. The screen's result is passed back to the record by hand
 * through Robolectric shadows, after which the record is expected to finish.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson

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
import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Deleting a person in the running app: the record's delete menu opens DeletePersonActivity for a result;
 * with the reason "other" (described) and the delete confirmed, the person is gone from the app's
 * database and the record, given the screen's result, closes.
 */
@RunWith(RobolectricTestRunner::class)
class DeletePersonJobTest {

    /**
     * prepare runs before storeAccountAndPin, and both run before the test starts the app and
     * enters the PIN.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun deletedPersonIsGoneAndTheRecordCloses() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Inserts are finished on the IO dispatcher before navigation, and the household goes in
        // before the person that refers to it.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val record = AppHost.nextActivity(from)
        val viewModel = AppHost.viewModel<TeachingRecordViewModel>(record)
        // The delete menu is used only once the record holds the person.
        AppHost.idleUntil { viewModel.personFlow.value != null }

        viewModel.onMenuDelete()
        // idle lets the menu action start the delete screen; its intent is peeked, not taken, and
        // kept so receiveResult can later match the result to this request.
        AppHost.idle()
        val request = shadowOf(record).peekNextStartedActivity()
        val screen = AppHost.nextActivity(record)
        assertEquals(DeletePersonActivity::class.java, screen.javaClass)
        val delete = AppHost.viewModel<DeletePersonViewModel>(screen)
        // Both the reason and its description are written before onAttemptSave, as the screen's
        // inputs would set them.
        delete.selectedReasonFlow.value = DeletePersonReason.Other
        delete.otherReasonDescriptionFlow.value = "Moved away"
        // onAttemptSave is expected to leave a ConfirmationDialogState in dialogStateFlow; the
        // cast below throws if the state is null or another dialog.
        delete.onAttemptSave()
        (delete.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        // The screen must be finishing before its result code is read and the table is checked.
        AppHost.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The row is checked with raw SQL through the open helper rather than a DAO; a count of 0
        // means no row with id p-1 is left, and use closes the cursor.
        AppHost.database().openHelper.readableDatabase.query("SELECT 1 FROM Person WHERE id = 'p-1'").use { assertEquals(0, it.count) }

        // Delivers the delete screen's result code and intent to the record, paired with the
        // request captured earlier.
        shadowOf(record).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.idleUntil { record.isFinishing }
        assertTrue(record.isFinishing)
    }
}
