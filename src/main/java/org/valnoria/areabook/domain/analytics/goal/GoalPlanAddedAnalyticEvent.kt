/*
 * Declares an analytic event for adding a goal plan, with no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalPlanAddedAnalyticEvent() :
    AnalyticEvent("Goal - Plan Added")
