/*
 * Shows a confirm/cancel dialog where the user picks a color from a hue/saturation/value picker
 * placed below a caller-supplied preview. The public composable keeps a working color in
 * remembered state, seeded from its color argument. It passes that state to the private content,
 * where every picker change overwrites it. Only the confirm button hands the latest value to
 * onColorSelected; cancelling calls onCancelled, and the edits are not passed on.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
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
    // This state has no remember key, so it is seeded only once; if the color argument changes
    // while the dialog stays shown, the user's working color is not reset.
    val selectedColor = remember { mutableStateOf(color) }

    // The confirm lambda reads selectedColor.value when it is clicked, not when it is created, so
    // it reports the last picked color; it is rebuilt only when onColorSelected changes.
    ContentDialog(
        title = title,
        confirmButtonText = stringResource(R.string.save),
        cancelButtonText = stringResource(R.string.cancel),
        onConfirmed = remember(onColorSelected) { { onColorSelected(selectedColor.value) } },
        onCancelled = onCancelled,
        modifier = modifier
    ) {
        ColorPickerDialogContent(preview, selectedColor)
    }
}

/**
 * The caller's preview above a hue/saturation/value picker; each change the user makes is kept in
 * selectedColor.
 */
@Composable
private fun ColorPickerDialogContent(
    preview: @Composable ColumnScope.() -> Unit,
    selectedColor: MutableState<Color>,
) {
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        preview()
        // The picker is driven from selectedColor on each recomposition, and each HsvColor it
        // emits is turned back into a Compose Color before it is stored.
        ClassicColorPicker(
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .padding(vertical = 16.dp),
            color = HsvColor.from(selectedColor.value),
            showAlphaBar = false,
            onColorChanged = { selectedColor.value = it.toColor() },
        )
    }
}
