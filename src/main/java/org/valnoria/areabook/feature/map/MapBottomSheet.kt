/*
 * Picks which map bottom sheet body to show, if any, from the state flows that MapViewModel
 * exposes, and moves the half-expand sheet to match. The checks run in a fixed priority order. The
 * pin-choosing and boundary-drawing modes suppress the sheet first, a non-null smart sort list
 * wins next, and after that the selected map location picks a content composable by its subtype.
 * For location types that need separately loaded data, the function returns without drawing until
 * the matching flow is non-null, which is what lets the later !! dereferences hold. Clicks and
 * edits go back to the view model as method references.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetStateWithHalfExpand
import org.valnoria.areabook.database.entities.MapLocation.CurrentLocationMapLocation
import org.valnoria.areabook.database.entities.MapLocation.DualEventHouseholdLocation
import org.valnoria.areabook.database.entities.MapLocation.EventLocationMapLocation
import org.valnoria.areabook.database.entities.MapLocation.HouseholdMapLocation
import org.valnoria.areabook.database.entities.MapLocation.LatLongMapLocation
import org.valnoria.areabook.database.entities.MapLocation.MeetinghouseMapLocation
import org.valnoria.areabook.database.entities.MapLocation.PlaceMapLocation
import org.valnoria.areabook.database.entities.MapLocation.ProsAreaMapLocation
import org.valnoria.areabook.database.entities.MapLocation.TempleMapLocation
import org.valnoria.areabook.feature.map.bottomsheet.MapDroppedPinBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapEventHouseholdBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapHouseholdBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapMeetinghouseBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapPlaceBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapProsAreaBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapSmartSortPeopleBottomSheetContent
import org.valnoria.areabook.feature.map.bottomsheet.MapTempleBottomSheetContent

/**
 * Each early return skips every composable call after it, so the flows collected further down only
 * start being collected once the earlier checks pass; reordering the checks changes which sheet
 * wins.
 */
@Composable
fun MapBottomSheetContent(
    bottomSheetState: SheetStateWithHalfExpand,
    viewModel: MapViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val isChoosePinLocationMode by viewModel.choosePinLocationModeFlow.collectAsStateWithLifecycle()

    // Returning here draws nothing and launches neither hide nor halfExpand, so the sheet keeps
    // whatever state it already had.
    if (isChoosePinLocationMode)
        return

    val isDefinePlaceBoundaryMode by viewModel.definePlaceBoundaryModeFlow.collectAsStateWithLifecycle()

    if (isDefinePlaceBoundaryMode)
        return

    val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()
    val smartSortListPeople by viewModel.smartSortListPeopleFlow.collectAsStateWithLifecycle()
    // The delegated value is copied into a local val so the null check can smart-cast it, which a
    // delegated property read does not allow.
    val smartSortListPeopleList = smartSortListPeople
    if (smartSortListPeopleList != null) {
        MapSmartSortPeopleBottomSheetContent(
            personItemViewModel = personItemViewModel,
            smartSortListPeople = smartSortListPeopleList,
            filterSettings = filterSettings,
            onPersonClicked = viewModel::onSmartSortListPersonClicked,
        )

        // Keyed on Unit, so the sheet half-expands once when this branch enters the composition,
        // not on every change to the list; leaving the branch and coming back launches it again.
        LaunchedEffect(Unit) {
            bottomSheetState.halfExpand()
        }

        return
    }

    val selectedMapLocation by viewModel.selectedMapLocationFlow.collectAsStateWithLifecycle()

    val selectedMapLocationValue = selectedMapLocation
    if (selectedMapLocationValue == null) {
        // Also keyed on Unit, so the sheet is hidden once each time the selection becomes null
        // while no mode or smart sort list is active.
        LaunchedEffect(Unit) {
            bottomSheetState.hide()
        }

        return
    }

    val selectedHouseholdPersons by viewModel.selectedHouseholdPersonsFlow.collectAsStateWithLifecycle()
    val selectedEvents by viewModel.selectedEventsFlow.collectAsStateWithLifecycle()
    val householdPersons = selectedHouseholdPersons

    // The persons, events, church units and pros area info arrive on their own flows, so a
    // location can be selected while its data is still null; returning here draws nothing until
    // the data arrives, which keeps the !! calls in the when below from throwing.
    if (selectedMapLocationValue is HouseholdMapLocation && householdPersons == null)
        return

    // Both event location kinds share the last when branch, which dereferences both events and
    // persons, so each kind waits for both.
    if (selectedMapLocationValue is DualEventHouseholdLocation
        && (selectedEvents == null || householdPersons == null )
    ) return
    if (selectedMapLocationValue is EventLocationMapLocation
        && (selectedEvents == null || householdPersons == null)
    ) return

    val selectedMeetinghouseChurchUnits by viewModel.selectedMeetinghouseChurchUnitsFlow.collectAsStateWithLifecycle()

    if (selectedMapLocationValue is MeetinghouseMapLocation && selectedMeetinghouseChurchUnits == null)
        return

    val selectedProsAreaInfo by viewModel.selectedProsAreaInfoFlow.collectAsStateWithLifecycle()

    if (selectedMapLocationValue is ProsAreaMapLocation && selectedProsAreaInfo == null)
        return

    val chooseLocationOnMap by viewModel.chooseLocationOnMapFlow.collectAsStateWithLifecycle()

    when (selectedMapLocationValue) {
        is CurrentLocationMapLocation -> {
            // The current location marker has no sheet content, and this return also skips the
            // halfExpand effect at the end, though it does not hide the sheet either.
            return
        }

        is HouseholdMapLocation -> {
            // The edit pin action is hidden while chooseLocationOnMap is true; the same flag gates
            // the dropped pin actions and the event sheet's edit button.
            MapHouseholdBottomSheetContent(
                personItemViewModel = personItemViewModel,
                persons = householdPersons!!,
                firstPersonIdToShowSolo = selectedMapLocationValue.personId,
                showEditPin = chooseLocationOnMap.not(),
                filterSettings = filterSettings,
                onEditPinLocation = viewModel::onEditPinLocation,
                onHouseholdPersonClicked = viewModel::onHouseholdPersonClicked,
            )
        }

        is LatLongMapLocation -> {
            // The lambdas capture selectedMapLocationValue, already smart-cast to
            // LatLongMapLocation, so they read latLong from the location selected in this
            // composition.
            MapDroppedPinBottomSheetContent(
                showActions = chooseLocationOnMap.not(),
                onAddPlace = { viewModel.onAddPlaceClicked(selectedMapLocationValue.latLong) },
                onAddPerson = { viewModel.onAddPersonClicked(selectedMapLocationValue.latLong) },
            )
        }

        is MeetinghouseMapLocation -> {
            MapMeetinghouseBottomSheetContent(
                churchUnits = selectedMeetinghouseChurchUnits!!,
                onChurchUnitClicked = viewModel::onChurchUnitClicked,
            )
        }

        is PlaceMapLocation -> {
            MapPlaceBottomSheetContent(
                place = selectedMapLocationValue.place,
                onEditPlaceClicked = viewModel::onEditPlaceClicked,
                onDeletePlaceClicked = viewModel::onDeletePlaceClicked,
            )
        }

        is ProsAreaMapLocation -> {
            // The !! holds because of the ProsAreaMapLocation null check above.
            MapProsAreaBottomSheetContent(selectedProsAreaInfo!!)
        }

        is TempleMapLocation -> {
            MapTempleBottomSheetContent(selectedMapLocationValue.temple)
        }

        is DualEventHouseholdLocation,
        is EventLocationMapLocation,
        -> {
            MapEventHouseholdBottomSheetContent(
                personItemViewModel = personItemViewModel,
                persons = householdPersons!!,
                events = selectedEvents!!,
                showRotateEditPinLocationButton = chooseLocationOnMap.not(),
                filterSettings = filterSettings,
                onEventClicked = viewModel::onEventClicked,
                onEditPinLocation = viewModel::onEditPinLocation,
                onHouseholdPersonClicked = viewModel::onHouseholdPersonClicked,
            )
        }
    }

    // Keyed on the selected location, so picking a different location half-expands the sheet
    // again, while a recomposition with an equal value does not restart the effect; tapping
    // household A and then household B launches two half expands.
    LaunchedEffect(selectedMapLocationValue) {
        bottomSheetState.halfExpand()
    }
}
