/*
 * Stores one fixed composable, a snooze icon tinted onSurface, in an object so each read returns
 * the same lambda.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Snooze

internal object `ComposableSingletons$CalendarViewModelKt` {
    /**
     * With a null content description, accessibility services skip this icon.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Default.Snooze,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
}
