/*
 * Drives the uncontacted follow-up screen: on resume it loads follow-up persons through
 * LoadDataViewUtil and shows either the list or an empty state, and on a row or edit tap it posts
 * an analytics event and hands off to the router. The view and router are not constructor
 * arguments, so setView and setRouter must both run before onViewResumed or any tap reaches this
 * presenter.
 */
package org.valnoria.areabook.view.followup

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.analytics.uncontacted.TapUncontactedFollowupPersonAnalyticEvent
import org.valnoria.areabook.domain.analytics.uncontacted.TapUncontactedFollowupPersonEditAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.ListPersonClickedListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class FollowupPresenter @Inject constructor(
    private val personService: PersonService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val lastPersonDropResetService: LastPersonDropResetService,
): BasePresenter<FollowupView>(), ListPersonClickedListener, OnFollowupEditListener {

    /**
     * Assigned only by setRouter; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var followupRouter: FollowupRouter
    /**
     * Assigned only by setView; used by the load callbacks and by the edit error path.
     */
    private lateinit var followupView: FollowupView

    fun onViewResumed() {
        // The presenter passes itself as jobContainer, so the load job is tracked by the
        // presenter; failures are logged and shown through the view's loading-error state.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = followupView,
            loadBlock = { personService.getUncontactedFollowupPersons() },
            onLoaded = { onFoundUncontactedFollowups(it) },
            errorBlock = { error ->
                Logs.e("Problem finding uncontacted followups", error)
                followupView.showLoadingError()
            },
            jobContainer = this,
        )
    }

    private fun onFoundUncontactedFollowups(uncontactedFollowups: List<ListPerson>) {
        // An empty result hides the list and shows the empty state, and a non-empty one does the
        // reverse, so exactly one of the two is visible after each load.
        when {
            uncontactedFollowups.isEmpty() -> {
                followupView.hideUncontactedFollowupRecyclerView()
                followupView.showUncontactedFollowupsEmptyState()
            }

            else -> {
                followupView.hideUncontactedFollowupsEmptyState()
                // Rows are bound before the list is shown, so it never appears with stale rows.
                followupView.bindUncontactedFollowupPersons(uncontactedFollowups)
                followupView.showUncontactedFollowupRecyclerView()
            }
        }
    }

    override fun onListPersonClicked(person: ListPerson) {
        Analytics.postEvent(TapUncontactedFollowupPersonAnalyticEvent())
        // The clicked person must actually be a ViewItemPerson, or this cast throws
        // ClassCastException.
        followupRouter.moveToTeachingRecord(person as ViewItemPerson)
    }

    override fun setView(view: FollowupView) {
        this.followupView = view
    }

    fun setRouter(router: FollowupRouter) {
        this.followupRouter = router
    }

    override fun onFollowUpEditClicked(personId: String) {
        // The last drop for the person is looked up off the calling thread; a null result ends
        // silently, with no analytics, navigation or error shown.
        doAsync {
            lastPersonDropResetService.getLastDrop(personId)
        }
            .onSuccess { lastPersonDrop ->
                lastPersonDrop?.let {
                    Analytics.postEvent(TapUncontactedFollowupPersonEditAnalyticEvent())
                    followupRouter.moveToEditPersonDrop(personId, lastPersonDrop.id)
                }
            }.onError { error ->
                Logs.e("Error finding person drop", error)
                // A failed lookup reuses the screen's generic loading-error display.
                followupView.showLoadingError()
            }
    }

}
