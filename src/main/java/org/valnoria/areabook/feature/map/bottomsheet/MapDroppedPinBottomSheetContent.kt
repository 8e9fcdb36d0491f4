package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.feature.map.R

/**
 * Sheet for a pin dropped by a long press: the pin's label and, unless a location is being chosen
 * on the map, the buttons that add a place or a person there.
 */
@Composable
internal fun MapDroppedPinBottomSheetContent(
    showActions: Boolean,
    onAddPlace: () -> Unit,
    onAddPerson: () -> Unit,
) {
    Column(modifier = Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.Top) {
        ItemView(
            title = stringResource(R.string.dropped_pin),
            leadingImageResId = R.drawable.ic_lds_maps_location_pin_24dp,
            leadingImageTint = MaterialTheme.colorScheme.onSurface,
        )
        if (showActions) {
            Row(modifier = Modifier.padding(start = 56.dp)) {
                TextButton(onClick = onAddPlace) { Text(stringResource(R.string.add_place)) }
                Spacer(modifier = Modifier.width(8.dp))
                TextButton(onClick = onAddPerson) { Text(stringResource(R.string.add_person)) }
            }
        }
    }
}
