/*
 * Renders the map bottom sheet body for an event location as a single item with a location pin
 * icon.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.event.EventLocation
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.feature.map.R

@Composable
internal fun MapEventLocationSheetContent(
    eventLocation: EventLocation,
) {
    // When trimToNull yields null for the address, the title falls back to the dropped pin string.
    ItemView(
        title = eventLocation.address.trimToNull() ?: stringResource(R.string.dropped_pin),
        leadingImageResId = R.drawable.ic_lds_maps_location_pin_24dp,
        leadingImageTint = MaterialTheme.colorScheme.onSurface,
    )
}
