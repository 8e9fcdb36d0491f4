/*
 * Builds localized monthly-repeat labels from a date's weekday and its position in the month. Both
 * public getters return null when the date doesn't fit their pattern.
 */
package org.valnoria.areabook.core.ui.extensions

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

import org.valnoria.areabook.core.extensions.getLastWeekDayOfMonth
import org.valnoria.areabook.core.extensions.getWeekDayNumInMonth
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Non-null only when this date equals what getLastWeekDayOfMonth returns for its own weekday. The
 * weekday name is the full form in the default locale.
 */
val LocalDate.monthlyOnLastWeekdayString: String?
    get() {
        val dayOfWeek = dayOfWeek
        val lastWeekDayOfMonth = getLastWeekDayOfMonth(dayOfWeek)

        return if (lastWeekDayOfMonth == this)
            R.string.monthly_on_last_weekday.toResourceString(this.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()))
        else null
    }

private val LocalDate.monthlyOnWeekdayResource: Int?
    get() {
        val weekDayNumInMonth = getWeekDayNumInMonth()

        // Only positions 1 to 4 have a resource. Any other value, such as 5, yields null, and so
        // does monthlyOnWeekdayString.
        return when (weekDayNumInMonth) {
            1 -> R.string.monthly_on_first_weekday
            2 -> R.string.monthly_on_second_weekday
            3 -> R.string.monthly_on_third_weekday
            4 -> R.string.monthly_on_fourth_weekday
            else -> null
        }
    }

val LocalDate.monthlyOnWeekdayString: String?
    get() {
        val dayOfWeek = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        return monthlyOnWeekdayResource?.toResourceString(dayOfWeek)
    }
