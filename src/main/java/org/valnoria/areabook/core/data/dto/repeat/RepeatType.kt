package org.valnoria.areabook.core.data.dto.repeat

enum class RepeatType {
    NO_REPEAT,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    /**
     * isCustom() names these three entries, so any new custom entry must be added there too.
     */
    CUSTOM_DAY,
    CUSTOM_WEEK,
    CUSTOM_MONTH
}
