/*
 * Builds a missionary directory screen by combining the mission's areas with a saved search text
 * and a saved zone/district filter into a sorted map of areas grouped by zone or district. The
 * same filter also drives the toolbar title. The search text and the filter are held in StateSaver
 * auto-save flows, so both are restored with the saved state. Filter changes come back from
 * MissionFilterRoute through handleSuccessfulNavigationResult. Back, refresh and area taps become
 * navigation, a confirmation dialog or an error dialog.
 */
package org.valnoria.areabook.feature.mission.missionaries

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.missionleader.LeaderAccessMissionLeaderRefreshAnalyticEvent
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.MissionAreaRoute
import org.valnoria.areabook.core.navigation.routes.MissionFilterRoute
import org.valnoria.areabook.core.navigation.routes.MissionSearchRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.mission.R
import org.valnoria.areabook.feature.mission.analytics.MissionCompanionshipTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.leader.LeaderAccessMissionLeaderSignOutCanceledAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.leader.LeaderAccessMissionLeaderSignOutConfirmAnalyticEvent

@HiltViewModel
class MissionariesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    missionService: MissionService,
    private val userService: UserService,
    private val syncModeService: SyncModeService,
    private val securityProvider: SecurityProvider,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    private val allAreasAndMissionariesFlow = missionService.getAllAreasAndMissionariesForMissionaryListFlow()
    /**
     * The UI writes search input straight into this flow, and each value is saved under
     * "searchText".
     */
    val searchTextFlow: MutableStateFlow<String> = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")
    private val missionFilterInfoFlow: MutableStateFlow<MissionFilterInfo> = stateSaver.getAutoSaveFlow(viewModelScope, "missionFilterInfo", MissionFilterInfo())
    /**
     * This is computed once when the view model is built, so later changes to the user's roles or
     * features do not update it.
     */
    val filterChangeable = isEnabled(Feature.MISSIONARY_DIRECTORY) || (userService.isUserLeader && !userService.isUserDistrictLeader)
    val canSyncRefresh = userService.isUserMissionLeadership

    /**
     * The map is recomputed on the IO dispatcher whenever the areas, the search text or the filter
     * emit. It starts as null, which means nothing has loaded yet; an empty map means the mission
     * has no areas.
     */
    val sortedAreasFlow = combine(allAreasAndMissionariesFlow, searchTextFlow, missionFilterInfoFlow)
    { prosAreaInfoList, searchText, missionFilterInfo ->
        if (prosAreaInfoList.isEmpty()) {
            return@combine emptyMap<String, List<ProsAreaInfo>>()
        }

        // A null zone or district places no limit. For example, zone "North" with no district
        // keeps every area in North.
        val filteredAreas = prosAreaInfoList.filter {
            (missionFilterInfo.selectedZone == null || missionFilterInfo.selectedZone == it.zone)
                    && (missionFilterInfo.selectedDistrict == null || missionFilterInfo.selectedDistrict == it.district)
        }

        // Choosing a zone switches grouping from zones to districts. Zone and district leaders
        // always get district grouping.
        val showByDistrict = missionFilterInfo.selectedZone != null || userService.isUserZoneLeader || userService.isUserDistrictLeader

        // Sorting happens before groupBy, which keeps first-seen order, so the keys come out in
        // zone or district order and the areas inside each group are sorted by name. The non-null
        // assertion throws if a kept area has no district or zone.
        val imutableAreaInfoMap = if (showByDistrict) {
            filteredAreas.sortedWith(compareBy({ it.district }, { it.name }))
                .groupBy { it.district!! }
        } else {
            filteredAreas.sortedWith(compareBy({ it.zone }, { it.name }))
                .groupBy { it.zone!! }
        }

        // The search branch matches against the full prosAreaInfoList, not filteredAreas. It sorts
        // only by name, so group keys appear in the order of their first matching area.
        if (searchText.isNotEmpty()) {
            // For example, "Elder Smith " splits into ["Elder", "Smith", ""], and the trailing
            // empty word is dropped.
            val searchWords = searchText.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
            return@combine prosAreaInfoList.filter { area -> areaMatchesSearch(area, searchWords) }
                .sortedBy { it.name }
                .groupBy { if (showByDistrict) it.district!! else it.zone!! }

        } else {
            return@combine imutableAreaInfoMap
        }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * A selected district takes priority over a selected zone. When neither is set, the title
     * falls back to a label based on the user's role.
     */
    val toolbarTitleFlow =
        missionFilterInfoFlow
            .mapLatest {
                it.selectedDistrict
                    ?: it.selectedZone
                    ?: run {
                        // Users who can choose an area, and assistants to the president, always
                        // see "all zones". Other users see "all zones" when the directory feature
                        // is on, "all districts" if they are zone or sister training leaders, and
                        // otherwise their own district name.
                        if (!userService.userCanChooseProsArea && !userService.isUserAssistantToPresident) {
                            if (isEnabled(Feature.MISSIONARY_DIRECTORY)) {
                                R.string.all_zones.toResourceString()
                            } else if (userService.isUserZoneLeader || userService.isSisterTrainingLeader) {
                                R.string.all_districts.toResourceString()
                            } else {
                                // This throws if the user has no missionary district.
                                userService.missionaryDistrict!!
                            }

                        } else {
                            R.string.all_zones.toResourceString()
                        }
                    }
            }
            .stateInDefault(viewModelScope, "")

    /**
     * The current filter is passed to the route so the filter screen opens with it preselected.
     */
    fun onToolbarClicked() = navigate(MissionFilterRoute(missionFilterInfoFlow.value, true, false, false, false))

    /**
     * Matching is OR across words. One word that appears in the area name, or in any loaded
     * missionary's full name, is enough. An empty word list matches nothing.
     */
    private fun areaMatchesSearch(area: ProsAreaInfo, searchWords: List<String>): Boolean {
        if (searchWords.isEmpty()) {
            return false
        }

        for (word in searchWords) {
            if (area.name!!.searchableStringContainsWord(word)
                || area.loadedMissionaries.any { missionary ->
                    missionary.fullName.searchableStringContainsWord(word)
                }
            ) {
                return true
            }
        }

        return false
    }

    /**
     * This is reached only from the back-press confirmation dialog. On success it navigates to
     * mission search; on failure it logs the error and shows the generic error dialog.
     */
    private fun leaveMission() {
        viewModelScope.doAsync { syncModeService.leaveMissionForAreaMissionPresidency() }
            .onSuccess { navigate(MissionSearchRoute) }
            .onError {
                Logs.e("Error leaving mission", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Users without an area get a confirmation dialog: one to leave the mission if they can choose
     * a mission, otherwise one to sign out. Users with an area leave the screen directly.
     */
    fun onBackPressed() {
        if (userService.prosAreaId == null) {
            if (userService.userCanChooseMission) {
                dialogStateFlow.value = ConfirmationDialogState(
                    title = R.string.return_to_mission_search_confirmation.toResourceString(),
                    onConfirm = ::leaveMission,
                )
            } else {
                dialogStateFlow.value = ConfirmationDialogState(
                    title = R.string.sign_out_confirm.toResourceString(),
                    confirmButtonText = R.string.sign_out.toResourceString(),
                    onConfirm = ::signOut,
                    onCancel = { Analytics.postEvent(LeaderAccessMissionLeaderSignOutCanceledAnalyticEvent()) }
                )
            }
        } else {
            leave()
        }
    }

    private fun signOut() {
        // The confirm event is posted before the async sign-out, so it is recorded even if
        // sign-out fails.
        Analytics.postEvent(LeaderAccessMissionLeaderSignOutConfirmAnalyticEvent())
        viewModelScope.doAsync { securityProvider.signOut() }
            .onSuccess { navigate(LoginRoute()) }
            .onError {
                Logs.e("Error Signing Out", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Setting the filter value saves it and makes both sortedAreasFlow and toolbarTitleFlow
     * recompute. All other result types are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.MissionFilterResult -> {
                missionFilterInfoFlow.value = result.missionFilterInfo
            }
            else -> {}
        }
    }

    fun onProsAreaSelected(areaInfo: ProsAreaInfo) {
        Analytics.postEvent(MissionCompanionshipTappedAnalyticEvent())
        // Only the area id is passed on, so the area screen loads its own data.
        navigate(MissionAreaRoute(areaInfo.id))
    }

    fun onRefreshTap() {
        Analytics.postEvent(LeaderAccessMissionLeaderRefreshAnalyticEvent())
        // The refresh event is posted before the sync progress screen opens.
        navigate(SyncProgressRoute(true))
    }
}
