/*
 * Draws the status icon for an event, or nothing when shouldShowEventStatusDrawable is false.
 * Attempt events get a tinted vector Icon whose label depends on the contact type. Every other
 * event gets a drawable resource Image recoloured with the status color.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.event.getContactStatusColor
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.contactStatusImageVector
import org.valnoria.areabook.core.ui.event.eventStatusDisplayName
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor
import org.valnoria.areabook.database.entities.Event

@Composable
fun EventStatusIcon(event: Event, modifier: Modifier = Modifier) {
    // Returning early means no icon is drawn for backups, events with no start time, events that
    // are not teaching or contact events, and events that have not started yet.
    if (!event.shouldShowEventStatusDrawable) {
        return
    }

    val drawableResId = event.eventStatus.filledStatusIconResId
    val color = event.eventStatus.getStatusColor()

    // Attempts use the contact-specific label and tint, so their description also varies with
    // event.contactType.
    if (event.eventType == EventType.ATTEMPT) {
        Icon(
            imageVector = event.eventStatus.contactStatusImageVector,
            contentDescription = event.eventStatus.getContactStatusDisplayName(event.contactType),
            modifier = modifier,
            tint = event.eventStatus.getContactStatusColor(),
        )
    } else {
        // BlendMode.SrcIn keeps the drawable's shape and replaces its own colours with the status
        // color.
        Image(
            painter = painterResource(drawableResId),
            contentDescription = event.eventStatus.eventStatusDisplayName,
            modifier = modifier,
            colorFilter = ColorFilter.tint(color, BlendMode.SrcIn),
        )
    }
}
