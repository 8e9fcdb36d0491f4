/*
 * Loads and deletes the area note named by the router, running service calls through doAsync and
 * reporting results to the view or router. setView and setRouter must be called first. Both fields
 * are lateinit and are read inside these methods, so using them earlier throws.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly

import javax.inject.Inject
import org.valnoria.areabook.domain.AreaNoteService
import org.valnoria.areabook.domain.analytics.areanote.AreaNoteDeleteAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class AreaNoteReadOnlyPresenter @Inject constructor(
    private val areaNoteService: AreaNoteService
) : BasePresenter<AreaNoteReadOnlyView>() {

    private lateinit var areaNoteReadOnlyView: AreaNoteReadOnlyView
    private lateinit var areaNoteReadOnlyRouter: AreaNoteReadOnlyRouter

    fun onViewStarted() {
        doAsync {
            val areaNoteId = areaNoteReadOnlyRouter.areaNoteId

            // The !! turns a missing note into the error path, so the view shows an error instead
            // of receiving a null note.
            areaNoteService.getAreaNote(areaNoteId)!!
        }.onSuccess {
            areaNoteReadOnlyView.bindAreaNote(it)
        }.onError {
            Logs.e("Error finding area note", it)
            areaNoteReadOnlyView.showCompleteActionError()
        }
    }

    fun onMenuEditItemSelected() {
        areaNoteReadOnlyRouter.moveToEditAreaNote()
    }

    fun onMenuDeleteItemSelected() {
        areaNoteReadOnlyView.showConfirmDelete()
    }

    fun onDeleteConfirmed() {
        // The event is posted before deletion runs, so it is recorded even when deleteNote fails.
        Analytics.postEvent(AreaNoteDeleteAnalyticEvent())
        doAsync {
            val areaNoteId = areaNoteReadOnlyRouter.areaNoteId

            areaNoteService.deleteNote(areaNoteId)
        }.onSuccess {
            areaNoteReadOnlyRouter.leave()
        }.onError {
            areaNoteReadOnlyView.showCompleteActionError()
        }
    }

    override fun setView(view: AreaNoteReadOnlyView) {
        areaNoteReadOnlyView = view
    }

    fun setRouter(router: AreaNoteReadOnlyRouter) {
        areaNoteReadOnlyRouter = router
    }

}
