/*
 * Orders events by ascending startTime, earliest first.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.database.entities.Event

val StartTimeComparator = compareBy<Event> { it.startTime }
