/*
 * Defines the closed set of things whose color can be customized: do-not-contact people, each
 * person status, each event type, and sacrament attendance. The last two come in foreground and
 * background shades. Each variant supplies a display name, a tag that ColorPreferences puts into
 * its keys, an analytics description and a default color for each theme. Variants with a
 * background flag also implement ColorTypeWithBackgroundColor, so callers can switch between the
 * two shades.
 */
package org.valnoria.areabook.core.ui.color

import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.event.getDefaultBackgroundColor
import org.valnoria.areabook.core.ui.event.getDefaultColor
import org.valnoria.areabook.core.ui.event.getDefaultSacramentAttendanceBackgroundColor
import org.valnoria.areabook.core.ui.event.getDefaultSacramentAttendanceColor
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.person.getDefaultColor
import org.valnoria.areabook.core.ui.person.getDefaultDoNotContactColor
import org.valnoria.areabook.core.ui.person.toPersonStatusPluralString
import java.io.Serializable

/**
 * displayName is resolved in the constructor call, so it is fixed when each instance is created
 * and is not looked up again later.
 */
sealed class ColorType(
    val displayName: String,
    val tag: String,
    val analyticDescription: String,
) : Serializable {
    abstract fun defaultColor(theme: ColorTheme): Color

    data object DoNotContactColorType: ColorType(R.string.do_not_contact.toResourceString(), "DNC", "Do Not Contact") {
        override fun defaultColor(theme: ColorTheme) = getDefaultDoNotContactColor(theme)
    }

    data class PersonStatusColorType(
        val status: PersonStatus
    ): ColorType(status.toPersonStatusPluralString(), "PS_${status.statusId}", status.analyticDescription) {
        override fun defaultColor(theme: ColorTheme) = status.getDefaultColor(theme)
    }

    data class EventColorType(
        val eventType: EventType,
        val backgroundColor: Boolean,
    ): ColorType(eventType.displayNameResourceId.toResourceString(), "ET_${eventType.eventTypeId}_${if (backgroundColor) "b_" else ""}", eventType.analyticDescription), ColorTypeWithBackgroundColor {
        override fun defaultColor(theme: ColorTheme) = if (backgroundColor) eventType.getDefaultBackgroundColor(theme) else eventType.getDefaultColor(theme)
        /**
         * copy keeps the event type and changes only the flag, so the two shades differ only in
         * tag and default color.
         */
        override fun copyWithBackground(backgroundColor: Boolean): ColorType =
            copy(backgroundColor = backgroundColor)
    }

    /**
     * One variant covers all sacrament attendance, so its only tags are "SA_" and "SA_b_".
     */
    data class SacramentAttendanceColorType(
        val backgroundColor: Boolean
    ): ColorType(R.string.sacrament.toResourceString(), "SA_${if (backgroundColor) "b_" else ""}", "Sacrament Attendance"), ColorTypeWithBackgroundColor {
        override fun defaultColor(theme: ColorTheme) = if (backgroundColor) getDefaultSacramentAttendanceBackgroundColor(theme) else getDefaultSacramentAttendanceColor(theme)
        override fun copyWithBackground(backgroundColor: Boolean): ColorType =
            copy(backgroundColor = backgroundColor)
    }
}
