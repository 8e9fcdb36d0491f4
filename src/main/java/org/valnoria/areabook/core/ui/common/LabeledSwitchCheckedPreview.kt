package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Internal rather than private so the dark wrapper in LabeledSwitchCheckedDarkPreview.kt can call it; a
 * private top-level function is visible only in its own file. Locale "ar" is right-to-left, so the
 * second preview shows the mirrored layout.
 */
@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun LabeledSwitchCheckedPreview() {
    // The empty trailing lambda ignores toggles, so the switch stays checked.
    LabeledSwitch(
        label = "Test",
        checked = true,
    ) { }
}
