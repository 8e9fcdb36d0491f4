/*
 * Shows an address as read-only text with an edit button that swaps it for a multi-line text
 * field, and a check button that swaps it back. The address text is owned by the caller: the field
 * reports each change through onAddressValueChange, and the caller must pass the new value back in
 * as address. Two saveable flags hold the mode and a one-shot focus request, so both survive
 * recreation such as a configuration change.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.AddressMaxBytes
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
fun EditableAddress(
    address: String,
    onAddressValueChange: (String) -> Unit,
    onAddressSaveClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // Chooses both the body of the column and which button is shown; it starts false, so the
    // address first appears read-only.
    var isEditing by rememberSaveable { mutableStateOf(false) }

    // Used both as the spacer width and to trim the end padding, so the two cancel out in the
    // row's total inset.
    val buttonWidth = 8.dp

    // For a 16.dp gutter, the end padding is 8.dp and the spacer adds 8.dp, so the icon button
    // sits one gutter in from the right, as the text does on the left.
    Row(
        modifier = modifier
            .padding(start = getSideGutter(), end = getSideGutter() - buttonWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight gives the column all the width left after the spacer and button, so long
        // addresses wrap instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TinyLabel(stringResource(R.string.address), Modifier.padding(bottom = 4.dp))

            if (isEditing) {
                // isFocused is set true only by the edit button; once focus has been requested it
                // goes back to false.
                AbpBasicTextField(
                    value = address,
                    onValueChange = onAddressValueChange,
                    maxByteLength = AddressMaxBytes,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                    enabled = true,
                    requestFocus = isFocused,
                    onRequestFocusTriggered = { isFocused = false },
                    singleLine = false,
                    maxLines = Int.MAX_VALUE,
                )
            } else {
                // If trimToNull returns null, the localised "unknown" string is shown in place of
                // the address.
                Text(
                    address.trimToNull() ?: stringResource(R.string.unknown),
                    fontSize = 16.sp,
                )
            }
        }

        Spacer(Modifier.width(buttonWidth))

        if (isEditing) {
            // The save callback runs before leaving edit mode, so it sees the address as last
            // reported by the field.
            IconButton(
                onClick = {
                    onAddressSaveClicked()
                    isEditing = false
                },
            ) {
                Icon(
                    Icons.Filled.Check,
                    "Save",
                )
            }
        } else {
            // Setting both flags in one click makes the new field take focus as soon as it first
            // appears.
            IconButton(
                onClick = {
                    isEditing = true
                    isFocused = true
                },
            ) {
                Icon(
                    Icons.Default.Edit,
                    contentDescription = null,
                )
            }
        }
    }
}
