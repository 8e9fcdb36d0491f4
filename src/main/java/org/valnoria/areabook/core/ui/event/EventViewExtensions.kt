/*
 * Turns event and audience enums into what the UI shows: a localized label and a default pair of
 * colors. Labels are picked as string resource ids and then resolved with toResourceString; the
 * EventType label goes through displayNameResourceId further down. Each color function checks
 * ColorTheme.lightTheme, then picks per type: named palette constants for light themes, and
 * palette constants or literal colors for dark ones. Sacrament attendance has its own color pair
 * outside EventType. Every when is used as an expression over all cases, so a new enum value will
 * not compile until each mapping gets a branch.
 */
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
 * Each branch yields only a resource id, and toResourceString runs once on the result of the whole
 * when. KidsBoys and KidsGirls use the children strings, so the label wording does not follow the
 * enum names.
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
 * Background color for an event of this type. It pairs with getDefaultColor for the same theme.
 * The light branch uses palette constants, while the dark branch builds literal Color values.
 * OTHER and LOCAL_UNIT_ACTIVITY get the same color as each other in both themes, so they cannot be
 * told apart by background.
 */
fun EventType.getDefaultBackgroundColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        when (this) {
            EventType.TEACHING -> Yellow05
            EventType.FINDING -> Pink05
            EventType.SERVICE -> Blue02
            EventType.BAPTISM -> Blue05
            EventType.TRAVEL -> Red03
            EventType.MEAL -> Brown03
            EventType.OTHER -> Gray02
            EventType.MEETING -> Red05
            EventType.STUDY -> Purple05
            EventType.ATTEMPT -> Green05
            EventType.LOCAL_UNIT_ACTIVITY -> Gray02
            EventType.TASK -> Brown05
        }
    else
        when (this) {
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


/**
 * Foreground or accent color, chosen the same way as the background above. In the dark theme,
 * TEACHING switches from the Yellow family to Brown20_Dark.
 */
fun EventType.getDefaultColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        when (this) {
            EventType.TEACHING -> Yellow10
            EventType.FINDING -> Purple10
            EventType.SERVICE -> Blue40
            EventType.BAPTISM -> Blue20
            EventType.TRAVEL -> Red30
            EventType.MEAL -> Brown30
            EventType.OTHER -> Gray30
            EventType.MEETING -> Red10
            EventType.STUDY -> Purple30
            EventType.ATTEMPT -> Green20
            EventType.LOCAL_UNIT_ACTIVITY -> Gray30
            EventType.TASK -> Brown40
        }
    else
        when (this) {
            EventType.TEACHING -> Brown20_Dark
            EventType.FINDING -> Purple20_Dark
            EventType.SERVICE -> Blue40_Dark
            EventType.BAPTISM -> Blue20_Dark
            EventType.TRAVEL -> Red30_Dark
            EventType.MEAL -> Brown30_Dark
            // OTHER and LOCAL_UNIT_ACTIVITY keep the light-theme Gray30 here instead of a _Dark
            // variant.
            EventType.OTHER -> Gray30
            EventType.MEETING -> Red20_Dark
            EventType.STUDY -> Purple10_Dark
            EventType.ATTEMPT -> Green20_Dark
            EventType.LOCAL_UNIT_ACTIVITY -> Gray30
            EventType.TASK -> Brown40_Dark
        }

/**
 * Background for sacrament attendance entries, which have no EventType. The dark value is a
 * literal, like the dark event backgrounds.
 */
fun getDefaultSacramentAttendanceBackgroundColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        Orange05
    else
        Color(0xFF4B4341)

/**
 * Foreground partner of the background above, switching from Yellow30 to Yellow20_Dark for dark
 * themes.
 */
fun getDefaultSacramentAttendanceColor(theme: ColorTheme): Color =
    if (theme.lightTheme)
        Yellow30
    else
        Yellow20_Dark

/**
 * EventType.displayName reads this value, so any change here changes the shown label. Several ids
 * differ from the enum names: STUDY uses study_plan, ATTEMPT uses contact and LOCAL_UNIT_ACTIVITY
 * uses church_activity.
 */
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
        EventType.ATTEMPT -> R.string.contact
        EventType.LOCAL_UNIT_ACTIVITY -> R.string.church_activity
        EventType.TASK -> R.string.task
    }
