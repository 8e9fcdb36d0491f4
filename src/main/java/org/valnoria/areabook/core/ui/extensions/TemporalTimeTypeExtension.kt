/*
 * Maps a snooze choice to its display title and to a target date counted from today. The pair
 * holds that date as milliseconds together with its medium-formatted text. TIMESTAMP has a title
 * but no pair, and any type not listed returns null from both properties.
 */
package org.valnoria.areabook.core.ui.extensions

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

val TemporalTimeType.snoozeTimePair: Pair<Long, String>?
    get() =
        when (this) {
            // The dates carry no time part, so the time of day does not shift the result.
            TemporalTimeType.NEXT_DAY -> LocalDate.now().plusDays(1).let { Pair(it.toMilliseconds(), it.formatMedium()) }
            TemporalTimeType.NEXT_WEEK -> LocalDate.now().plusWeeks(1).let { Pair(it.toMilliseconds(), it.formatMedium()) }
            TemporalTimeType.NEXT_MONTH -> LocalDate.now().plusMonths(1).let { Pair(it.toMilliseconds(), it.formatMedium()) }
            // Dismissing is a 60-day snooze rather than a permanent one.
            TemporalTimeType.DISMISS -> LocalDate.now().plusDays(60).let { Pair(it.toMilliseconds(), it.formatMedium()) }
            else -> null
        }

val TemporalTimeType.snoozeTitle: String?
    get() =
        when (this) {
            TemporalTimeType.NEXT_DAY -> R.string.tomorrow.toResourceString()
            TemporalTimeType.NEXT_WEEK -> R.string.next_week.toResourceString()
            TemporalTimeType.NEXT_MONTH -> R.string.next_month.toResourceString()
            TemporalTimeType.TIMESTAMP -> R.string.choose_date.toResourceString()
            TemporalTimeType.DISMISS -> R.string.dismiss.toResourceString()
            else -> null
        }
