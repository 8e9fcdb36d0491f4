/*
 * Drives a quick-note list screen. It loads notes from the service through doAsync and maps each
 * into a view item with a formatted date and a days-until-deletion label. It then switches the
 * view between the list with its convert info and the empty state. Tapping a note stores it in
 * savedQuickNote and opens a type picker; the chosen type either routes to a person, contact,
 * event or edit screen with that note's fields, or asks for delete confirmation. Every delete path
 * reloads the list on success and shows an action error on failure.
 */
package org.valnoria.areabook.view.quicknote.list

import java.time.Instant

import javax.inject.Inject

import com.evernote.android.state.State

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.DAYS_TO_KEEP_NOTE
import org.valnoria.areabook.domain.QuickNoteService
import org.valnoria.areabook.domain.analytics.quicknote.QuickNoteActionClickedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.quicknote.list.quicktype.QuickNoteType
import org.valnoria.areabook.view.quicknote.list.quicktype.QuickTypeSelectedListener
import org.valnoria.areabook.view.util.toQuantityString
import org.valnoria.areabook.view.util.toResourceString

class QuickNoteListPresenter @Inject constructor(
    private val quickNoteService: QuickNoteService,
) : BasePresenter<QuickNoteListView>(), QuickTypeSelectedListener {

    /**
     * Both targets are lateinit, so setView and setRouter must run before any handler; reading
     * either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var quickNoteListView: QuickNoteListView
    private lateinit var quickNoteListRouter: QuickNoteListRouter

    @State
    var savedQuickNote: QuickNoteViewItem? = null

    override fun setView(view: QuickNoteListView) {
        quickNoteListView = view
    }

    override fun onQuickTypeSelected(quickType: QuickNoteType) {
        // With no tapped note there is nothing to route or delete, so the selection is dropped and
        // no analytics event is posted.
        val selectedQuickNote = savedQuickNote ?: return

        // The event records the chosen type together with whether the screen lists unused notes.
        Analytics.postEvent(QuickNoteActionClickedAnalyticEvent(quickType, quickNoteListView.unusedMode))
        // Each route receives the same three fields of the tapped note; DELETE only opens a
        // dialog, and the deletion itself happens in onDeleteConfirmed, while any other type does
        // nothing.
        when (quickType) {
            QuickNoteType.PERSON -> quickNoteListRouter.moveToAddPerson(
                nameOrTitle = selectedQuickNote.nameOrTitle,
                note = selectedQuickNote.note,
                id = selectedQuickNote.id,
            )
            QuickNoteType.CONTACT -> quickNoteListRouter.moveToAddContact(
                nameOrTitle = selectedQuickNote.nameOrTitle,
                note = selectedQuickNote.note,
                id = selectedQuickNote.id,
            )
            QuickNoteType.TEACHING -> quickNoteListRouter.moveToAddEvent(
                nameOrTitle = selectedQuickNote.nameOrTitle,
                note = selectedQuickNote.note,
                id = selectedQuickNote.id,
            )
            QuickNoteType.EDIT -> quickNoteListRouter.moveToEditQuickNote(
                nameOrTitle = selectedQuickNote.nameOrTitle,
                note = selectedQuickNote.note,
                id = selectedQuickNote.id,
            )
            QuickNoteType.DELETE -> quickNoteListView.showDeleteConfirmation()
            else -> {}
        }
    }

    fun setRouter(router: QuickNoteListRouter) {
        quickNoteListRouter = router
    }

    fun onViewStarted() {
        refreshQuickNoteList()
    }

    fun onQuickNoteClicked(quickNote: QuickNoteViewItem) {
        // The note is stored before the picker opens because onQuickTypeSelected and
        // onDeleteConfirmed read it from here rather than taking it as an argument.
        savedQuickNote = quickNote

        quickNoteListView.showSelectableQuickType()
    }

    private fun refreshQuickNoteList() {
        doAsync {
            // The view's mode decides whether unused or used notes are fetched, which is another
            // reason setView must come first.
            quickNoteService.getQuickNotesNotPastKeepDate(unused = quickNoteListView.unusedMode)
        }.onSuccess { quickNotes ->
            val list = quickNotes.map { quickNote ->
                QuickNoteViewItem(
                    nameOrTitle = quickNote.nameOrTitle,
                    note = quickNote.note,
                    date = quickNote.createdDate?.formatDateTime(),
                    // A quick note is deleted ten days after it was created
                    deleteIn = quickNote.createdDate?.toLocalDate()?.plusDays(DAYS_TO_KEEP_NOTE)
                        ?.let { Instant.now().toEpochMilli().toDaysBetweenDateAndNow(it) }
                        ?.toInt()
                        .let { days ->
                            if (days == null || days <= 0) {
                                // Reached when createdDate is null, or when the day count is zero
                                // or negative; the plain let after toInt also runs for null, so
                                // every item gets a label.
                                R.string.deleted_today.toResourceString()
                            } else {
                                // The count is passed twice, once to pick the plural form and once
                                // as the format argument, so 3 selects the form for 3 and prints
                                // 3.
                                R.plurals.deleted_in_days.toQuantityString(days, days)
                            }
                        },
                    id = quickNote.id,
                )
            }

            // An empty result hides the list and convert info and shows only the empty state; a
            // non-empty one reverses all three before binding the items.
            if (list.isEmpty()) {
                quickNoteListView.hideConvertInfo()
                quickNoteListView.hideQuickNoteList()
                quickNoteListView.showEmptyState()
            } else {
                quickNoteListView.showConvertInfo()
                quickNoteListView.showQuickNoteList()
                quickNoteListView.hideEmptyState()
                quickNoteListView.bindQuickNotes(list)
            }
        }.onError {
            // A load failure uses the loading error, while the delete paths below report through
            // the action error instead.
            Logs.e("Error loading quick notes.", it)
            quickNoteListView.showLoadingError()
        }
    }

    /**
     * The mode picks which bulk dialog opens, and each dialog leads to its own confirm handler
     * below.
     */
    fun onDeleteMenuItemClicked() {
        if (quickNoteListView.unusedMode)
            quickNoteListView.showDeleteUnusedConfirmation()
        else
            quickNoteListView.showDeleteUsedConfirmation()
    }

    /**
     * On failure the list is not reloaded, so it keeps showing what it had before.
     */
    fun onDeleteUnusedConfirmed() {
        doAsync {
            quickNoteService.deleteAllUnused()
        }.onSuccess {
            refreshQuickNoteList()
        }.onError {
            Logs.e("Error deleting quick notes.", it)
            quickNoteListView.showCompleteActionError()
        }
    }

    fun onDeleteUsedConfirmed() {
        doAsync {
            quickNoteService.deleteAllUsed()
        }.onSuccess {
            refreshQuickNoteList()
        }.onError {
            Logs.e("Error deleting quick notes.", it)
            quickNoteListView.showCompleteActionError()
        }
    }

    fun onDeleteConfirmed() {
        doAsync {
            // Deletes by the saved note's id; if no note was tapped, the id passed is null.
            quickNoteService.deleteQuickNote(savedQuickNote?.id)
        }.onSuccess {
            refreshQuickNoteList()
        }.onError {
            Logs.e("Error deleting quick notes.", it)
            quickNoteListView.showCompleteActionError()
        }
    }
}
