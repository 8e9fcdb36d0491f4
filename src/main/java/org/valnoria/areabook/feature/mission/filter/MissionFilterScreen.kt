/*
 * Renders a screen for narrowing missions by zone, district, area and missionary.
 * MissionFilterScreen hosts the content in the app's child scaffold. ScreenContent shows a loading
 * indicator until allAreasFlow holds a non-null value, then adds a back handler and a scrolling
 * column. ScrollableContent shows each dropdown only when the view model's matching show flag is
 * set, marks the checked item by comparing ids with selectedMissionFilterInfoFlow, and passes
 * picks back to the view model. The private Dropdown adapter puts a null "all" entry on top and
 * routes it to a separate callback.
 */
package org.valnoria.areabook.feature.mission.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.feature.mission.R

@Composable
internal fun MissionFilterScreen(viewModel: MissionFilterViewModel) {
    AppChildScaffold(
        viewModel = viewModel,
        { ScreenContent(viewModel = viewModel) },
        screen = NavigationScreen.MISSION_FILTER,
    )
}

@Composable
private fun ScreenContent(viewModel: MissionFilterViewModel) {
    // Placed before the loading check so dialogs are handled in both the loading and loaded
    // states.
    DialogHandler(viewModel)

    val allAreas by viewModel.allAreasFlow.collectAsStateWithLifecycle()
    // Null means the areas have not arrived yet; the early return also keeps BackHandler out of
    // composition, so a back press while loading does not reach onBack.
    if (allAreas == null) {
        PageLoadingProgressIndicator()
        return
    }

    BackHandler { viewModel.onBack() }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(viewModel: MissionFilterViewModel) {
    // Collected once here and read by all four checkedCondition lambdas below.
    val selectedMissionFilterInfo by viewModel.selectedMissionFilterInfoFlow.collectAsStateWithLifecycle()

    if (viewModel.showZones) {
        // Collected inside the if, so this flow is only observed while the zone dropdown is shown;
        // the same holds for the other three lists.
        val zones by viewModel.zonesFlow.collectAsStateWithLifecycle()

        Dropdown(
            label = stringResource(R.string.zone),
            items = zones,
            checkedCondition = { it.id == selectedMissionFilterInfo.selectedZoneId },
            getText = { it.name },
            onItemClick = viewModel::onZoneSelected,
            includeOnTop = true,
            onTopText = stringResource(R.string.all_zones),
            onTopClick = viewModel::onAllZonesSelected,
        )
    }

    if (viewModel.showDistricts) {
        val districts by viewModel.districtsFlow.collectAsStateWithLifecycle()

        Dropdown(
            label = stringResource(R.string.district),
            items = districts,
            checkedCondition = { it.id == selectedMissionFilterInfo.selectedDistrictId },
            getText = { it.name },
            onItemClick = viewModel::onDistrictSelected,
            includeOnTop = true,
            onTopText = stringResource(R.string.all_districts),
            onTopClick = viewModel::onAllDistrictsSelected,
        )
    }

    if (viewModel.showAreas) {
        val areas by viewModel.areasFlow.collectAsStateWithLifecycle()

        Dropdown(
            label = stringResource(R.string.area),
            items = areas,
            checkedCondition = { it.id == selectedMissionFilterInfo.selectedAreaId },
            getText = { it.name },
            onItemClick = viewModel::onAreaSelected,
            includeOnTop = true,
            onTopText = stringResource(R.string.all_areas),
            onTopClick = viewModel::onAllAreasSelected,
        )
    }

    if (viewModel.showMissionaries) {
        val missionaries by viewModel.missionariesFlow.collectAsStateWithLifecycle()

        Dropdown(
            label = stringResource(R.string.missionary),
            items = missionaries,
            checkedCondition = { it.id == selectedMissionFilterInfo.selectedMissionaryId },
            getText = { it.name },
            onItemClick = viewModel::onMissionarySelected,
            includeOnTop = true,
            onTopText = stringResource(R.string.all_missionaries),
            onTopClick = viewModel::onAllMissionariesSelected,
        )
    }

}

/**
 * The filter's dropdowns: the shared Dropdown with an optional entry on top (onTopText) that stands
 * for no selection, such as "All zones".
 */
@Composable
private fun <T : Any> Dropdown(
    label: String,
    items: List<T>?,
    checkedCondition: (T) -> Boolean,
    getText: (T) -> String,
    onItemClick: (T) -> Unit,
    includeOnTop: Boolean = false,
    onTopText: String = "",
    onTopClick: () -> Unit = {},
) {
    // Picks the first item whose checkedCondition holds, or null when items is null, empty or has
    // no match. For items A(id 1) and B(id 2) with a selected id of 2 this gives B; with a
    // selected id of 5 it gives null, so the shown text falls back to onTopText.
    val selected = items?.firstOrNull(checkedCondition)
    // With includeOnTop, [A, B] becomes [null, A, B]. The null entry counts as checked only when
    // no real item matched, so it and a real item are never checked together. A null items list
    // stays null instead of becoming a list holding only the top entry.
    Dropdown(
        text = selected?.let(getText) ?: onTopText,
        items = items?.let { if (includeOnTop) listOf<T?>(null) + it else it },
        itemSelected = { if (it == null) selected == null else checkedCondition(it) },
        itemDisplayName = { if (it == null) onTopText else getText(it) },
        onItemSelected = { if (it == null) onTopClick() else onItemClick(it) },
        label = label,
    )
}
