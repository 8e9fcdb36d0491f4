/*
 * Records a tap on the mission leader refresh icon, with no attributes.
 */
package org.valnoria.areabook.core.domain.analytics.missionleader

import org.valnoria.areabook.core.analytics.AnalyticEvent

class LeaderAccessMissionLeaderRefreshAnalyticEvent() : AnalyticEvent("mission leader", "refresh icon tap") {
}
