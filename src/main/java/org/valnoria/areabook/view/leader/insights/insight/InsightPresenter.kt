/*
 * Drives the insight screen for one key indicator. It loads all key indicators in the background,
 * fills the spinner, then binds the toolbar, summary numbers, chart, title and color for the
 * indicator at the spinner position. The selection state (zone, district, area, indicator id and
 * frequency, spinner position) lives on the view, and every bind reads it from there, so setView
 * and setRouter must be called before onViewCreated. Filter results and spinner changes update
 * that view state and rebind. Taps on the chart or summary items post an analytics event and route
 * to history details with a periods-ago offset.
 */
package org.valnoria.areabook.view.leader.insights.insight

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.entities.KeyIndicator
import org.valnoria.areabook.domain.InsightsService
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.domain.analytics.leader.TapOnInsightChartAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.TapOnInsightSummaryItemAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesToolbarClickedListener
import org.valnoria.areabook.view.util.toCompletedColorResourceId
import org.valnoria.areabook.view.util.toResourceString

class InsightPresenter @Inject constructor(
    private val userService: UserService,
    private val insightsService: InsightsService,
    private val keyIndicatorService: KeyIndicatorService
) : BasePresenter<InsightView>(), LeaderMissionariesToolbarClickedListener {
    /**
     * Set once the spinner position has been taken from the view's indicator id and frequency. The
     * state saver keeps it across recreation so a restored spinner position is not overwritten by
     * a fresh lookup.
     */
    var keyIndicatorPositionLoaded: Boolean = false
    private lateinit var insightView:InsightView
    private lateinit var insightRouter:InsightRouter
    /**
     * Assigned only by a successful load in onViewCreated. Until then, any method that indexes it
     * throws, because the lateinit property is uninitialized.
     */
    private lateinit var keyIndicators: List<KeyIndicator>

    override fun setView(view: InsightView) {
        insightView = view
    }

    fun setRouter(router: InsightRouter) {
        insightRouter = router
    }

    fun onViewCreated() {
        // If the load fails, the list stays uninitialized and no bind runs; only the loading error
        // is shown.
        doAsync({
            keyIndicatorService.getAllKeyIndicators()
        }).onSuccess {
            keyIndicators = it
            setupKeyIndicatorSpinner()
            bindViews()
        }.onError {
            Logs.e("Error loading key indicators on insight page", it)
            insightView.showLoadingError()
        }
    }

    private fun setupKeyIndicatorSpinner() {
        if (!keyIndicatorPositionLoaded) {
            // Matches on both id and frequency, since one indicator id can appear under several
            // frequencies. With no match, indexOfFirst gives -1 and the first entry is used
            // instead.
            val spinnerPosition = keyIndicators.indexOfFirst { it.id == insightView.keyIndicatorId && it.frequency == insightView.keyIndicatorFrequency }
            insightView.keyIndicatorSpinnerPosition = if (spinnerPosition >= 0) spinnerPosition else 0
            keyIndicatorPositionLoaded = true
        }

        // Labels keep the order of keyIndicators, so a spinner position indexes the list directly.
        val spinnerNames = keyIndicators.map { getKeyIndicatorFrequencyName(it) }
        insightView.populateKeyIndicatorSpinner(spinnerNames)
        insightView.refreshKeyIndicatorSpinner()
        insightView.setKeyIndicatorSpinnerListener()
    }

    /**
     * Runs after the first load, after a filter result and after a spinner change. Summary and
     * chart are fetched asynchronously, so their results can arrive after the title and color are
     * bound.
     */
    private fun bindViews() {
        handleToolbar()
        handleKeyIndicatorSummary()
        handleKeyIndicatorChart()
        handleKeyIndicatorTitle()
        handleKeyIndicatorColors()
    }

    private fun handleKeyIndicatorColors() {
        insightView.bindKeyIndicatorColor(keyIndicators[insightView.keyIndicatorSpinnerPosition].toCompletedColorResourceId())
    }

    private fun handleKeyIndicatorTitle() {
        insightView.bindKeyIndicatorTitle(getKeyIndicatorFrequencyName(keyIndicators[insightView.keyIndicatorSpinnerPosition]))
    }

    /**
     * Builds labels of the form "<frequency label> | <shortName>". The when is exhaustive over the
     * three frequencies, so adding an enum value stops this from compiling until it is handled.
     */
    private fun getKeyIndicatorFrequencyName(it: KeyIndicator) = when(it.frequency) {
        (KeyIndicatorFrequency.DAILY) -> R.string.daily.toResourceString() + " | " + it.shortName
        (KeyIndicatorFrequency.WEEKLY) -> R.string.weekly.toResourceString() + " | " + it.shortName
        (KeyIndicatorFrequency.MONTHLY) -> R.string.monthly.toResourceString() + " | " + it.shortName
    }

    private fun handleKeyIndicatorChart() {
        doAsync({
            // Uses the view's current zone, district, area, indicator id and frequency as they
            // stand when the call is made.
            insightsService.getKeyIndicatorDetails(insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea, insightView.keyIndicatorId, insightView.keyIndicatorFrequency)
        }).onSuccess {
            // The color is looked up from the spinner position at the moment the result arrives.
            insightView.bindKeyIndicatorChart(it, keyIndicators[insightView.keyIndicatorSpinnerPosition].toCompletedColorResourceId())
        }.onError {
            Logs.e("Error loading key indicator summary numbers on insight page", it)
            insightView.showLoadingError()
        }
    }

    private fun handleKeyIndicatorSummary() {
        doAsync({
            insightsService.getKeyIndicatorSummaryNumbers(insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea, insightView.keyIndicatorId, insightView.keyIndicatorFrequency)
        }).onSuccess {
            insightView.bindKeyIndicatorSummaryNumbers(it)
        }.onError {
            Logs.e("Error loading key indicator summary numbers on insight page", it)
            insightView.showLoadingError()
        }
    }

    private fun handleToolbar() {
        // Registers this presenter so toolbar taps reach onLeaderMissionariesToolbarClicked.
        insightRouter.toolbarClickedListener = this
        when {
            // The most specific selection wins: area, then district, then zone. With nothing
            // selected, the title follows the user's role, and only the final missionary case
            // passes false as the second argument.
            insightView.selectedArea != null -> insightRouter.setToolbarTitle(insightView.selectedArea!!, true)
            insightView.selectedDistrict != null -> insightRouter.setToolbarTitle(insightView.selectedDistrict!!, true)
            insightView.selectedZone != null -> insightRouter.setToolbarTitle(insightView.selectedZone!!, true)
            else -> when {
                userService.isUserMissionPresidency || userService.isUserAssistantToPresident -> insightRouter.setToolbarTitle(R.string.all_zones.toResourceString(), true)
                userService.isUserZoneLeader || userService.isSisterTrainingLeader -> insightRouter.setToolbarTitle(R.string.all_districts.toResourceString(), true)
                userService.isUserDistrictLeader -> insightRouter.setToolbarTitle(R.string.all_areas.toResourceString(), true)
                else -> insightRouter.setToolbarTitle(userService.missionaryDistrict!!, false)
            }
        }
    }

    override fun onLeaderMissionariesToolbarClicked() {
        insightRouter.moveToLeaderMissionariesFilter(insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea)
    }

    /**
     * Any of the three may be null; a null clears that level, and handleToolbar then titles by the
     * next broader level.
     */
    fun handleMissionariesFilterResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        insightView.selectedZone = selectedZone
        insightView.selectedDistrict = selectedDistrict
        insightView.selectedArea = selectedArea
        bindViews()
    }

    fun onKeyIndicatorChanged(position: Int) {
        // The id and frequency are copied onto the view so the following fetches in bindViews use
        // the newly chosen indicator.
        insightView.keyIndicatorId = keyIndicators[position].id
        insightView.keyIndicatorFrequency = keyIndicators[position].frequency
        bindViews()
    }

    fun onChartIndexSelected(indexOfSelectedChartItem: Int) {
        Analytics.postEvent(TapOnInsightChartAnalyticEvent(indexOfSelectedChartItem))

        // Converts a chart index to periods ago as 6 minus the index: index 5 gives 1 and index 0
        // gives 6.
        val periodsAgo = 5 - indexOfSelectedChartItem + 1
        insightRouter.moveToKeyIndicatorHistoryDetails(periodsAgo, insightView.keyIndicatorFrequency, insightView.keyIndicatorId, insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea)
    }

    /**
     * The summary taps pass 1, 0 and -1 for the last, this and next period, using the same
     * periods-ago convention as the chart.
     */
    fun onLastTimeClicked() {
        Analytics.postEvent(TapOnInsightSummaryItemAnalyticEvent("Last time period", insightView.keyIndicatorFrequency))

        insightRouter.moveToKeyIndicatorHistoryDetails(1, insightView.keyIndicatorFrequency, insightView.keyIndicatorId, insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea)
    }

    fun onThisTimeClicked() {
        Analytics.postEvent(TapOnInsightSummaryItemAnalyticEvent("This time period", insightView.keyIndicatorFrequency))

        insightRouter.moveToKeyIndicatorHistoryDetails(0, insightView.keyIndicatorFrequency, insightView.keyIndicatorId, insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea)
    }

    fun onNextTimeClicked() {
        Analytics.postEvent(TapOnInsightSummaryItemAnalyticEvent("Next time period", insightView.keyIndicatorFrequency))

        insightRouter.moveToKeyIndicatorHistoryDetails(-1, insightView.keyIndicatorFrequency, insightView.keyIndicatorId, insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea)
    }

    /**
     * Hands the current selection back through the router so the screen that opened this one can
     * keep it.
     */
    fun onBackPressed() {
        insightRouter.returnSelectedZoneDistrictAreaResult(insightView.selectedZone, insightView.selectedDistrict, insightView.selectedArea)
    }
}
