/*
 * Renders an area note as HTML in a document viewer and passes menu actions to the injected
 * presenter. The fragment registers itself as the view and the hosting activity as the router.
 * Each onStart sets the viewer theme and then asks the presenter to load the note, which comes
 * back through bindAreaNote. Delete reaches the presenter only after the confirmation callback.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.databinding.FragmentAreaNoteReadOnlyBinding
import org.valnoria.areabook.feature.areanotes.util.HtmlMarkdownConverter
import org.valnoria.areabook.view.util.isUsingNightMode

@AndroidEntryPoint
class AreaNoteReadOnlyFragment :
    Hilt_AreaNoteReadOnlyFragment(),
    AreaNoteReadOnlyView {

    override val presenter get() = areaNoteReadOnlyPresenter

    @Inject
    lateinit var areaNoteReadOnlyPresenter: AreaNoteReadOnlyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the edit and delete items never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAreaNoteReadOnlyBinding {
        return FragmentAreaNoteReadOnlyBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The base theme is set before loading so the content matches night or default styling. If
        // there is no context, it falls back to default.
        val context = context
        if (context != null && context.isUsingNightMode) {
            binding.readOnlyAreaNoteDocumentViewer.baseThemeCssValue = "night"
        } else {
            binding.readOnlyAreaNoteDocumentViewer.baseThemeCssValue = "default"
        }

        // This runs on every start, so coming back to this screen reloads the note.
        presenter.onViewStarted()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_area_note, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.area_note_edit_item -> {
                areaNoteReadOnlyPresenter.onMenuEditItemSelected()
                true
            }

            R.id.area_note_delete_item -> {
                areaNoteReadOnlyPresenter.onMenuDeleteItemSelected()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()

        areaNoteReadOnlyPresenter.onDeleteConfirmed()
    }

    override fun bindAreaNote(areaNote: AreaNote?) {
        var noteText: String? = areaNote?.note
        val title = areaNote?.title

        // Null text shows an empty document. Stored text that is not HTML is treated as Markdown
        // and converted, so both formats render in the same viewer.
        if (noteText == null) {
            noteText = ""
        } else if (!HtmlMarkdownConverter.isHtmlText(noteText)) {
            noteText = HtmlMarkdownConverter.markdownToHtml(noteText)
        }

        binding.readOnlyAreaNoteDocumentViewer.setContent(noteText)

        // A blank or missing title leaves the activity's default toolbar title in place.
        if (!title.isNullOrBlank()) {
            setToolbarTitle(title)
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        areaNoteReadOnlyPresenter.setView(this)
        // This cast throws unless the hosting activity implements AreaNoteReadOnlyRouter.
        areaNoteReadOnlyPresenter.setRouter(activity as AreaNoteReadOnlyRouter)
    }

    companion object {
        fun newInstance(): AreaNoteReadOnlyFragment {
            return AreaNoteReadOnlyFragment()
        }
    }
}
