/*
 * Puts the checked checkbox sample, with enabled left at its default, on a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun LabeledCheckboxCheckedSurfacePreview() {
    Surface {
        LabeledCheckboxCheckedPreview()
    }
}
