/*
 * Declares an analytic event for tapping the goal edit menu item, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalEditMenuItemTappedAnalyticEvent() : AnalyticEvent("Goal - Edit Menu Item Tapped")
