/*
 * Draws a confirmed-appointment icon for an event only when the event's flag allows it. The icon
 * is tinted with a success color that is chosen against the background color of that event's type.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.database.entities.Event

@Composable
public fun ConfirmedAppointmentIcon(
    event: Event,
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
) {
    if (!event.shouldShowConfirmedStatusDrawable) return
    // The tint comes from two lookups: first the background color for the event type, using the
    // current context, then the success color paired with that background. This keeps the icon
    // readable on the event's own color.
    val missionaryConfirmedColor = ColorSettingsService.getSuccessColorForBackgroundColor(
        ColorSettingsService.getEventBackgroundColor(
            context = LocalContext.current,
            eventType = event.eventType,
        )
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_confirmed_appointment_24dp),
        contentDescription = stringResource(R.string.confirmed_appointment),
        tint = missionaryConfirmedColor,
        modifier = modifier.size(size),
    )
}
