/*
 * Previews the checked LabeledSwitch on a Surface background, in both left-to-right and
 * right-to-left layouts.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Dark - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Dark - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
private fun LabeledSwitchCheckedDarkPreview() {
    // Surface supplies the theme's background and content colours behind the switch.
    Surface {
        LabeledSwitchCheckedPreview()
    }
}
