/*
 * Lists the step sizes for moving through dates: day, week, month or year.
 */
package org.valnoria.areabook.core.data.dto

enum class DateNavigationType {
    DAILY, WEEKLY, MONTHLY, YEARLY
}
