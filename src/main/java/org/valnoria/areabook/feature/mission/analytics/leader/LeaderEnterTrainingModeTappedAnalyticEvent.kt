/*
 * Defines an analytic event labelled "mission leader" and "enter training mode tap".
 */
package org.valnoria.areabook.feature.mission.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderEnterTrainingModeTappedAnalyticEvent
    : AnalyticEvent("mission leader", "enter training mode tap")
