/*
 * Fixed-name analytics event, with no attributes, for clicking access to an area.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAccessAreaClickedAnalyticEvent : AnalyticEvent("Leader - Access Area Clicked")
