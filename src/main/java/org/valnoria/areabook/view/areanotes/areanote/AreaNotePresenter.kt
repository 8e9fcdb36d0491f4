/*
 * Drives the area note edit screen. onViewCreated reads the note id from the router; a null id
 * binds a blank note, and any other id is fetched in the background and then bound. onAttemptSave
 * checks the text the view reports, saves it in the background and, on success, leaves the screen.
 * setView and setRouter must run first, because the lateinit view and router fields they fill are
 * read by both paths.
 */
package org.valnoria.areabook.view.areanotes.areanote

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.domain.AreaNoteService
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.utf8ByteCount
import org.valnoria.areabook.view.RequiredInfoView
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditRouter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

class AreaNotePresenter @Inject constructor(
    private val areaNoteService: AreaNoteService
) : EditPresenter() {

    private lateinit var areaNoteView: AreaNoteView
    private lateinit var areaNoteRouter: AreaNoteRouter

    /**
     * Set only after a note is bound. Until then saves are ignored, and once it is set
     * onViewCreated returns without reloading; the state saver reads and writes it.
     */
    var areaNoteLoaded = false

    /**
     * Each rejected or failed attempt calls enableSaveButton so the user can try again; a
     * successful save leaves the screen instead.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (!areaNoteLoaded)
            return
        try {
            val noteText = areaNoteView.areaNoteText
            val noteTitle = areaNoteView.areaNoteTitle

            // Limits count UTF-8 bytes, not characters, so "é" counts as 2 against noteMaxLength.
            val contentLength = noteText.utf8ByteCount
            val titleLength = noteTitle.utf8ByteCount

            // Checks run in order and only the first failure is shown. An empty title passes.
            when {
                contentLength == 0 -> {
                    areaNoteView.showRequiredInfoAlert(listOf(R.string.note.toResourceString()))
                    enableSaveButton()
                }
                contentLength > areaNoteView.noteMaxLength -> {
                    areaNoteView.showNoteLengthError()
                    enableSaveButton()
                }
                titleLength > areaNoteView.titleMaxLength -> {
                    areaNoteView.showTitleLengthError()
                    enableSaveButton()
                }
                else -> doAsync {
                    areaNoteService.saveAreaNote(noteText, noteTitle, areaNoteRouter.areaNoteId)
                }.onSuccess {
                    editRouter.leave()
                }.onError {
                    onErrorSavingAreaNote(it)
                    enableSaveButton()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            Logs.e("Error with formatting area note.", e)
            areaNoteView.showFormattingError()
            enableSaveButton()
        }
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws ClassCastException unless the view also implements AreaNoteView.
        areaNoteView = view as AreaNoteView
    }

    fun setRouter(router: EditRouter) {
        // The base router set here is the one leave() is called on after a successful save.
        super.editRouter = router
        areaNoteRouter = router as AreaNoteRouter
    }

    fun onViewCreated() {
        if (areaNoteLoaded) return

        val areaNoteId = areaNoteRouter.areaNoteId

        // A null id means a new note, so a blank AreaNote is bound at once, with no service call.
        if (areaNoteId == null)
            onAreaNoteFound(AreaNote())
        else
            doAsync {
                areaNoteService.getAreaNote(areaNoteId)
            }.onSuccess {
                onAreaNoteFound(it)
            }.onError {
                onErrorFindingAreaNote(it)
            }

    }

    private fun onAreaNoteFound(areaNote: AreaNote?) {
        // Throws if the service yields null for the requested id.
        areaNoteView.bindAreaNote(areaNote!!)

        areaNoteLoaded = true
    }

    private fun onErrorFindingAreaNote(t: Throwable) {
        Logs.e("Error finding area note", t)
        areaNoteView.showCompleteActionError()
    }

    private fun onErrorSavingAreaNote(t: Throwable) {
        Logs.e("Error saving area note", t)
        areaNoteView.showCompleteActionError()
    }

}
