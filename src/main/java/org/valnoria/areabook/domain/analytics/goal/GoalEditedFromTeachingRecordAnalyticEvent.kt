/*
 * Declares an analytic event for a goal edited from the teaching record, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalEditedFromTeachingRecordAnalyticEvent() :
    AnalyticEvent("Goal - Edited from Teaching Record")
