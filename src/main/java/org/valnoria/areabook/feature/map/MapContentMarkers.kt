/*
 * Draws each marker layer of the map from view model state: the regular markers, a pin at the
 * camera target while choosing a pin location, a pin on the newest boundary point while defining a
 * boundary, the selected location marker, and polygons. Each layer collects its own flow with
 * lifecycle awareness, so it recomposes when that flow changes. Map and marker clicks go back to
 * the view model through method references.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.collections.immutable.toImmutableList
import org.valnoria.areabook.core.LocationPinZIndex
import org.valnoria.areabook.core.map.toGoogleMapsLatLng

@Composable
internal fun MapContentMarkers(
    viewModel: MapViewModel,
    markers: List<MapMarkerInfo>?,
    lastTapOffsetState: MutableState<Offset?>,
    cameraPositionState: CameraPositionState,
    polygons: List<MapPolygonInfo>,
) {
    val definePlaceBoundaryMode by viewModel.definePlaceBoundaryModeFlow.collectAsStateWithLifecycle()
    // The !! makes non-null markers a precondition, since a null list throws here; after it the
    // later call can use markers directly.
    MapMarkers(
        markers!!.toImmutableList(),
        lastTapOffsetState,
        cameraPositionState,
        definePlaceBoundaryMode,
        viewModel::onMapClick,
        viewModel::onMapLocationClicked,
    )

    val choosePinLocationMode by viewModel.choosePinLocationModeFlow.collectAsStateWithLifecycle()
    if (choosePinLocationMode) {
        // Pin follows the camera center while choosing a location
        val markerState by remember(cameraPositionState.position.target) {
            // Keyed on the camera target, so a fresh MarkerState is built each time the center
            // moves.
            mutableStateOf(MarkerState(cameraPositionState.position.target))
        }
        Marker(
            state = markerState,
            zIndex = LocationPinZIndex,
            onClick = { true },
        )
    }

    if (definePlaceBoundaryMode) {
        val definePlaceBoundaryPoints by viewModel.definePlaceBoundaryPointsFlow.collectAsStateWithLifecycle()
        // With no boundary points there is nothing to mark; otherwise only the last point added
        // gets a pin.
        if (definePlaceBoundaryPoints.isNotEmpty()) {
            val lastPoint = definePlaceBoundaryPoints.last().toGoogleMapsLatLng()
            val markerState by remember(lastPoint) {
                mutableStateOf(MarkerState(lastPoint))
            }
            Marker(
                state = markerState,
                zIndex = 10f,
                onClick = { true },
            )
        }
    }

    val selectedMapLocation = viewModel.selectedMapLocationFlow.collectAsStateWithLifecycle().value
    // No selected location means no selection marker is drawn.
    if (selectedMapLocation != null) {
        SelectedLocationMarker(
            selectedMapLocation,
            markers.toImmutableList(),
            lastTapOffsetState,
            cameraPositionState,
            definePlaceBoundaryMode,
            viewModel::onMapClick,
            viewModel::onMapLocationClicked,
        )
    }

    MapPolygons(polygons.toImmutableList())
}
