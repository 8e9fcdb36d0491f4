package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentContainer

internal object `ComposableSingletons$CalendarViewModelKt` {
    /**
     * A decorative icon with no content description, so accessibility skips it. It is tinted
     * onSurface.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Icon(
                imageVector = FragmentContainer.snooze,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
}
