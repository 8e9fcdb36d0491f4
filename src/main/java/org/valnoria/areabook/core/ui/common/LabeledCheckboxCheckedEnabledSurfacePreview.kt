/*
 * Puts the explicitly enabled, checked checkbox sample on a themed Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun LabeledCheckboxCheckedEnabledSurfacePreview() {
    Surface {
        LabeledCheckboxCheckedEnabledPreview()
    }
}
