/*
 * Lists the ways a monthly repeating event can pick its day.
 */
package org.valnoria.areabook.data.dto.event

enum class EventMonthlyRepeatType {
    DAY,
    WEEKDAY_NUM,
    LAST_WEEKDAY,
}
