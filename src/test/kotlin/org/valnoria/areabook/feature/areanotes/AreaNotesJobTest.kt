/*
 * Drives the area-note screens in the started app through their view models, asserting on each
 * screen's activity class and flows. A note is written from the list's add button, first with
 * empty content to get the required-info dialog, then with content. The list then shows one note
 * with a trimmed title, opening it gives the read-only screen, and its edit menu opens the editor
 * loaded with the saved text. The helper write feeds title and text through the editor's
 * JavaScript interface, saves, and waits until the screen finishes or shows a dialog.
 */
package org.valnoria.areabook.feature.areanotes

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.AreaNoteListRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditActivity
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListActivity
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyActivity
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel
import org.valnoria.areabook.testing.AppHost
import org.valnoria.documentedit.widget.DocumentEditorJsInterface
import org.valnoria.documentedit.widget.DocumentEditorWebView

/**
 * In the running app: a note written from the area-note list's add button is listed, opened
 * read-only from the list, edited from the read-only screen's menu; a note with no text is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AreaNotesJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun noteWrittenIsListedReadAndEdited() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, AreaNoteListRoute)
        val list = AppHost.nextActivity(from)
        assertEquals(AreaNoteListActivity::class.java, list.javaClass)
        val listViewModel = AppHost.viewModel<AreaNoteListViewModel>(list)

        listViewModel.onAddButtonClicked()
        val add = AppHost.nextActivity(list)
        assertEquals(AreaNoteEditActivity::class.java, add.javaClass)
        val addViewModel = AppHost.viewModel<AreaNoteEditViewModel>(add)
        // A title with empty content: the save must be refused with a dialog and the screen must
        // stay open.
        write(add, addViewModel, "  Ward council  ", "")
        assertTrue("refused without text", addViewModel.dialogStateFlow.value is RequiredInfoDialogState)
        // The same screen, now with content. The spaces around the title are checked as trimmed
        // once the note is listed.
        write(add, addViewModel, "  Ward council  ", "Bring the list")
        // The list updates from the database after the edit screen saves, so it is polled instead
        // of read at once.
        AppHost.idleUntil { listViewModel.areaNotesFlow.value?.size == 1 }
        val note = listViewModel.areaNotesFlow.value!!.single()
        assertEquals("Ward council", note.title)

        // Opens the note by id, so the read-only screen loads the note itself.
        listViewModel.onAreaNoteClicked(note.id)
        val read = AppHost.nextActivity(list)
        assertEquals(AreaNoteReadOnlyActivity::class.java, read.javaClass)
        val readViewModel = AppHost.viewModel<AreaNoteReadOnlyViewModel>(read)
        // The note loads after the screen opens and is null until it has been read.
        AppHost.idleUntil { readViewModel.areaNoteFlow.value != null }
        assertEquals("Bring the list", readViewModel.areaNoteFlow.value!!.note)

        readViewModel.onMenuEditItemSelected()
        val edit = AppHost.nextActivity(read)
        val editViewModel = AppHost.viewModel<AreaNoteEditViewModel>(edit)
        // The editor's content is read only after its data has loaded.
        AppHost.idleUntil { editViewModel.dataLoadedFlow.value }
        assertEquals("Bring the list", editViewModel.areaNoteContentFlow.value)
        // Keeps the loaded title, so only the content changes.
        write(edit, editViewModel, editViewModel.areaNoteTitleFlow.value, "Bring the list and the calendar")
        // The read-only screen stays open underneath and picks up the change without being opened
        // again.
        AppHost.idleUntil { readViewModel.areaNoteFlow.value?.note == "Bring the list and the calendar" }
        assertEquals("Bring the list and the calendar", readViewModel.areaNoteFlow.value?.note)
        // Editing updates the same note, so the list still has one entry.
        assertEquals(1, listViewModel.areaNotesFlow.value?.size)
    }

    /**
     * Types into the screen's editor as its page reports typing (the editor's JavaScript interface)
     * and taps save: the screen copies the editor's text into the view model and saves it.
     */
    private fun write(screen: Activity, viewModel: AreaNoteEditViewModel, title: String, text: String) {
        // Waits for the screen's data to load before typing.
        AppHost.idleUntil { viewModel.dataLoadedFlow.value }
        val editor = screen.window.decorView.findViewById<DocumentEditorWebView>(org.valnoria.documenteditor.R.id.editor)
        DocumentEditorJsInterface(editor).onTitleChanged(title)
        DocumentEditorJsInterface(editor).onContentChanged(text)
        viewModel.onAttemptSave()
        // Either outcome ends the wait: a finished screen means the save went through, and a
        // dialog means it was refused.
        AppHost.idleUntil { screen.isFinishing || viewModel.dialogStateFlow.value != null }
    }
}
