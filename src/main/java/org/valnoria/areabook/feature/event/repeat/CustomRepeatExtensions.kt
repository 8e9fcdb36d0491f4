/*
 * Picks the singular or plural unit label that follows a custom repeat interval.
 */
package org.valnoria.areabook.feature.event.repeat

import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.event.R

fun RepeatType.getIntervalLabel(intervalText: String): String {
    // Text with no parsable number gives 0, which reads as singular like 1; for example "3" on
    // CUSTOM_WEEK gives weeks, and any type other than day or week uses the month labels.
    val interval = intervalText.removeNonNumericCharacters().toIntOrNull() ?: 0
    return when (this) {
        RepeatType.CUSTOM_DAY -> if (interval <= 1) R.string.day.toResourceString() else R.string.days.toResourceString()
        RepeatType.CUSTOM_WEEK -> if (interval <= 1) R.string.week.toResourceString() else R.string.weeks.toResourceString()
        else -> if (interval <= 1) R.string.month.toResourceString() else R.string.months.toResourceString()
    }
}
