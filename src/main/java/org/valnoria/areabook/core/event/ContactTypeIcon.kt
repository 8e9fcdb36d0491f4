/*
 * Shows the filled icon for an event's contact type at the given size, 16 dp by default. The
 * contact type's display name serves as its content description.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.event.filledImageVector
import org.valnoria.areabook.database.entities.Event

@Composable
public fun ContactTypeIcon(
    event: Event,
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
) {
    // Any other event returns before emitting anything, so no icon and no space appear.
    if (!event.isTeachingOrContactEvent()) return

    Icon(
        imageVector = event.contactType.filledImageVector,
        contentDescription = event.contactType.displayName,
        modifier = modifier.size(size),
    )
}
