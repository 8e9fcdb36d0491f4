package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * lambda_2 hosts lambda_1 inside a Surface, which supplies the theme's background and content
 * colours.
 */
internal object `ComposableSingletons$CalendarCurrentTimeTriangleKt` {
    internal val lambda_1: @Composable () -> Unit =
        { CalendarCurrentTimeTriangle() }

    internal val lambda_2: @Composable () -> Unit =
        {
            Surface(
                content =
                    lambda_1,
            )
        }
}
