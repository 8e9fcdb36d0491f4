package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Internal so LabeledSwitchUncheckedDarkPreview.kt can wrap it. This is the unchecked counterpart of
 * LabeledSwitchCheckedPreview.
 */
@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun LabeledSwitchUncheckedPreview() {
    // The empty lambda keeps the switch unchecked.
    LabeledSwitch(
        label = "Test",
        checked = false,
    ) { }
}
