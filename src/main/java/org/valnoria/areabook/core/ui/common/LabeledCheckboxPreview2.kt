package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

/**
 * Unchecked counterpart of LabeledCheckboxPreview1; the no-op callback keeps it unchecked.
 */
@Composable
internal fun LabeledCheckboxPreview2() {
    LabeledCheckbox(
        label = "Test",
        checked = false,
        onCheckedChange = { },
    )
}
