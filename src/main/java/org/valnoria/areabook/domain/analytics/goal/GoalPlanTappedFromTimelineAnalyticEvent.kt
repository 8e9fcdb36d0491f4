/*
 * Declares an analytic event for tapping a goal plan on the timeline, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalPlanTappedFromTimelineAnalyticEvent() :
    AnalyticEvent("Goal - Plan tapped from timeline")
