/*
 * Predicate that accepts only calendar event items and rejects null and every other value.
 */
package org.valnoria.areabook.feature.calendar

private object CalendarViewModelOnEventClickedIsEventItem : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it is CalendarItem.CalendarEventItem
}
