/*
 * Builds a ranked list of areas for one social-media indicator on the insights screen. The saved
 * navigation route fixes the district, zone and area filters, the page, the indicator type and the
 * count shown in the title. Each list of areas and missionaries from the mission service is
 * filtered, turned into one row per area with summed insight counts, and sorted by count
 * descending, then by area name. mapLatest cancels an unfinished pass when newer data arrives. The
 * work runs on the IO dispatcher, and the result is held as state that starts as null before the
 * first list is ready.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.insights.SocialIndicatorType
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService
import org.valnoria.areabook.core.navigation.routes.InsightsCompanionshipIndicatorRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.extensions.titledFullName
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.feature.insights.R

@HiltViewModel
class InsightsCompanionshipIndicatorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    missionService: MissionService,
    private val socialInsightsService: SocialInsightsService,
) : AppViewModel() {

    /**
     * The cast throws if the saved route is of another type, and every later field reads from it.
     */
    private val route: InsightsCompanionshipIndicatorRoute = savedStateHandle.navRoute as InsightsCompanionshipIndicatorRoute
    private val missionFilterInfo = route.missionFilterInfo
    private val socialFacebookPage = route.socialFacebookPage
    private val socialIndicatorType = route.socialIndicatorType
    private val socialIndicatorCount = route.socialIndicatorCount

    /**
     * Each emission of this flow reruns the whole filter, the per-area service calls and the sort.
     */
    private val prosAreaInfosForInsightsFlow = missionService.getAllAreasAndMissionariesForInsightsFlow()

    val insightInfosFlow = prosAreaInfosForInsightsFlow
        .mapLatest { prosAreaInfos ->
            // Keep only areas matching the selected district, zone and area filters
            prosAreaInfos.filter { areaInfo ->
                if (missionFilterInfo.selectedDistrict != null && missionFilterInfo.selectedDistrict != areaInfo.district) return@filter false
                // A null filter value matches every area. For example, with no district or zone
                // chosen and an area of X, only areas named X are kept.
                if (missionFilterInfo.selectedZone != null && missionFilterInfo.selectedZone != areaInfo.zone) return@filter false
                if (missionFilterInfo.selectedArea != null && missionFilterInfo.selectedArea != areaInfo.name) return@filter false
                // An area that passes all three checks stays in the list.
                true
            }.map { areaInfo ->
                InsightsCompanionshipInfo(
                    missionaryNames = areaInfo.loadedMissionaries.joinToString(", ") { it.titledFullName },
                    areaName = areaInfo.name!!,
                    count = getAreaCount(areaInfo),
                )
            }.sortedWith(
                compareByDescending<InsightsCompanionshipInfo> { it.count }
                    .thenBy { it.areaName }
            )
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    // Sums the count of the selected indicator type over all missionaries in the area
    private suspend fun getAreaCount(areaInfo: ProsAreaInfo): Int = socialInsightsService
        .getSocialInsightCounts(
            areaInfo.loadedMissionaries.map { it.cmisId },
            socialFacebookPage
        )
        .sumOf { insightCounts ->
            when (socialIndicatorType) {
                // Each branch picks one field from each missionary's counts. For example, counts
                // of 3 and 4 for ChatsWithStatus give an area total of 7.
                SocialIndicatorType.ResponsesWithStatus -> insightCounts.responsesWithStatus
                SocialIndicatorType.ResponsesWithoutStatus -> insightCounts.responsesWithoutStatus
                SocialIndicatorType.ChatsWithStatus -> insightCounts.chatsWithStatus
                SocialIndicatorType.ChatsWithoutStatus -> insightCounts.chatsWithoutStatus
                SocialIndicatorType.RecordLinked -> insightCounts.recordLinked
            }
        }

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * Computed again on each read. The number comes from the route rather than from the area
     * totals, so a route count of 12 shows the string followed by " (12)".
     */
    val toolbarTitle: String
        get() = (when (socialIndicatorType) {
            SocialIndicatorType.ResponsesWithoutStatus -> R.string.interactions_responses_without_status
            SocialIndicatorType.ChatsWithoutStatus -> R.string.interactions_messages_without_status
            SocialIndicatorType.ResponsesWithStatus -> R.string.interactions_responses_with_status
            SocialIndicatorType.ChatsWithStatus -> R.string.interactions_messages_with_status
            SocialIndicatorType.RecordLinked -> R.string.person_records_created
        }).toResourceString() + " ($socialIndicatorCount)"

}
