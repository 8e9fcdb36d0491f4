/*
 * Defines an analytic event with labels "leader" and "access area tap".
 */
package org.valnoria.areabook.feature.mission.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderAccessAreaTappedAnalyticEvent
    : AnalyticEvent("leader", "access area tap")
