/*
 * Calendar view modes, each with a string key for lookup and a fixed label for analytics.
 */
package org.valnoria.areabook.core.data.dto.calendar

enum class CalendarType(val typeString: String) {
    Day("day"), Week("week"), Schedule("schedule");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown string such as "month" returns null.
         */
        fun fromTypeString(typeString: String) = CalendarType.values().firstOrNull { it.typeString == typeString }
    }

    fun getAnalyticDescription(): String {
        return when (this) {
            Day -> "Day"
            Week -> "Week"
            Schedule -> "Schedule"
        }
    }
}
