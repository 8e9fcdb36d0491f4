/*
 * A day of the week paired with its selected flag.
 */
package org.valnoria.areabook.view.events.repeat

import java.time.DayOfWeek

class EventRepeatDayOfWeekItem(
    val dayOfWeek: DayOfWeek,
    val isSelected: Boolean)
