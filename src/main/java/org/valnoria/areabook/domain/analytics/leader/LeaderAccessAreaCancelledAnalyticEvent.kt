/*
 * Fixed-name analytics event, with no attributes, for cancelling access to an area.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderAccessAreaCancelledAnalyticEvent : AnalyticEvent("Leader - Access Area Cancelled")
