/*
 * Maps key indicator summaries, entities and categories to their completed and uncompleted colors
 * and icons, and maps frequencies to display names. Each summary or entity is first converted to a
 * `KeyIndicatorCategory` through `KeyIndicatorCategory.from`, and the category then picks the
 * resource. Categories other than the three known ones fall back to gray colors and the people
 * icon.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.data.entities.KeyIndicator

/**
 * Resolves the completed color resource for this summary's category against the context.
 */
@ColorInt
fun KeyIndicatorSummary.toCompletedColorInt(context: Context): Int {
    return toCompletedColorResourceId().toColorInt(context)
}

/**
 * Despite its name, this returns a resolved `Drawable`. ORDINANCE is the only category whose icon
 * also depends on the indicator id: id 30 gets the calendar icon and every other id gets the
 * baptism icon.
 */
fun KeyIndicatorSummary.toIconRes(context: Context): Drawable? {
    return when (KeyIndicatorCategory.from(categoryId)) {
        KeyIndicatorCategory.PEOPLE -> R.drawable.ic_people_teaching.toDrawable(context)
        KeyIndicatorCategory.SACRAMENT_MEETING -> R.drawable.ic_meeting_house.toDrawable(context)
        KeyIndicatorCategory.ORDINANCE -> {
            if (keyIndicatorId == 30L) {
                R.drawable.ic_calendar.toDrawable(context)
            } else {
                R.drawable.ic_baptism.toDrawable(context)
            }
        }
        else -> R.drawable.ic_people_teaching.toDrawable(context)
    }
}

@ColorRes
fun KeyIndicator.toCompletedColorResourceId(): Int {
    // The nullable `categoryId` is converted to `Int` before lookup, and a null value is passed
    // through to `from` unchanged.
    return KeyIndicatorCategory.from(categoryId?.toInt()).toCompletedColorResourceId()
}

@ColorRes
fun KeyIndicatorSummary.toCompletedColorResourceId(): Int {
    return KeyIndicatorCategory.from(categoryId).toCompletedColorResourceId()
}

/**
 * The receiver is nullable; null and unlisted categories get `gray40`.
 */
@ColorRes
fun KeyIndicatorCategory?.toCompletedColorResourceId(): Int {
    return when (this) {
        KeyIndicatorCategory.PEOPLE -> R.color.key_indicator_people
        KeyIndicatorCategory.SACRAMENT_MEETING -> R.color.key_indicator_sacrament_meeting
        KeyIndicatorCategory.ORDINANCE -> R.color.key_indicator_ordinance
        else -> R.color.gray40
    }
}

@ColorInt
fun KeyIndicatorSummary.toUncompletedColorInt(context: Context): Int {
    return toUncompletedColorResourceId().toColorInt(context)
}

/**
 * These are the transparent counterparts of the completed colors. The fallback here is `gray30`,
 * while the completed fallback is `gray40`.
 */
@ColorRes
fun KeyIndicatorSummary.toUncompletedColorResourceId(): Int {
    return when (KeyIndicatorCategory.from(categoryId)) {
        KeyIndicatorCategory.PEOPLE -> R.color.key_indicator_people_transparent
        KeyIndicatorCategory.SACRAMENT_MEETING -> R.color.key_indicator_sacrament_meeting_transparent
        KeyIndicatorCategory.ORDINANCE -> R.color.key_indicator_ordinance_transparent
        else -> R.color.gray30
    }
}

/**
 * The string is resolved on every access. The `when` is exhaustive over the three frequencies, so
 * it has no fallback.
 */
val KeyIndicatorFrequency.displayName: String
    get() {
        return when (this) {
            KeyIndicatorFrequency.DAILY -> R.string.daily.toResourceString()
            KeyIndicatorFrequency.WEEKLY -> R.string.weekly.toResourceString()
            KeyIndicatorFrequency.MONTHLY -> R.string.monthly.toResourceString()
        }
    }
