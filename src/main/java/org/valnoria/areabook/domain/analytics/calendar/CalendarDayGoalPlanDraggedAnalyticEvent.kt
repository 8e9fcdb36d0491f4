/*
 * Records a goal plan dragged in the day calendar, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayGoalPlanDraggedAnalyticEvent : AnalyticEvent(
    "Calendar Day - goal plan dragged"
)
