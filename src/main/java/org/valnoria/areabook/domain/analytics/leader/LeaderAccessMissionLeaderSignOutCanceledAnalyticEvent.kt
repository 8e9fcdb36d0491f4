/*
 * Fixed-name analytics event, with no attributes, for cancelling sign out from the mission leader
 * screen.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAccessMissionLeaderSignOutCanceledAnalyticEvent : AnalyticEvent("Leader - Mission Leader - sign out canceled")
