/*
 * One test follows a quick note through capture, refusal, edit and delete. It uses
 * QuickNoteListViewModel for the list and a new QuickNoteEditViewModel for each editor opened. The
 * list is reached by navigating QuickNotesListRoute, and each new screen is read with
 * AppHost.nextActivity from the screen that started it. Saves and deletes land asynchronously, so
 * each step waits on unusedQuickNotesFlow before asserting, and the last check reads the QuickNote
 * table directly.
 */
package org.valnoria.areabook.feature.quicknotes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.quicknote.QuickNoteAction
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.QuickNotesListRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditActivity
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListActivity
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a note captured from the quick-note list's add button is listed as
 * unused, one without a title is refused, the list's Edit opens it and replaces its text, and
 * the list's Delete removes it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickNotesJobTest {

    /**
     * Runs before the test, so startApp and enterPin find an account and PIN already stored.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun noteCapturedIsListedEditedAndDeleted() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, QuickNotesListRoute)
        val list = AppHost.nextActivity(from)
        assertEquals(QuickNoteListActivity::class.java, list.javaClass)
        val listViewModel = AppHost.viewModel<QuickNoteListViewModel>(list)

        listViewModel.onAddButtonClicked()
        // The add button's editor is read from the list activity; also checks its class without
        // breaking the chain.
        val capture = AppHost.viewModel<QuickNoteEditViewModel>(AppHost.nextActivity(list).also { assertEquals(QuickNoteEditActivity::class.java, it.javaClass) })
        capture.noteFlow.value = "Met at the bus stop"
        capture.onAttemptSave()
        // The refusal is read straight after the call with no wait, so the title check happens
        // before any save work.
        assertTrue("refused without a title", capture.dialogStateFlow.value is RequiredInfoDialogState)
        capture.nameOrTitleFlow.value = "Sister Lane"
        capture.onAttemptSave()
        // With a title set the save goes through, and the note is listed among the unused ones.
        AppHost.idleUntil { listViewModel.unusedQuickNotesFlow.value?.size == 1 }
        val note = listViewModel.unusedQuickNotesFlow.value!!.single()
        // Comparing a pair checks the title and text together and shows both on failure.
        assertEquals("Sister Lane" to "Met at the bus stop", note.nameOrTitle to note.note)

        listViewModel.quickNoteAction(note, QuickNoteAction.Edit)
        val edit = AppHost.viewModel<QuickNoteEditViewModel>(AppHost.nextActivity(list))
        assertEquals("Met at the bus stop", edit.noteFlow.value)
        edit.noteFlow.value = "Met at the bus stop, wants a visit"
        edit.onAttemptSave()
        // Waits until the single unused note's text ends with "visit", that is, until the edited
        // text has been saved.
        AppHost.idleUntil { listViewModel.unusedQuickNotesFlow.value?.singleOrNull()?.note?.endsWith("visit") == true }
        // The id is unchanged, so the edit replaced the note's text instead of adding a second
        // note.
        assertEquals(note.id, listViewModel.unusedQuickNotesFlow.value!!.single().id)

        // Delete first raises a ConfirmationDialogState; the note is removed only once onConfirm
        // is called.
        listViewModel.quickNoteAction(listViewModel.unusedQuickNotesFlow.value!!.single(), QuickNoteAction.Delete)
        (listViewModel.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        AppHost.idleUntil { listViewModel.unusedQuickNotesFlow.value?.isEmpty() == true }
        // No rows remain, so the note was deleted from the database, not just hidden from the
        // list.
        AppHost.database().openHelper.readableDatabase.query("SELECT 1 FROM QuickNote").use { assertEquals(0, it.count) }
    }
}
