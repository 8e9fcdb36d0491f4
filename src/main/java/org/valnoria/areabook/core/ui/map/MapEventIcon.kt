/*
 * Draws a circular map marker for an event: a filled circle with a 1.dp border, and an icon
 * centered on top. The fill comes from the event type's color setting, and the border and icon
 * share one color chosen to contrast with that fill. When multipleEvents is set, the marker
 * switches to the theme surface color and a generic event icon in place of the type's own look.
 * The preview functions each register the current context and wrap one variant in AppTheme with a
 * red theme flow, covering several event types and the combined marker.
 */
package org.valnoria.areabook.core.ui.map

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.event.getMapIconResourceId
import org.valnoria.areabook.core.ui.event.getMapImageVector
import org.valnoria.areabook.core.ui.theme.AppTheme

@Preview
@Composable
fun MapEventIconTeachingPreview() {
    // Each preview registers the composition's context before building the theme and marker.
    setApplicationContext(LocalContext.current)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapEventIcon()
    }
}

@Preview
@Composable
fun MapEventIconMeetingPreview() {
    setApplicationContext(LocalContext.current)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapEventIcon(type = EventType.MEETING)
    }
}

@Preview
@Composable
fun MapEventIconBaptismPreview() {
    setApplicationContext(LocalContext.current)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapEventIcon(type = EventType.BAPTISM)
    }
}

@Preview
@Composable
fun MapEventIconServicePreview() {
    setApplicationContext(LocalContext.current)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapEventIcon(type = EventType.SERVICE)
    }
}

@Preview
@Composable
fun MapEventIconMealPreview() {
    setApplicationContext(LocalContext.current)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapEventIcon(type = EventType.MEAL)
    }
}

@Preview
@Composable
fun MapEventIconMultipleEventsPreview() {
    setApplicationContext(LocalContext.current)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapEventIcon(multipleEvents = true)
    }
}

@Composable
fun MapEventIcon(
    modifier: Modifier = Modifier,
    type: EventType = EventType.TEACHING,
    multipleEvents: Boolean = false,
    size: Dp = 20.dp,
) {
    val context = LocalContext.current

    val colors = MaterialTheme.colorScheme
    // The multiple-events case always yields a non-null vector, so the drawable fallback below can
    // only apply to a single type whose vector lookup returns null.
    val image = if (multipleEvents) Icons.Default.Event else type.getMapImageVector()
    // Looked up even when a vector exists, but used only when the vector is null.
    val resourceId = type.getMapIconResourceId()
    val backgroundColor = if (multipleEvents) colors.surface else ColorSettingsService.getEventBackgroundColor(context, type)
    // One color serves both border and icon tint, picked between onSurface and inverseOnSurface by
    // the background it must stand out against.
    val textColor = ColorSettingsService.getTextColorForBackgroundColor(backgroundColor, colors.onSurface, colors.inverseOnSurface)

    // The outer box has no size of its own unless the caller's modifier gives one, so it wraps the
    // inner circle and the border follows its bounds.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = textColor,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .background(backgroundColor, CircleShape)
        )

        // With neither a vector nor a resource, only the filled circle is drawn.
        if (image != null) {
            // Vector icons are inset by 8.dp, so the default 20.dp circle holds a 12.dp icon with
            // 4.dp on each side.
            Icon(
                modifier = Modifier
                    .size(size - 8.dp),
                imageVector = image,
                contentDescription = null,
                tint = textColor,
            )
        } else if (resourceId != null) {
            // Drawable icons get a smaller 6.dp inset: 20.dp yields 14.dp, leaving 3.dp on each
            // side.
            Icon(
                modifier = Modifier
                    .size(size - 6.dp),
                painter = painterResource(id = resourceId),
                contentDescription = null,
                tint = textColor,
            )
        }
    }
}
