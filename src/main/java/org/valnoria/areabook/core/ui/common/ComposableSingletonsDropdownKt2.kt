/*
 * Wraps the preview dropdown with nothing selected in a Material 3 Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val dropdownPreviewSurface: @Composable () -> Unit = {
    Surface(content = dropdownPreviewContent)
}
