/*
 * Places the 0f progress content inside a Material3 Surface, which supplies themed background and
 * content colors.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val circlePercentProgressEmptySurfacePreviewContent: @Composable () -> Unit = {
    Surface { circlePercentProgressEmptyPreviewContent() }
}
