/*
 * Shows one address as a labelled, multi-line text field with a delete button beside it. The
 * caller owns the text: the value comes in as `address`, and each edit goes back out through
 * `onAddressValueChange`. Delete clicks and focus gains are passed to the caller's callbacks.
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
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.AddressMaxBytes
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun DeletableAddress(
    address: String,
    onAddressValueChange: (String) -> Unit,
    onAddressDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
    enabled: Boolean = false,
    onFocus: (() -> Unit)? = null
) {
    // The end padding is 8 dp smaller than the start gutter.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.padding(start = sideGutter, end = sideGutter - 8.dp)
    ) {
        // Weight 1f gives the column all the width left after the spacer and button, so the button
        // stays at the row's end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // A null `labelRes` falls back to the generic address string.
            TinyLabel(
                text = stringResource(labelRes ?: R.string.address),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            // Input is capped at AddressMaxBytes bytes. The field is disabled unless the caller
            // passes `enabled = true`, and it grows without a line limit.
            AbpBasicTextField(
                value = address,
                onValueChange = onAddressValueChange,
                modifier = Modifier.onFocusChanged { if (it.hasFocus) onFocus?.invoke() },
                maxByteLength = AddressMaxBytes,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, autoCorrect = true),
                enabled = enabled,
                singleLine = false,
                maxLines = Int.MAX_VALUE
            )
        }
        // Fixed 8 dp gap between the field and the delete button.
        Spacer(modifier = Modifier.width(8.dp))
        // Deleting removes nothing here; the caller must drop the address in
        // `onAddressDeleteClicked`.
        IconButton(
            onClick = { onAddressDeleteClicked() },
            content = {
                Icon(imageVector = Icons.Filled.Delete, contentDescription = stringResource(R.string.deleteAddress))
            }
        )
    }
}
