/*
 * Bundles repeat settings into one Serializable value. With every default, it means NO_REPEAT at
 * interval 1, with null day-of-week and monthly fields.
 */
package org.valnoria.areabook.core.data.dto.repeat

import java.io.Serializable
import java.time.DayOfWeek
import java.util.ArrayList

data class RepeatInfo(
        val repeatType:                RepeatType = RepeatType.NO_REPEAT,
        val repeatDaysOfWeek:          ArrayList<DayOfWeek>? = null,
        val repeatMonthlyRepeatType:   MonthlyRepeatType? = null,
        val repeatInterval:            Int = 1
): Serializable
