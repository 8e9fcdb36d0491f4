package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Internal so LabeledSwitchDisabledDarkPreview.kt can wrap it.
 */
@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun LabeledSwitchDisabledPreview() {
    // Only this preview passes enabled = false; the others leave its default.
    LabeledSwitch(
        label = "Test",
        checked = true,
        enabled = false,
    ) { }
}
