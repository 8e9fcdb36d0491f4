/*
 * Shows a location field: with no location, an editor gets a full-width add button and anyone else
 * sees nothing; otherwise a labelled section shows either a lite-mode map preview with a marker
 * (online) or a pin row with the coordinates as text (offline). Edit and delete icons sit beside
 * either view only when canEdit is true. The online preview keeps two remembered states, a set-up
 * flag and the added marker, which onMapReady reads and writes on each AndroidView update so the
 * marker is created once and later moved.
 */
package org.valnoria.areabook.core.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.valnoria.areabook.core.LocationPinZIndex
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun MapLocationEditView(
    latLong: LatLong?,
    canEdit: Boolean,
    isOnline: Boolean,
    onAddLocationClicked: () -> Unit,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Renders nothing at all when there is no location and the user cannot edit.
    if (latLong != null || canEdit) {
        if (latLong == null) {
            AddButtonFullWidth(stringResource(R.string.location), { onAddLocationClicked() })
        } else Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = sideGutter, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TinyLabel(
                stringResource(R.string.location),
                Modifier.padding(bottom = 8.dp)
            )
            // Connectivity picks the layout: a map preview needs network tiles, so offline falls
            // back to text.
            if (isOnline) {
                OnlineView(latLong, canEdit, onEditClicked, onDeleteClicked)
            } else {
                OfflineView(latLong, canEdit, onEditClicked, onDeleteClicked)
            }
        }
    }
}

@Composable
private fun OnlineView(
    latLong: LatLong,
    canEdit: Boolean,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Remembered across recompositions of this Row; both reset if OnlineView leaves
        // composition, so the next update adds a fresh marker.
        val mapInitializedState = remember { mutableStateOf(false) }
        val locationMarkerState = remember { mutableStateOf<Marker?>(null) }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // factory builds the MapView once; update runs after creation and on later
            // recompositions, each time asking for the map and passing the current latLong to
            // onMapReady.
            AndroidView(
                factory = {
                    // Static lite-mode preview of the location
                    val mapView = MapView(it, GoogleMapOptions().apply {
                        // Lite mode draws a static image of the map, centred at zoom 17 with no
                        // tilt or bearing.
                        liteMode(true)
                        camera(
                            CameraPosition(
                                latLong.toGoogleMapsLatLng(),
                                17f,
                                0f,
                                0f
                            )
                        )
                        // Hides the map toolbar and shows satellite imagery with road labels.
                        mapToolbarEnabled(false)
                        mapType(GoogleMap.MAP_TYPE_HYBRID)
                    })
                    mapView.onCreate(null)
                    mapView
                },
                update = {
                    it.getMapAsync { map ->
                        onMapReady(map, latLong.toGoogleMapsLatLng(), mapInitializedState, locationMarkerState)
                    }
                }
            )
        }

        // End padding is the gutter minus the icons' own 8dp padding, so the icons' visible edge
        // lines up with the gutter.
        Column(
            modifier = Modifier.padding(
                start = 12.dp,
                end = sideGutter - 8.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (canEdit) {
                EditButton(onEditClicked)
                Spacer(modifier = Modifier.height(8.dp))
                DeleteButton(onDeleteClicked)
            }
        }
    }
}

@Composable
private fun OfflineView(
    latLong: LatLong,
    canEdit: Boolean,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    Row(
        modifier = Modifier.padding(end = sideGutter - 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Offline shows the string form of latLong as the title, beside a pin icon tinted to the
        // surface text colour.
        ItemView(
            title = latLong.toString(),
            modifier = Modifier.weight(1f),
            leadingImageResId = R.drawable.ic_lds_maps_location_pin_24dp,
            leadingImageTint = MaterialTheme.colorScheme.onSurface,
            startGutter = 0.dp,
            topPadding = 12.dp,
            endGutter = 8.dp,
            bottomPadding = 0.dp
        )

        if (canEdit) {
            EditButton(onEditClicked)
            Spacer(modifier = Modifier.width(12.dp))
            DeleteButton(onDeleteClicked)
        }
    }
}

/**
 * Called with the ready map on every update. On the first call (flag false) it sets listeners,
 * adds one marker and stores it. On later calls it only pans the camera to latLng, keeping zoom,
 * and moves the stored marker. If addMarker returned null, later calls skip the marker via the
 * safe call.
 */
fun onMapReady(
    map: GoogleMap,
    latLng: LatLng,
    mapInitializedState: MutableState<Boolean>,
    locationMarkerState: MutableState<Marker?>
) {
    if (mapInitializedState.value)
    {
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        locationMarkerState.value?.position = latLng
    }
    else
    {
        // The map click becomes a no-op; the marker listener returns false, so marker clicks are
        // not consumed and default marker handling still runs.
        map.setOnMapClickListener {}
        map.setOnMarkerClickListener { false }

        val markerOptions = MarkerOptions().apply {
            position(latLng)
            zIndex(LocationPinZIndex)
        }

        locationMarkerState.value = map.addMarker(markerOptions)

        // Set last, after the marker is stored, so later updates take the move branch instead of
        // adding a second marker.
        mapInitializedState.value = true
    }
}

@Composable
private fun EditButton(
    onEditClicked: () -> Unit
) {
    // Padding after clickable puts the 8dp padding inside the touch target, giving a larger tap
    // area than the icon.
    Icon(
        imageVector = Icons.Rounded.Edit,
        contentDescription = stringResource(R.string.edit),
        modifier = Modifier
            .clickable { onEditClicked() }
            .padding(8.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

@Composable
private fun DeleteButton(
    onDeleteClicked: () -> Unit
) {
    // Drawn as an untinted Image, so the delete icon keeps the colours of its drawable, unlike the
    // theme-tinted edit icon.
    Image(
        painter = painterResource(id = R.drawable.ic_lds_action_delete_icon_error_24dp),
        contentDescription = stringResource(R.string.delete),
        modifier = Modifier
            .clickable { onDeleteClicked() }
            .padding(8.dp)
    )
}
