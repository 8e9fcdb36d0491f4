/*
 * Compose controls drawn over the map, each reading MapViewModel state flows and passing clicks to
 * that view model's handler methods. The boundary-drawing controls watch the list of boundary
 * points: the clear button and the undo/done row appear only once a point exists, and done is
 * enabled from three points. MapButtons stacks the current-location and directions action buttons,
 * showing them based on location permission state and the view model's mode flags. The private
 * MapTopButton and MapBottomButton helpers give the top and bottom text buttons a shared look.
 */
package org.valnoria.areabook.feature.map

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Directions
import androidx.compose.material.icons.rounded.GpsNotFixed
import androidx.compose.material.icons.rounded.Layers
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.MapLocation

@Composable
fun ClearBoundaryButton(viewModel: MapViewModel) {
    val definePlaceBoundaryPointsFlow by viewModel.definePlaceBoundaryPointsFlow.collectAsStateWithLifecycle()

    // Returning early renders nothing while no points exist; collecting the flow as state
    // recomposes this function when points arrive, so the button appears after the first tap.
    if (definePlaceBoundaryPointsFlow.isEmpty()) {
        return
    }

    MapTopButton(
        text = stringResource(R.string.clear_boundary),
        onClick = viewModel::onClearBoundaryButtonClicked,
    )
}

/**
 * The caller's modifier goes on the outer container in both branches, so its placement applies to
 * the hint banner and the button row alike.
 */
@Composable
fun DefinePlaceBoundaryButtons(viewModel: MapViewModel, modifier: Modifier) {
    val definePlaceBoundaryPointsFlow by viewModel.definePlaceBoundaryPointsFlow.collectAsStateWithLifecycle()

    // With no points yet, a banner prompting the user to tap shows instead of the buttons, so undo
    // and done only appear once there is something to undo or finish.
    if (definePlaceBoundaryPointsFlow.isEmpty()) {
        Box(
            modifier = modifier.padding(bottom = 16.dp)
                .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
                .padding(horizontal = sideGutter, vertical = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(stringResource(R.string.tap_to_create_boundary))
        }
    } else {
        Row(
            modifier = modifier.fillMaxWidth().padding(sideGutter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons take weight 1f inside the Row, so they split the width left after the
            // 16 dp spacer equally.
            MapBottomButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.undo),
                enabled = true,
                onClick = { viewModel.onUndoBoundaryPointButtonClicked() },
            )

            Spacer(modifier = Modifier.width(16.dp))

            MapBottomButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.done),
                enabled = definePlaceBoundaryPointsFlow.size >= 3,
                onClick = { viewModel.onDefineBoundaryDoneButtonClicked() },
            )
        }
    }
}

/**
 * No visibility check is made here, so whoever composes it decides when it shows.
 */
@Composable
fun UpdateSmartSortAreaButton(viewModel: MapViewModel) {
    MapTopButton(
        text = stringResource(R.string.update_smart_sort),
        onClick = viewModel::onUpdateSmartSortButtonClicked,
    )
}

@Composable
fun MapLayersButton(viewModel: MapViewModel) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligning the button to TopEnd overrides the box's TopStart default, putting it at the
        // top right. The shadow modifier comes before the background so both use the same circle
        // shape.
        IconButton(
            onClick = viewModel::onMapLayersButtonClicked,
            modifier = Modifier
                .shadow(elevation = 4.dp, shape = CircleShape)
                .align(Alignment.TopEnd)
                .background(color = MaterialTheme.colorScheme.background, shape = CircleShape),
            content = { Icon(imageVector = Icons.Rounded.Layers, contentDescription = null) },
        )
    }
}

@Composable
private fun MapTopButton(
    text: String,
    onClick: () -> Unit,
) {
    // The box fills the width so that aligning the button TopCenter centres it horizontally at the
    // top of the map.
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TextButton(
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.primary,
            ),
            content = { Text(text = text) },
        )
    }
}

@Composable
private fun MapBottomButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The caller's modifier is passed straight through so Row weights set by
    // DefinePlaceBoundaryButtons take effect on the button.
    TextButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.primary,
        ),
        content = { Text(text = text) },
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MapButtons(location: MapLocation?, viewModel: MapViewModel) {
    Column {
        val locationPermissionsState = rememberMultiplePermissionsState(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        // Either permission alone counts, so a coarse-only grant still shows the current-location
        // button.
        val locationGranted = locationPermissionsState.permissions.any { it.status == PermissionStatus.Granted }

        val choosePinLocationMode by viewModel.choosePinLocationModeFlow.collectAsStateWithLifecycle()
        val chooseLocationOnMapFlow by viewModel.chooseLocationOnMapFlow.collectAsStateWithLifecycle()
        val definePlaceBoundaryModeFlow by viewModel.definePlaceBoundaryModeFlow.collectAsStateWithLifecycle()

        // Directions are hidden in boundary mode and pin-choosing mode; while choosing a location
        // on the map they show only once a location exists. For example, both modes off,
        // chooseLocationOnMap true and location null gives (false || false) and hides the button;
        // the same with a location gives true.
        val showDirectionsButton =
            !definePlaceBoundaryModeFlow && !choosePinLocationMode && (location != null || !chooseLocationOnMapFlow)

        if (locationGranted) {
            FloatingActionButton(
                onClick = { viewModel.onCurrentLocationButtonClicked() },
                containerColor = Color.White,
                contentColor = Color.Black,
                content = {
                    Icon(
                        imageVector = if (locationPermissionsState.allPermissionsGranted) Icons.Rounded.MyLocation else Icons.Rounded.GpsNotFixed,
                        contentDescription = stringResource(R.string.current_position_button),
                    )
                },
            )

            // The gap is added only when a directions button follows, so a lone location button
            // has no trailing space.
            if (showDirectionsButton) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (showDirectionsButton) {
            FloatingActionButton(
                onClick = { viewModel.onDirectionsButtonClicked() },
                content = { Icon(Icons.Filled.Directions, contentDescription = stringResource(R.string.directions_icon)) },
            )
        }

        // In boundary mode 64 dp of empty space is added under the buttons, making the column that
        // much taller.
        if (definePlaceBoundaryModeFlow) {
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}
