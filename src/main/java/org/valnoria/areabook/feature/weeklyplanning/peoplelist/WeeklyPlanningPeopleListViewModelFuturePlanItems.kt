/*
 * Wraps each task and each event as a PlanItem and returns them in one list, ordered by sortTime.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.sortTime

/**
 * The sort is stable, so items with equal sortTime keep tasks ahead of events, each in input
 * order.
 */
internal fun futurePlanItems(
    tasks: List<Task>,
    events: List<Event>,
): List<PlanItem> =
    (
        tasks.map { PlanItem.TaskItem(it) } +
            events.map { PlanItem.EventItem(it) }
    ).sortedBy { it.sortTime }
