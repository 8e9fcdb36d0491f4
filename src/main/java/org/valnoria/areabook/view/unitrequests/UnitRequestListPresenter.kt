/*
 * Loads the data for the unit request screen off the main thread, hands the results to the view,
 * and turns taps into router navigation. setView and setRouter must run before any lifecycle call
 * or click, because both targets are lateinit and would throw otherwise. onViewStarted reloads the
 * people list for the view's rejectedMode, and onViewResumed computes the baptism form training
 * progress. Failures are logged and reported through showLoadingError.
 */
package org.valnoria.areabook.view.unitrequests

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.analytics.cde.TapUnitRequestPersonAnalyticEvent
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.toResourceString

class UnitRequestListPresenter @Inject constructor(
    private val personService: PersonService,
    val convertDataEntryService: ConvertDataEntryService,
) : BasePresenter<UnitRequestListView>(), PersonClickListener {

    private lateinit var unitRequestListView: UnitRequestListView
    private lateinit var unitRequestListRouter: UnitRequestListRouter

    override fun setView(view: UnitRequestListView) {
        unitRequestListView = view
    }

    fun setRouter(router: UnitRequestListRouter) {
        unitRequestListRouter = router
    }

    fun onViewResumed() {
        doAsync {
            // Each status pair's second value marks it as done, so the progress is the count of
            // true entries over the full count: [(a,true),(b,false),(c,true)] gives 2 of 3.
            convertDataEntryService.getBaptismFormTrainingStatuses()
        }
            .onSuccess { trainingItems ->
                unitRequestListView.bindBaptismFormTrainingCompletedProgress(
                    trainingItems.filter { it.second }.count().toLong(),
                    trainingItems.count().toLong(),
                )
            }
            .onError { throwable ->
                Logs.e("Error loading baptism form training items", throwable)
                unitRequestListView.showLoadingError()
            }
    }

    fun onViewStarted() {
        refreshUnitRequestList()
    }

    fun onBaptismFormTrainingClicked() {
        unitRequestListRouter.moveToBaptismFormTraining()
    }

    private fun refreshUnitRequestList() {
        doAsync {
            // Rejected mode loads the rejected requests; otherwise only the unset ones are loaded.
            if (unitRequestListView.rejectedMode)
                personService.getAllRejectedUnitRequests()
            else
                personService.getAllUnsetUnitRequests()
        }
            .onSuccess { unitRequests ->
                unitRequestListView.bindPeople(unitRequests)
                // bindPeople runs first, so the empty-state title is set just after the empty view
                // may already be showing. Rejected mode shows the info header and hides the
                // training banner; the other mode does the reverse.
                if (unitRequestListView.rejectedMode) {
                    unitRequestListView.showInfoText(R.string.unit_request_info_rejected.toResourceString());
                    unitRequestListView.hideTrainingBanner()
                    unitRequestListView.setEmptyStateText(R.string.returned_baptism_forms_empty.toResourceString())
                }
                else {
                    unitRequestListView.hideInfoText()
                    unitRequestListView.showTrainingBanner()
                    unitRequestListView.setEmptyStateText(R.string.not_sent_baptism_forms_empty.toResourceString())
                }
            }
            .onError {
                Logs.e("Error loading unit request people.", it)
                unitRequestListView.showLoadingError()
            }
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        // The analytics event is posted before navigating to the tapped person's teaching record.
        Analytics.postEvent(TapUnitRequestPersonAnalyticEvent())
        unitRequestListRouter.moveToTeachingRecord(viewItemPerson)
    }
}
