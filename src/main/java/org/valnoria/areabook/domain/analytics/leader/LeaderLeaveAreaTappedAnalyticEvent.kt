/*
 * Fixed-name analytics event, with no attributes, for tapping Leave Area.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderLeaveAreaTappedAnalyticEvent : AnalyticEvent("Leader - Leave Area tapped")
