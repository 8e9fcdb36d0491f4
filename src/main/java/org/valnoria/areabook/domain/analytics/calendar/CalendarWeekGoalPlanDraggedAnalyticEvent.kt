/*
 * Analytic event for dragging a goal plan on the calendar week view, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarWeekGoalPlanDraggedAnalyticEvent: AnalyticEvent("Calendar Week - goal plan dragged")
