/*
 * Analytic event for dragging a task on the calendar week view, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarWeekTaskDraggedAnalyticEvent: AnalyticEvent("Calendar Week - task dragged")
