package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

/**
 * Same as LabeledCheckboxCheckedPreview, but passes enabled = true explicitly.
 */
@Composable
internal fun LabeledCheckboxCheckedEnabledPreview() {
    LabeledCheckbox(
        label = "Test",
        checked = true,
        onCheckedChange = { },
        enabled = true
    )
}
