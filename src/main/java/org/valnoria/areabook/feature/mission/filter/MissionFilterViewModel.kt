/*
 * Holds a mission zone, district, area and missionary filter picker, built from the route's
 * starting selection and the user's roles. Every area for the user is loaded once into
 * allAreasFlow, and the zone, district, area and missionary lists are all derived from it. The
 * district, area and missionary lists also follow selectedMissionFilterInfoFlow, so each
 * on…Selected call that writes the selection reshapes the narrower lists. Selecting a lower level
 * fills in its parents from the loaded areas, and selecting a higher level clears the levels below
 * it. onBack hands the current selection back to the caller as the navigation result.
 */
package org.valnoria.areabook.feature.mission.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.MissionFilterRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.ProsArea
import org.valnoria.areabook.feature.mission.analytics.MissionAreaSelectorTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionDistrictSelectorTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionZoneSelectorTappedAnalyticEvent

class MissionFilterViewModel(
    savedStateHandle: SavedStateHandle,
    missionService: MissionService,
    private val userService: UserService,
): AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The `as` cast throws ClassCastException if the saved route is not a MissionFilterRoute, so
     * this view model only works behind that route.
     */
    private val route = savedStateHandle.navRoute as MissionFilterRoute
    private val initialMissionFilterInfo = route.missionFilterInfo
    private val fromInsights = route.fromInsights
    private val fromMissionDirectory = route.fromMissionDirectory
    private val showArea = route.showArea
    val showMissionaries = route.showMissionaries

    /**
     * Starts from the route's filter info under the key "selectedMissionFilterInfo". Every
     * selection handler below replaces this value, and the district, area and missionary flows
     * recompute from it.
     */
    val selectedMissionFilterInfoFlow = stateSaver.getAutoSaveFlow(viewModelScope,
        key = "selectedMissionFilterInfo",
        initialValue = initialMissionFilterInfo,
    )

    /**
     * The source is chosen once, at construction, by showMissionaries. The state starts as null
     * until the first load, and every derived list treats null as empty.
     */
    val allAreasFlow = (if (showMissionaries) missionService.getAllAreasForUserWithMissionariesFlow(fromInsights) else missionService.getAllAreasForUserFlow(fromInsights))
        .stateInDefault(viewModelScope, null)

    /**
     * Zones ignore the current selection, so all zones stay listed. toSet drops repeats by
     * MissionFilterIdName equality, so areas spread over two zones give two entries. A null zone
     * name throws at the `!!`.
     */
    val zonesFlow = allAreasFlow
        .mapLatest {
            // showZones is a getter, so it is re-read each time this lambda runs rather than fixed
            // at construction.
            if (showZones) {
                it
                    ?.map { MissionFilterIdName(it.zoneId, it.zone!!) }
                    ?.toSet()
                    ?.sortedBy { it.name }
                    ?: emptyList()
            } else emptyList()
        }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Districts are limited to the selected zone when one is set, then de-duplicated and sorted by
     * name.
     */
    val districtsFlow = combine(
        allAreasFlow,
        selectedMissionFilterInfoFlow,
    ) { areas, selectedMissionFilterInfo ->
        if (showDistricts) {
            areas
                ?.filter { selectedMissionFilterInfo.selectedZoneId == null || it.zoneId == selectedMissionFilterInfo.selectedZoneId }
                ?.map { MissionFilterIdName(it.districtId, it.district!!) }
                ?.toSet()
                ?.sortedBy { it.name }
                ?: emptyList()
        } else emptyList()
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * Areas must match both the selected zone and the selected district, and each filter is
     * skipped when its id is null.
     */
    val areasFlow = combine(
        allAreasFlow,
        selectedMissionFilterInfoFlow,
    ) { areas, selectedMissionFilterInfo ->
        if (showAreas) {
            areas
                ?.filter { selectedMissionFilterInfo.selectedZoneId == null || it.zoneId == selectedMissionFilterInfo.selectedZoneId }
                ?.filter { selectedMissionFilterInfo.selectedDistrictId == null || it.districtId == selectedMissionFilterInfo.selectedDistrictId }
                ?.map { MissionFilterIdName(it.id, it.name!!) }
                ?.toSet()
                ?.sortedBy { it.name }
                ?: emptyList()
        } else emptyList()
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * Missionaries are narrowed by zone, district and area, then flattened out of the matching
     * areas.
     */
    val missionariesFlow = combine(
        allAreasFlow,
        selectedMissionFilterInfoFlow,
    ) { areas, selectedMissionFilterInfo ->
        if (showMissionaries) {
            areas
                ?.filter { selectedMissionFilterInfo.selectedZoneId == null || it.zoneId == selectedMissionFilterInfo.selectedZoneId }
                ?.filter { selectedMissionFilterInfo.selectedDistrictId == null || it.districtId == selectedMissionFilterInfo.selectedDistrictId }
                ?.filter { selectedMissionFilterInfo.selectedAreaId == null || it.id == selectedMissionFilterInfo.selectedAreaId }
                ?.flatMap { it.missionaries }
                ?.sortedWith(compareBy(Missionary::lastName, Missionary::firstName))
                ?.map { MissionFilterIdName(it.cmisId!!, it.getFullName()) }
                ?.toSet()
                ?.toList()
                ?: emptyList()
        } else emptyList()
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * Requires the route's showArea flag, and also either the directory entry with the feature on
     * or a leader user.
     */
    val showAreas: Boolean
        get() = showArea && ((fromMissionDirectory && isEnabled(Feature.MISSIONARY_DIRECTORY)) || userService.isUserLeader)

    val showDistricts: Boolean
        get() = (fromMissionDirectory && isEnabled(Feature.MISSIONARY_DIRECTORY)) || userService.isUserMissionLeadership || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader || userService.isUserZoneLeader

    /**
     * && binds tighter than ||, so a sister training leader sees zones only when
     * fromMissionDirectory is true. Mission leadership and assistants see zones whatever the entry
     * point.
     */
    val showZones: Boolean
        get() = (fromMissionDirectory && isEnabled(Feature.MISSIONARY_DIRECTORY)) || userService.isUserMissionLeadership || userService.isUserAssistantToPresident || userService.isSisterTrainingLeader && fromMissionDirectory

    /**
     * Clears the area by rebuilding the info with only the district and zone fields. The area and
     * missionary fields take the MissionFilterInfo constructor defaults.
     */
    fun onAllAreasSelected() {
        Analytics.postEvent(MissionAreaSelectorTappedAnalyticEvent())
        selectedMissionFilterInfoFlow.value = selectedMissionFilterInfoFlow.value.let { missionFilterInfo ->
            MissionFilterInfo(
                selectedDistrictId = missionFilterInfo.selectedDistrictId,
                selectedDistrict = missionFilterInfo.selectedDistrict,
                selectedZoneId = missionFilterInfo.selectedZoneId,
                selectedZone = missionFilterInfo.selectedZone,
            )
        }
    }

    /**
     * Keeps only the zone, so the district, area and missionary fields fall back to their
     * defaults.
     */
    fun onAllDistrictsSelected() {
        Analytics.postEvent(MissionDistrictSelectorTappedAnalyticEvent())
        selectedMissionFilterInfoFlow.value = selectedMissionFilterInfoFlow.value.let { missionFilterInfo ->
            MissionFilterInfo(
                selectedZoneId = missionFilterInfo.selectedZoneId,
                selectedZone = missionFilterInfo.selectedZone,
            )
        }
    }

    /**
     * Unlike the other "all" handlers, this one posts no analytics event, and copy keeps every
     * other field unchanged.
     */
    fun onAllMissionariesSelected() {
        selectedMissionFilterInfoFlow.value = selectedMissionFilterInfoFlow.value.let { missionFilterInfo ->
            missionFilterInfo.copy(
                selectedMissionaryId = null,
                selectedMissionary = null,
            )
        }
    }

    /**
     * Resets the whole selection to a default MissionFilterInfo, which clears every level.
     */
    fun onAllZonesSelected() {
        Analytics.postEvent(MissionZoneSelectorTappedAnalyticEvent())
        selectedMissionFilterInfoFlow.value = MissionFilterInfo()
    }

    fun onAreaSelected(missionFilterIdName: MissionFilterIdName) {
        val selectedMissionFilterInfo = selectedMissionFilterInfoFlow.value
        // Re-tapping the already selected area changes nothing and posts no event.
        if (selectedMissionFilterInfo.selectedAreaId == null || missionFilterIdName.id != selectedMissionFilterInfo.selectedAreaId) {
            Analytics.postEvent(MissionAreaSelectorTappedAnalyticEvent())
            // The area's district and zone come from the loaded list. If the list is still null or
            // has no such id, those parent fields end up null.
            val area = allAreasFlow.value?.firstOrNull { it.id == missionFilterIdName.id }
            selectedMissionFilterInfoFlow.value = MissionFilterInfo(
                selectedAreaId = missionFilterIdName.id,
                selectedArea = missionFilterIdName.name,
                selectedDistrictId = area?.districtId,
                selectedDistrict = area?.district,
                selectedZoneId = area?.zoneId,
                selectedZone = area?.zone,
                selectedMissionaryId = null,
                selectedMissionary = null,
            )
        }
    }

    /**
     * Sends the current selection back through AppViewModel's navigation result. No other method
     * here returns a result.
     */
    fun onBack() {
        returnNavigationResult(NavigationResult.MissionFilterResult(selectedMissionFilterInfoFlow.value))
    }

    fun onDistrictSelected(missionFilterIdName: MissionFilterIdName) {
        val selectedMissionFilterInfo = selectedMissionFilterInfoFlow.value
        if (selectedMissionFilterInfo.selectedDistrictId == null || missionFilterIdName.id != selectedMissionFilterInfo.selectedDistrictId) {
            Analytics.postEvent(MissionDistrictSelectorTappedAnalyticEvent())
            // The zone is taken from the first area found in the chosen district. The area and
            // missionary are cleared because they may not belong to that district.
            val area = allAreasFlow.value?.firstOrNull { it.districtId == missionFilterIdName.id }
            selectedMissionFilterInfoFlow.value = MissionFilterInfo(
                selectedAreaId = null,
                selectedArea = null,
                selectedDistrictId = missionFilterIdName.id,
                selectedDistrict = missionFilterIdName.name,
                selectedZoneId = area?.zoneId,
                selectedZone = area?.zone,
                selectedMissionaryId = null,
                selectedMissionary = null,
            )
        }
    }

    fun onMissionarySelected(missionFilterIdName: MissionFilterIdName) {
        val selectedMissionFilterInfo = selectedMissionFilterInfoFlow.value
        // This handler also posts no analytics event.
        if (selectedMissionFilterInfo.selectedMissionaryId == null || missionFilterIdName.id != selectedMissionFilterInfo.selectedMissionaryId) {
            // The first area listing this cmisId supplies the area, district and zone. If no area
            // matches, all three levels become null while the missionary stays selected.
            val area = allAreasFlow.value?.firstOrNull { it.missionaries.any { it.cmisId == missionFilterIdName.id } }
            selectedMissionFilterInfoFlow.value = MissionFilterInfo(
                selectedAreaId = area?.id,
                selectedArea = area?.name,
                selectedDistrictId = area?.districtId,
                selectedDistrict = area?.district,
                selectedZoneId = area?.zoneId,
                selectedZone = area?.zone,
                selectedMissionaryId = missionFilterIdName.id,
                selectedMissionary = missionFilterIdName.name,
            )
        }
    }

    fun onZoneSelected(missionFilterIdName: MissionFilterIdName) {
        val selectedMissionFilterInfo = selectedMissionFilterInfoFlow.value
        if (selectedMissionFilterInfo.selectedZoneId == null || missionFilterIdName.id != selectedMissionFilterInfo.selectedZoneId) {
            Analytics.postEvent(MissionZoneSelectorTappedAnalyticEvent())
            // Only the zone is kept, so any district, area or missionary chosen earlier is dropped
            // to the defaults.
            selectedMissionFilterInfoFlow.value = MissionFilterInfo(
                selectedZoneId = missionFilterIdName.id,
                selectedZone = missionFilterIdName.name,
            )
        }
    }
}
