/*
 * Backs a screen showing one key indicator under a mission filter, taking its starting filter and
 * indicator from the navigation route. The selected indicator is kept in saved state. The filter
 * is held in memory and replaced only by a filter-screen result. Both feed combined flows that
 * load summary numbers and chart history on the IO dispatcher, and the filter also drives a
 * toolbar title. User taps post analytics events and navigate to history details or the filter
 * screen. Going back returns the current filter to the previous screen.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.domain.InsightsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorHistoryDetailsRoute
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorInsightRoute
import org.valnoria.areabook.core.navigation.routes.MissionFilterRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.insights.R
import org.valnoria.areabook.feature.insights.analytics.TapOnInsightChartAnalyticEvent
import org.valnoria.areabook.feature.insights.analytics.TapOnInsightSummaryItemAnalyticEvent

class KeyIndicatorInsightViewModel(
    savedStateHandle: SavedStateHandle,
    private val userService: UserService,
    private val insightsService: InsightsService,
    keyIndicatorService: KeyIndicatorService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The saved navigation route must be a KeyIndicatorInsightRoute, or this cast throws during
     * construction.
     */
    private val route = savedStateHandle.navRoute as KeyIndicatorInsightRoute
    private val initialMissionFilterInfo = route.missionFilterInfo
    private val initialKeyIndicatorId = route.keyIndicatorId
    private val initialKeyIndicatorFrequency = route.keyIndicatorFrequency

    /**
     * Starts from the route's filter and is replaced only in handleSuccessfulNavigationResult.
     * Each new value makes the summary, history and title flows recompute.
     */
    private val missionFilterInfoFlow = MutableStateFlow(initialMissionFilterInfo)
    /**
     * Stored through the StateSaver under the key "selectedKeyIndicator", falling back to the
     * route's id and frequency.
     */
    val selectedKeyIndicatorFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedKeyIndicator", KeyIndicatorIdFrequency(initialKeyIndicatorId, initialKeyIndicatorFrequency))
    val keyIndicatorsFlow = keyIndicatorService.getAllKeyIndicatorsFlow().stateInDefault(viewModelScope, null)

    /**
     * combine reruns the service query whenever the selection or the filter emits. flowOn moves
     * that work to IO, and the state stays null until the first result arrives.
     */
    val keyIndicatorSummaryNumbersFlow = combine(selectedKeyIndicatorFlow, missionFilterInfoFlow) { keyIndicatorIdFrequency, missionFilterInfo ->
        insightsService.getKeyIndicatorSummaryNumbers(
            missionFilterInfo = missionFilterInfo,
            keyIndicatorId = keyIndicatorIdFrequency.id,
            keyIndicatorFrequency = keyIndicatorIdFrequency.frequency,
        )
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)
    /**
     * Each value becomes a display item holding its goal and actual. Its date-range dates are
     * formatted without the year for chart labels.
     */
    val keyIndicatorHistoryDisplayListFlow = combine(selectedKeyIndicatorFlow, missionFilterInfoFlow) { keyIndicatorIdFrequency, missionFilterInfo ->
        val keyIndicatorHistories = insightsService.getKeyIndicatorValues(
            missionFilterInfo = missionFilterInfo,
            keyIndicatorId = keyIndicatorIdFrequency.id,
            keyIndicatorFrequency = keyIndicatorIdFrequency.frequency,
        )

        // The application context is read once per emission and reused for every date label in the
        // list.
        val context = applicationContext
        keyIndicatorHistories.map { keyIndicatorValue ->
            KeyIndicatorHistoryDisplay(
                goal = keyIndicatorValue.goal,
                actual = keyIndicatorValue.actual,
                dateRangeLabels = keyIndicatorValue.getDateRange().map { date -> date.formatDateNoYear(context) }
            )
        }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Stays true until both the key indicator list and the summary numbers are non-null. The
     * history list is not checked, so the chart may still be loading after this turns false.
     */
    val loadingFlow = combine(keyIndicatorsFlow, keyIndicatorSummaryNumbersFlow) { flow1, flow2 ->
        flow1 == null || flow2 == null
    }.stateInDefault(viewModelScope, true)

    val filterChangeable = userService.isUserLeader

    val toolbarTitleFlow = missionFilterInfoFlow
        .mapLatest {
            // The most specific selection wins: area, then district, then zone. With none
            // selected, the role checks run in order. For example, a zone leader who is not in
            // mission leadership gets the all-districts string.
            it.selectedArea
                ?: it.selectedDistrict
                ?: it.selectedZone
                ?: when {
                    userService.isUserMissionLeadership || userService.isUserAssistantToPresident -> R.string.all_zones.toResourceString()
                    userService.isUserZoneLeader || userService.isSisterTrainingLeader -> R.string.all_districts.toResourceString()
                    userService.isUserDistrictLeader -> R.string.all_areas.toResourceString()
                    else -> userService.prosAreaName!!
                }
        }
        .stateInDefault(viewModelScope, null)

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.MissionFilterResult -> {
                // Any other result type is ignored, leaving the filter unchanged.
                missionFilterInfoFlow.value = result.missionFilterInfo
            }
            else -> {}
        }
    }

    fun onBack() {
        // Hands the possibly changed filter back so the previous screen can adopt it.
        returnNavigationResult(NavigationResult.MissionFilterResult(missionFilterInfoFlow.value))
    }

    fun onHistoryChartValueSelected(indexOfSelectedChartItem: Int) {
        val keyIndicatorIdFrequency = selectedKeyIndicatorFlow.value
        Analytics.postEvent(TapOnInsightChartAnalyticEvent(indexOfSelectedChartItem = indexOfSelectedChartItem))

        // The chart index is turned into periods in the past as 6 minus the index. Index 6 gives 0
        // periods and index 4 gives 2.
        navigate(
            KeyIndicatorHistoryDetailsRoute(
                missionFilterInfoFlow.value,
                keyIndicatorIdFrequency.id,
                keyIndicatorIdFrequency.frequency,
                6 - indexOfSelectedChartItem,
                currentAreaKeyIndicator = false,
            )
        )
    }

    fun onSummaryItemClicked(timePeriodsInPast: Int) {
        val keyIndicatorIdFrequency = selectedKeyIndicatorFlow.value
        // Only 0 and 1 get their own labels. Any other value, including negatives, is logged as
        // "Next time period", while the raw value is still passed to navigation.
        val periodTypeString = when(timePeriodsInPast) {
            0 -> "This time period"
            1 -> "Last time period"
            else -> "Next time period"
        }
        Analytics.postEvent(TapOnInsightSummaryItemAnalyticEvent(summaryItem = periodTypeString, frequency = keyIndicatorIdFrequency.frequency))

        navigate(
            KeyIndicatorHistoryDetailsRoute(
                missionFilterInfoFlow.value,
                keyIndicatorIdFrequency.id,
                keyIndicatorIdFrequency.frequency,
                timePeriodsInPast,
                currentAreaKeyIndicator = false,
            )
        )
    }

    fun onToolbarClicked() {
        val missionFilterInfo = missionFilterInfoFlow.value
        // Opens the filter screen with areas shown and missionaries hidden. Its result comes back
        // through handleSuccessfulNavigationResult.
        navigate(
            MissionFilterRoute(
                missionFilterInfo = missionFilterInfo,
                fromMissionDirectory = false,
                fromInsights = true,
                showArea = true,
                showMissionaries = false,
            )
        )
    }
}
