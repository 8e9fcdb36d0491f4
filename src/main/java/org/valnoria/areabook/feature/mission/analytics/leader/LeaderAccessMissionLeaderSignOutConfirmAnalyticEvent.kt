/*
 * Defines an analytic event with labels "mission leader" and "confirm sign out".
 */
package org.valnoria.areabook.feature.mission.analytics.leader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderAccessMissionLeaderSignOutConfirmAnalyticEvent
    : AnalyticEvent("mission leader", "confirm sign out")
