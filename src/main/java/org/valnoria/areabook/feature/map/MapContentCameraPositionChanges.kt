/*
 * Turns Compose snapshot reads of the camera position into a flow and reports each new position's
 * target and visible bounds to the view model.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.distinctUntilChanged
import org.valnoria.areabook.core.map.toLatLong

internal suspend fun collectCameraPositionChanges(
    viewModel: MapViewModel,
    cameraPositionState: CameraPositionState,
) {
    // Equal positions are dropped, so one camera state is not reported twice.
    snapshotFlow { cameraPositionState.position }
        .distinctUntilChanged()
        .collect {
            val location = it.target.toLatLong()
            // Bounds are null while the map has no projection yet.
            viewModel.onCameraPositionChanged(
                location,
                cameraPositionState.projection?.visibleRegion?.latLngBounds,
            )
        }
}
