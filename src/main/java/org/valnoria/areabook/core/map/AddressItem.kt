/*
 * Renders a household's address as a labeled row, and emits nothing when there is no address text.
 * Tapping the row or its pin icon reaches the listener only for geocoded households. A long press
 * opens a menu with map and copy actions, which call the listener and then close the menu.
 */
package org.valnoria.areabook.core.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.database.entities.Household

@Composable
fun AddressItem(
    household: Household,
    listener: AddressItemViewListener,
    label: String = stringResource(R.string.address),
    labelColor: Color? = null,
) {
    // Exits before drawing anything when the one-line text is null or blank.
    val oneLineAddressOrDroppedPin = household.getOneLineAddressOrDroppedPin() ?: return
    if (oneLineAddressOrDroppedPin.isBlank()) return

    val startIcon = when {
        // A filled pin needs both geocoding and a dropped pin; geocoding alone gives the plain
        // pin, and no icon appears otherwise.
        household.isGeoCoded && household.isPinDropped -> R.drawable.ic_lds_maps_location_pin_filled_24dp
        household.isGeoCoded -> R.drawable.ic_lds_maps_location_pin_24dp
        else -> null
    }
    // Not geocoded gives null, so neither the row nor the icon gets a tap handler.
    val onAddressClicked = if (household.isGeoCoded) {
        { listener.onAddressClicked(household) }
    } else {
        null
    }
    // Remembered so the open or closed state survives recomposition.
    val showDropdownMenu = remember { mutableStateOf(false) }
    val onAddressLongClicked = {
        if (!household.address.isNullOrBlank()) {
            showDropdownMenu.value = true
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        LabelValueItem(
            label = label,
            value = oneLineAddressOrDroppedPin,
            textColor = labelColor,
            startIconRes = startIcon,
            startIconTint = MaterialTheme.colorScheme.primary,
            onClick = onAddressClicked,
            onLongClick = onAddressLongClicked,
            onStartIconClick = onAddressClicked,
        )
        DropdownMenu(
            expanded = showDropdownMenu.value,
            onDismissRequest = { showDropdownMenu.value = false },
        ) {
            DropdownMenuItem(
                text = {
                   Text(text = stringResource(R.string.OpenInGoogleMaps))
                },
                onClick = {
                    listener.onMapAddress(household)
                    showDropdownMenu.value = false
                },
            )
            DropdownMenuItem(
                text = { Text(text = stringResource(R.string.copy_address)) },
                onClick = {
                    listener.onCopyAddress(household)
                    showDropdownMenu.value = false
                },
            )
        }
    }
}
