package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog

/**
 * Dialog with a color picker
 */
@Composable
fun ColorPickerDialog(
    color: Color,
    onColorSelected: (Color) -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.choose_color),
    preview: @Composable ColumnScope.() -> Unit
) {
    // Not keyed on color, so a new color argument while the dialog is shown does not reset the
    // user's pick; the pick stays local until Save.
    val selectedColor = remember { mutableStateOf(color) }

    // Confirm reads selectedColor when clicked, so the lambda remembered on onColorSelected alone
    // still sends the latest pick. Dismiss discards it.
    ContentDialog(
        title = title,
        confirmText = stringResource(R.string.save),
        dismissText = stringResource(R.string.cancel),
        onConfirm = remember(onColorSelected) { { onColorSelected(selectedColor.value) } },
        onDismiss = onCancelled,
        modifier = modifier
    ) {
        ColorPickerDialogContent(preview, selectedColor)
    }
}
