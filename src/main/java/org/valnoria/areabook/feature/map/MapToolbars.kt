/*
 * Picks and draws the map screen's top app bar from the mode flags and the selected location that
 * MapViewModel exposes. Each special mode gets a small bar whose buttons call the matching view
 * model handlers to save, cancel or leave that mode. When no mode is active, the default bar shows
 * the person filter title, the drawer navigation icon and the filter, search and optional
 * smart-sort actions.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.map

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.DrawerState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.toolbar.PersonFilterExpandableToolbarTitle
import org.valnoria.areabook.core.map.description
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.icons.FunnelAdd
import org.valnoria.areabook.core.ui.scaffold.TopLevelNavigationIcon
import org.valnoria.areabook.database.entities.MapLocation

/**
 * Collects all four view model flows with lifecycle awareness, so the bar recomposes whenever any
 * mode or the selection changes.
 */
@Composable
fun MapTopAppBarContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: MapViewModel,
    personFilterViewModel: PersonFilterViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // Read through .value rather than a by delegate, so the local can be smart-cast to non-null in
    // the when branch below; delegated locals cannot be smart-cast.
    val selectedMapLocation = viewModel.selectedMapLocationFlow.collectAsStateWithLifecycle().value
    val choosePinLocation by viewModel.choosePinLocationModeFlow.collectAsStateWithLifecycle()
    val chooseLocationOnMap by viewModel.chooseLocationOnMapFlow.collectAsStateWithLifecycle()
    val definePlaceBoundaryMode by viewModel.definePlaceBoundaryModeFlow.collectAsStateWithLifecycle()

    // Branch order sets priority when several flags are true at once. For example, with
    // pin-editing on and a location selected, the pin toolbar wins; boundary mode beats everything
    // else.
    when {
        definePlaceBoundaryMode -> DefineBoundaryToolbar(viewModel)
        choosePinLocation -> EditPinLocationToolbar(viewModel)
        selectedMapLocation != null -> LocationSelectedToolbar(selectedMapLocation, viewModel)
        chooseLocationOnMap -> ChooseLocationOnMapToolbar(viewModel)
        else -> MapDefaultToolbar(scope, drawerState, viewModel, personFilterViewModel, drawerViewModel)
    }
}

/**
 * Only this bar exposes the drawer navigation icon and the filter-expanding title; the mode bars
 * replace them with a single exit or cancel control.
 */
@Composable
private fun MapDefaultToolbar(
    scope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: MapViewModel,
    personFilterViewModel: PersonFilterViewModel,
    drawerViewModel: DrawerViewModel,
) {
    TopAppBar(title = { PersonFilterExpandableToolbarTitle(stringResource(R.string.map), personFilterViewModel) },
        navigationIcon = { TopLevelNavigationIcon(drawerState, scope, drawerViewModel.isLeaveModeAvailable) },
        actions = { ToolbarActions(viewModel, personFilterViewModel) }
    )
}

@Composable
private fun ChooseLocationOnMapToolbar(viewModel: MapViewModel) {
    // A true flag means the user is picking the route's start, so the title reads as the starting
    // point; otherwise it reads as the destination.
    val titleResId = if (viewModel.chooseStartLocationOnMap) R.string.choose_starting_point else R.string.choose_destination
    // zIndex(1f) draws this bar above siblings left at the default zIndex of 0.
    TopAppBar(title = { Text(stringResource(titleResId)) },
        modifier = Modifier.zIndex(1f),
        actions = {
            IconButton(onClick = viewModel::onExitChooseLocationOnMap) { Icon(Icons.Default.Clear, contentDescription = "Clear") }
        })
}

/**
 * Boundary mode offers only a cancel control, placed on the navigation side, with no save action
 * here.
 */
@Composable
private fun DefineBoundaryToolbar(viewModel: MapViewModel) {
    TopAppBar(title = { Text(stringResource(R.string.define_boundary)) },
        navigationIcon = {
            IconButton(onClick = viewModel::onExitDefineBoundaryClicked) { Icon(Icons.Default.Clear, contentDescription = "Clear") }
        })
}

/**
 * Cancel sits on the navigation side and save in the actions, each going straight to its view
 * model handler.
 */
@Composable
private fun EditPinLocationToolbar(viewModel: MapViewModel) {
    TopAppBar(title = { Text(stringResource(R.string.choose_pin_location)) },
        navigationIcon = {
            IconButton(onClick = viewModel::onCancelEditPinLocation) { Icon(Icons.Default.Clear, contentDescription = "Clear") }
        },
        actions = {
            IconButton(onClick = viewModel::onSaveEditPinLocation) { Icon(Icons.Default.Check, contentDescription = "Save") }
        })
}

/**
 * Shown while a map location is selected, with its description as the title and a clear button
 * that leaves the selection.
 */
@Composable
private fun LocationSelectedToolbar(
    selectedLocation: MapLocation,
    viewModel: MapViewModel
) {
    // The scale state is remembered per description, so choosing a location with different text
    // starts again at full size.
    TopAppBar(
        title = {
            // Shrinks the title text until it fits in two lines
            val textSizeScaleState = remember(selectedLocation.description) { mutableFloatStateOf(1f) }
            val bodyLargeStyle = LocalTextStyle.current
            val currentTextSize = LocalTextStyle.current.fontSize
            Text(selectedLocation.description,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = bodyLargeStyle.copy(fontSize = currentTextSize * textSizeScaleState.floatValue),
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow) {
                        // Each overflowing layout writes a smaller scale, which causes
                        // recomposition and a fresh layout. After two overflowing passes the scale
                        // is 0.9 × 0.9 = 0.81 of the base font size.
                        textSizeScaleState.floatValue = textSizeScaleState.floatValue * .9f
                    }
                })
        },
        modifier = Modifier.zIndex(1f),
        actions = {
            IconButton(
                onClick = { viewModel.onExitLocationClicked() },
                content = { Icon(Icons.Default.Clear, contentDescription = "Clear") }
            )
        }
    )
}

/**
 * Builds the default bar's action list; order in the list is the order passed to ToolbarMenuItems.
 */
@Composable
private fun ToolbarActions(
    viewModel: MapViewModel,
    personFilterViewModel: PersonFilterViewModel
) {
    // A mutable list is used so the optional smart-sort item can be appended after filter and
    // search.
    ToolbarMenuItems(mutableListOf<ToolbarMenuItem>(
        ToolbarMenuItem.Icon(
            icon = Icons.FunnelAdd,
            contentDescription = stringResource(R.string.filter),
            onClick = personFilterViewModel::onMenuNewFilterItemClicked
        ),
        ToolbarMenuItem.Icon(
            icon = Icons.Default.Search,
            contentDescription = stringResource(R.string.search),
            onClick = viewModel::onMenuSearchItemClicked
        )
    ).also { list ->
        if (isEnabled(Feature.SMART_SORT)) {
            // Added only when the SMART_SORT feature is enabled, so it always comes last among the
            // actions.
            list.add(
                ToolbarMenuItem.Icon(
                    icon = Icons.Default.Lightbulb,
                    contentDescription = stringResource(R.string.smart_sort),
                    onClick = viewModel::onMenuSmartSortItemClicked
                )
            )
        }
    })
}
