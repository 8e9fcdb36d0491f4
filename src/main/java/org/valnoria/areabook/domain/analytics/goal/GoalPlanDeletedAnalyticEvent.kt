/*
 * Declares an analytic event for deleting a goal plan, with no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalPlanDeletedAnalyticEvent() : AnalyticEvent("Goal - Plan Deleted")
