/*
 * Declares an analytic event for saving a goal plan, with no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalPlanSavedAnalyticEvent() :
    AnalyticEvent("Goal - Plan Saved")
