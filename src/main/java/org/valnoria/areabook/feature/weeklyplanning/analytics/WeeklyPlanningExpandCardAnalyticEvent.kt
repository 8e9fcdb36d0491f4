/*
 * Plain analytics event for expanding a person card, with no attributes and no business flag.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class WeeklyPlanningExpandCardAnalyticEvent : AnalyticEvent("wp", "person card expanded")
