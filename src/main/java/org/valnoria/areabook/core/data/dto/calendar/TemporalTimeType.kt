package org.valnoria.areabook.core.data.dto.calendar

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.extensions.toLocalDate

const val TEMPORAL_TIME_DISMISS_DAYS = 60L

/**
 * Human readable type of a timestamp.
 *
 * i.e.
 * [NEXT_DAY] corresponds to a date one day from today
 * [NEXT_WEEK] corresponds to a date one week from today
 * [NEXT_MONTH] corresponds to a date one month from today
 * [DISMISS] corresponds to a date [TEMPORAL_TIME_DISMISS_DAYS] or more days from today
 * [TIMESTAMP] corresponds to any other date
 */
enum class TemporalTimeType(val typeId: Int) : DatabaseValue<Int> {

    DISMISS(10),
    TIMESTAMP(20),

    NEXT_MONTH(30),
    NEXT_WEEK(40),
    NEXT_DAY(50);

    companion object {
        /**
         * Null or an unknown id yields null.
         */
        fun from(typeId: Int?) = typeId?.let { TemporalTimeType.values().firstOrNull { it.typeId == typeId } }

        fun fromTimestamp(timestamp: Long): TemporalTimeType {
            val date = timestamp.toLocalDate()
            // Only exact dates match these; two days from today falls through to the checks below.
            when (date) {
                LocalDate.now().plusDays(1) -> return NEXT_DAY
                LocalDate.now().plusWeeks(1) -> return NEXT_WEEK
                LocalDate.now().plusMonths(1) -> return NEXT_MONTH
            }
            // E.g. 60 days from today is DISMISS, 59 is TIMESTAMP; past dates also give TIMESTAMP.
            if (date >= LocalDate.now().plusDays(TEMPORAL_TIME_DISMISS_DAYS)) {
                return DISMISS
            }
            return TIMESTAMP
        }

        /**
         * Listed nearest first, not in typeId order.
         */
        val snoozeTypes = listOf(
            NEXT_DAY,
            NEXT_WEEK,
            NEXT_MONTH,
            TIMESTAMP,
            DISMISS,
        )
    }

    override fun toDbValue() = typeId
}
