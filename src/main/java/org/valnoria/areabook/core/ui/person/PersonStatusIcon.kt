/*
 * Draws a person's status icon at the start of a row. A ghost person gets nothing. A person with a
 * status image overlay gets the image through NonMemberOfRecordLeadingResource, colored from
 * ColorSettingsService for the current color theme. Any other person gets the status image tinted
 * with the person's own status color.
 */
package org.valnoria.areabook.core.ui.person

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.color.ColorType

@Composable
fun PersonStatusIcon(
    person: PersonInfoAndStatusContainer,
    modifier: Modifier = Modifier,
) {
    // Returning before emitting anything leaves the leading slot empty.
    if (person.isGhostPerson) return

    if (person.hasStatusImageOverlay) {
        // While the returning-members feature is off, RETURNING_MEMBER is shown as MEMBER, so it
        // gets MEMBER's color.
        val status = if (person.status == PersonStatus.RETURNING_MEMBER && !Feature.RETURNING_MEMBERS.isEnabled()) {
            PersonStatus.MEMBER
        } else {
            person.status
        }

        // Do-not-contact wins over any status. With no status and no do-not-contact flag the color
        // type is null, so no color is looked up.
        val effectiveColorType = when {
            person.isDoNotContact -> ColorType.DoNotContactColorType
            status != null -> ColorType.PersonStatusColorType(status)
            else -> null
        }
        
        // The color flow for the current theme is collected with the lifecycle, so a changed color
        // setting recomposes the icon.
        val color = effectiveColorType?.let { colorType ->
            ColorSettingsService
                .getColorFlow(colorType, ColorSettingsService.getColorTheme(LocalContext.current))
                .collectAsStateWithLifecycle()
                .value
        }

        // The color may still be null here, when no color type applies.
        NonMemberOfRecordLeadingResource(person.statusImageResourceId, color, modifier)
    } else {
        val statusColor = person.getStatusColor(LocalContext.current)
        
        Image(
            modifier = modifier,
            colorFilter = ColorFilter.tint(statusColor),
            painter = painterResource(person.statusImageResourceId),
            contentDescription = null
        )
    }
}
