package org.valnoria.areabook.core.ui.event

import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityAudienceType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.*

val EventType.displayName: String
    get() = displayNameResourceId.toResourceString()

/**
 * A getter, so the string is resolved again on every read rather than stored.
 */
val LocalUnitActivityAudienceType.displayName: String
    get() = when (this) {
        LocalUnitActivityAudienceType.SingleAdults -> R.string.audience_single_adults
        LocalUnitActivityAudienceType.YoungSingleAdults -> R.string.audience_young_single_adults
        LocalUnitActivityAudienceType.Men -> R.string.audience_men
        LocalUnitActivityAudienceType.Women -> R.string.audience_women
        LocalUnitActivityAudienceType.YouthBoys -> R.string.audience_youth_boys
        LocalUnitActivityAudienceType.YouthGirls -> R.string.audience_youth_girls
        LocalUnitActivityAudienceType.KidsBoys -> R.string.audience_children_boys
        LocalUnitActivityAudienceType.KidsGirls -> R.string.audience_children_girls
        LocalUnitActivityAudienceType.Everyone -> R.string.audience_everyone
    }.toResourceString()

/**
 * Both branches are exhaustive whens with no else, so a new EventType won't compile until it gets
 * a colour here, in getDefaultColor and in displayNameResourceId.
 */
fun EventType.getDefaultBackgroundColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        when (this) {
            EventType.TEACHING -> yellow05
            EventType.FINDING -> pink05
            EventType.SERVICE -> blue02
            EventType.BAPTISM -> blue05
            EventType.TRAVEL -> red03
            EventType.MEAL -> brown03
            EventType.OTHER -> gray02
            EventType.MEETING -> red05
            EventType.STUDY -> purple05
            EventType.ATTEMPT -> green05
            // LOCAL_UNIT_ACTIVITY reuses OTHER's colour in both themes and both colour functions,
            // so only the label tells them apart.
            EventType.LOCAL_UNIT_ACTIVITY -> gray02
            EventType.TASK -> brown05
        }
    else
        when (this) {
            // Dark-theme backgrounds are raw ARGB longs; the leading FF alpha byte makes each one
            // fully opaque.
            EventType.TEACHING -> Color(0xFF4B4941)
            EventType.FINDING -> Color(0xFF4B454A)
            EventType.SERVICE -> Color(0xFF44484B)
            EventType.BAPTISM -> Color(0xFF444B4A)
            EventType.TRAVEL -> Color(0xFF4A4849)
            EventType.MEAL -> Color(0xFF4B4744)
            EventType.OTHER -> Color(0xFF494949)
            EventType.MEETING -> Color(0xFF4B4245)
            EventType.STUDY -> Color(0xFF48444B)
            EventType.ATTEMPT -> Color(0xFF474B45)
            EventType.LOCAL_UNIT_ACTIVITY -> Color(0xFF494949)
            EventType.TASK -> Color(0xFF4A4845)
        }


fun EventType.getDefaultColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        when (this) {
            EventType.TEACHING -> yellow10
            EventType.FINDING -> purple10
            EventType.SERVICE -> blue40
            EventType.BAPTISM -> blue20
            EventType.TRAVEL -> red30
            EventType.MEAL -> brown30
            EventType.OTHER -> gray30
            EventType.MEETING -> red10
            EventType.STUDY -> purple30
            EventType.ATTEMPT -> green20
            EventType.LOCAL_UNIT_ACTIVITY -> gray30
            EventType.TASK -> brown40
        }
    else
        when (this) {
            EventType.TEACHING -> brown20_Dark
            EventType.FINDING -> purple20_Dark
            EventType.SERVICE -> blue40_Dark
            EventType.BAPTISM -> blue20_Dark
            EventType.TRAVEL -> red30_Dark
            EventType.MEAL -> brown30_Dark
            // OTHER and LOCAL_UNIT_ACTIVITY keep the light-theme gray30 here instead of a _Dark
            // variant.
            EventType.OTHER -> gray30
            EventType.MEETING -> red20_Dark
            EventType.STUDY -> purple10_Dark
            EventType.ATTEMPT -> green20_Dark
            EventType.LOCAL_UNIT_ACTIVITY -> gray30
            EventType.TASK -> brown40_Dark
        }

/**
 * Sacrament attendance has no EventType, so its colours depend on the theme alone.
 */
fun getDefaultSacramentAttendanceBackgroundColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        orange05
    else
        Color(0xFF4B4341)

fun getDefaultSacramentAttendanceColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        yellow30
    else
        yellow20_Dark

val EventType.displayNameResourceId: Int
    get() = when (this) {
        EventType.TEACHING -> R.string.teaching
        EventType.FINDING -> R.string.finding
        EventType.SERVICE -> R.string.service
        EventType.BAPTISM -> R.string.baptism
        EventType.TRAVEL -> R.string.travel
        EventType.MEAL -> R.string.meal
        EventType.OTHER -> R.string.other
        EventType.MEETING -> R.string.meeting
        EventType.STUDY -> R.string.study_plan
        // Labels don't always follow the enum name: ATTEMPT shows the contact string and STUDY the
        // study-plan string.
        EventType.ATTEMPT -> R.string.contact
        EventType.LOCAL_UNIT_ACTIVITY -> R.string.church_activity
        EventType.TASK -> R.string.task
    }
