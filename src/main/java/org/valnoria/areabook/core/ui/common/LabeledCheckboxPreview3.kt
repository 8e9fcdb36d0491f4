package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

/**
 * Same as LabeledCheckboxPreview1, but passes enabled = true explicitly.
 */
@Composable
internal fun LabeledCheckboxPreview3() {
    LabeledCheckbox(
        label = "Test",
        checked = true,
        onCheckedChange = { },
        enabled = true
    )
}
