/*
 * Lists date step sizes: day, week, month and year.
 */
package org.valnoria.areabook.data.dto

enum class DateNavigationType {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    ;
}
