/*
 * Loads the persons with pending notices and decides which parts of the view to show.
 * onViewStarted passes the fetch to LoadDataViewUtil. On success it picks the empty state or the
 * list; on failure it logs and shows a loading error. A tap on a person posts an analytics event
 * and routes to that person's teaching record profile tab. setView and setRouter must be called
 * first.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.analytics.notices.TapPendingNoticesPersonAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class PendingNoticesPresenter @Inject constructor(
    private val personService: PersonService,
    private val loadDataViewUtil: LoadDataViewUtil
) : BasePresenter<PendingNoticesView>(), PersonClickListener {

    private lateinit var pendingNoticesView: PendingNoticesView
    private lateinit var pendingNoticesRouter: PendingNoticesRouter

    fun onViewStarted() {
        // The view gets the loading indicator calls. The lambdas fetch the persons, handle the
        // result, and log and show the loading error on failure. This presenter is passed as the
        // last argument.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            pendingNoticesView,
            { personService.getPendingNoticesPersons() },
            { onFoundPendingNoticesPersons(it) },
            { Logs.e("Problem finding not sent notices persons", it); pendingNoticesView.showLoadingError() },
            this
        )
    }

    private fun onFoundPendingNoticesPersons(persons: List<ListPerson>) {
        // An empty list hides the message and the list and shows only the empty state. The adapter
        // is not rebound, so it keeps any earlier rows.
        if (persons.isEmpty()) {
            pendingNoticesView.hideMessage()
            pendingNoticesView.hidePendingNoticesRecyclerView()
            pendingNoticesView.showPendingNoticesEmptyState()
            return
        }
        pendingNoticesView.showMessage()
        pendingNoticesView.hidePendingNoticesEmptyState()
        // The persons are bound before the RecyclerView is made visible.
        pendingNoticesView.bindPendingNoticesPersons(persons)
        pendingNoticesView.showPendingNoticesRecyclerView()
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        // The analytics event is posted before navigation.
        Analytics.postEvent(TapPendingNoticesPersonAnalyticEvent())
        pendingNoticesRouter.moveToTeachingRecordProfileTab(viewItemPerson)
    }

    override fun setView(view: PendingNoticesView) {
        pendingNoticesView = view
    }

    fun setRouter(router: PendingNoticesRouter) {
        pendingNoticesRouter = router
    }
}
