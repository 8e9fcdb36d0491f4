package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Internal so LabeledSwitchPreview4.kt can wrap it. This is the unchecked counterpart of
 * LabeledSwitchPreview1.
 */
@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun LabeledSwitchPreview3() {
    // The empty lambda keeps the switch unchecked.
    LabeledSwitch(
        label = "Test",
        checked = false,
    ) { }
}
