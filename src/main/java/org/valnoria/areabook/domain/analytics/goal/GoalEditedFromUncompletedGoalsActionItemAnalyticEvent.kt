/*
 * Declares an analytic event for a goal edited from the uncompleted-goals action item, with no
 * attributes.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalEditedFromUncompletedGoalsActionItemAnalyticEvent() :
    AnalyticEvent("Goal - Edited from Uncompleted Goals Action Item")
