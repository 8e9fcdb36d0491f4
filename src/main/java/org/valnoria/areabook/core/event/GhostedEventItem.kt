/*
 * Renders a compact placeholder card for an event. It is a full-width, surface-coloured column
 * with a row holding a calendar icon and the event name. The notes appear under that row only when
 * they contain visible text. A missing name falls back to a generic event string, so the title row
 * is always filled.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import org.valnoria.areabook.core.event.R as CoreR

@Composable
fun GhostedEventItem(
    eventName: String? = null,
    eventNotes: String? = null,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding in the modifier chain, so the 6dp inset is painted
    // with the surface colour too.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .fillMaxWidth()
            .padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null content description marks the icon as decorative, leaving the name text to
            // describe the item.
            Icon(
                Icons.Default.Event,
                null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(16.dp)
            )
            // Only a null name uses the fallback; an empty name is shown as an empty string.
            Text(
                eventName ?: stringResource(CoreR.string.event),
                modifier = Modifier.padding(bottom = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
            )
        }
        // Null, empty or whitespace-only notes skip the second Text entirely.
        if (eventNotes?.isNotBlank() == true) {
            Text(
                eventNotes,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
