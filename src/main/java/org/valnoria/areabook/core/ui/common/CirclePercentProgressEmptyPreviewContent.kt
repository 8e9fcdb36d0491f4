/*
 * Renders CirclePercentProgress with 40.dp, a value of 0f and 16.sp, as reusable composable
 * content.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val circlePercentProgressEmptyPreviewContent: @Composable () -> Unit = {
    CirclePercentProgress(40.dp, 0f, 16.sp)
}
