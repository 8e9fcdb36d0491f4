/*
 * Builds the map layers bottom sheet from MapViewModel: a map-type dropdown, marker visibility
 * checkboxes and boundary visibility controls, stacked in one scrolling Column. Every control
 * reads its value from a view-model flow collected with lifecycle awareness and writes changes
 * back through a view-model method. As a result, a checkbox shows its new value only after the
 * model's flow emits it. Boundary groups share MapBoundariesSection, which adds a collapsible
 * header with a three-state All action.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.BaseBoundaryEntity
import org.valnoria.areabook.feature.map.MapColor
import org.valnoria.areabook.feature.map.MapViewModel
import org.valnoria.areabook.feature.map.R
import org.valnoria.areabook.feature.map.getDisplayName
import org.valnoria.areabook.feature.map.toBoundaryColor

internal val MapLayersSuggestionIcon: @Composable () -> Unit = {
    SuggestionLightbulbIcon()
}

@Composable
fun MapLayersBottomSheetContent(
    viewModel: MapViewModel,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MapTypeSetting(viewModel)
        MarkerSettings(viewModel)
        BoundarySettings(viewModel)
    }
}

@Composable
private fun MapTypeSetting(
    model: MapViewModel,
) {
    val mapTypeState by model.mapTypeFlow.collectAsStateWithLifecycle()

    SectionHeader(stringResource(R.string.map_type))
    // Lists every MapType. The selection predicate is rebuilt whenever the collected type changes,
    // the display-name lambda is remembered once, and the selection handler is remembered once per
    // model.
    Dropdown(
        text = null,
        items = MapType.entries,
        itemSelected = remember(mapTypeState) { { mapType: MapType -> mapType == mapTypeState } },
        itemDisplayName = remember { { mapType: MapType -> mapType.getDisplayName() } },
        onItemSelected = remember(model) { { mapType: MapType -> model.onMapTypeSelected(mapType) } },
    )
}

@Composable
private fun MarkerSettings(
    model: MapViewModel,
) {
    SectionHeader(stringResource(R.string.markers))

    val showPlaces by model.showPlacesFlow.collectAsStateWithLifecycle()
    // Callbacks are remembered per model so each checkbox receives the same lambda across
    // recompositions.
    LabeledCheckbox(
        label = stringResource(R.string.places),
        checked = showPlaces,
        onCheckedChange = remember(model) { { model.onShowPlacesChanged(it) } },
        leadingImageRes = R.drawable.ic_map_place_info_24dp,
    )

    val showMeetinghouses by model.showMeetingHousesFlow.collectAsStateWithLifecycle()
    LabeledCheckbox(
        label = stringResource(R.string.meetinghouses),
        checked = showMeetinghouses,
        onCheckedChange = remember(model) { { model.onShowMeetinghousesChanged(it) } },
        leadingImageRes = R.drawable.ic_map_place_chapel_24dp,
    )

    val showTemples by model.showTemplesFlow.collectAsStateWithLifecycle()
    LabeledCheckbox(
        label = stringResource(R.string.temples),
        checked = showTemples,
        onCheckedChange = remember(model) { { model.onShowTemplesChanged(it) } },
        leadingImageRes = R.drawable.ic_map_place_temple_24dp,
    )

    val showEvents by model.showEventsFlow.collectAsStateWithLifecycle()
    // The events row uses a bitmap held by the view model rather than a drawable resource; it is
    // converted with asImageBitmap each time this row composes.
    LabeledCheckbox(
        label = stringResource(R.string.events),
        checked = showEvents,
        onCheckedChange = remember(model) { { model.onShowEventsChanged(it) } },
        leadingImage = {
            Image(
                bitmap = model.eventLayerFilterBitmap.asImageBitmap(),
                contentDescription = null,
            )
        },
    )

    // The planning ideas row, and the collection of its flow, exist only while the
    // PLANNING_SUGGESTION feature is enabled.
    if (isEnabled(Feature.PLANNING_SUGGESTION)) {
        val showPeopleSuggestedState by model.showPeopleSuggestedFlow.collectAsStateWithLifecycle()
        LabeledCheckbox(
            label = stringResource(R.string.planning_ideas),
            checked = showPeopleSuggestedState,
            onCheckedChange = remember(model) { { model.onShowPeopleSuggestedChanged(it) } },
            leadingImage = {
                Icon(
                    modifier = Modifier.offset(y = -2.dp),
                    painter = painterResource(id = org.valnoria.areabook.feature.map.R.drawable.ic_lds_planning_24dp),
                    contentDescription = null,
                )
            },
        )
    }
}

@Composable
private fun BoundarySettings(
    model: MapViewModel,
) {
    SectionHeader(stringResource(R.string.boundaries))

    val missionBoundary by model.missionBoundaryFlow.collectAsStateWithLifecycle()
    // The mission row appears only when a mission boundary exists; toggling passes that boundary
    // and the new checked value to the model.
    missionBoundary?.let { boundary ->
        LabeledCheckbox(
            label = stringResource(R.string.mission),
            checked = boundary.isDisplayed,
            onCheckedChange = remember(model, boundary) { { checked -> model.updateShowMissionBoundary(boundary, checked) } },
            leadingImageRes = R.drawable.ic_status,
            leadingColor = MapColor.Mission.toBoundaryColor(),
        )
    }

    val zoneBoundaries by model.zoneBoundariesFlow.collectAsStateWithLifecycle()
    // Only the first zone boundary gets a row and a toggle; an empty list shows no zone row.
    zoneBoundaries.firstOrNull()?.let { boundary ->
        LabeledCheckbox(
            label = stringResource(R.string.zone),
            checked = boundary.isDisplayed,
            onCheckedChange = remember(model, boundary) { { checked -> model.updateShowZoneBoundary(boundary, checked) } },
            leadingImageRes = R.drawable.ic_status,
            leadingColor = MapColor.Zone.toBoundaryColor(),
        )
    }

    val currentProsAreaBoundary by model.currentProsAreaBoundaryFlow.collectAsStateWithLifecycle()
    // Same pattern for the current teaching area: no row while the flow holds null.
    currentProsAreaBoundary?.let { boundary ->
        LabeledCheckbox(
            label = stringResource(R.string.teaching_area),
            checked = boundary.isDisplayed,
            onCheckedChange = remember(model, boundary) { { model.updateShowTeachingAreaBoundary(boundary, it) } },
            leadingImageRes = R.drawable.ic_status,
            leadingColor = MapColor.CurrentProsArea.toBoundaryColor(),
        )
    }

    val churchUnitBoundaries by model.churchUnitBoundariesFlow.collectAsStateWithLifecycle()
    // Multi-boundary groups use MapBoundariesSection. The method references are remembered per
    // model so the section's remembered lambdas keep stable keys.
    MapBoundariesSection(
        sectionLabel = stringResource(R.string.units),
        boundaryColor = MapColor.ChurchUnit.toBoundaryColor(),
        boundaries = churchUnitBoundaries,
        updateShowBoundary = remember(model) { model::updateShowChurchUnitBoundary },
        allCheckboxClicked = remember(model) { model::churchUnitBoundariesAllCheckboxClicked },
    )

    val districtBoundaries by model.districtBoundariesFlow.collectAsStateWithLifecycle()
    MapBoundariesSection(
        sectionLabel = stringResource(R.string.districts),
        boundaryColor = MapColor.District.toBoundaryColor(),
        boundaries = districtBoundaries,
        updateShowBoundary = remember(model) { model::updateShowDistrictBoundary },
        allCheckboxClicked = remember(model) { model::districtBoundariesAllCheckboxClicked },
    )

    val otherProsAreaBoundaries by model.otherProsAreaBoundariesFlow.collectAsStateWithLifecycle()
    MapBoundariesSection(
        sectionLabel = stringResource(R.string.other_areas),
        boundaryColor = MapColor.OtherProsArea.toBoundaryColor(),
        boundaries = otherProsAreaBoundaries,
        updateShowBoundary = remember(model) { model::updateShowOtherTeachingAreaBoundary },
        allCheckboxClicked = remember(model) { model::otherTeachingAreaBoundariesAllCheckboxClicked },
    )
}

/**
 * Renders a named group of boundaries: a header that collapses the list and offers an All action,
 * then one checkbox per boundary sorted by name. The All action passes the current tri-state value
 * to allCheckboxClicked, and the caller decides what that changes.
 */
@Composable
private fun <T : BaseBoundaryEntity> MapBoundariesSection(
    sectionLabel: String,
    boundaryColor: Color,
    boundaries: List<T>,
    updateShowBoundary: (T, Boolean) -> Unit,
    allCheckboxClicked: (ToggleableState) -> Unit,
) {
    // Besides hiding empty groups, this keeps the state below meaningful: on an empty list both
    // all and none are true, so the first branch would report On.
    if (boundaries.isEmpty()) return

    // Expanded by default and saved across recreation for each section.
    var visible by rememberSaveable { mutableStateOf(true) }
    // On when every boundary is shown, Off when none is, Indeterminate otherwise
    val toggleableState = when {
        // Example: three boundaries with one displayed give Indeterminate; with all three
        // displayed, On.
        boundaries.all { it.isDisplayed } -> ToggleableState.On
        boundaries.none { it.isDisplayed } -> ToggleableState.Off
        else -> ToggleableState.Indeterminate
    }
    // Both the header body and the chevron button flip visible, so either one expands or collapses
    // the list.
    SectionHeader(
        title = sectionLabel,
        modifier = Modifier
            .clickable { visible = !visible },
        isButtonChecked = true,
        actionText = stringResource(org.valnoria.areabook.core.filter.R.string.all),
        buttonState = toggleableState,
        onActionClick = remember(allCheckboxClicked, toggleableState) { { allCheckboxClicked(toggleableState) } },
        imageButtonResId = if (visible) org.valnoria.areabook.core.filter.R.drawable.ic_lds_chevron_up_24dp else org.valnoria.areabook.core.filter.R.drawable.ic_lds_chevron_down_24dp,
        imageButtonAction = { visible = !visible },
        sideGutter = sideGutter - 8.dp,
    )
    if (visible) {
        // compareValues orders null names before any name and compares strings case-sensitively.
        // So unnamed boundaries, labelled unknown, come first, and "Zeta" sorts before "alpha".
        val sortedBoundaries = boundaries.sortedWith { o1, o2 -> compareValues(o1.name, o2.name) }
        sortedBoundaries.forEach { boundary ->
            LabeledCheckbox(
                label = boundary.name ?: stringResource(R.string.unknown),
                checked = boundary.isDisplayed,
                onCheckedChange = remember(updateShowBoundary, boundary) { { displayed -> updateShowBoundary(boundary, displayed) } },
                leadingImageRes = R.drawable.ic_status,
                leadingColor = boundaryColor,
            )
        }
    }
}
