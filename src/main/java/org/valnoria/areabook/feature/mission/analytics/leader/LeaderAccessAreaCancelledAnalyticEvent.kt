/*
 * Defines an analytic event with labels "leader" and "cancel access area".
 */
package org.valnoria.areabook.feature.mission.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderAccessAreaCancelledAnalyticEvent
    : AnalyticEvent("leader", "cancel access area")
