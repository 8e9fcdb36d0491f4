/*
 * Renders CirclePercentProgress with 40.dp, a value of 54f and 11.sp, as reusable composable
 * content.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val circlePercentProgressPartialPreviewContent: @Composable () -> Unit = {
    CirclePercentProgress(40.dp, 54f, 11.sp)
}
