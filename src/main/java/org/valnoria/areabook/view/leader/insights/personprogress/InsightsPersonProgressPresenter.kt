/*
 * Drives a leader's insights screen for one person's progress. It loads a stored progress summary
 * in the background and binds it, along with the area name, to the view. If no summary is stored,
 * it starts a download whose result comes back later as a PersonProgressFinishEvent over the
 * EventBus. setView and setRouter must run before onViewCreated, because the lateinit view and
 * router are read there and in every handler. Click handlers post an analytics event, adjust the
 * commitments or principles filter services, and then ask the router to navigate.
 */
package org.valnoria.areabook.view.leader.insights.personprogress

import javax.inject.Inject

import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.analytics.leader.InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.InsightTapOnInsightsPersonProgressSacramentAttendanceAnalyticEvent
import org.valnoria.areabook.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.domain.personprogress.PersonProgressFinishEvent
import org.valnoria.areabook.domain.personprogress.PersonProgressService
import org.valnoria.areabook.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.CommitmentSummaryViewListener
import org.valnoria.areabook.view.custom.component.PrincipleSummaryViewListener

class InsightsPersonProgressPresenter @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val commitmentsFilterService: CommitmentsFilterService,
    private val principlesFilterService: PrinciplesFilterService,
    private val personProgressService: PersonProgressService,
    val missionService: MissionService
) : BasePresenter<InsightsPersonProgressView>(),
    CommitmentSummaryViewListener,
    PrincipleSummaryViewListener,
    EventBusSubscriber {

    /**
     * Supplies personId, personStatus, personFullName and prosAreaId, and does all navigation;
     * reading it before setRouter throws UninitializedPropertyAccessException.
     */
    private lateinit var insightsPersonProgressRouter: InsightsPersonProgressRouter
    private lateinit var insightsPersonProgressView: InsightsPersonProgressView
    /**
     * Written inside the background block and read in its onSuccess callback; it stays null when
     * the router has no prosAreaId or the area lookup finds nothing, and that null is passed to
     * the view as is.
     */
    private var prosAreaName: String? = null

    override fun setView(view: InsightsPersonProgressView) {
        insightsPersonProgressView = view
    }

    fun setRouter(router: InsightsPersonProgressRouter) {
        insightsPersonProgressRouter = router
    }

    // Shows the stored summary, or starts a download when none is stored yet
    fun onViewCreated() {
        // Subscribing before any download can start ensures that the finish event from
        // tryFetchPersonProgress reaches onEvent.
        EventBus.subscribe(this)
        // The title comes straight from the router, so it is bound at once rather than waiting for
        // the background load.
        handleTitle()

        doAsync {
            // The area lookup runs in the same background block as the summary load, so the name
            // is already set when onSuccess binds it.
            insightsPersonProgressRouter.prosAreaId?.let { prosAreaId ->
                prosAreaName = missionService.getAreaByProsAreaId(prosAreaId)?.name
            }
            personProgressService.getPersonProgressSummary(
                insightsPersonProgressRouter.personId,
                insightsPersonProgressRouter.personStatus
            )
        }.onSuccess { summary ->
            if (summary == null) {
                // The download result is not handled here; it arrives later through onEvent and
                // onPersonProgressFinish.
                tryFetchPersonProgress()
            } else {
                insightsPersonProgressView.bindInsightsPersonProgress(summary, insightsPersonProgressRouter.personStatus)
            }
            // Bound in both branches, including when a download has just been started.
            insightsPersonProgressView.bindProsAreaName(prosAreaName)
        }.onError {
            Logs.e("Error loading insights person progress page", it)
            // A failure in either the area lookup or the summary load ends up here, and then no
            // area name is bound.
            insightsPersonProgressView.showLoadingError()
        }
    }

    fun onViewDestroyed() {
        EventBus.unsubscribe(this)
    }

    fun onRefreshClicked() {
        tryFetchPersonProgress()
    }

    fun onPersonProgressionBarClicked() {
        insightsPersonProgressRouter.moveToTrackingProgressPage()
    }

    private fun tryFetchPersonProgress() {
        // Checking connectivity first means the spinner is never shown for a download that does
        // not start.
        if (!networkUtil.isOnline()) {
            showNotConnected()
        } else {
            insightsPersonProgressView.showLoadingProgressBar()
            // Hiding refresh stops repeated taps while a download runs; onPersonProgressFinish
            // shows it again.
            insightsPersonProgressView.hideRefreshButton()
            personProgressService.tryDownloadPersonProgressAsync(insightsPersonProgressRouter.personId)
        }
    }

    private fun onPersonProgressFinish(personProgressFinishEvent: PersonProgressFinishEvent) {
        // These two calls run for every finish event, before the personId check, so an event for a
        // different person also resets the spinner and the refresh button.
        insightsPersonProgressView.hideLoadingProgressBar()
        insightsPersonProgressView.showRefreshButton()

        // Apart from that reset, events for other people are ignored.
        if (personProgressFinishEvent.personId == insightsPersonProgressRouter.personId) {
            if (personProgressFinishEvent.isSuccess) {
                // After a successful download the stored summary is read again; if it is still
                // null, the download is treated as failed.
                doAsync {
                    personProgressService.getPersonProgressSummary(
                        insightsPersonProgressRouter.personId,
                        insightsPersonProgressRouter.personStatus
                    )
                }.onSuccess { summary ->
                    if (summary == null) {
                        showDownloadFailedError()
                    } else {
                        insightsPersonProgressView.bindInsightsPersonProgress(summary, insightsPersonProgressRouter.personStatus)
                    }
                }.onError {
                    Logs.e("Error downloading Person Progress", it)
                    showDownloadFailedError()
                }
            } else if (!networkUtil.isOnline()) {
                showNotConnected()
            } else {
                showDownloadFailedError()
            }
        }
    }

    private fun showDownloadFailedError() {
        insightsPersonProgressView.showDownloadFailedError()
    }

    private fun showNotConnected() {
        insightsPersonProgressView.showNotConnected()
    }

    private fun handleTitle() {
        insightsPersonProgressView.bindTitle(insightsPersonProgressRouter.personFullName)
    }

    fun onSacramentViewAllClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressSacramentAttendanceAnalyticEvent())
        insightsPersonProgressRouter.moveToSacrament()
    }

    override fun onCommitmentSummaryViewAllButtonClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        // View all restores the default filters, so the commitments page opens unfiltered.
        commitmentsFilterService.resetToDefaults()
        insightsPersonProgressRouter.moveToCommitments()
    }

    override fun onNotInvitedLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        // Clearing every flag and then setting one makes the commitments page open filtered to
        // just the category that was tapped; the other three layout handlers follow the same
        // pattern.
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setNotInvitedChecked(true)
        insightsPersonProgressRouter.moveToCommitments()
    }

    override fun onNotKeepingLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setNotKeepingChecked(true)
        insightsPersonProgressRouter.moveToCommitments()
    }

    override fun onInvitedLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setInvitedChecked(true)
        insightsPersonProgressRouter.moveToCommitments()
    }

    override fun onKeepingLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setKeepingChecked(true)
        insightsPersonProgressRouter.moveToCommitments()
    }

    override fun onPrincipleSummaryViewAllButtonClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent())
        // Same pattern as the commitment handlers: view all resets the principles filter, and each
        // layout handler below clears it and then enables one status.
        principlesFilterService.resetToDefaults()
        insightsPersonProgressRouter.moveToPrinciples()
    }

    override fun onTaughtLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent())
        principlesFilterService.setAllToFalse()
        principlesFilterService.isTaughtChecked = true
        insightsPersonProgressRouter.moveToPrinciples()
    }

    override fun onRevisitLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent())
        principlesFilterService.setAllToFalse()
        principlesFilterService.isRevisitChecked = true
        insightsPersonProgressRouter.moveToPrinciples()
    }

    override fun onNotTaughtLayoutClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent())
        principlesFilterService.setAllToFalse()
        principlesFilterService.isNotTaughtChecked = true
        insightsPersonProgressRouter.moveToPrinciples()
    }

    /**
     * The EventBus checks this filter; only PersonProgressFinishEvent passes, and the unchecked
     * cast in onEvent relies on that.
     */
    override fun isEventApplicable(event: Any): Boolean {
        return event is PersonProgressFinishEvent
    }

    override fun onEvent(event: Any) {
        onPersonProgressFinish(event as PersonProgressFinishEvent)
    }
}
