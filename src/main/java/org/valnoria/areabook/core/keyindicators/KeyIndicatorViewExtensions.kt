/*
 * Maps key indicator categories, summaries and frequencies to what the UI shows: a color for each
 * category, a faded version of it, an icon and a localized frequency name. Summaries and
 * indicators first turn their category id into a KeyIndicatorCategory with from, then reuse the
 * category mappings, so each category's look is set in one place. The Composable variants read the
 * current extended color scheme and need a composition, while the resource-id variants work
 * without one.
 */
package org.valnoria.areabook.core.keyindicators

import android.content.Context
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.extensions.toColorInt
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.theme.Gray40
import org.valnoria.areabook.database.entities.KeyIndicator

/**
 * Compose colors come from the current theme. Any other category, including null, falls back to
 * Gray40.
 */
@Composable
fun KeyIndicatorCategory?.toCompletedColor() = when(this) {
    KeyIndicatorCategory.PEOPLE -> LocalExtendedColorScheme.current.teaching.color
    KeyIndicatorCategory.SACRAMENT_MEETING -> LocalExtendedColorScheme.current.warning.color
    KeyIndicatorCategory.ORDINANCE -> LocalExtendedColorScheme.current.info.color
    else -> Gray40
}

/**
 * Counterpart of toCompletedColor that returns a color resource id; null or an unmatched category
 * gets R.color.default_icon.
 */
fun KeyIndicatorCategory?.toCompletedColorResourceId(): Int = when(this) {
    KeyIndicatorCategory.PEOPLE -> R.color.large_icon_orange
    KeyIndicatorCategory.SACRAMENT_MEETING -> R.color.large_icon_dark_orange
    KeyIndicatorCategory.ORDINANCE -> R.color.large_icon_blue
    else -> R.color.default_icon
}

/**
 * Uses the same hue as the completed color at 26% opacity, so null or unmatched categories give a
 * faded Gray40.
 */
@Composable
fun KeyIndicatorCategory?.toUncompletedColor() = this.toCompletedColor().copy(alpha = .26f)


// KeyIndicator Extensions
fun KeyIndicator.toCompletedColorResourceId() = KeyIndicatorCategory.from(categoryId?.toInt()).toCompletedColorResourceId()


// KeyIndicatorSummary Extensions
@Composable
fun KeyIndicatorSummary.toCompletedColor() = KeyIndicatorCategory.from(categoryId).toCompletedColor()

/**
 * The category id goes through KeyIndicatorCategory.from first, so an unknown id takes the
 * default_icon branch.
 */
fun KeyIndicatorSummary.toCompletedColorResourceId() = KeyIndicatorCategory.from(categoryId).toCompletedColorResourceId()

@Composable
fun KeyIndicatorSummary.toUncompletedColor() = KeyIndicatorCategory.from(categoryId).toUncompletedColor()

/**
 * Needs a Context to turn the resource id into a packed color int.
 */
fun KeyIndicatorSummary.toCompletedColorInt(context: Context) = toCompletedColorResourceId().toColorInt(context)



/**
 * Looks up the localized label on every read; there is no else branch, so each frequency value
 * needs its own case here.
 */
val KeyIndicatorFrequency.displayName: String get() = when (this) {
    KeyIndicatorFrequency.DAILY -> R.string.daily.toResourceString()
    KeyIndicatorFrequency.WEEKLY -> R.string.weekly.toResourceString()
    KeyIndicatorFrequency.MONTHLY -> R.string.monthly.toResourceString()
}

/**
 * Picks the icon by category first, then by indicator id within PEOPLE and ORDINANCE; null or
 * other categories reuse the people teaching icon.
 */
fun KeyIndicatorSummary.toIconId(): Int = when(KeyIndicatorCategory.from(categoryId)) {
    KeyIndicatorCategory.PEOPLE -> when {
        // Only the member-present lesson indicator gets its own icon; other people indicators
        // share ic_people_teaching.
        keyIndicatorId == KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT.keyIndicatorId -> R.drawable.ic_lesson_members_participating
        else -> R.drawable.ic_people_teaching
    }
    KeyIndicatorCategory.SACRAMENT_MEETING -> R.drawable.ic_meeting_house
    KeyIndicatorCategory.ORDINANCE -> when {
        keyIndicatorId == KeyIndicatorType.WITH_BAPTISMAL_DATE.keyIndicatorId -> R.drawable.ic_calendar
        else -> R.drawable.ic_baptism
    }
    else -> R.drawable.ic_people_teaching
}
