/*
 * Presenter that saves a quick note and, when editing, prefills the fields once.
 */
package org.valnoria.areabook.view.quicknote.creation

import com.evernote.android.state.State

import javax.inject.Inject

import org.valnoria.areabook.domain.QuickNoteService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

class QuickNotePresenter @Inject constructor(
    private val quickNoteService: QuickNoteService,
) : EditPresenter() {

    /**
     * Kept in saved state so the fields are not prefilled again after the screen is recreated,
     * which would overwrite the user's edits.
     */
    @State
    var quickNoteLoaded = false

    private lateinit var quickNoteRouter: QuickNoteRouter
    private lateinit var quickNoteView: QuickNoteView

    /**
     * Saving with both fields blank, null, empty or whitespace only, leaves without calling the
     * service. Otherwise the save runs asynchronously with the router's id, which is null for a
     * new note. Every path calls enableSaveButton, including failures, which show an error and
     * keep the screen open.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val nameOrTitle = quickNoteView.nameOrTitle
        val note = quickNoteView.note
        if (nameOrTitle.isNullOrBlank() && note.isNullOrBlank()) {
            quickNoteRouter.leave()
            enableSaveButton()
            return
        }

        doAsync {
            quickNoteService.saveQuickNote(nameOrTitle, note, quickNoteRouter.quickNoteId)
        }.onSuccess {
            quickNoteRouter.leave()
            enableSaveButton()
        }.onError {
            Logs.e("Error saving quick note.", it)
            quickNoteView.showSaveError()
            enableSaveButton()
        }
    }

    /**
     * For example, opened from QuickNoteEditActivity with an id, the fields get the intent's title
     * and note on the first call only. With no id, nothing is filled and the flag stays false.
     */
    fun onViewCreated() {
        if (!quickNoteLoaded) {
            quickNoteRouter.quickNoteId?.also {
                quickNoteView.nameOrTitle = quickNoteRouter.nameOrTitle
                quickNoteView.note = quickNoteRouter.note
                quickNoteLoaded = true
            }
        }
    }

    override fun setView(view: EditView) {
        super.setView(view)
        quickNoteView = view as QuickNoteView
    }

    fun setRouter(router: QuickNoteRouter) {
        // The router is stored both on the base presenter and here, so shared edit logic and the
        // quick note code use the same object.
        super.editRouter = router
        quickNoteRouter = router
    }
}
