/*
 * Declares an analytic event for deleting a goal, with no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalDeletedAnalyticEvent() : AnalyticEvent("Goal - Deleted")
