/*
 * Wraps the icon dropdown preview with error-tinted icons in a Material 3 Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val dropdownWithIconTintPreviewSurface: @Composable () -> Unit = {
    Surface(content = dropdownWithIconTintPreviewContent)
}
