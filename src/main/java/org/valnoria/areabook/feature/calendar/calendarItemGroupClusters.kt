/*
 * Builds the calendar's item clusters by passing the events, the tasks and then the group font
 * scale to createCalendarItemClusters.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task

internal suspend fun calendarItemGroupClusters(
    groupFontScale: Float,
    events: List<Event>,
    tasks: List<Task>,
): List<CalendarItemCluster> = createCalendarItemClusters(events, tasks, groupFontScale)
