/*
 * Lists the monthly repeat options stored in RepeatInfo's nullable repeatMonthlyRepeatType field.
 */
package org.valnoria.areabook.core.data.dto.repeat

enum class MonthlyRepeatType {
    DAY,
    WEEKDAY_NUM,
    LAST_WEEKDAY
}
