/*
 * Plain analytics event for tapping event details, with no attributes and no business flag.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class WeeklyPlanningTapEventInfoAnalyticEvent : AnalyticEvent("wp", "event details tapped")
