/*
 * Fixed-name analytics event, with no attributes, for tapping the mission leader refresh icon.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAccessMissionLeaderRefreshAnalyticEvent : AnalyticEvent("Leader - Mission Leader - refresh icon tapped")
