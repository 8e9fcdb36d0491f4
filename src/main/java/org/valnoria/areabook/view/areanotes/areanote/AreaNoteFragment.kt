/*
 * Provides the editor screen for one area note, built on a document editor view that holds both a
 * title and HTML content. Hilt injects the presenter, and onSetViewAndRouterOnPresenter wires it
 * to this fragment and to the host activity. onViewCreated sets up the editor (focus for new
 * notes, night or default theme, restored state) before calling presenter.onViewCreated. The
 * presenter pushes a note in through bindAreaNote and reads edits back through areaNoteText and
 * areaNoteTitle. Length and formatting failures come back as alerts.
 */
package org.valnoria.areabook.view.areanotes.areanote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.databinding.FragmentAreaNoteBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.edit.EditRouter
import org.valnoria.areabook.feature.areanotes.util.HtmlMarkdownConverter
import org.valnoria.areabook.view.util.isUsingNightMode
import org.valnoria.documenteditor.databinding.DocumentEditorBinding

/**
 * These character limits are exposed to the shared edit code through the noteMaxLength and
 * titleMaxLength overrides below.
 */
private const val AREA_NOTE_MAX_LENGTH = 2500
private const val AREA_NOTE_TITLE_MAX_LENGTH = 120

@AndroidEntryPoint
class AreaNoteFragment : Hilt_AreaNoteFragment(), AreaNoteView {

    override val noteMaxLength: Int
        get() = AREA_NOTE_MAX_LENGTH

    override val titleMaxLength: Int
        get() = AREA_NOTE_TITLE_MAX_LENGTH

    @Inject lateinit var areaNotePresenter: AreaNotePresenter

    override val presenter: AreaNotePresenter get() = areaNotePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAreaNoteBinding =
            FragmentAreaNoteBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing note id means a new note, so the surrounding layout is made non-focusable. The
        // host must implement AreaNoteRouter, or this cast throws.
        if ((activity as AreaNoteRouter).areaNoteId == null) {
            binding.focusableLayout.isFocusable = false
        }

        if (context?.isUsingNightMode == true) {
            binding.areaNotesDocumentEditor.setBaseThemeCssValue("night")
        } else {
            binding.areaNotesDocumentEditor.setBaseThemeCssValue("default")
        }

        // Restore the editor state if necessary
        if (savedInstanceState != null) {
            // The inner editor is the document editor's first child. Its state comes back from the
            // same Bundle keys that onSaveInstanceState writes through saveState.
            DocumentEditorBinding.bind(binding.areaNotesDocumentEditor.getChildAt(0)).editor.restoreState(savedInstanceState)
        }

        areaNotePresenter.onViewCreated()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        DocumentEditorBinding.bind(binding.areaNotesDocumentEditor.getChildAt(0)).editor.saveState(outState)
    }

    override fun bindAreaNote(areaNote: AreaNote) {
        // A null note skips binding entirely, so the title is not set either. Text that isHtmlText
        // does not recognise is treated as Markdown and converted to HTML before it is loaded.
        areaNote.note?.let {
            var note = it
            if (!HtmlMarkdownConverter.isHtmlText(it)) {
                note = HtmlMarkdownConverter.markdownToHtml(note)
            }

            binding.areaNotesDocumentEditor.setContent(note)
            binding.areaNotesDocumentEditor.setTitle(areaNote.title ?: "")
        }
    }

    override val areaNoteText: String
        get() = binding.areaNotesDocumentEditor.getContent()

    override val areaNoteTitle: String
        get() = binding.areaNotesDocumentEditor.getTitleAndContentData().title

    override fun onSetViewAndRouterOnPresenter() {
        areaNotePresenter.setView(this)
        areaNotePresenter.setRouter(activity as EditRouter)
    }

    override fun showNoteLengthError() {
            showAlert(AlertBuilder(R.string.error_note_length_title, R.string.error_note_length))
    }

    override fun showTitleLengthError() {
            showAlert(AlertBuilder(R.string.error_note_length_title, R.string.error_title_length))
    }

    override fun showFormattingError() {
            showAlert(AlertBuilder(R.string.error_formatting, R.string.error_formatting_text))
    }

    companion object {
        fun newInstance(): AreaNoteFragment {
            return AreaNoteFragment()
        }
    }

}
