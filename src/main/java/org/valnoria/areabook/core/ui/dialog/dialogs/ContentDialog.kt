/*
 * Shows a modal dialog with a fixed title, a scrollable content area and a row of text buttons,
 * built from a Compose Dialog and a Material Surface. ContentDialog creates one ScrollState and
 * hands it to both DialogTitle and DialogButtons, so each draws a divider once the content has
 * been scrolled down from the top. Dismiss requests from the window call the same onCancelled
 * callback as the cancel button.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ContentDialog(
    title: String,
    confirmButtonText: String,
    onConfirmed: () -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
    cancelButtonText: String? = null,
    confirmButtonEnabled: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    dialogContent: @Composable () -> Unit,
) {
    // Back presses or outside taps, as far as the given DialogProperties allow them, are reported
    // as a cancel through onCancelled.
    Dialog(
        onDismissRequest = onCancelled,
        properties = properties,
    ) {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            // The state is remembered here, above both helpers, so the title, the content and the
            // buttons all read one scroll position.
            val state = rememberScrollState()
            Column {
                DialogTitle(
                    title = title,
                    state = state,
                )

                // Weight 1f with fill = false lets the content take only the height it needs, but
                // shrink and scroll when everything together is taller than the dialog, so the
                // title and buttons stay visible.
                Column(
                    modifier = Modifier
                        .verticalScroll(state)
                        .weight(weight = 1f, fill = false),
                ) {
                    dialogContent()
                }

                DialogButtons(
                    cancelButtonText = cancelButtonText,
                    confirmButtonText = confirmButtonText,
                    confirmButtonEnabled = confirmButtonEnabled,
                    state = state,
                    onCancelled = onCancelled,
                    onConfirmed = onConfirmed,
                )
            }
        }
    }
}

@Composable
private fun DialogButtons(
    cancelButtonText: String?,
    confirmButtonText: String,
    confirmButtonEnabled: Boolean,
    state: ScrollState,
    onCancelled: () -> Unit,
    onConfirmed: () -> Unit
) {
    // The value is the scroll offset in pixels from the top, so scrolling even 1 pixel shows the
    // divider; it does not show whether more content lies below.
    if (state.value > 0) {
        HorizontalDivider()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // When cancelButtonText is null, both the cancel button and its 8dp spacer are
            // skipped, leaving only the confirm button at the end.
            cancelButtonText?.let {
                TextButton(
                    onClick = onCancelled,
                ) {
                    Text(it)
                }
                Spacer(Modifier.width(8.dp))
            }
            // While confirmButtonEnabled is false, clicks are ignored, but the dialog can still be
            // dismissed through onCancelled.
            TextButton(
                onClick = onConfirmed,
                enabled = confirmButtonEnabled,
            ) {
                Text(confirmButtonText)
            }
        }
    }
}

@Composable
private fun DialogTitle(
    title: String,
    state: ScrollState,
) {
    Text(
        title,
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
        style = MaterialTheme.typography.titleLarge
    )
    // This divider follows the same scroll value as the one above the buttons.
    if (state.value > 0) {
        HorizontalDivider()
    }
}
