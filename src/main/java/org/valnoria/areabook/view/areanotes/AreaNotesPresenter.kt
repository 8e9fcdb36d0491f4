/*
 * Drives the area-notes list screen. When the view starts, it fetches the sorted notes from
 * AreaNoteService through doAsync, then either binds them or shows a loading error. Note and add
 * clicks go to the router. setView and setRouter must run first, because the lateinit fields throw
 * if they are read before assignment.
 */
package org.valnoria.areabook.view.areanotes

import javax.inject.Inject

import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.domain.AreaNoteService
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class AreaNotesPresenter @Inject constructor(
        private val areaNoteService: AreaNoteService
) : BasePresenter<AreaNotesView>(), AreaNoteClickedListener {

    private lateinit var areaNotesRouter: AreaNotesRouter
    private lateinit var areaNotesView: AreaNotesView

    override fun setView(view: AreaNotesView) {
        this.areaNotesView = view
    }

    fun setRouter(router: AreaNotesRouter) {
        this.areaNotesRouter = router
    }

    fun onViewStarted() {
        doAsync { areaNoteService.getAllAreaNotesSorted() }
                .onSuccess { areaNotesView.bindAreaNotes(it) }
                .onError { areaNotesView.showLoadingError() }
    }

    override fun onAreaNoteClicked(id: String) = areaNotesRouter.moveToAreaNote(id)

    fun onAddAreaNoteClicked() = areaNotesRouter.moveToAddAreaNote()

    /**
     * Both positions pass through unchanged, and on success nothing is rebound here.
     */
    fun reorderItem(originalPosition: Int, newPosition: Int) {
        doAsync { areaNoteService.reorderAreaNoteSortOrder(originalPosition, newPosition) }
                .onError { areaNotesView.showCompleteActionError() }
    }

}
