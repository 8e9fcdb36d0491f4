package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

/**
 * Checked, with a callback that ignores clicks, so it stays checked.
 */
@Composable
internal fun LabeledCheckboxPreview1() {
    LabeledCheckbox(
        label = "Test",
        checked = true,
        onCheckedChange = { },
    )
}
