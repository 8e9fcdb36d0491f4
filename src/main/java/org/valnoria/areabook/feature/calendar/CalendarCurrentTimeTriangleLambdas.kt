package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * triangleOnSurface hosts triangle inside a Surface, which supplies the theme's background and content
 * colours.
 */
internal object CalendarCurrentTimeTriangleLambdas {
    internal val triangle: @Composable () -> Unit =
        { CalendarCurrentTimeTriangle() }

    internal val triangleOnSurface: @Composable () -> Unit =
        {
            Surface(
                content =
                    triangle,
            )
        }
}
