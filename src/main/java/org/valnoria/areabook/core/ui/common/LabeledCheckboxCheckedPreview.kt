/*
 * Shows a checked LabeledCheckbox; the empty callback means a click never changes its state.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

@Composable
internal fun LabeledCheckboxCheckedPreview() {
    LabeledCheckbox(
        label = "Test",
        checked = true,
        onCheckedChange = { },
    )
}
