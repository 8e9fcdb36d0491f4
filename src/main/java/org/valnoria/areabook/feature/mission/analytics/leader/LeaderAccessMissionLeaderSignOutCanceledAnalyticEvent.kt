/*
 * Defines an analytic event with labels "mission leader" and "cancel sign out".
 */
package org.valnoria.areabook.feature.mission.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderAccessMissionLeaderSignOutCanceledAnalyticEvent
    : AnalyticEvent("mission leader", "cancel sign out")
