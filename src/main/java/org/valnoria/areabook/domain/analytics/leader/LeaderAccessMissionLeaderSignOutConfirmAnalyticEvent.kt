/*
 * Fixed-name analytics event, with no attributes, for confirming sign out from the mission leader
 * screen.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAccessMissionLeaderSignOutConfirmAnalyticEvent : AnalyticEvent("Leader - Mission Leader - sign out confirmed")
