package org.valnoria.areabook.feature.map

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.comparator.HouseholdAlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService
import org.valnoria.areabook.core.domain.filter.person.filterSettingsWithEverythingTurnedOn
import org.valnoria.areabook.core.domain.map.LocationUpdateListener
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.person.filter.availableFilterDisplayFields
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.database.entities.BaseBoundaryEntity
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.database.entities.Place

@HiltViewModel
class MapViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val mapClusteringSettingsUseCase: MapClusteringSettingsUseCase,
    private val addPlaceFromMapUseCase: AddPlaceFromMapUseCase,
    private val assignedAreaService: AssignedAreaService,
    private val boundaryService: BoundaryService,
    private val filterSettingsService: PersonFilterSettingsService,
    private val filterMetadataUseCase: PersonFilterMetadataUseCase,
    private val personService: PersonService,
    private val familyService: FamilyService,
    private val navigationManager: NavigationManager,
    private val settingsNavigationManager: SettingsNavigationManager,
    private val importPlaceLocationsUseCase: ImportPlaceLocationsUseCase,
    private val shareTextUseCase: ShareTextUseCase,
    private val shareBoundariesUseCase: ShareBoundariesUseCase,
    private val noAreasAssignedUseCase: NoAreasAssignedUseCase,
    private val permissionHandler: PermissionHandler,
    personListRequestHandler: PersonListRequestHandler,
    private val savedStateHandle: SavedStateHandle,
) : AppViewModel(), LocationUpdateListener {
    private fun handleInitialLocationError(model: MapViewModel, throwable: Throwable) {
        Logs.e("Error loading initial location", throwable)

        // Any failure while loading the initial location ends in the same generic loading-error
        // dialog; the exception is only logged.
        model.dialogStateFlow.value = getLoadingErrorDialogState()
    }

    private fun addPlaceBoundaryPoint(latLong: LatLong) {
        // At most 100 points are kept: once 100 exist, each further tap only shows the
        // boundary_max error and the list is left unchanged.
        if (definePlaceBoundaryPointsFlow.value.size >= 100) {
            dialogStateFlow.value = MessageDialogState(
                R.string.error.toResourceString(),
                R.string.boundary_max.toResourceString(),
            )
        } else {
            // Assigns a new list instead of changing the current one, so the StateFlow sees a
            // different value and emits it.
            definePlaceBoundaryPointsFlow.value = definePlaceBoundaryPointsFlow.value + listOf(latLong)
        }
    }

    private suspend fun findPersonsInHouseholds(personIds: List<String>): List<ListPerson> {
        val currentFilterSettings = filterSettingsService.getCurrentFilterSettingsCopy()

        // Show everyone, keeping only the display fields the user currently has checked
        val filterSettings = filterSettingsWithEverythingTurnedOn.apply {
            // Turning this on keeps people assigned to other areas, so every requested id can come
            // back.
            PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, true)

            availableFilterDisplayFields.forEach {
                if (PersonFilterSectionType.DisplayFields.isChecked(currentFilterSettings, it)) {
                    PersonFilterSectionType.DisplayFields.setChecked(this, it, true)
                }
            }
        }

        // Suspends until the suggestion flow has emitted a non-null list, so the non-null
        // assertion holds. The caller waits as long as that flow emits only null.
        val personIdsWithPreviousTaughtPeople = if (isEnabled(Feature.PLANNING_SUGGESTION)) {
            personsSuggestedFlow
                .first { it != null }!!
                .map { it.id }
        } else {
            emptyList()
        }

        // Same wait as above, for the suggested-referrals flow. The flow is not read at all when
        // the feature is off.
        val personIdsWithSuggestedReferrals = if (isEnabled(Feature.PLANNING_SUGGESTION)) {
            suggestedReferralsFlow
                .first { it != null }!!
                .map { it.id }
        } else {
            emptyList()
        }

        val searchPeopleParams = SearchPeopleParams(
            filterSettings = filterSettings,
            personIds = personIds.toArrayList(),
        )

        // Both flags are set by id membership, so an id missing from those lists gets false.
        // Sorting follows the user's selected sort-by setting.
        return personService.getListPeople(searchPeopleParams)
            .map {
                it.copy(
                    hasPreviousTaughtPeople = it.id in personIdsWithPreviousTaughtPeople,
                    hasSuggestedReferrals = it.id in personIdsWithSuggestedReferrals,
                )
            }
            .sortedWith(HouseholdAlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }

    /**
     * Kept in the SavedStateHandle, so the flag survives recreation and process death.
     */
    private var initialSelectedLocationLoaded: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    val selectedMapLocationFlow: MutableStateFlow<MapLocation?> = MutableStateFlow(null)
    val definePlaceBoundaryPointsFlow: MutableStateFlow<List<LatLong>> = MutableStateFlow(emptyList())

    private fun getMapPolygonInfosFromBoundary(
        baseBoundary: BaseBoundaryEntity,
        color: MapColor,
        showLabel: Boolean = false,
    ): List<MapPolygonInfo> {
        // A boundary with no polygons gives an empty list and no shapes.
        val polygons = baseBoundary.boundaries?.polygons ?: return emptyList()

        // Each polygon becomes one entry; its inner polygons are passed as areas cut out of the
        // outer one.
        return polygons.map(fun(it): MapPolygonInfo {
            return MapPolygonInfo(
                center = it.outerPolygon!!,
                color = color,
                subtractedPolygons = it.innerPolygons,
                startWithInfoLabelOpen = showLabel,
            )
        })
    }

    private fun handlePlaceLocationResult(place: Place) {
        selectedMapLocationFlow.value = MapLocation.PlaceMapLocation(place)
    }

    private val personsSuggestedFlow = personService.getPersonsSuggestedFlow()

    private val suggestedReferralsFlow = personService.getSuggestedReferralsFlow()

    /**
     * Clearing the selected location and the smart-sort flag together closes the sheet in either
     * mode.
     */
    private fun hideBottomSheet() {
        selectedMapLocationFlow.value = null

        showSmartSortListFlow.value = false
    }

    private val showSmartSortListFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
