/*
 * Orders events by isBackup through compareValues, which puts a null value before any non-null
 * one.
 */
package org.valnoria.areabook.feature.calendar

import java.util.Comparator
import org.valnoria.areabook.database.entities.Event

private class CalendarViewModelOnEventClickedSortByBackup : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int =
        compareValues(a.isBackup, b.isBackup)
}
