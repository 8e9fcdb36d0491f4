/*
 * Lists repeat frequencies, and isCustom separates the CUSTOM_ entries from the preset ones.
 */
package org.valnoria.areabook.core.data.dto.repeat

enum class RepeatType {
    NO_REPEAT,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    CUSTOM_DAY,
    CUSTOM_WEEK,
    CUSTOM_MONTH
}

/**
 * True only for the three CUSTOM_ values, so NO_REPEAT gives false.
 */
fun RepeatType.isCustom() = this == RepeatType.CUSTOM_DAY
        || this == RepeatType.CUSTOM_WEEK
        || this == RepeatType.CUSTOM_MONTH
