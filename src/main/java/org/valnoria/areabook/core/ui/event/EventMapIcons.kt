package org.valnoria.areabook.core.ui.event

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.R

/**
 * The glyph an event of this type shows on its map marker when it is a material vector; null when
 * the type's glyph is a drawable (getMapIconResourceId) or the type has none.
 */
fun EventType.getMapImageVector(): ImageVector? = when (this) {
    EventType.MEETING -> Icons.Filled.Groups
    EventType.SERVICE -> Icons.Filled.VolunteerActivism
    else -> null
}

/**
 * The drawable glyph of this type's map marker, grouped as the map's event markers are (a teaching
 * attempt shows as teaching); null for types drawn by getMapImageVector or with no glyph.
 */
fun EventType.getMapIconResourceId(): Int? = when (this) {
    EventType.TEACHING, EventType.ATTEMPT -> R.drawable.ic_people_teaching
    EventType.BAPTISM -> R.drawable.ic_baptism_24dp
    EventType.MEAL -> R.drawable.ic_food_24dp
    else -> null
}
