/*
 * Models the rows of the unreported events list, either an event row or a date heading, each
 * carrying a fixed type that the adapter switches on.
 */
package org.valnoria.areabook.view.unreported.lessons

import java.time.LocalDate

import org.valnoria.areabook.data.entities.Event

sealed class UnreportedEventItem(val type: UnreportedEventItemType) {
    data class EventItem(
        val event: Event
    ): UnreportedEventItem(UnreportedEventItemType.EVENT)
    data class DayOfWeekItem(
        val dayOfWeekDate: LocalDate
    ): UnreportedEventItem(UnreportedEventItemType.DAY_OF_WEEK)
}
