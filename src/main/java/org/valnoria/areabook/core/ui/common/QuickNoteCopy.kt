/*
 * Shows a quick-note text field with a copy button on its right, in one vertically centred Row.
 * The composable holds no state: the caller supplies the text, gets each edit through
 * onQuickNoteValueChange and handles copying in onCopyQuickNoteClicked.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun QuickNoteCopy(
    quickNote: String,
    onQuickNoteValueChange: (String) -> Unit,
    onCopyQuickNoteClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the field take whatever width is left after the unweighted icon button
        // has been measured.
        AbpTextField(
            value = quickNote,
            onValueChange = { onQuickNoteValueChange(it) },
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.quick_note)
        )

        // The end padding is derived from sideGutter minus 16.dp, and the offset then draws the
        // button 8.dp further left without changing its measured space.
        IconButton(
            onClick = { onCopyQuickNoteClicked() },
            modifier = Modifier
                .padding(end = (sideGutter - 16.dp))
                .offset(x = (-8).dp)
        ) {
            Icon(
                imageVector = AbpIcon.CopyToClipboard,
                contentDescription = stringResource(R.string.copy_to_clipboard),
                tint =  MaterialTheme.colorScheme.onBackground
            )
        }
    }
}
