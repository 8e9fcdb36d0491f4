/*
 * Marks that a goal was opened from the uncompleted-goals action item, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalViewedFromUncompletedGoalsActionItemAnalyticEvent : AnalyticEvent(name = "Goal - Viewed from Uncompleted Goals Action Item")
