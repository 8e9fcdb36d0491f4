/*
 * Wraps the icon dropdown preview, with its first item selected, in a Material 3 Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val dropdownWithIconPreviewSurface: @Composable () -> Unit = {
    Surface(content = dropdownWithIconPreviewContent)
}
