/*
 * Maps each CalendarType to the drawable and string resource ids that display it. Both when
 * expressions list every type with no else branch, so adding a type means adding a branch to each.
 */
package org.valnoria.areabook.core.ui.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.ui.R

/**
 * The annotation on the getter lets lint check that the result is used where a drawable id is
 * expected.
 */
@get:DrawableRes
val CalendarType.iconDrawableResourceId
    get() = when (this) {
        CalendarType.Day -> R.drawable.ic_day_calendar_24dp
        CalendarType.Week -> R.drawable.ic_week_calendar_24dp
        CalendarType.Schedule -> R.drawable.ic_schedule_24dp
    }

@get:StringRes
val CalendarType.textResourceId
    get() = when (this) {
        CalendarType.Day -> R.string.day
        CalendarType.Week -> R.string.week
        CalendarType.Schedule -> R.string.schedule
    }
