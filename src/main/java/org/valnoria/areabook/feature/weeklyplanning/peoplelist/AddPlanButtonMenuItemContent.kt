/*
 * Lays out one dropdown entry as a row holding an add icon, a fixed 16 dp gap, and the localized
 * display name of the given event type.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
internal fun AddPlanButtonMenuItemContent(type: EventType) {
    // Only the end side is padded, by sideGutter. Children sit at the top of the row rather than
    // being centered vertically.
    Row(
        modifier = Modifier.padding(
            end = sideGutter,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The content description is null because the text label next to the icon names the
        // action.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The label comes from the string resource id that displayNameResourceId maps from the
        // event type.
        Text(text = stringResource(id = type.displayNameResourceId))
    }
}
