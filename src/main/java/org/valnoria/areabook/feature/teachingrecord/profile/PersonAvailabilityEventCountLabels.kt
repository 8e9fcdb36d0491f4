/*
 * Turns the first three weekday-and-time event counts into labels keyed by position 0 to 2, each
 * holding weekday-plus-time text and a pluralized count.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

import org.valnoria.areabook.core.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.feature.teachingrecord.R

internal fun personAvailabilityEventCountLabels(eventCounts: List<PersonEventWeekdayHourCount>): Map<Int, List<String>> =
    eventCounts
        .takeIf { it.isNotEmpty() }
        ?.withIndex()
        ?.take(3)
        ?.associate { indexedEventCount ->
            val (index, eventCount) = indexedEventCount
            // Weekday must be 0 to 7, or DayOfWeek.of throws; 7 also reads as Sunday.
            val day = eventCount.weekday
            // Weekday 0 is Sunday, which java.time numbers as 7
            val localDayOfWeek = DayOfWeek.of(if (day == 0) 7 else day)
            val dayOfWeekString = localDayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            // Today's date only carries the hour and minute into milliseconds for formatTime; an
            // hour above 23 makes atTime throw.
            val hourMinuteString = LocalDate.now().atTime(eventCount.hour.toInt(), eventCount.minute.toInt()).toMilliseconds().formatTime()
            // The count both selects the plural form and fills its placeholder.
            val eventsString = R.plurals.num_events.toQuantityString(eventCount.count, eventCount.count)

            index to listOf(
                "$dayOfWeekString $hourMinuteString",
                eventsString,
            )
        }
        .orEmpty()
