/*
 * Three add-action buttons share the same plus icon and differ only in their container: a text
 * button with a label, a bare icon button, and an outlined button stretched to the full width.
 * Each passes onClick straight through and applies the caller's modifier to its outer button, so
 * any sizing or padding from outside lands on the button itself.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A text button with a leading plus icon. */
@Composable
fun AddButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    TextButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        // The icon is decorative, with a null description, because the Text beside it already
        // names the action.
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        // The 8dp spacer keeps the icon and the label apart, and the same gap is used in
        // AddButtonFullWidth.
        Spacer(Modifier.width(8.dp))
        Text(text = text)
    }
}

/** Only the plus icon, as an icon button. */
@Composable
fun AddButtonNoText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    }
}

/** An outlined add button that fills the width it is given. */
@Composable
fun AddButtonFullWidth(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the button fills whatever width the
    // caller's modifiers leave it.
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(text = text)
    }
}
