/*
 * Describes how an event repeats: repeat type, chosen weekdays, monthly rule and interval,
 * defaulting to no repeat with an interval of 1.
 */
package org.valnoria.areabook.data.dto.event

import java.time.DayOfWeek
import org.valnoria.areabook.view.events.repeat.EventRepeatType
import java.io.Serializable
import java.util.ArrayList

class EventRepeatInfo(
    val repeatType: EventRepeatType = EventRepeatType.NO_REPEAT,
    val repeatDaysOfWeek: ArrayList<DayOfWeek>? = null,
    val repeatMonthlyRepeatType: EventMonthlyRepeatType? = null,
    val repeatInterval: Int = 1
): Serializable
