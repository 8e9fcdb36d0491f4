/*
 * Declares an analytic event for tapping Add People on a goal, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalTapAddPeopleAnalyticEvent() : AnalyticEvent("Goal - Tap Add People")
