package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

/**
 * Unchecked counterpart of LabeledCheckboxCheckedPreview; the no-op callback keeps it unchecked.
 */
@Composable
internal fun LabeledCheckboxUncheckedPreview() {
    LabeledCheckbox(
        label = "Test",
        checked = false,
        onCheckedChange = { },
    )
}
