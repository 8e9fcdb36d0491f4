package org.valnoria.areabook.feature.areanotes.edit

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.net.URLEncoder
import org.valnoria.documentedit.widget.createUniqueHash
import org.valnoria.areabook.core.ui.extensions.isUsingNightMode
import org.valnoria.areabook.feature.areanotes.databinding.ViewAreaNoteEditorBinding
import org.valnoria.documentedit.widget.DocumentEditor
import org.valnoria.documentedit.widget.DocumentEditorWebView
import org.valnoria.documentedit.widget.DocumentViewer

class AreaNoteEditorView(context: Context): LinearLayout(context) {

    private val binding = ViewAreaNoteEditorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (context.isUsingNightMode()) {
            binding.areaNotesDocumentEditor.setBaseThemeCssValue("night")
        } else {
            binding.areaNotesDocumentEditor.setBaseThemeCssValue("default")
        }
    }

    val note: String
        get() = binding.areaNotesDocumentEditor.getContent()

    /**
     * Read from the editor on each access, not cached.
     */
    val title: String
        get() = binding.areaNotesDocumentEditor.getTitleAndContentData().title

    fun setTitleAndNote(title: String, note: String) {
        val areaNotesDocumentEditor: DocumentEditor = binding.areaNotesDocumentEditor
        val documentEditorWebView = areaNotesDocumentEditor.findViewById<DocumentEditorWebView>(org.valnoria.documenteditor.R.id.editor)
        val isViewer = documentEditorWebView is DocumentViewer
        // Only an editable document tracks the original text hashes
        if (!isViewer) {
            documentEditorWebView.originalTitleTextHash = title.createUniqueHash()
            documentEditorWebView.originalContentTextHash = note.createUniqueHash()
        }
        documentEditorWebView.title = title
        documentEditorWebView.content = note
        // URLEncoder form-encodes both strings, so a quote in the text cannot end the JavaScript
        // string literal. For example, "it's a note" becomes "it%27s+a+note".
        documentEditorWebView.executeJavascript(
            "javascript:DocumentEditor.setTitleAndContent('" +
                URLEncoder.encode(title, "UTF-8") + "', '" + URLEncoder.encode(note, "UTF-8") + "');",
            null,
        )
        documentEditorWebView.executeJavascript(
            "javascript:DocumentEditor.setTitleAndContent('" +
                URLEncoder.encode(title, "UTF-8") + "', '" + URLEncoder.encode(note, "UTF-8") + "');",
            null,
        )
    }
}
